/*
 * Argument bean built from an item and its entry source. The init block fixes clickFrom to
 * "favourite_folder_add_btn" and needNoticeAfterCancel to false, and both callbacks are always
 * null. Although equality compares all six fields, in practice only aweme and enterFrom can differ
 * between two instances.
 */
package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme

class ChooseFolderDialogBean constructor(aweme: Aweme,
                                         enterFrom: String
) {
    val triggerClick: (() -> Unit)? = null
    val aweme: Aweme
    val enterFrom: String
    val clickFrom: String
    val needNoticeAfterCancel: Boolean
    val mobCallBack: (() -> Unit)?
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseFolderDialogBean) return false

        if (triggerClick != other.triggerClick) return false
        if (aweme != other.aweme) return false
        if (enterFrom != other.enterFrom) return false
        if (clickFrom != other.clickFrom) return false
        if (needNoticeAfterCancel != other.needNoticeAfterCancel) return false
        if (mobCallBack != other.mobCallBack) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a nullable function uses Kotlin's Any?.hashCode extension, which
        // returns 0 for null, so no explicit null check is needed.
        var result = triggerClick.hashCode()
        result = 31 * result + aweme.hashCode()
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + clickFrom.hashCode()
        result = 31 * result + needNoticeAfterCancel.hashCode()
        result = 31 * result + mobCallBack.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvokeChooseFoldersDialogWhenClickBean(triggerClick=$triggerClick, aweme=$aweme, enterFrom=$enterFrom, clickFrom=$clickFrom, needNoticeAfterCancel=$needNoticeAfterCancel, mobCallBack=$mobCallBack)"
    }

    /**
     * The vals are assigned here rather than in the class header, and this runs after
     * triggerClick's initializer.
     */
    init {
        this.aweme = aweme
        this.enterFrom = enterFrom
        this.clickFrom = "favourite_folder_add_btn"
        this.needNoticeAfterCancel = false
        this.mobCallBack = null
    }
}
