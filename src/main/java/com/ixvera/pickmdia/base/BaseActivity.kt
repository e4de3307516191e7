/*
 * Base activity that inflates its layout from the ViewBinding type argument by reflection, then
 * sets up status bar padding and ARouter injection. It also supplies title-bar helpers, activity
 * launching, ARouter routing, runtime-permission requests, cached dialogs and toasts. The binding
 * is created before super.onCreate, so it already exists during the superclass's setup.
 * requestRuntimePermission and onRequestPermissionsResult share mListener and REQUEST_CODE, so a
 * result goes to the listener of the most recent request. Clicks pass a fast-click check before
 * they reach onClickEvent.
 */
package com.ixvera.pickmdia.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.CommonUtil
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.CallServer
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.dialog.CommonMainTipsDialog
import com.ixvera.pickmdia.base.dialog.CommonTwoBtnDialog
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with a concrete ViewBinding argument; otherwise
 * genericSuperclass is not parameterized and binding is never set.
 */
abstract class BaseActivity<T : ViewBinding> : QuickActivity(), OnClickListener {
    lateinit var binding: T
    /**
     * Takes effect only if called before onCreate reads isStatusBar, that is, before a subclass
     * calls super.onCreate.
     */
    protected fun initStatusBar(status: Boolean) {
        isStatusBar = status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so that getBindingContentView can return binding.root if
        // the superclass asks for the content view during its onCreate.
        initBinding()
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar)
        // Padding is applied only when the layout contains rl_status_bar, and that view must be a
        // RelativeLayout or the cast throws.
        if (findViewById<View>(R.id.rl_status_bar) != null) {
            StatusBarUtils.setTitleBarPadding(
                this,
                findViewById<View>(R.id.rl_status_bar) as RelativeLayout
            )
        }
        ARouter.getInstance().inject(this)
    }

    // Inflates the ViewBinding class given as the generic argument via its static inflate method
    private fun initBinding() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Any failure here is swallowed and leaves the lateinit binding unset, so the first
            // read of binding throws UninitializedPropertyAccessException.
            try {
                // The first type argument is the binding class; its static inflate(LayoutInflater)
                // is invoked with a null receiver.
                val cls = type.actualTypeArguments[0] as Class<T>
                val inflateMethod = cls.getMethod("inflate", LayoutInflater::class.java)
                binding = inflateMethod.invoke(null, layoutInflater) as T
            } catch (e: Exception) {
            }
        }
    }

    override fun getBindingContentView(): View? {
        return binding.root
    }

    /**
     * Both views are optional and a layout without them is left unchanged; rl_back finishes the
     * activity.
     */
    protected fun initTitle(title: String?) {
        val centerTitle = findViewById<TextView>(R.id.center_title)
        if (null != centerTitle) {
            centerTitle.text = title
        }
        val rlLeft = findViewById<RelativeLayout>(R.id.rl_back)
        if (null != rlLeft) {
            rlLeft.setOnClickListener { v: View? -> finish() }
        }
    }

    protected fun initRightTextTitle(title: String?) {
        val rightTitle = findViewById<TextView>(R.id.right_title)
        // A null or empty title leaves right_title hidden; textSize 16f is in sp.
        if (null != rightTitle && !TextUtils.isEmpty(title)) {
            rightTitle.text = title
            rightTitle.textSize = 16f
            rightTitle.visibility = View.VISIBLE
        }
    }

    protected fun initRightTextTitle(title: String?, color: String) {
        val rightTitle = findViewById<TextView>(R.id.right_title)
        if (null != rightTitle && !TextUtils.isEmpty(title)) {
            rightTitle.text = title
            // color must be a string Color.parseColor accepts, such as "#333333"; anything else
            // throws IllegalArgumentException.
            rightTitle.setTextColor(Color.parseColor(color))
            rightTitle.textSize = 16f
            rightTitle.visibility = View.VISIBLE
        }
    }

    protected fun setRightTextOnClick(onClick: OnClickListener?) {
        val rightTitle = findViewById<TextView>(R.id.right_title)
        if (null != rightTitle) {
            rightTitle.setOnClickListener(onClick)
            // Shows right_title even if no text was set on it.
            rightTitle.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // Clicks that CommonUtil.isFastClick flags are dropped before they reach onClickEvent.
        if (CommonUtil.isFastClick()) {
            return
        }
        onClickEvent(v)
    }

    override fun onDestroy() {
        // Cancels network requests registered under mActivity as their sign before the activity is
        // torn down; the !! throws if CallServer returns no request instance.
        CallServer.getRequestInstance()!!.cancelBySign(mActivity)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initPUserInfo() {
    }

    /**
     * Every launcher is skipped while the activity is finishing and sets FLAG_ACTIVITY_SINGLE_TOP,
     * so an instance already at the top of the task receives the intent instead of a new copy
     * being started.
     */
    protected fun openActivity(pClass: Class<*>?) {
        if (!isFinishing) openActivity(pClass, null)
    }

    protected fun openActivity(pClass: Class<*>?, pBundle: Bundle?) {
        if (!isFinishing) {
            val intent = Intent(this, pClass)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivity(intent)
        }
    }

    protected fun openActivityForResult(pClass: Class<*>?, req: Int) {
        if (!isFinishing) openActivityForResult(pClass, null, req)
    }

    protected fun openActivityForResult(pClass: Class<*>?, pBundle: Bundle?, req: Int) {
        if (!isFinishing) {
            val intent = Intent(this, pClass)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivityForResult(intent, req)
        }
    }

    /**
     * Builds an implicit intent from an action string rather than from a target class.
     */
    protected fun openActivity(pAction: String?) {
        if (!isFinishing) openActivity(pAction, null)
    }

    protected fun openActivity(pAction: String?, pBundle: Bundle?) {
        if (!isFinishing) {
            val intent = Intent(pAction)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivity(intent)
        }
    }

    /**
     * Passes the title and the URL under the extras keys "title" and "link".
     */
    fun openWebActivity(title: String?, url: String?) {
        if (!isFinishing) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("link", url)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    /**
     * Passes the whole TreatyBean, which must be Serializable, under the key "TreatyBean"; a null
     * bean is stored as null.
     */
    fun openWebActivity( bean:TreatyBean?) {
        if (!isFinishing) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val bundle = Bundle()
            bundle.putSerializable("TreatyBean",bean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Navigates by ARouter path; the overload below also attaches the bundle's extras.
     */
    fun routeActivity(path: String?) {
        ARouter.getInstance().build(path).navigation()
    }

    fun routeActivity(path: String?, bundle: Bundle?) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }

    /**
     * Holds the listener of the latest requestRuntimePermission call; a second request made before
     * the first result arrives replaces it.
     */
    var mListener: PermissionListener? = null

    interface PermissionListener {
        fun onGranted()

        fun onDenied(permission: ArrayList<String>?)
    }

    /**
     * Requests only the permissions not yet granted. For CAMERA and RECORD_AUDIO with CAMERA
     * already granted, only RECORD_AUDIO is requested; if nothing is missing, onGranted runs at
     * once and no system dialog appears. activity must be non-null whenever permission is
     * non-empty.
     */
    fun requestRuntimePermission(
        activity: AppCompatActivity?,
        permission: Array<String>,
        listener: PermissionListener
    ) {
        var deniedPermission = ArrayList<String>()
        mListener = listener
        for (i in permission.indices) {
            if (ActivityCompat.checkSelfPermission(activity!!, permission[i])
                != PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermission.add(permission[i])
            }
        }
        // Copies the list into the array form that requestPermissions takes.
        var deniedPermissions = arrayOfNulls<String>(deniedPermission.size)
        for (i in deniedPermission.indices) {
            deniedPermissions[i] = deniedPermission.get(i)
        }
        if (deniedPermission.isEmpty()) listener.onGranted()

        else {
            ActivityCompat.requestPermissions(
                activity!!, deniedPermissions,
                REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only REQUEST_CODE results are handled; an empty grantResults, which Android delivers
        // when the request is cancelled, triggers neither callback.
        if (requestCode == REQUEST_CODE) {
            var deniedPermission = ArrayList<String>()
            if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    // permissions and grantResults are parallel arrays, so index i names the
                    // permission behind result i.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) deniedPermission.add(
                        permissions[i]
                    )
                }
                if (deniedPermission.isEmpty()) {
                    mListener?.onGranted()
                } else {
                    mListener?.onDenied(deniedPermission)
                }
            }
        }
    }

    override fun  getIntentData(intent: Intent?) {

    }

    /**
     * Returns true only when every listed permission is granted, and true for an empty array;
     * unlike requestRuntimePermission, it never prompts the user.
     */
    fun checkRuntimePermission(activity: Activity?, permission: Array<String>):Boolean{
        var deniedPermission = ArrayList<String>()
        for (i in permission.indices) {
            if (ActivityCompat.checkSelfPermission(activity!!, permission[i])
                != PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermission.add(permission[i])
            }
        }

        return deniedPermission.isEmpty()
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMainEvent(msg: String?) {
    }

    /**
     * Dialogs are created on first use and cached, so repeated calls return the same instance for
     * this activity.
     */
    fun twoButtonDialog(): CommonTwoBtnDialog {
        if (null == twoBtnDialog) {
            twoBtnDialog = CommonTwoBtnDialog(mActivity)
        }
        return twoBtnDialog!!
    }

    fun mainThemeDialog(): CommonMainTipsDialog {
        if (null == mainTipsDialog) {
            mainTipsDialog = CommonMainTipsDialog(mActivity)
        }
        return mainTipsDialog!!
    }

    fun showToast(msg: String?) {
        // msg!! throws on a null message.
        ToastUtils.showCustom(this, msg!!, Toast.LENGTH_LONG)
    }

    /**
     * Resolves the route to its destination class without navigating, then finishes every other
     * open activity except those of that class.
     */
    fun routeFinishOtherActivity(path: String?) {
        val postcard = ARouter.getInstance().build(path)

        LogisticsCenter.completion(postcard)

        val destination = postcard.destination
        ActivityUtils.finishOtherActivities(destination as Class<out Activity>)
    }

    /**
     * Overridden without calling super, so orientation requests on this activity are ignored.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
    }

    companion object {
        /**
         * Shared by all instances and mutable, so a change affects the permission requests of
         * every activity.
         */
        var REQUEST_CODE = 1
    }

    private var mainTipsDialog: CommonMainTipsDialog? = null
    private var twoBtnDialog: CommonTwoBtnDialog? = null
    private var isStatusBar = true
}
