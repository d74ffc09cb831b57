package common

/** The states of a voice search session, by the number the view model keeps. */
enum class VosState(val value: Int) {
    IDLE(0),
    PREPARING(1),
    RECOGNITION(2),
    FINISHING(3);

    companion object {
        @JvmStatic
        fun of(value: Int?): VosState? = values().firstOrNull { it.value == value }
    }
}
