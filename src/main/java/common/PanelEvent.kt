package common

/** What a voice panel's showing did, as the panel tracker records it: started playing or paused. */
enum class PanelEvent(val value: Int) {
    PLAY(1),
    PAUSE(2),
}
