/*
 * Recolors a bitmap to one solid color as a Glide transformation, keeping each pixel's alpha. The
 * color is split into channels when the object is built. Those channels become constant offsets in
 * a color matrix, and the source is drawn through that matrix onto a new ARGB_8888 bitmap. Both
 * equals and the disk cache key depend on the full color value.
 */
package com.veltario.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Paints every pixel of the image with [color], keeping the pixel's alpha.
 */
class FillTransformation(private val color: Int) : BitmapTransformation() {

    /**
     * Only the low 24 bits are read, so the alpha byte of color never reaches the output; for
     * example, 0x80FF8000 gives red 255, green 128 and blue 0.
     */
    private val red: Int = color shr 16 and 0xff
    private val green: Int = color shr 8 and 0xff
    private val blue: Int = color and 0xff

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The color rows have zero weights and constant offsets, so every pixel gets the fixed
        // channels, while the last row copies the source alpha unchanged.
        val filterMatrix = ColorMatrix(
            floatArrayOf(
                0f, 0f, 0f, 0f, red.toFloat(),
                0f, 0f, 0f, 0f, green.toFloat(),
                0f, 0f, 0f, 0f, blue.toFloat(),
                0f, 0f, 0f, 1f, 0f
            )
        )
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(filterMatrix)
        }
        with(Bitmap.createBitmap(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)) {
            Canvas(this).apply {
                drawBitmap(toTransform, 0f, 0f, paint)
            }
            return this
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(color).array())
    }

    override fun equals(other: Any?): Boolean {
        if (other is FillTransformation && other.color == color) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return -1933981983
    }

    companion object {
        private val ID_BYTES = "com.veltario.glide.transformation.FillTransformation".toByteArray(Key.CHARSET)
    }
}
