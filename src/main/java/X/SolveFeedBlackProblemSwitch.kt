package X

/** Whether the part-show page replays the entry video while in part. No settings server is here, so it is off. */
object SolveFeedBlackProblemSwitch {
    @JvmStatic
    val value: Boolean = false
}
