package X;

/** A feed panel that can be pulled to refresh, and says whether a refresh is running. */
public interface RefreshableFeedPanel {
    boolean isRefreshing();
}
