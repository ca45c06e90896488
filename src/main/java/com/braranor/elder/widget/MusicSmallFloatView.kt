/*
 * A draggable floating bubble showing a round cover image and a small animated wave of bars. init
 * inflates the layout and sets up the wave view, while LoadImage and the start and stop methods
 * drive it from outside. onTouchEvent records where a press starts and, during a drag, clamps Y
 * between the status bar height and the parent height minus the view height minus 85dp, pins X at
 * 0 and reports each new top through upDateY. On release with little vertical travel it calls
 * bigFloatEnlaege with the current Y. Both callbacks are lateinit and checked with isInitialized,
 * so they act only once a caller assigns them.
 */
package com.braranor.elder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braranor.elder.R
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.extend.toHttps
import com.braranor.umelibrary.utils.SizeUtils
import de.hdodenhof.circleimageview.CircleImageView

class MusicSmallFloatView : LinearLayout {
    var smallVoiceWaveView: com.braranor.elder.widget.VoiceWaveView? = null
    var imageSmallFloat: CircleImageView? = null
    private var lastX = 0 //上一次的x坐标

    private var lastY = 0

    private var parent: ViewGroup? = null

    private var upX = 0
    private var downX = 0 //按下时的x坐标

    private var upY = 0
    private var downY = 0

    private var parentWidth = 0 //父控件宽度

    private var parentHeight = 0 //父控件高度

    /**
     * Unlike the other two constructors this one skips init, so the layout is not inflated and
     * both child views stay null; the safe calls elsewhere then do nothing.
     */
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    // 拖动时回调新的 y 坐标
    lateinit var upDateY: (value: Float) -> Unit
    fun init(context: Context, attr: AttributeSet?) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.music_small_float_layout, this)
        // Integer division yields bar values 6, 14, 27, 14, 6 (all exact), passed in this order,
        // with the second one going through addHeader.
        smallVoiceWaveView = rootView.findViewById<VoiceWaveView>(R.id.small_voiceWaveView).apply {
            setLineColor(Color.WHITE)
            addBody(18 / 3)
            addHeader(42 / 3)
            addBody(81 / 3)
            addBody(42 / 3)
            addBody(18 / 3)
        }

        imageSmallFloat = rootView.findViewById(R.id.image_small_float) as CircleImageView?

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw screen coordinates are used because view-local coordinates would shift as the view
        // itself moves under the finger.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val viewParent = this.getParent()
                lastX = x
                downX = x

                lastY = y
                downY = y
                // Parent size is captured once per gesture here and reused as the drag bounds for
                // every following move.
                if (null != viewParent) {
                    //禁止父控件拦截这个事件，这样滑动不会与父冲突
                    viewParent.requestDisallowInterceptTouchEvent(true)
                    parent = viewParent as ViewGroup
                    parentHeight = parent!!.height
                    parentWidth = parent!!.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //x方向的位移
                val offsetX = x - lastX
                //y方向的位移
                val offsetY = y - lastY
                val left = getX() + offsetX
                var top = getY() + offsetY
                if (left < 0) {
                    //水平方向不移动，始终贴在左边
                } else {
                    val halfScreenWidth = width
                    if (left > (parentWidth - halfScreenWidth)) {
                    }

                }
                val dp = 85f

                val float = dp
                val displayMetrics = getResources().getDisplayMetrics()
                // Converts the 85dp bottom reserve to pixels; at density 3.0 this is 255px.
                val value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, float, displayMetrics)
                val hide = value.toDouble()
                val halfUp = getStatusBarHeight()
                // Example with parentHeight 2000, view height 150 and hide 255: the lowest top is
                // 1595. A top of -20 becomes the status bar height, and a top of 40 with a 72px
                // status bar becomes 72.
                if (top < 0) {//最上面
                    top = halfUp.toFloat()
                } else if (top > parentHeight - getHeight() - hide) {//最下面
                    top = ((parentHeight - getHeight() - hide)).toFloat()
                } else if (top < halfUp) {//最上面
                    top = halfUp.toFloat() //判断是否上划隐藏到了状态栏那
                }
                // X is forced to 0 on every move, so the drag is vertical only and the bubble
                // stays on the left edge.
                setX(0f)
                setY(top.toFloat())
                // Updating the last position after each move makes the next offset incremental
                // rather than measured from the press point.
                lastX = x
                lastY = y
                // Receives the already clamped top, so listeners never see a position above the
                // status bar or inside the bottom reserve.
                if (this::upDateY.isInitialized) {
                    upDateY.invoke(top)
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                val disX = Math.abs(Math.abs(upX) - Math.abs(downX))
                val disY = Math.abs(Math.abs(upY) - Math.abs(downY))
                // Only vertical travel decides a tap, with a 10px threshold: pressing at y 500 and
                // releasing at 508 gives 8 and counts as a click, whatever the horizontal travel.
                if (disY <= 10 && this::bigFloatEnlaege.isInitialized) {//判断Y轴是否移动
                    //点击事件
                    Log.i("=====", "大悬浮球=====" + getY())
                    bigFloatEnlaege(0f, getY())
                }
            }
        }
        // Returning true for every event keeps the whole gesture stream coming to this view.
        return true
    }


    fun LoadImage(url: String?) {
        //加载图片
        imageSmallFloat?.let {
            // A non-null URL is passed through toHttps first. Corners are rounded by 20dp
            // converted to pixels, and the placeholder shows until the image arrives.
            Glide.with(this.context)
                    .load(if (url == null) null else url.toHttps())
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                    .placeholder(R.drawable.icon_photograph)
                    .centerCrop()
                    .into(it)

        }


    }

    fun startMusicAnima() {
        smallVoiceWaveView?.start()
    }

    fun stopMusicAnima() {
        smallVoiceWaveView?.stop()
    }

    /**
     * Invoked on a tap with x fixed at 0 and the bubble's current Y.
     */
    lateinit var bigFloatEnlaege: (x: Float, y: Float) -> Unit

    /**
     * 根据view的坐标设置
     */
    fun setLocation(x: Float, y: Float) {
        // Sets absolute position inside the parent through setX/setY, the same properties the drag
        // updates.
        this.setX(x + 0f)
        this.setY(y)
    }

    /**
     * Looks up the system status bar dimension by name; if no such resource exists it returns 0,
     * which lowers the drag's top limit to 0.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId: Int = AppConfig.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = AppConfig.getContext().getResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

}
