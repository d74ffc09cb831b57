package X

/** Told when a Dito stick layout measures and lays out its sticks. */
interface StickRenderListener {
    fun onStickMeasure()

    fun onStickLayout()
}
