package unnamed

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentProvider2 : IProvider {
    val fragment: BaseFragment
}
