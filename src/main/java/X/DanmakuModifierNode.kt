package X

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/** The Compose modifier node that draws the danmaku layer. */
abstract class DanmakuModifierNode : Modifier.Node(), DrawModifierNode
