package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/**
 * One element of a sticker canvas: an image placed with its centre at (xPercent, yPercent) of the
 * canvas, then moved, scaled and turned by the user through its matrix. A fill image, when set,
 * is drawn inside the element's shape. A fixed element cannot be moved.
 */
open class StickerLayer(
    val context: Context,
    bitmap: Bitmap?,
    val xPercent: Float,
    val yPercent: Float,
    val fixed: Boolean
) {
    /**
     * A BitmapDrawable's own bitmap is reused, and any other drawable is rendered into a new
     * bitmap. A null drawable gives a null bitmap.
     */
    constructor(context: Context, drawable: Drawable?, xPercent: Float, yPercent: Float, fixed: Boolean) :
            this(context, drawable?.let { (it as? BitmapDrawable)?.bitmap ?: it.toBitmap() }, xPercent, yPercent, fixed)

    var bitmap: Bitmap? = bitmap
    var fillBitmap: Bitmap? = null
    val matrix = Matrix()

    /** Whether the canvas has placed it yet (the position needs the canvas size). */
    var placed = false

    /**
     * A missing bitmap counts as 0 × 0.
     */
    val width: Int get() = bitmap?.width ?: 0
    val height: Int get() = bitmap?.height ?: 0

    /** Centres the element at its percent position, scaled to fit half the canvas. */
    fun place(canvasWidth: Int, canvasHeight: Int) {
        matrix.reset()
        // An empty element keeps the identity matrix and stays unplaced, which avoids an infinite
        // scale.
        if (width == 0 || height == 0) return
        // Example: a 200×100 image on a 1000×800 canvas gives min(500/200, 400/100) = 2.5, so it
        // is drawn at 500×250.
        val scale = minOf(canvasWidth * 0.5f / width, canvasHeight * 0.5f / height)
        matrix.postScale(scale, scale)
        // Continuing the example with xPercent and yPercent both 50: the left edge is 500 − 250 =
        // 250 and the top is 400 − 125 = 275, which centres the element.
        matrix.postTranslate(
            canvasWidth * xPercent / 100f - width * scale / 2f,
            canvasHeight * yPercent / 100f - height * scale / 2f
        )
        placed = true
    }

    /** The element's four corners on the canvas: left-top, right-top, right-bottom, left-bottom. */
    fun corners(): FloatArray {
        // Points are x, y pairs in the bitmap's own pixels and are mapped in place.
        val points = floatArrayOf(0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat())
        matrix.mapPoints(points)
        return points
    }

    fun centre(): FloatArray {
        val point = floatArrayOf(width / 2f, height / 2f)
        matrix.mapPoints(point)
        return point
    }

    /** Whether the canvas point lies on the element. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix scaled to zero cannot be inverted, so such an element never contains a point.
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // Both ranges are closed, so the edges count as inside.
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }

    fun draw(canvas: Canvas) {
        val image = bitmap ?: return
        val fill = fillBitmap
        if (fill == null) {
            canvas.drawBitmap(image, matrix, null)
            return
        }
        // The fill is cropped to the element's box and kept only where the element is opaque.
        val shaped = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val layer = Canvas(shaped)
        // The larger factor makes the fill cover the whole box, and the overflow is centred and
        // cut off. Example: a 100×100 image with a 50×200 fill gives max(2, 0.5) = 2, so the fill
        // is 100×400 and shifted up by 150.
        val scale = maxOf(image.width.toFloat() / fill.width, image.height.toFloat() / fill.height)
        val fillMatrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate((image.width - fill.width * scale) / 2f, (image.height - fill.height * scale) / 2f)
        }
        layer.drawBitmap(fill, fillMatrix, null)
        val mask = android.graphics.Paint().apply {
            // DST_IN keeps the fill only where the image is opaque, scaled by the image's alpha.
            xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN)
        }
        layer.drawBitmap(image, 0f, 0f, mask)
        canvas.drawBitmap(shaped, matrix, null)
    }
}
