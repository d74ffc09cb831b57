package common

import android.content.Context
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.router.SmartRouter

/**
 * What a native dynamic pop view is built from, filled in from its config by PopBuilderCallback:
 * texts, header and close styles, the image and the two buttons (text, action schema, image).
 */
open class PopParams {
    @JvmField
    var title: String? = null
    @JvmField
    var desc: String? = null
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var headerStyle: PopHeaderStyle = PopHeaderStyle.NO_ICON
    @JvmField
    var closeStyle: PopCloseStyle = PopCloseStyle.LIGHT
    @JvmField
    var forceSwipeToClose: Boolean = false
    @JvmField
    var primaryButtonText: String? = null
    @JvmField
    var primaryButtonAction: String? = null
    @JvmField
    var primaryButtonImage: String? = null
    @JvmField
    var secondaryButtonText: String? = null
    @JvmField
    var secondaryButtonAction: String? = null
    @JvmField
    var secondaryButtonImage: String? = null
    @JvmField
    var popContext: PopViewContext? = null

    /** A button is there when it has text. */
    val hasPrimaryButton: Boolean
        get() = !primaryButtonText.isNullOrEmpty()

    val hasSecondaryButton: Boolean
        get() = !secondaryButtonText.isNullOrEmpty()

    /** The request for the header image, or null without one. */
    fun getImageRequestBuilder(): LightenImageRequestBuilder? =
        imageUrl?.takeIf { it.isNotEmpty() }?.let { Lighten.load(it) }

    /** Opens a button's action schema; a button without one only closes the pop view. */
    fun runAction(context: Context, action: String?) {
        if (!action.isNullOrEmpty()) {
            SmartRouter.buildRoute(context, action).open()
        }
    }
}
