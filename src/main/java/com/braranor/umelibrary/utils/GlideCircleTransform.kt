/*
 * A Glide bitmap transformation that hands the crop to TransformationUtils.circleCrop at the
 * requested size.
 */
package com.braranor.umelibrary.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops an image to a circle. */
class GlideCircleTransform : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    /**
     * The fixed ID goes into Glide's disk cache key, so cached circle crops are found again.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(ID.toByteArray())

    /**
     * All instances are equal and share one hash, so memory cache keys match across instances.
     */
    override fun equals(other: Any?) = other is GlideCircleTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "com.braranor.umelibrary.utils.GlideCircleTransform"
    }
}
