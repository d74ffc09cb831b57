package X

/** The danmaku style types, read once from the settings; none given here. */
object DanmakuTypeRepo {
    @JvmField val typeList: Lazy<Any?> = lazy { DanmakuTypeList() }
}
