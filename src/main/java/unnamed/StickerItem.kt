package unnamed

/** A sticker of the nature sticker canvas: the same element as [StickerLayer]. */
typealias StickerItem = StickerLayer
