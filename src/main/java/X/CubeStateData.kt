package X

/** What the state of a cube card records: when it was ready and when its first screen showed (ms, 0 until then). */
class CubeStateData {
    @JvmField var readyTime: Long = 0L
    @JvmField var firstScreenTime: Long = 0L
}
