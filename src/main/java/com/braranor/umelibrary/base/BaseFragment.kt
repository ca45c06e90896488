package com.braranor.umelibrary.base

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /**
     * Reapplied in every onResume, so the last flag set here wins whenever this fragment comes
     * back to the foreground.
     */
    private var statusBarColorFlag = StatusBarColorFlag.WHITE
    fun runWithPermissions(permissions: Array<String>, permissionCallBack: () -> Unit) {
        runWithPermissions(requireActivity(), permissions, permissionCallBack)
    }

    protected fun runOnUiThread(callback: () -> Unit) {
        requireActivity().runOnUiThread { callback.invoke() }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(statusBarColorFlag)
    }

    protected fun setStatusBarColorFlag(flag: StatusBarColorFlag) {
        statusBarColorFlag = flag
    }

    /**
     * 设置对应的状态栏颜色
     * */
    protected fun setStatusBarColor(flag: StatusBarColorFlag) {
        // Light status bar icons need API 23; below that the system bar flags are left as they
        // are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flag == StatusBarColorFlag.BLACK) {
                // BLACK turns on dark status bar icons and drops LAYOUT_STABLE; both branches
                // replace every other system UI flag.
                requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else if (flag == StatusBarColorFlag.WHITE) {
                requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    /**
     * Returns true when the fragment consumed the back press; the default leaves it to the
     * activity.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Names the status bar icon colour, not the bar background.
     */
    enum class StatusBarColorFlag {
        WHITE, BLACK
    }
}
