package X

/** Changes to a Dito page's containers that the fragment applies together, in order. */
class ChangeBatch(val events: List<ChangeEvent>)
