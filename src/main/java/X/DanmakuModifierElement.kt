package X

import androidx.compose.ui.node.ModifierNodeElement

/** The Compose modifier element that makes and updates the danmaku layer's node. */
abstract class DanmakuModifierElement : ModifierNodeElement<DanmakuModifierNode>()
