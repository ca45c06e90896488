/*
 * Shows a draggable floating music control with pause, next, close and avatar children, and turns
 * taps on them into "FloatKey" messages on LiveEventBus. Every child's touches and the view's own
 * touches go through touchEvent. On down, touchEvent records the start point and the parent's
 * size. On move, it drags the view up and down within bounds. On up, a vertical travel of at most
 * 10 px counts as a tap and posts the child's action. Drag and tap positions reach the host
 * through the smallFloatShow and upDateSmallFloatLocation callbacks, which are skipped until
 * assigned. AnimaTranslateGone slides the view off to the left and AnimaTranslateVisibility brings
 * it back.
 */
package com.braranor.elder.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.extend.toHttps
import com.braranor.umelibrary.utils.GlideCircleTransform

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicFloatView : LinearLayout {
    /**
     * Captured on each ACTION_DOWN and used as drag bounds on later moves. These stay null and 0
     * until the first touch.
     */
    private var parent: ViewGroup? = null
    private var parentHeight  :Int = 0
    private var parentWidth  :Int = 0
    var textPause: TextView? = null
    var imagePause: ImageView? = null
    var imageFloat: CircleImageView? = null
    var voiceWaveView:VoiceWaveView?=null
    /**
     * Read by AnimaTranslateGone as the number of pixels to slide left when hiding.
     */
    var widthSelf:Int = 0
    var heightSelf:Int = 0
    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.music_float_layout, this)
        // Each child consumes its touches and forwards them with one flag set. A drag that starts
        // on a button still moves the whole view, and only a tap posts that button's action.
        findViewById<ImageView>(R.id.image_music_close).setOnTouchListener { _, event ->
            touchEvent(event,false,false,true,false)
            true
        }
        findViewById<TextView>(R.id.tv_music_close).setOnTouchListener { _, event ->
            touchEvent(event,false,false,true,false)
            true
        }
        findViewById<ImageView>(R.id.image_music_next).setOnTouchListener { _, event ->
            touchEvent(event,false,true,false,false)
            true
        }
        findViewById<TextView>(R.id.tv_music_next).setOnTouchListener { _, event ->
            touchEvent(event,false,true,false,false)
            true
        }
        textPause = findViewById<TextView>(R.id.tv_music_pause).apply {
            setOnTouchListener { _, event ->
                touchEvent(event,true,false,false,false)
                true
            }
        }
        imagePause = findViewById<ImageView>(R.id.image_music_pause).apply {
            setOnTouchListener { _, event ->
                touchEvent(event,true,false,false,false)
                true
            }
        }
        // The wave bars are configured once here. startMusicAnima and stopMusicAnima only toggle
        // it later.
        voiceWaveView= findViewById<VoiceWaveView>(R.id.VoiceWaveView)?.apply {
            setLineColor(0xffffffff.toInt())
            addBody(6)
            addHeader(14)
            addBody(27)
            addBody(14)
            addBody(6)
        }
        // imageFloat and the view given the listener below share one id. A tap on it sets
        // isTranslate, which hands the current y to smallFloatShow.
        imageFloat=findViewById<CircleImageView>(R.id.image_float)
        findViewById<ImageView>(R.id.image_float).apply {
            setOnTouchListener { _, event ->
                touchEvent(event,false,false,false,true)
                true
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSelf=measuredWidth
        heightSelf=measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private var lastX: Int = 0
    private var lastY: Int = 0
    private var downX: Int = 0
    private var downY: Int = 0
    private var upX: Int = 0
    private var upY: Int = 0
    /**
     * Touches on the view's own background use the drag path with every flag false, so a tap there
     * posts nothing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchEvent(event, false, false, false, false)
        return true
    }

    fun touchEvent(
        event: MotionEvent,
        isPuaseOrResume: Boolean,
        isNext: Boolean,
        isClose: Boolean,
        isTranslate: Boolean
    ) {
        var rawX = event.rawX
        var rawY = event.rawY

        var x = rawX.toInt()
        var y = rawY.toInt()
        // Masking removes the pointer-index bits. Pointer down and up actions match no branch and
        // are ignored.
        var ac = event.action and MotionEvent.ACTION_MASK
        when (ac) {
            MotionEvent.ACTION_DOWN -> {
                // Disallowing intercept keeps an enclosing container from taking over the move
                // events. The parent's size is snapshotted here, so a later parent resize is seen
                // only on the next touch.
                val parent = getParent()
                lastX = x
                downX = x
                lastY = y
                downY = y
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    this.parent = parent as ViewGroup
                    parentHeight = this.parent!!.height
                    parentWidth = this.parent!!.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY are reset at the end of each move, so every event applies only
                // the delta since the previous one.
                val offsetX = (x - lastX)
                val offsetY = (y - lastY)
                var left: Float = (this.getX() + offsetX)
                var top: Float = (this.getY() + offsetY)
                if (left < 0) {
                    left = 0f
                } else if (left > (parentWidth - this.width)) {
                    left = (parentWidth - this.width).toFloat()
                }
                // 85 dp converted to pixels is kept free at the bottom. At density 2 that is 170
                // px, so with parentHeight 1920 and a height of 200 the lowest top is 1550.
                val ts = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 85F, resources.displayMetrics
                ).toDouble()

                var statusBar = getStatusBarHeight()
                // A negative top and a top between 0 and the status bar height both snap to the
                // status bar height. With a 60 px bar, a top of 30 becomes 60.
                if (top < 0) {
                    top = statusBar.toFloat()
                } else if (top > parentHeight - this.height -ts) {
                    top = (parentHeight - this.height - ts).toFloat()
                } else if (top < statusBar) {
                    top = statusBar.toFloat()
                }
                // During a drag x is fixed at 0, so only y follows the finger.
                this.setX(0f)
                this.setY(top)
                lastX = x
                lastY = y
                // Lets the host move its small float so it tracks the dragged top.
                if (::upDateSmallFloatLocation.isInitialized) {
                    upDateSmallFloatLocation.invoke(top)
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                Math.abs(Math.abs(upX) - Math.abs(downX))
                // Only vertical travel decides a tap. A down at y 500 and an up at 508 is a tap,
                // while an up at 520 is a drag and posts nothing.
                if (Math.abs(Math.abs(upY) - Math.abs(downY)) <= 10) {//点击操作
                    if (isClose) {
                        Log.i("=====", "isClose=====")
                        LiveEventBus
                            .get<String>("FloatKey")
                            .post("musicClose")
                    }
                    if (isPuaseOrResume) {
                        LiveEventBus
                            .get<String>("FloatKey")
                            .post("musicPauseOrResume")
                    }
                    if (isNext) {
                        LiveEventBus
                            .get<String>("FloatKey")
                            .post("musicNext")
                    }
                    if (isTranslate && ::smallFloatShow.isInitialized) {
                        Log.i("=====", "y=====${getY()}")
                        smallFloatShow.invoke(0f, getY())
                    }
                }
            }
        }
    }

    /**
     * Assigned by the host. Each invocation is guarded by isInitialized, so an unassigned callback
     * is skipped.
     */
    lateinit var smallFloatShow: (Float, Float) -> Unit
    lateinit var upDateSmallFloatLocation: (Float) -> Unit
    fun bigFloatSetLocation(x: Float, y: Float) {
        setX(x)
        setY(y)
    }


    /**
     * 获取系统状态栏高度
     */
    private fun getStatusBarHeight(): Int {
        // Looks up the framework dimen through AppConfig.context. An id of 0 means it was not
        // found, and the height stays 0.
        var statusBarHeight = 0
        val resourceId = AppConfig.context.getResources().getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            statusBarHeight = AppConfig.context.getResources().getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * 隐藏浮窗
     */
    fun AnimaTranslateGone(x: Float, y: Float){


        // The slide starts on the main thread after a 5 ms delay. Meanwhile smallFloatShow below
        // runs at once, before the animation begins.
        GlobalScope.launch(Dispatchers.IO){
            delay(5)
            GlobalScope.launch(Dispatchers.Main){
                var animation =
                    TranslateAnimation(0.0f,
                        -widthSelf.toFloat(), 1.0f, 1.0f)
                // fillAfter keeps the view drawn at its slid-out offset after the 300 ms run,
                // while its layout position stays unchanged.
                animation.fillAfter = true
                animation.duration = 300
                animation.interpolator = DecelerateInterpolator()
                startAnimation(animation)
            }
        }
        if (::smallFloatShow.isInitialized) {
            smallFloatShow.invoke(0f, y)
        }
    }

    /**
     * 显示浮窗
     */
    fun AnimaTranslateVisibility(x: Float, y: Float){
        // the slide-out keeps its offset (fillAfter) until it is cleared
        clearAnimation()
        // Applied after clearing the animation, so the view reappears at exactly the given
        // position.
        setX(x)
        setY(y)
    }

    /**
     * The icon_photograph placeholder shows until the image loads. Nothing happens if the layout
     * lacks image_float.
     */
    fun LoadImage(url:String?){
        imageFloat?.let {
            Glide.with(getContext())
                .load(url?.toHttps())
                .apply(RequestOptions().transform( GlideCircleTransform() ))
                .placeholder(R.drawable.icon_photograph)//图片加载出来前，显示的图片
                .centerCrop()
                .into(it)
        }
    }
    /**
     * Shows the play icon and "播放" so the button offers resuming. upDatePlayUI sets the opposite
     * state.
     */
    fun upDatePauseUI(){
        imagePause?.setImageResource(R.drawable.icon_music_play)
        textPause?.setText("播放")
    }
    fun upDatePlayUI(){
        imagePause?.setImageResource(R.drawable.icon_music_pause)
        textPause?.setText("暂停")
    }
    /**
     * Both start and stop do nothing when the layout has no VoiceWaveView.
     */
    fun startMusicAnima(){
        voiceWaveView?.start()
    }
    fun stopMusicAnima(){
        voiceWaveView?.stop()
    }
}
