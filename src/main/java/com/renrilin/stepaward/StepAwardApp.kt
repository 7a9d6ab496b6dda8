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
    lateinit var launcher: TimeWindowLauncher
    val flowWindow = FlowOneWindow()

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        StartupManager.init(this)
        launcher = TimeWindowLauncher(this, listOf(OsDialogStyle1::class.java.name, OsDialogStyle2::class.java.name), "")
        launcher.startScheduler()
        flowWindow.attach(this, getSystemService(WINDOW_SERVICE) as WindowManager)
    }
}
