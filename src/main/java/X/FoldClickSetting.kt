package X

/** Whether a rating's fold arrow (besides its label) unfolds its text: 1 and above; no setting sets it, so 0. */
object FoldClickSetting {
    @JvmField
    @Volatile
    var value: Int = 0
}
