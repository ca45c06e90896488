/*
 * Colors the first occurrence of subString in builder with a ClickableSpan whose draw state
 * removes the underline and resolves spanColor as a color resource.
 */
package com.braranor.elder.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.braranor.umelibrary.base.AppConfig

fun SpanText(builder: SpannableStringBuilder, subString: String, spanColor: Int): SpannableStringBuilder {
    var start = builder.indexOf(subString)
    // A missing substring falls back to start 0, so for example "ab" not found in "hello" colors
    // "he".
    if (start < 0) {
        start = 0
    }
    builder.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // spanColor is a resource id, not an ARGB value, and it is resolved through
            // AppConfig.context.
            ds.color = ContextCompat.getColor(AppConfig.context, spanColor)
        }

        override fun onClick(widget: View) {

        }
    }, start, start + subString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
