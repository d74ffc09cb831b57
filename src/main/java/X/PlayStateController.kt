package X

/**
 * The play state of a draw ad page's item: the state asked for, the mode that holds it, and for
 * each key whether it is active and in which mode; its listener hears a change of mode.
 */
class PlayStateController(var listener: PlayStateControllerListener?) {
    var state: PlayState = PlayState.PROGRESS
    var mode: PlayStateMode = PlayStateMode.DEFAULT
    val keyStates: Array<Pair<Boolean, PlayStateMode>> =
        Array(PlayStateKey.values().size) { Pair(false, PlayStateMode.DEFAULT) }
}
