package X

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

/** A rating's rich text: its info (dish ranges and icon). */
class RateRichText {
    var richTextInfo: RateRichTextInfo? = null

    /** [richTextInfo], as the card counts its dishes. */
    val richText: RateRichTextInfo?
        get() = richTextInfo

    fun info(): RateRichTextInfo? = richTextInfo
}

/** The dish ranges of a rating's text, their icon and the dishes. */
class RateRichTextInfo {
    var textRanges: List<TextRange>? = null
    var iconUrl: UrlModel? = null
    var dishes: List<Any>? = null

    fun ranges(): List<TextRange>? = textRanges

    fun urlModel(): UrlModel? = iconUrl
}

/** A rating's rich content: its info as JSON. */
class RateRichContent {
    var info: RateRichContentInfo? = null

    fun info(): RateRichContentInfo? = info
}

/** The JSON of a rating's rich content ("items", each with its "lynx_update_data"). */
class RateRichContentInfo {
    var json: String? = null

    fun json(): String? = json

    fun updateJson(json: String?) {
        this.json = json
    }
}

/** An activity a rating takes part in. */
class RateActivity {
    var name: String? = null
    var description: String? = null
    var title: String? = null
}

class RateWatermark {
    var urlModel: UrlModel? = null
}

class RateDiggInfo(private val count: Long) {
    fun count(): Long = count
}

class RateMarkType {
    var id: Int? = null
}

class RateCraftsman {
    var id: String? = null
}

/** The users who replied to a rating. */
class RateReplyInfo {
    var users: List<RateReplyUser>? = null
}

/** How a rating's reply was measured: whether it runs over, its cut text and raw text; whether "more" shows. */
class RateReplyState {
    var isOverflow: Boolean? = null
    var truncatedText: String? = null
    var rawText: String? = null
    var showMore: Boolean = false
}

/** The users who replied to a rating, and how many. */
class RateReplyUserList {
    var items: List<RateReplyUser>? = null
    var count: Long? = null
}

/** One user's reply: the user, the text, and how it was measured. */
class RateReplyUser {
    var user: RateReplyUserInfo? = null
    var content: String? = null
    var isOverflow: Boolean? = null
    var truncatedContent: String? = null
}

class RateReplyUserInfo {
    var avatar: UrlModel? = null
    var nickname: String? = null
    var tags: List<UgcTag>? = null
}

/** One tag of a rating or a user (its [TagItem]); the comment tab's rate card reads it as a [TagData]. */
class UgcTag : TagData() {
    var item: TagItem? = null

    val tagItem: TagItem?
        get() = item

    fun tagItem(): TagItem? = item

    fun getTag(): TagItem? = item
}

/** A rating's author: the user, their tags and their page's schema. */
class RateUserInfo {
    @SerializedName("user_basic_info")
    var author: RateUser? = null
    private var tags: List<UgcTag>? = null
    private var schema: String? = null

    fun getUser(): RateUser? = author

    fun setUser(user: RateUser?) {
        author = user
    }

    fun getUserStruct(): RateUser? = author

    fun getTags(): List<UgcTag>? = tags

    fun setTags(tags: List<UgcTag>?) {
        this.tags = tags
    }

    fun getSchema(): String? = schema

    // The author as the comment tab's rate card reads it.
    fun userStruct(): RateUser? = author

    fun setUserStruct(user: RateUser?) {
        author = user
    }

    fun labels(): List<TagData>? = tags

    fun profileSchema(): String? = schema

    fun setSchema(schema: String?) {
        this.schema = schema
    }
}

/** A rating's author. */
class RateUser {
    var uid: String? = null
    var pendant: RatePendant? = null
    @SerializedName("avatar_thumb")
    private var avatarThumb: UrlModel? = null
    private var nickname: String? = null

    fun userId(): String? = uid

    fun nickname(): String? = nickname

    fun avatar(): UrlModel? = avatarThumb
    private var avatarDecoration: RateAvatarDecoration? = null

    fun getUserId(): String? = uid

    fun getAvatarThumb(): UrlModel? = avatarThumb

    fun setAvatarThumb(avatar: UrlModel?) {
        avatarThumb = avatar
    }

    fun getNickname(): String? = nickname

    fun setNickname(nickname: String?) {
        this.nickname = nickname
    }

    fun getAvatarDecoration(): RateAvatarDecoration? = avatarDecoration

    fun setAvatarDecoration(decoration: RateAvatarDecoration?) {
        avatarDecoration = decoration
    }
}

class RatePendant {
    var pendantId: String? = null
    var activityId: String? = null
}

class RateAvatarDecoration {
    private var decorationUrl: UrlModel? = null

    fun getDecorationUrl(): UrlModel? = decorationUrl

    fun setDecorationUrl(url: UrlModel?) {
        decorationUrl = url
    }
}
