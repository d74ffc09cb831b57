package X

/** Widens the touch area of a page's entry controls. */
interface TouchDelegateAbility {
    fun expandTouchArea()
}
