package X

/**
 * What a danmaku's drawer may read while it draws: the danmaku context it belongs to, and the item
 * sizes of its layer (the space left after an item, the item height range, the vertical paddings),
 * which nothing in the first commit sets: none, and no height cap.
 */
class DanmakuDrawContext(@JvmField val context: DanmakuContext) {
    var trailingSpace: Float = 0f
    var maxHeight: Float = Float.MAX_VALUE
    var minHeight: Float = 0f
    var paddingTop: Float = 0f
    var paddingBottom: Float = 0f
}
