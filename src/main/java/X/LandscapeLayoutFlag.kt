package X

/** Whether danmaku keeps a fixed layout in landscape and in portrait; both off unless set. */
object LandscapeLayoutFlag {
    @JvmField @Volatile var landscapeFixed: Boolean = false
    @JvmField @Volatile var portraitFixed: Boolean = false

    @JvmStatic fun landscape(): Boolean = landscapeFixed

    @JvmStatic fun portrait(): Boolean = portraitFixed
}
