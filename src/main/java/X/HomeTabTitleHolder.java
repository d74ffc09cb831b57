package X;

/** The title of the home tab that shows the nearby feed; none is set by any file. */
public final class HomeTabTitleHolder {
    public static String title;

    private HomeTabTitleHolder() {
    }
}
