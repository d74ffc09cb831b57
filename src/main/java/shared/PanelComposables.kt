package shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composables every settings panel shares around its list. Nothing in the app shows what its
 * header and footer draw, so both draw nothing.
 */
object PanelComposables {
    @JvmField
    val header: ComposableLambda = composableLambdaInstance(0x50414e48, false, { _: Composer?, _: Int -> })

    @JvmField
    val footer: ComposableLambda = composableLambdaInstance(0x50414e46, false, { _: Composer?, _: Int -> })
}
