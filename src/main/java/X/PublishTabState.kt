package X

/** The publish tab's pop-ups: whether one of its own popups, or the special "+" pop, is on show. */
class PublishTabState {
    @Volatile
    var isPopupShowing: Boolean = false

    @Volatile
    var specialPlusPopIsShowing: Boolean = false
}
