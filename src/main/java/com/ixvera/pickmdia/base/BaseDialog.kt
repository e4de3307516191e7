/*
 * Base dialog that inflates its ViewBinding type argument by reflection and sets it as content. It
 * then calls initView and centers the window at full width. Both constructors run this same
 * sequence and require a non-null activity.
 */
package com.ixvera.pickmdia.base

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * initView runs inside the superclass constructor, before a subclass's own property initializers,
 * so those properties are not yet set when initView runs.
 */
abstract class BaseDialog<T : ViewBinding> : Dialog{
    lateinit var binding: T
    var mActivity: Activity? = null
    constructor(activity: Activity?) : super(activity!!, R.style.NormalDialogStyle) {
        mActivity = activity
        initBinding()
        setContentView( binding.root)
        initView()
        setWindow(Gravity.CENTER)
    }

    constructor(activity: Activity?, defStyle: Int) : super(activity!!, defStyle) {
        mActivity = activity
        initBinding()
        setContentView( binding.root)
        initView()
        setWindow(Gravity.CENTER)
    }

    // Inflates the ViewBinding class given as the generic argument via its static inflate method
    fun initBinding() {
            // If this class is not directly parameterized, binding stays unset and setContentView
            // fails with UninitializedPropertyAccessException; reflective failures are rethrown as
            // IllegalStateException.
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                try {
                    val cls = type.actualTypeArguments[0] as Class<T>
                    val inflateMethod = cls.getMethod("inflate", LayoutInflater::class.java)
                    binding = inflateMethod.invoke(null, layoutInflater) as T
                } catch (e: Exception) {
                    throw IllegalStateException("cannot inflate the binding of " + javaClass.name, e)
                }
            }

    }

    /**
     * Only the width is forced to MATCH_PARENT; the height keeps the window's existing value.
     */
    fun setWindow(gravity: Int) {
        window?.apply {
            setGravity(gravity)
            val layoutParams = getAttributes()
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        }
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
}
