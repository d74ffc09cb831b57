package X;

/**
 * The controller of the home page's dialogs from before the pop-view manager took them over; the
 * home dialog manager keeps one, shared by all its instances, and no longer runs it.
 */
public final class PopViewController {
}
