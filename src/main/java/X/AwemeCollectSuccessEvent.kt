package X

/** An item was collected (sent on the app's event bus): its id. */
class AwemeCollectSuccessEvent(@JvmField val aid: String?)
