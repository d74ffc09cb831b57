/*
 * Binds DanPickPanelPresenter to a DanmakuFeedModel for a headless fragment and follows it through
 * the activity's DialogShowingManager. It also shows DanmakuDetailPanel over the started activity.
 * The pick test sends a DanPickPanelState through the fragment-scoped DanPickVM. It then plays a
 * show-then-hide pair under "jx_pick_panel" on the manager, and the presenter's shown flag follows
 * that pair only while bound. The detail test checks the panel's minimum height, one area's
 * visibility and its entry log, then closes it through the panel the model holds.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.DanmakuDetailModel;
import X.DanmakuFeedModel;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanPickPanelPresenter;
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.frame.DanmakuDetailPanel;
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanPickVM;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import shared.DanPickPanelState;

/** The danmaku pick panel's presenter and the danmaku detail panel, over the started app's feed item. */
@RunWith(AppTestRunner.class)
public class DanmakuPickAndDetailPanelTest {
    /**
     * Each call adds a new fragment to the activity and wraps it, with aid 7001, source
     * homepage_hot and 0, in a feed model; that source shows up again in the detail panel's entry
     * log.
     */
    private static DanmakuFeedModel item(MainActivity activity) {
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.setAid("7001");
        return new DanmakuFeedModel(aweme, item, "homepage_hot", 0);
    }

    /**
     * The pick presenter registers the panel with the activity's dialog manager: a pick signal
     * shows it there, the manager recording it dismissed hides it, and after unbinding the
     * dismiss no longer reaches it.
     */
    @Test
    public void pickPanelFollowsSignalAndDismiss() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuFeedModel model = item(activity);
        DanPickPanelPresenter presenter = new DanPickPanelPresenter();
        presenter.bind(model, new View(activity), null);
        DialogShowingManager manager = DialogShowingManager.getInstance(activity);

        // The view model comes from the same fragment the feed model holds, so it is the instance
        // whose pickSignal the bound presenter sees.
        ViewModelProviders.of(model.getFragment()).get(DanPickVM.class).pickSignal.setValue(new DanPickPanelState(true));
        assertTrue(presenter.isPanelShown());
        assertTrue(manager.isDialogShowing("jx_pick_panel", false));

        // The manager is told the dialog showed and then stopped; the presenter follows the stop
        // and reports the panel hidden.
        manager.setDialogShowing("jx_pick_panel", true);
        manager.setDialogShowing("jx_pick_panel", false);
        assertFalse(presenter.isPanelShown());
        assertFalse(manager.isDialogShowing("jx_pick_panel", false));

        // The flag is set by hand before unbind so the check below can tell that the later dismiss
        // pair no longer resets it.
        presenter.setPanelShown(true);
        presenter.unbind();
        manager.setDialogShowing("jx_pick_panel", true);
        manager.setDialogShowing("jx_pick_panel", false);
        assertTrue(presenter.isPanelShown());
    }

    /** The detail panel shows its areas, logs its entry with the item's source, and its modules close it through the model. */
    @Test
    public void detailPanelShowsAndClosesThroughItsModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DanmakuDetailModel model = new DanmakuDetailModel();
        model.feedModel = item(activity);
        DanmakuDetailPanel panel = new DanmakuDetailPanel(model);
        ShadowLog.clear();
        panel.show(activity.getSupportFragmentManager(), "danmaku_detail");
        shadowOf(Looper.getMainLooper()).idle();

        View root = panel.requireView();
        // Minimum height is four tenths of the screen height in integer math, so a 2000 px screen
        // gives 800; the delta of 1 allows for rounding.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels * 4 / 10, root.getMinimumHeight(), 1);
        assertEquals(View.VISIBLE, root.findViewById(com.ss.android.ugc.lifeservices.R.id.d38).getVisibility());
        // Index 0 works because the log was cleared just before show, so the first MobClickHelper
        // line is the panel's entry event carrying enter_from from the feed model.
        assertTrue(ShadowLog.getLogsForTag("MobClickHelper").get(0).msg.startsWith("enter_danmaku_interact_more_panel {enter_from=homepage_hot"));

        // dismissPanel goes through the model; after idling, the panel fragment is no longer
        // added.
        model.panel.dismissPanel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isAdded());
    }
}
