/*
 * A floating refresh button: a tap spins its arrow and invokes RefreshFloatClick, and holding for
 * delayMillis switches it into drag mode. ACTION_DOWN posts LongPressRunnable, which sets canMove
 * through its callback and enlarges the view to 1.5x. ACTION_UP cancels the pending runnable and
 * then either treats a still press as a click or, after a drag, animates the view toward the
 * bottom-right corner and shrinks it back. canMove is the flag shared between the runnable and the
 * touch handler, and it is reset on release. Drag positions are clamped horizontally to the parent
 * width and vertically between the status bar and the parent height minus 15dp.
 */
package com.braranor.elder.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.RefreshFloatLayoutBinding
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.SizeUtils

class RefreshFloatView : LinearLayout {
    val delayMillis: Long = 1000 // 设定长按时间，单位 ms

    /**
     * A single instance is reused for every press, so removeCallbacks can cancel exactly the
     * pending long press.
     */
    private val longPressRunnable: LongPressRunnable // 长按事件的 Runnable
    private var lastX = 0 //上一次的x坐标
    private var lastY = 0
    private var parent: ViewGroup? = null
    private var upX = 0
    private var downX = 0 //按下时的x坐标
    private var upY = 0
    private var downY = 0
    private var parentWidth = 0 //父控件宽度
    private var parentHeight = 0 //父控件高度
    lateinit var binding: RefreshFloatLayoutBinding //布局

    /**
     * Becomes true only when the long-press timer fires and is reset after a drag ends; it gates
     * both moving and the tap path.
     */
    var canMove: Boolean = false

    constructor(context: Context) : super(context) {
        // Every constructor inflates the binding attached to this view and creates the runnable,
        // so both exist before any touch or rotateAnimate call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refresh_float_layout, this, true)
        longPressRunnable = LongPressRunnable({
           canMove = it
        }, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refresh_float_layout, this, true)
        longPressRunnable = LongPressRunnable({
            canMove = it
        }, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refresh_float_layout, this, true)
        longPressRunnable = LongPressRunnable({
            canMove = it
        }, this)
    }

    lateinit var RefreshFloatClick: (() -> Unit)


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.rawX?.toInt() ?: 0
        val y = event?.rawY?.toInt() ?: 0
        // The action is compared without ACTION_MASK, so multi-touch pointer actions match none of
        // the branches.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val viewParent = this.getParent()
                lastX = x
                downX = x

                lastY = y
                downY = y
                if (null != viewParent) {
                    //禁止父控件拦截这个事件，这样滑动不会与父冲突
                    viewParent.requestDisallowInterceptTouchEvent(true)
                    parent = viewParent as ViewGroup
                    parentHeight = parent!!.height
                    parentWidth = parent!!.width
                }

