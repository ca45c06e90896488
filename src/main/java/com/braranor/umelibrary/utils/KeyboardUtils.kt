/*
 * Static helpers for the soft keyboard: showing, hiding or toggling it through InputMethodManager,
 * guessing whether it is open from how much of the window the content view cannot see, and
 * reporting when that hidden height changes. Visibility checks and the change listener both rely
 * on getContentViewInvisibleHeight. Every registered listener shares one stored previous height.
 * fixSoftInputLeaks uses reflection to clear views still held by InputMethodManager.
 * isShouldHideKeyboard tests whether a touch fell outside an EditText. Nothing creates an
 * instance, so all members are reached through the companion object.
 */
package com.braranor.umelibrary.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.braranor.umelibrary.base.AppConfig

/**
 * @description 软键盘相关工具类
 */
class KeyboardUtils private constructor() {

    /**
     * The private constructor and this throwing init together block any instance, even one made
     * through reflection.
     */
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int)
    }

    companion object {

        /**
         * 显示软键盘
         * @param activity activity
         */
        fun showSoftInput(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            // InputMethodManager needs a view, so if nothing in the activity has focus a new,
            // unattached View is passed instead.
            imm.showSoftInput(view ?: View(activity), InputMethodManager.SHOW_FORCED)
        }

        /**
         * 显示软键盘
         * @param view EditText
         */
        fun showSoftInput(view: View) {
            val imm = AppConfig.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A view can only take focus once it is focusable, so these flags are set before
            // requestFocus.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }

        /**
         * 隐藏软键盘
         * @param activity activity
         */
        fun hideSoftInput(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            imm.hideSoftInputFromWindow((view ?: View(activity)).windowToken, 0)
        }

        /**
         * 隐藏软键盘
         * @param view EditText
         */
        fun hideSoftInput(view: View) {
            val imm = AppConfig.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 切换键盘显示与否状态
         */
        fun toggleSoftInput() {
            val imm = AppConfig.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        /**
         * 判断软键盘是否可见
         * @param activity activity
         * @return `true`: 是<br></br>`false`: 否
         */
        @JvmOverloads
        fun isSoftInputVisible(activity: Activity,
                               minHeightOfSoftInput: Int = 200): Boolean {
            // A hidden height at or above the threshold counts as open; with the default 200, a
            // hidden height of 820 is visible and 150 is not.
            return getContentViewInvisibleHeight(activity) >= minHeightOfSoftInput
        }

        private fun getContentViewInvisibleHeight(activity: Activity): Int {
            val contentView = activity.findViewById<View>(android.R.id.content)
            val outRect = Rect()
            contentView.getWindowVisibleDisplayFrame(outRect)
            // The hidden height is the root view's height minus the visible display frame; for a
            // 1920px root and an 1100px frame this gives 820.
            return contentView.rootView.height - outRect.height()
        }

        /**
         * 注册软键盘改变监听器
         * @param activity activity
         * @param listener 监听器
         */
        fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener?) {
            val contentView = activity.findViewById<View>(android.R.id.content)
            // The stored height is seeded at registration so that the first layout pass only fires
            // the listener if the height has changed since then.
            sContentViewInvisibleHeightPre = getContentViewInvisibleHeight(activity)
            val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                listener?.let {
                    val height = getContentViewInvisibleHeight(activity)
                    // The listener fires only when the hidden height differs from the last one
                    // stored, and the new value is saved straight after.
                    if (sContentViewInvisibleHeightPre != height) {
                        listener.onSoftInputChanged(height)
                        sContentViewInvisibleHeightPre = height
                    }
                }
            }
            contentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        /**
         * This one field is shared by every registered listener and every activity, so any of them
         * can update the height another compares against.
         */
        private var sContentViewInvisibleHeightPre: Int = 0

        // 清除 InputMethodManager 中仍引用该 context 的 View，防止内存泄漏
        fun fixSoftInputLeaks(context: Context?) {
            // If the context is null the method returns with nothing cleared.
            context ?: return
            val imm = AppConfig.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val leakViews = arrayOf("mCurRootView", "mServedView", "mNextServedView")

            for (leakView in leakViews) {
                try {
                    // A field name that does not exist throws here; the catch below prints it and
                    // the loop moves on to the next name.
                    val leakViewField = imm.javaClass.getDeclaredField(leakView) ?: continue
                    if (!leakViewField.isAccessible) {
                        leakViewField.isAccessible = true
                    }
                    val obj = leakViewField[imm]
                    if (obj !is View) {
                        continue
                    }
                    // Only a view whose context is this same instance is nulled out. The first
                    // View found with a different context ends the whole method, so any later
                    // names are not checked.
                    if (obj.context === context) {
                        leakViewField.set(imm, null)
                    } else {
                        return
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }

        // 点击空白处隐藏键盘
        fun clickBlankArea2HideSoftInput() {
            Log.i("KeyboardUtils", "Please refer to the following code.")
        }

        fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
            // The touch must fall strictly inside the EditText's window bounds; with left 100 and
            // width 200, x = 100 or x = 300 counts as outside and returns true. A null or
            // non-EditText view always returns false.
            if (v != null && (v is EditText)) {
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width
                return !(event.x > left && event.x < right
                        && event.y > top && event.y < bottom)
            }
            return false
        }

        fun showSoftInputFromWindow(activity: Activity, editText: EditText) {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0)
        }

        /**
         * 在新线程中切回主线程弹出软键盘
         */
        fun showSoftInputEditText(activity: Activity, edit: EditText) {
            // The background thread does no work of its own; it only posts back to the UI thread,
            // where the focus and keyboard calls run.
            object : Thread() {
                override fun run() {
                    super.run()
                    activity.runOnUiThread {
                        edit.isFocusable = true
                        edit.isFocusableInTouchMode = true
                        edit.requestFocus()
                        val inputManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.showSoftInput(edit, 0)
                    }
                }
            }.start()
        }
    }
}
