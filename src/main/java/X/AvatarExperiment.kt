package X

/** The experiment that enlarges the long-press panel header's avatars; it reads its default (no config server): off. */
object AvatarExperiment {
    @JvmStatic
    fun isEnlarged(): Boolean = false
}
