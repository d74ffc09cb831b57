package X

/** A danmaku item as a renderer draws it: the draw context of its layer. */
class RenderItemModel(val drawContext: DanmakuDrawContext)
