package app.model

import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType

/**
 * The anchor types (as strings) that quick publish allows without counting them as commerce data;
 * the setting composer_anchor_quick_publish_allow_list replaces [DEFAULT]. By default these are the
 * anchors the tools add themselves (image template and image filter).
 */
object AnchorQuickPublishConfig {
    @JvmField
    val DEFAULT: ArrayList<String> = arrayListOf(
        AnchorBusinessType.IMAGE_TEMPLATE.TYPE.toString(),
        AnchorBusinessType.IMAGE_FILTER.TYPE.toString()
    )
}
