package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface ModuleService : IProvider {
    fun moduleName(): String

    fun moduleVersion(): String

    fun moduleLabel(): String
}
