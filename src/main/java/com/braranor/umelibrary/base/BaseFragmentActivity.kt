/*
 * Activity that keeps fragments in one container, switching by hiding the previous one and adding
 * or showing the next, so each fragment is added once and afterwards only shown or hidden.
 * containerViewId must hold the container's id before the first add.
 */
package com.braranor.umelibrary.base

import androidx.fragment.app.Fragment
import com.braranor.umelibrary.utils.KeyboardUtils

/**
 * 可以切换fragment 的界面
 * */
abstract class BaseFragmentActivity : BaseActivity() {
    var baseFragment: BaseFragment? = null
    var containerViewId: Int = 0
    fun switchFragment(fromFragment: Fragment?, nextFragment: BaseFragment?, hildeKeyboard: Boolean = true) {
        try {
            // Identity check: switching to the current fragment does nothing, not even hiding the
            // keyboard; a null next fragment only clears baseFragment.
            if (baseFragment !== nextFragment) {
                baseFragment = nextFragment
                nextFragment?.run {
                    val fragmentManager = supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    if (!isAdded) {
                        fromFragment?.run {
                            transaction.hide(this)
                        }
                        // commitAllowingStateLoss does not throw after state is saved, but the
                        // change may be lost on restore.
                        transaction.add(containerViewId, this).commitAllowingStateLoss()
                    } else {
                        fromFragment?.run {
                            transaction.hide(this)
                        }
                        transaction.show(this).commitAllowingStateLoss()
                    }

                    if (hildeKeyboard) {
                        KeyboardUtils.hideSoftInput(this@BaseFragmentActivity)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    open fun onFragmentBack() {

    }
}
