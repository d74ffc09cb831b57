package common

/** Sent through the seek bar's view model when the user drags the bar; a subscriber may block the drag. */
class DragCallbackKey(val progress: Float) {
    var blocked = false
}
