package com.renrilin.stepaward.base.fragment

import android.app.Fragment

@Suppress("DEPRECATION")
open class BaseFragment : Fragment()
