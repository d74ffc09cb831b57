package X

/** Which host the danmaku play widget uses: a compose host, a post fragment, or neither (the default view). */
object DanmakuFlags {
    @JvmField @Volatile var useCompose: Boolean = false
    @JvmField @Volatile var useFragment: Boolean = false
}
