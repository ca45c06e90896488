package com.braranor.umelibrary.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Text with styled ranges: first(target) picks the first occurrence, then textColor colours it. */
class SpannableStringUtil(private val context: Context, text: String) : SpannableString(text) {
    private var start = 0
    private var end = 0

    fun first(target: String): SpannableStringUtil {
        start = toString().indexOf(target).coerceAtLeast(0)
        end = if (toString().contains(target)) start + target.length else 0
        return this
    }

    fun textColor(@ColorRes color: Int): SpannableStringUtil {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
