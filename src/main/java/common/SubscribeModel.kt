package common

/*
 * The common-subscribe panel's data, as the panels and CommonSubscribeApi read it. A subcategory
 * travels to the server as subcategory_id, subcategory_name, sub_channel and sub_status
 * (CommonSubscribeApi.submitSubscribeSettings); the wire values of sub_status are shown nowhere, so
 * the subcategory keeps only whether its switch is on.
 */

/** One channel a subcategory can be delivered through, known by its id. */
class Channel(private val id: String?) {
    fun id(): String? = id
}

/** One subscribable subcategory of a category: its name, whether it is on, and its channels. */
class Subcategory @JvmOverloads constructor(
    val id: String?,
    val name: String?,
    /** Whether the subcategory's switch is on. */
    var isOn: Boolean = false,
    private val channels: List<Channel>? = null,
    /** The app's own (Douyin) channel is turned off for this subcategory. Who sets it is shown nowhere. */
    private val douyinChannelDisabled: Boolean = false,
) {
    fun channels(): List<Channel>? = channels

    /** Whether any of the subcategory's channels is on. */
    fun hasSubscribedChannel(): Boolean = channels?.any { SubscribeUtils.isChannelOn(it.id()) } == true

    fun isDouyinChannelDisabled(): Boolean = douyinChannelDisabled
}

/** A category and the subcategories its panel lists. */
class Category(val subcategories: List<Subcategory>?) {
    fun subcategories(): List<Subcategory>? = subcategories
}

/** What a subscribe pop-up shows: its category, picture, title, the two subtitles and its type. */
class PopupInfo @JvmOverloads constructor(
    val category: Category?,
    private val title: String? = null,
    private val subtitleOn: String? = null,
    private val subtitleOff: String? = null,
    private val imageUrl: String? = null,
    private val popupType: String? = null,
) {
    fun category(): Category? = category
    fun title(): String? = title
    fun subtitleOn(): String? = subtitleOn
    fun subtitleOff(): String? = subtitleOff
    fun imageUrl(): String? = imageUrl
    fun popupType(): String? = popupType
}
