/*
 * Switches the parts of the IM share view in a long-press panel between two layouts according to a
 * numeric share state, then stores that state on the view. State 0 shows the title and airplane
 * and hides the active-status views and the send-message container; state 3 reverses this and
 * shows only the send-message container. Any other state leaves visibility alone and only records
 * the state. Instances just hold the panel params, share helper and item list given at
 * construction.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.ss.android.ugc.aweme.feed.long_press_panel.model.LongPressPanelParams;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.framework.LongPressPanelIMShareView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

/**
 * Shared panel state binder.
 */
public final class SharePanelStateBinder {

    public final LongPressPanelParams params;
    public final SharePanelHelper helper;
    public final List items;

    /**
     * Static, so it can be called without a binder instance; every view getter may return null,
     * and each result is checked before use.
     */
    public static final void applyShareState(int state, LongPressPanelIMShareView shareView) {
        // A null view returns early, so setShareState is skipped as well.
        if (shareView == null) {
            return;
        }

        switch (state) {
            case 0: {
                View titleView = shareView.getTitleView();
                if (titleView != null) {
                    titleView.setVisibility(View.VISIBLE);
                }

                View airplaneView = shareView.getAirplaneView();
                ViewParent airplaneParent = null;
                if (airplaneView != null) {
                    airplaneParent = airplaneView.getParent();
                }

                // The airplane's container is shown only when its parent is a ViewGroup; a
                // detached view or a parent of another ViewParent type is left as it is.
                if (airplaneParent instanceof ViewGroup) {
                    ((View) airplaneParent).setVisibility(View.VISIBLE);
                }

                // The airplane view is fetched again here and made visible itself, apart from its
                // container.
                ImageView airplaneImage = shareView.getAirplaneView();
                if (airplaneImage != null) {
                    airplaneImage.setVisibility(View.VISIBLE);
                }

                ImageView userActiveStatusView = shareView.getUserActiveStatusView();
                if (userActiveStatusView != null) {
                    userActiveStatusView.setVisibility(View.GONE);
                }

                View activeView = shareView.getActiveView();
                if (activeView != null) {
                    activeView.setVisibility(View.GONE);
                }

                View sendMsgView = shareView.getSendMsgView();
                ViewParent sendParent = null;
                if (sendMsgView != null) {
                    sendParent = sendMsgView.getParent();
                }

                // Hiding the send-message container's parent keeps it out of the layout in this
                // state.
                if (sendParent instanceof ViewGroup) {
                    ((View) sendParent).setVisibility(View.GONE);
                }
                break;
            }

            // Mirrors state 0: the title, active view, airplane and airplane container go GONE,
            // while the send-message container becomes VISIBLE. userActiveStatusView is not
            // touched here, so it keeps whatever visibility it had before.
            case 3: {
                View titleView = shareView.getTitleView();
                if (titleView != null) {
                    titleView.setVisibility(View.GONE);
                }

                View activeView = shareView.getActiveView();
                if (activeView != null) {
                    activeView.setVisibility(View.GONE);
                }

                ImageView airplaneImage = shareView.getAirplaneView();
                if (airplaneImage != null) {
                    airplaneImage.setVisibility(View.GONE);
                }

                View airplaneView = shareView.getAirplaneView();
                ViewParent airplaneParent = null;
                if (airplaneView != null) {
                    airplaneParent = airplaneView.getParent();
                }

                if (airplaneParent instanceof ViewGroup) {
                    ((View) airplaneParent).setVisibility(View.GONE);
                }

                View sendMsgView = shareView.getSendMsgView();
                ViewParent sendParent = null;
                if (sendMsgView != null) {
                    sendParent = sendMsgView.getParent();
                }

                if (sendParent instanceof ViewGroup) {
                    ((View) sendParent).setVisibility(View.VISIBLE);
                }
                break;
            }
        }

        // Runs for every state, including those with no case above, so a non-null view always
        // holds the latest state.
        shareView.setShareState(state);
    }

    public SharePanelStateBinder(LongPressPanelParams params,
                                 SharePanelHelper sharePanelHelper,
                                 List longPressPanelItems) {
        CheckNpeV2.throwNpe3(params, sharePanelHelper, longPressPanelItems, 0, 0, 0);
        this.params = params;
        this.helper = sharePanelHelper;
        this.items = longPressPanelItems;
    }
}
