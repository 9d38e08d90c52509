package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * A cut-out picture to put on the matting canvas. With changeBackground it stands for the picture
 * behind the others and is placed first, filling the canvas' width.
 */
class MattingRequest(
    context: Context,
    val sourceBitmap: Bitmap,
    val imageWidth: Int,
    val imageHeight: Int,
    val changeBackground: Boolean = false
) : StickerLayer(context, sourceBitmap, 50f, 50f, changeBackground)
