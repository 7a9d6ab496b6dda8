package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/IModuleAppService")
class ModuleAppServiceImpl : ModuleService {
    override fun moduleName(): String = StringDecoder.decode("")

    override fun moduleVersion(): String = StringDecoder.decode("")

    override fun moduleLabel(): String = StringDecoder.decode("")

    override fun init(context: Context?) {}
}
