/*
 * Activity screen built the same way as OsDialogStyle1, but with OsDialogStyle2Binding: it gives
 * the base class the root view and imageView, and init and initViewClick add nothing.
 */
package com.renrilin.stepaward.module.lauch.xm

import android.view.LayoutInflater
import android.view.View
import com.renrilin.stepaward.databinding.OsDialogStyle2Binding
import com.os.news.BaseWkActivity

class OsDialogStyle2 : BaseWkActivity() {


    override fun inflateBinding(layoutInflater: LayoutInflater): OsDialogStyle2Binding {
        return OsDialogStyle2Binding.inflate(layoutInflater)
    }

    override fun init() {

    }

    override fun initViewClick() {

    }

    override fun getRoot(): View {
        return (binding as OsDialogStyle2Binding).root
    }

    override fun getClickView(): View {
        return (binding as OsDialogStyle2Binding).imageView
    }

}
