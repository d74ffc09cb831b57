package X

/** Whether the skylight's content moves up with it; an experiment no settings reach, so it is off. */
object AnimationFlags {
    @JvmField var enabled: Boolean = false
}
