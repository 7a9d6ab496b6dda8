package com.os.news

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import unnamed.TimeWindowLauncher

/** Base of the outside dialogs: shows the binding's root, records the launch, closes on a tap of the click view. */
abstract class BaseWkActivity : Activity() {
    var binding: Any? = null

    abstract fun inflateBinding(layoutInflater: LayoutInflater): Any

    abstract fun init()

    abstract fun initViewClick()

    abstract fun getRoot(): View

    abstract fun getClickView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(getRoot())
        init()
        initViewClick()
        TimeWindowLauncher.recordLaunch()
        getClickView().setOnClickListener { finish() }
    }
}
