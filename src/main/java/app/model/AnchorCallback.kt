package app.model

/** A model that hears its anchor component's actions (the anchor presenter passes its name, such as "anchor", when it hides). */
interface AnchorCallback {
    fun onComponentAction(action: String)
}
