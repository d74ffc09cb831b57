package X

/** Draws on a danmaku canvas moved to a point: the draw scope is moved there while [block] draws. */
object ViewBinder {
    fun drawAt(canvas: DanmakuCanvas, x: Float, y: Float, block: () -> Unit) {
        val scope = canvas.drawScope
        if (scope == null) {
            block()
            return
        }
        scope.drawContext.transform.translate(x, y)
        try {
            block()
        } finally {
            scope.drawContext.transform.translate(-x, -y)
        }
    }
}