                // 启动长按事件的计时器
                longPressRunnable?.let {
                    // Clearing any earlier post first ensures at most one long-press timer is
                    // pending per press.
                    removeCallbacks(it)
                }
                postDelayed(longPressRunnable, delayMillis)
            }
            MotionEvent.ACTION_MOVE -> {
                //x方向的位移
                val offsetX = x - lastX
                //y方向的位移
                val offsetY = y - lastY
                var left = getX() + offsetX
                var top = getY() + offsetY
                // Horizontal clamp, for example parent 1080 wide and view 150 wide: left stays
                // within 0..930.
                if (left < 0) {
                    left = 0f
                } else {
                    if (left > (parentWidth - width)) { //父控件右边，需要到达父控件的右边边缘
                        left = (parentWidth - width).toFloat()
                    }
                }

                val dp = 15f

                val float = dp
                val displayMetrics = getResources().getDisplayMetrics()
                // Converts the 15dp bottom margin to pixels, used below as the lowest allowed gap.
                val value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, float, displayMetrics)
                val hide = value.toDouble()
                val halfUp = getStatusBarHeight()
                // Same vertical clamp as the bubble: negative tops and tops under the status bar
                // snap to the status bar height, and tops past the bottom snap to parentHeight -
                // height - 15dp.
                if (top < 0) {//最上面
                    top = halfUp.toFloat()
                } else if (top > parentHeight - getHeight() - hide) {//最下面
                    top = ((parentHeight - getHeight() - hide)).toFloat()
                } else if (top < halfUp) {//最上面
                    top = halfUp.toFloat()
                }

                // Before the long press fires, moves are computed but not applied and lastX/lastY
                // are not updated. So the first applied move includes all finger travel since the
                // press.
                if (canMove) {
                    setX(left)
                    setY(top)
                    lastX = x
                    lastY = y
                }
            }

            MotionEvent.ACTION_UP -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                val disY = Math.abs(Math.abs(upY) - Math.abs(downY))
                // 移除长按计时器
                removeCallbacks(longPressRunnable)
                // A tap needs vertical travel of 10px or less and no long press; horizontal travel
                // is ignored.
                if (disY <= 10 && !canMove) {//判断Y轴是否移动

                    //点击事件
                    rotateAnimate()
                    if (this::RefreshFloatClick.isInitialized) {
                        RefreshFloatClick.invoke()
                    }
                }
                // After a drag the view animates toward the corner, leaves drag mode and then runs
                // the shrink animation; both animations scale back to 1.
                if (canMove) {
                    moveHide(x)
                    canMove = false
                    circleShrinks()
                }

            }

        }
        // Returning true keeps receiving the rest of the gesture, including the ACTION_UP that
        // cancels the timer.
        return true
    }

    /**
     * 旋转动画
     */
    fun rotateAnimate() {
        //1.刷新图标动画 -- rotate旋转
        val animator = ObjectAnimator.ofFloat(binding.imageRefreshArrow, "rotation", 0.0f, 360.0f) //顺时针旋转
        // Each tap restarts one full clockwise turn from 0 to 360 degrees over 500ms, slowing
        // toward the end.
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 500
        animator.start()

        Log.e("悬浮球====", "旋转旋转")
    }


    /**
     * 复原圆圈场景
     */
    fun circleShrinks() {
        // Undoes the 1.5x enlargement made by LongPressRunnable, over 500ms.
        this.animate().setInterpolator(DecelerateInterpolator())
                .setDuration(500)
                .scaleX(1f)
                .scaleY(1f)
                .start()

        Log.e("悬浮球====", "缩小缩小")
    }


    /**
     * 吸附在右边场景
     */
    private fun moveHide(rawX: Int) {
        //吸附在右边
        this.animate().setInterpolator(DecelerateInterpolator())
                .setDuration(500)
                .scaleX(1f)
                .scaleY(1f)
                .xBy(parentWidth - width - x - SizeUtils.dp2px(15f))
                .yBy(parentHeight - height - y - SizeUtils.dp2px(15f))
                .start()
        // The animation above moves by the gap between the current position and the parent size
        // minus the view size minus 15dp. For example, with parent width 1080, view width 150, x
        // 400 and 15dp = 45px, xBy is 485, ending at x 885.
        Log.e("悬浮球====", "靠右吸附靠右吸附")
    }


    /**
     * Returns 0 when the system dimension is missing, which lowers the drag's top limit to 0.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId: Int = AppConfig.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = AppConfig.getContext().getResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

    // 长按事件任务的Runnable
    class LongPressRunnable(var callback: (Boolean) -> Unit, var view: RefreshFloatView) : Runnable {

        /**
         * Signals drag mode to the owning view through the callback, then enlarges the view to
         * 1.5x over 500ms as a cue that it can now be moved.
         */
        override fun run() {
            //长按操作
            this.callback?.let {
                it(true)
                view.animate().scaleX(1.5f)
                        .scaleY(1.5f)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(500)
                        .start();
                Log.e("悬浮球====", "放大放大")
            }

        }
    }


}
