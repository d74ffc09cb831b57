/*
 * Builds DanmakuMaskCompat over a fragment committed into MainActivity and a mask state flow. It
 * binds the compat to a minimal danmaku view and collects every MaskUpdateEvent raised through the
 * binding scope. The test then sets a video layout rect and a mask, makes the compat visible and
 * advances the main looper by 600 ms. The source rect follows the video layout, while the last
 * mask event carries no path and the scope keeps none.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.common.ultra.danmaku.view.IDanmakuView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.playerkit.model.BarrageMaskData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import shared.DanmakuBindingScope;
import X.DanmakuFeedModel;
import shared.MaskUpdateEvent;

/** The danmaku mask: what it sends to the bound view. */
@RunWith(AppTestRunner.class)
public class DanmakuMaskCompatTest {
    private static final String SVG = "<svg viewBox=\"0 0 100 50\"><path d=\"M0 0L10 10\"/><g/><path d=\"M5 5L6 6\"/></svg>";

    private DanmakuMaskCompat newCompat(MutableStateFlow<BarrageMaskData> maskFlow) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so its requireContext works when the test makes
        // a View.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        return new DanmakuMaskCompat(new DanmakuFeedModel(null, fragment, "homepage_hot", 0), fragment, maskFlow);
    }

    @Test
    public void bindSendsNoMaskWhileTheSmartSwitchIsOff() {
        // Starts empty, so no mask exists until after the view is bound and the handler is
        // registered.
        MutableStateFlow<BarrageMaskData> maskFlow = StateFlowKt.MutableStateFlow(null);
        DanmakuMaskCompat compat = newCompat(maskFlow);
        View view = new View(compat.getFragment().requireContext());
        DanmakuBindingScope scope = new DanmakuBindingScope();
        List<MaskUpdateEvent> events = new ArrayList<>();
        compat.bindDanmakuView(new com.bytedance.common.ultra.danmaku.view.IDanmakuView() {
            public View getView() { return view; }
            public void setRender(X.DanmakuRenderAdapter adapter) { }
            public void clear() { }
        }, scope);
        // Registered before any input changes, so the events from the layout, mask and visibility
        // updates all reach the list.
        scope.registerHandler(kotlin.jvm.JvmClassMappingKt.getKotlinClass(MaskUpdateEvent.class), (s, e) -> {
            events.add(e);
            return Unit.INSTANCE;
        });
        compat.getScene().videoLayout.setValue(new Rect(0, 0, 200, 100));
        maskFlow.setValue(new BarrageMaskData(0, 1000, SVG));
        compat.setVisible(true);
        // Advances the main looper's clock by 600 ms, running whatever was posted or delayed
        // within that span.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(new Rect(0, 0, 200, 100), compat.getSourceRectFlow().getValue());
        assertTrue(events.size() >= 1);
        assertNull(events.get(events.size() - 1).getPath());
        assertNull(scope.getMaskPath());
    }
}
