/*
 * Builds the voice-search sheet in code: a hint text above a red oval, both kept in fields so
 * later calls can change them. While listening, drawCircle scales the oval with the volume.
 * setFailedText swaps the hint and shrinks the oval back. Closing the sheet cancels the recogniser
 * passed in, if any. The fields are null until onCreateDialog runs, and every later call goes
 * through safe calls, so calling early does nothing.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braranor.elder.R
import com.braranor.umelibrary.utils.DensityUtil
import com.iflytek.cloud.SpeechRecognizer

/**
 * Bottom sheet of voice search: a hint and a circle that swells with the speaker's volume; a
 * failure shows a "not heard" text. Dismissing it stops the recogniser. cancelable: a tap outside
 * dismisses it.
 */
class SpeechBottomDialog(private val mIat: SpeechRecognizer? = null, private val cancelable: Boolean = true) : BaseDialogFragment() {
    private var circle: View? = null
    private var hint: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireActivity()
        // One 80 dp size, in pixels, sets the oval's side, the top padding (half of it), the
        // bottom padding and the gap above the oval (half again).
        val size = DensityUtil.dip2px(ctx, 80f)
        hint = TextView(ctx).apply {
            text = "请说话…"
            textSize = 22f
            setTextColor(ContextCompat.getColor(ctx, R.color.color_2D2E30))
        }
        circle = View(ctx).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(ctx, R.color.color_FF6262))
            }
        }
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(0, size / 2, 0, size)
            addView(hint)
            addView(circle, LinearLayout.LayoutParams(size, size).apply { topMargin = size / 2 })
        }
        // The window's gravity and width are changed after setContentView, which places the sheet
        // along the bottom edge, full width.
        return Dialog(ctx, R.style.BottomDialog).apply {
            setContentView(root)
            setCanceledOnTouchOutside(cancelable)
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * volume: iFlytek's level, 0 to 30; the circle grows up to twice its size.
     */
    fun drawCircle(volume: Int) {
        // Out-of-range volumes are clamped first: 15 gives 1.5, 45 is clamped to 30 and gives 2.0,
        // and -3 gives 1.0.
        val scale = 1f + volume.coerceIn(0, 30) / 30f
        circle?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(100)?.start()
    }

    fun setFailedText() {
        hint?.text = "没有听清，请再说一遍"
        // No duration is set here, so the shrink uses the animator's default length rather than
        // drawCircle's 100 ms.
        circle?.animate()?.scaleX(1f)?.scaleY(1f)?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The recogniser is cancelled before the fragment's own dismiss handling runs.
        mIat?.cancel()
        super.onDismiss(dialog)
    }
}
