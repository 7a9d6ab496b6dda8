/*
 * Shows a floating overlay view with a number label, adds it through a WindowManager and moves it
 * to the right screen edge once it has been laid out. attach inflates the view once and sets a
 * touch handler whose callback hides the label, then calls refreshNumber five minutes later to
 * show it again with a new random value. detach removes the view and clears both references, so a
 * later attach builds it again. floatView and numberText are the shared state, and attach does
 * nothing while floatView is set.
 */
package com.renrilin.stepaward.business.flow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.renrilin.stepaward.business.R
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import unnamed.FloatWindowHandler
import unnamed.LayoutConfig
import unnamed.TouchHandler
import unnamed.ViewHelper

/**
 * 悬浮窗类
 */
class FlowOneWindow : FloatWindowHandler {
    companion object

    /**
     * Set by attach and cleared by detach, so it also marks whether the window is currently shown.
     */
    private var floatView: View? = null
    private var numberText: TextView? = null

    /**
     * 显示悬浮窗
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun attach(context: Context, windowManager: WindowManager) {
        // Stops a second attach from inflating and adding another view on top of the first.
        if (floatView != null) return

        floatView = LayoutInflater.from(context).inflate(R.layout.layout_flow_one, null)

        // 创建布局参数
        val layoutParams = LayoutConfig.createLayoutParams()

        // The callback acts only while the label is visible, so further calls while it is hidden
        // schedule no extra refresh.
        floatView?.setOnTouchListener(TouchHandler(layoutParams, windowManager) {
            //隐藏
            if (numberText != null && numberText!!.visibility == View.VISIBLE) {
                ViewHelper.hide(numberText!!)
                //五分钟后显示
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        // Runs after 60 * 5 * 1000 = 300000 ms; if detach has cleared numberText
                        // by then, refreshNumber does nothing.
                        refreshNumber()
                    },
                    60 * 5 * 1000L,
                )
            }
        })

        numberText = floatView?.findViewById(R.id.tv_num)
        // The range 5..20 includes both ends, so the label shows one of 16 values.
        numberText?.text = (5..20).random().toString()

        // 添加到窗口管理器
        windowManager.addView(floatView, layoutParams)

        // 初始位置靠右
        floatView?.post {
            // Posting waits for the first layout pass, so width is measured; before that it is 0
            // and x would be off by the view's width.
            updatePosition(layoutParams, windowManager)
        }
    }


    /**
     * Shows the label again with a new value in 5..20, and is a no-op once numberText is null.
     */
    private fun refreshNumber() {
        if (numberText != null) {
            numberText?.let { ViewHelper.show(it) }
            numberText?.text = (5..20).random().toString()
        }
    }

    /**
     * 隐藏悬浮窗
     */
    override fun detach(windowManager: WindowManager) {
        floatView?.let {
            // The view is removed and the references cleared only while it holds a window token,
            // that is, while it is attached to a window.
            if (it.windowToken != null) {
                windowManager.removeView(it)
                floatView = null
                numberText = null
            }
        }
    }

    // 贴靠屏幕右侧
    private fun updatePosition(
        params: WindowManager.LayoutParams,
        windowManager: WindowManager
    ) {
        floatView?.apply {
            val margin = LayoutConfig.getEdgeMargin()
            // For example, screen width 1080, view width 200 and margin 20 give x = 860.
            params.x = ScreenUtils.getScreenWidth() - width - margin
            windowManager.updateViewLayout(this, params)
        }
    }
}
