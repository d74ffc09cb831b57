package X

/** The visual search guide's settings: how many uses before the guide shows. */
class VisualSearchGuide(private val threshold: Int = 0) {
    fun showThreshold(): Int = threshold
}
