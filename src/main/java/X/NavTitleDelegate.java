package X;

/** The page container's navigation bar, whose title a page may refresh. */
public interface NavTitleDelegate {
}
