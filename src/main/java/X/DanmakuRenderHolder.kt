package X

/** What the danmaku render node draws with: the operator's draw of its items on a canvas in a style. */
class DanmakuRenderHolder(@JvmField val draw: (DanmakuCanvas, DanmakuRenderStyle) -> Unit)
