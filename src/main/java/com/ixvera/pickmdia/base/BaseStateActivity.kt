package com.ixvera.pickmdia.base

import androidx.viewbinding.ViewBinding

/**
 * A BaseActivity for the main tab shell; it adds nothing of its own.
 */
abstract class BaseStateActivity<T : ViewBinding> : BaseActivity<T>()
