/*
 * Builder-style calls return this, so picking a range and colouring it chain on one line.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Text with styled ranges: first(target) picks the first occurrence, then textColor colours it. */
class SpannableStringUtil(private val context: Context, text: String) : SpannableString(text) {
    /**
     * Both stay -1 until first is called, so calling textColor before first changes nothing.
     */
    private var start = -1
    private var end = -1

    fun first(target: String): SpannableStringUtil {
        // Example: in "Pay 30 now", first("30") gives start 4 and end 6. An empty target gives 0
        // and 0, which textColor skips.
        start = toString().indexOf(target)
        end = start + target.length
        return this
    }

    /** Colours the picked range; nothing when the target was not found. */
    fun textColor(@ColorRes color: Int): SpannableStringUtil {
        if (start >= 0 && end > start) {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
