package shared

import android.graphics.Path

/** A new mask for the bound danmaku view, in the view's coordinates; null shows danmaku everywhere. */
class MaskUpdateEvent(val path: Path?)
