package X;

import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.profile.model.User;

/**
 * The notice page header's helper: the one listener that the page adds to the user service. No
 * first-commit code shows what the header does on a user change, so it does nothing. A notice row
 * also makes one for its header view and graph.
 */
public final class HeaderHelper {
    public static final IAccountUserService.IAccountUserChangeListener userChangeListener =
            new IAccountUserService.IAccountUserChangeListener() {
                @Override
                public void onUserInfoUpdate(User before, User after) {
                }

                @Override
                public void onUserSwitched(User before, User after) {
                }
            };

    /** A notice row's header: the view it shows, set by bind. */
    public android.view.View headerView;
    public android.view.View graphView;

    public HeaderHelper() {
    }

    public void bind(android.view.View headerView, android.view.View graphView) {
        this.headerView = headerView;
        this.graphView = graphView;
    }

    /** Whether the header shows its graph (the graph view is visible). */
    public boolean containsGraph() {
        return graphView != null && graphView.getVisibility() == android.view.View.VISIBLE;
    }
}
