/*
 * Binds the feed_click_comment_upload_channel settings key to ClickCommentSequenceConfigData.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("feed_click_comment_upload_channel")
object FeedClickCommentUploadChannel {

    /**
     * The default group holds a config built from the constructor defaults alone.
     */
    @Group(isDefault = true)
    @JvmField
    val DEFALT_VAL: ClickCommentSequenceConfigData = ClickCommentSequenceConfigData()

    /**
     * The provider is called once, on first access, and its value is cached for every later read.
     */
    @JvmField
    val lazyConfig: Lazy<ClickCommentSequenceConfigData> = lazy {
        Inst.get().provide(ClickCommentSequenceConfigData::class.java)
    }
}
