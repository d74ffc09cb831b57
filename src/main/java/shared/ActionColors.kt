package shared

import androidx.compose.ui.graphics.Color

/** The action sheet's colours, as packed Compose colour values. */
object ActionColors {
    /** The report action's label colour: Compose's red. */
    @JvmField
    val reportColor: Long = Color.Red.value.toLong()
}
