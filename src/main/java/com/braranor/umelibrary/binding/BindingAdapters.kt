/*
 * Data binding adapters mapping layout attributes to visibility, selection, text style, progress
 * and Glide image loads. Each image adapter passes the url through toHttps and attaches the
 * optional listener; with requireAll = false a layout may set only the url, and the listener then
 * arrives as null.
 */
package com.braranor.umelibrary.binding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.braranor.umelibrary.R
import com.braranor.umelibrary.extend.toHttps
import com.braranor.umelibrary.utils.GlideCircleTransform

object BindingAdapters {
    @BindingAdapter("visibleGone")
    @JvmStatic
    fun showHide(view: View, show: Boolean) {
        // GONE, not INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter("isSelected")
    @JvmStatic
    fun select(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @BindingAdapter("textStyle")
    @JvmStatic
    fun textStyle(textView: TextView, typeface: Int) {
        // typeface is a Typeface style constant such as Typeface.BOLD, applied to the default font
        // family.
        textView.typeface = Typeface.defaultFromStyle(typeface)
    }

    @BindingAdapter(value = ["centerCropImageUrl", "imageRequestListener"], requireAll = false)
    @JvmStatic
    fun bindCenterCropImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // item_loading is shown until the image arrives.
        Glide.with(imageView)
                .load(url?.toHttps())
                .placeholder(R.drawable.item_loading)
                .centerCrop()
                .listener(listener)
                .into(imageView)
    }

    @BindingAdapter(value = ["loginImageUrl", "imageRequestListener"], requireAll = false)
    @JvmStatic
    fun bindLoginImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // centerCrop is applied first and the circle transform after it, in one transform.
        Glide.with(imageView)
                .load(url?.toHttps())
                .apply(RequestOptions().transform(CenterCrop(), GlideCircleTransform()))
                .placeholder(R.drawable.icon_photograph)
                .listener(listener)
                .into(imageView)
    }

    @BindingAdapter(value = ["roundCornerCropImageUrl", "imageRequestListener"], requireAll = false)
    @JvmStatic
    fun bindRoundCornerCropImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // Unlike bindLoginImage, no CenterCrop runs before GlideCircleTransform and no placeholder
        // is set.
        Glide.with(imageView)
                .load(url?.toHttps())
                .apply(RequestOptions().transform(GlideCircleTransform()))
                .listener(listener)
                .into(imageView)
    }

    @BindingAdapter(value = ["imageUrl", "imageRequestListener"], requireAll = false)
    @JvmStatic
    fun bindImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // No transform or placeholder: the image is laid out by the ImageView's own scaleType.
        Glide.with(imageView)
                .load(url?.toHttps())
                .listener(listener)
                .into(imageView)
    }

    @BindingAdapter(value = ["max", "progress"], requireAll = false)
    @JvmStatic
    fun bindProgressBar(progressBar: ProgressBar, max: Int, progress: Int) {
        // With requireAll = false an unset int arrives as 0, so max 0 is skipped and the bar keeps
        // its current max, while progress is always written; for example max unset and progress 40
        // leaves max as it was and sets 40.
        if (max != 0) progressBar.max = max
        progressBar.progress = progress
    }
}
