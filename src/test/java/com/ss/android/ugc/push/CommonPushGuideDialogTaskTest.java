/*
 * Runs the common push-guide trigger through the pop-view manager on a started main activity, with
 * a test strategy registered for the "like" scene. run injects a bundle whose extra_data string
 * holds the scene as JSON under the trigger's tag, fires the trigger and idles the main looper. A
 * string that isn't JSON loads nothing; a valid scene makes the strategy hand back its dialog,
 * which is shown under tag PushPermissionGuideDialog and reported as shown.
 */
package com.ss.android.ugc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.awemepushapi.IBasePushPermissionLoadStrategy;
import com.ss.android.ugc.awemepushapi.IPushPermissionGuideData;
import com.ss.android.ugc.awemepushapi.IPushPermissionUIComponentLoadListener;
import com.ss.android.ugc.awemepushapi.PermissionType;
import com.ss.android.ugc.push.permission_dialog.PushPermissionDialogManager;
import com.ss.android.ugc.push.permission_dialog.popview.CommonShowPushGuideTrigger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import shared.PermissionSceneInfo;
import shared.ShowResultReceiver;

/** The push-permission guide, run by its pop-view trigger with the scene injected under the trigger's tag. */
@RunWith(AppTestRunner.class)
public class CommonPushGuideDialogTaskTest {
    /**
     * load answers at once: it hands its one dialog fragment and an enter_from supplier to the
     * listener installed through the setter, and onResult records each shown flag.
     */
    static final class Strategy implements IBasePushPermissionLoadStrategy<IPushPermissionGuideData>, ShowResultReceiver {
        IPushPermissionUIComponentLoadListener listener;
        final DialogFragment dialog = new DialogFragment();
        final List<Boolean> results = new ArrayList<>();

        public IPushPermissionUIComponentLoadListener getPushPermissionUIComponentLoadListener() { return listener; }

        public void setPushPermissionUIComponentLoadListener(IPushPermissionUIComponentLoadListener l) { listener = l; }

        public void load(PermissionSceneInfo sceneInfo, PermissionType type, JSONObject extraInfo) {
            // optString gives the extra info's enter_from, or an empty string when it is absent.
            listener.onLoadSuccess(dialog, () -> extraInfo.optString("enter_from"));
        }

        public void onResult(boolean shown) { results.add(shown); }
    }

    private static void run(MainActivity activity, String extraData) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", extraData);
        // Injected under the trigger's own tag, so the trigger finds the scene data there.
        PopViewManager.inject(activity, new String[]{CommonShowPushGuideTrigger.Companion.getTag()}, () -> bundle);
        // trigger returns true in both runs, even when extra_data can't be parsed.
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), new CommonShowPushGuideTrigger()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sceneStrategyLoadsTheDialogAndItShows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Strategy strategy = new Strategy();
        // The strategies map is global; the "like" key routes that scene to this strategy.
        PushPermissionDialogManager.getStrategies().put("like", strategy);

        run(activity, "not json");
        // Unparsable extra data never installs a listener, so the strategy wasn't used.
        assertNull(strategy.listener);

        run(activity, "{\"permission_scene\":\"like\",\"enter_from\":\"homepage\"}");
        assertSame(strategy.dialog, activity.getSupportFragmentManager().findFragmentByTag("PushPermissionGuideDialog"));
        // Once the dialog shows, a single true result is recorded.
        assertEquals(List.of(true), strategy.results);
    }
}
