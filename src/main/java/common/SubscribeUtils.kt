package common

/** Reads whether a subcategory, or a channel by its id, is on. */
object SubscribeUtils {
    /** Ids of the channels that are on; the channel view turns them on and off. */
    private val channelsOn = HashSet<String>()

    @JvmStatic
    fun isOn(subcategory: Subcategory): Boolean = subcategory.isOn

    @JvmStatic
    fun isChannelOn(channelId: String?): Boolean = channelId != null && synchronized(channelsOn) { channelId in channelsOn }

    @JvmStatic
    fun setChannelOn(channelId: String?, on: Boolean) {
        if (channelId == null) return
        synchronized(channelsOn) { if (on) channelsOn.add(channelId) else channelsOn.remove(channelId) }
    }
}
