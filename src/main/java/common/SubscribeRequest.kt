package common

/** What the channel version of the notice panel confirms: the subcategory and its chosen channels. */
class SubscribeRequest(val subcategory: Subcategory, val channels: List<Channel>)
