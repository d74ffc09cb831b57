package X

/** The app's one FeelGood manager. */
object FeelGoodManagerHolder {
    @JvmField
    val manager = FeelGoodManager()
}
