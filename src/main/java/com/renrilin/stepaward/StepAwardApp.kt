package com.renrilin.stepaward

import android.app.Application
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import com.renrilin.stepaward.business.flow.FlowOneWindow
import com.renrilin.stepaward.module.lauch.xm.OsDialogStyle1
import com.renrilin.stepaward.module.lauch.xm.OsDialogStyle2
import unnamed.StartupManager
import unnamed.TimeWindowLauncher

class StepAwardApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        StartupManager.init(this)
        TimeWindowLauncher(this, listOf(OsDialogStyle1::class.java.name, OsDialogStyle2::class.java.name), "")
            .startScheduler()
        FlowOneWindow().attach(this, getSystemService(WINDOW_SERVICE) as WindowManager)
    }
}
