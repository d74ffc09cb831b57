package X

/**
 * A native deep-link dialog to show at launch: the deep link it stands for. Its other content comes
 * from the server and is not known here.
 */
class DeeplinkNativeDialogModel(@JvmField val schema: String? = null)
