package X

/** Where the feedback icon stands on screen (dp), handed to the feedback page with its url. */
class FeedbackParams {
    @JvmField var top: Int = 0
    @JvmField var left: Int = 0
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
}
