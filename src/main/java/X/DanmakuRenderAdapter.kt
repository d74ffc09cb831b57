package X

/** Adapts a surface renderer to the danmaku view it draws on. */
class DanmakuRenderAdapter(val render: DanmakuSurfaceRendererImpl)
