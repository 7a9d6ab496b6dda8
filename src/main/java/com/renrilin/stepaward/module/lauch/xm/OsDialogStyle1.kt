/*
 * Activity screen that inflates OsDialogStyle1Binding and gives the base class its root view and
 * its imageView as the click target, with empty init and initViewClick.
 */
package com.renrilin.stepaward.module.lauch.xm

import android.view.LayoutInflater
import android.view.View
import com.renrilin.stepaward.databinding.OsDialogStyle1Binding
import com.os.news.BaseWkActivity

class OsDialogStyle1 : BaseWkActivity() {

    override fun inflateBinding(layoutInflater: LayoutInflater): OsDialogStyle1Binding {
        return OsDialogStyle1Binding.inflate(layoutInflater)
    }

    override fun init() {

    }

    override fun initViewClick() {
    }

    override fun getRoot(): View {
        return (binding as OsDialogStyle1Binding).root
    }

    override fun getClickView(): View {
        // The view returned here is the one the base class uses as the click target.
        return (binding as OsDialogStyle1Binding).imageView
    }


}
