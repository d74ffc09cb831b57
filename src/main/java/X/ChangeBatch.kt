package X

/**
 * Changes that a Dito page applies together, in order.
 */
class ChangeBatch(val events: List<ChangeEvent>)
