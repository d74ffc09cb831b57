package X

/** Told when a Dito page's stick layout measures and lays out its sticks. */
interface StickRenderListener {
    fun onStickMeasure()

    fun onStickLayout()
}
