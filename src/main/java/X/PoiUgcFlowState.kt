package X

/**
 * A POI rate list's reply and digg set-up, shared by its rating cards: whether digg and reply are
 * supported (the feed node's "ab_params"), and the card's reply mode, display type, reply type
 * and state; no first-commit file sets the last four, so they stay 0.
 */
open class PoiUgcFlowState {
    var supportDigg: Int = 0
    var supportReply: Int = 0
    var mode: Int = 0
    var displayType: Int = 0
    var type: Int = 0
    var state: Int = 0
}
