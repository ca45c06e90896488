/*
 * Base fragment that, on each resume, applies a status bar style to the host activity's window,
 * runs a one-time first-load hook and reports the page start to Umeng analytics, ending the page
 * on pause. Subclasses pick the style through statusBarColorFlag before resume, since only
 * onResume reads it, and may override the page name, the hook and back handling.
 */
package com.braranor.umelibrary.base

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent

abstract class BaseFragment : Fragment() {
    @JvmField
    protected var statusBarColorFlag = StatusBarColorFlag.WHITE
    fun runWithPermissions(permissions: Array<String>, permissionCallBack: () -> Unit) {
        requireActivity().runWithPermissions(permissions, permissionCallBack)
    }

    protected fun runOnUiThread(callback: () -> Unit) {
        requireActivity().runOnUiThread { callback.invoke() }
    }

    private var firstLoad = true

    override fun onResume() {
        super.onResume()
        // The window belongs to the activity, so reapplying on every resume lets the most recently
        // resumed fragment's flag win.
        setStatusBarColor(statusBarColorFlag)
        if (firstLoad) {
            firstLoad = false
            onFirstLoad()
        }
        MobclickAgent.onPageStart(getFragmentName())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(getFragmentName())
    }

    /** The page name in the analytics reports. */
    open fun getFragmentName(): String = javaClass.simpleName

    /** Runs once, on the first resume. */
    open fun onFirstLoad() {
    }

    protected fun setStatusBarColorFlag(flag: StatusBarColorFlag) {
        statusBarColorFlag = flag
    }

    /**
     * 设置对应的状态栏颜色
     * */
    protected fun setStatusBarColor(flag: StatusBarColorFlag) {
        // Assigning systemUiVisibility replaces every flag: BLACK adds the light status bar flag
        // for dark icons, WHITE drops it; below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flag == StatusBarColorFlag.BLACK) {
                requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else if (flag == StatusBarColorFlag.WHITE) {
                requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    enum class StatusBarColorFlag {
        WHITE, BLACK
    }
}
