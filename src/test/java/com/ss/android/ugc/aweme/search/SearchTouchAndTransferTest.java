/*
 * Exercises two search helpers. A touch detector turns raw motion events into click and long-press
 * callbacks, using a delay and a slop passed with each event. A transfer center collects
 * parameters from its handlers and holds them until an activity that can host view models receives
 * them. The shared calls list records callback order within a test.
 */
package com.ss.android.ugc.aweme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.search.tag.SearchTouchEventDetector;
import com.ss.android.ugc.aweme.search.utils.transfer.ActivityParamsTransferCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import X.ActivityParamsHandler;
import X.TouchCallback;
import X.TransferParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class SearchTouchAndTransferTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each callback as a word, so a test can assert both which ones fired and in what
     * order.
     */
    private final TouchCallback callback = new TouchCallback() {
        @Override public void onLongPress() { calls.add("long"); }
        @Override public void onClick() { calls.add("click"); }
    };

    /**
     * Action codes follow MotionEvent: 0 is down, 1 is up, 2 is move. Down time, event time and
     * meta state are all 0.
     */
    private static MotionEvent ev(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void stillTouchClicksAndHeldTouchLongPresses() {
        SearchTouchEventDetector detector = new SearchTouchEventDetector(callback, null);
        // Each call passes 500 ms and 8. The 600 ms idle below fires a long press, and the
        // 13-pixel move in the next test exceeds 8.
        detector.onTouchEvent(ev(0, 10, 10), 500L, 8);
        // Up 2 pixels from the down point, within the slop, so it counts as a click.
        detector.onTouchEvent(ev(1, 12, 10), 500L, 8);
        // A second down with no up. Advancing the main looper past 500 ms lets its pending long
        // press fire after the click.
        detector.onTouchEvent(ev(0, 10, 10), 500L, 8);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(List.of("click", "long"), calls);
    }

    @Test
    public void moveBeyondSlopCancelsLongPressAndClick() {
        SearchTouchEventDetector detector = new SearchTouchEventDetector(callback, null);
        detector.onTouchEvent(ev(0, 100, 10), 500L, 8);
        // Moving from x=100 to x=87 is 13 pixels, more than the slop of 8. This cancels the
        // pending long press and the click on the up.
        detector.onTouchEvent(ev(2, 87, 10), 500L, 8);
        detector.onTouchEvent(ev(1, 87, 10), 500L, 8);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(List.of(), calls);
        // The recorded horizontal travel is positive, 100 - 87 = 13, even though the move went
        // left.
        assertEquals(13, detector.moveDistanceX);
    }

    @Test
    public void paramsWaitForAFragmentActivity() {
        ActivityParamsTransferCenter center = new ActivityParamsTransferCenter(Activity.class);
        // The handler accepts any activity and writes that activity's simple class name under the
        // key from.
        center.handlers.add(new ActivityParamsHandler() {
            @Override public boolean isSupported(Activity activity) { return true; }
            @Override public void putParams(TransferParams params, Activity activity) {
                params.values.getValue().put("from", activity.getClass().getSimpleName());
            }
        });
        // A plain Activity is not a FragmentActivity, so nothing is delivered here and the center
        // keeps waiting.
        center.dispatchToActivity(Robolectric.buildActivity(Activity.class).get());
        FragmentActivity target = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        center.dispatchToActivity(target);
        // Delivered params land in the target's TransferParamsViewModel, fetched from that
        // activity's own view model store.
        Map<String, Object> values = ViewModelProviders.of(target)
                .get(ActivityParamsTransferCenter.TransferParamsViewModel.class).params.values.getValue();
        assertEquals("FragmentActivity", values.get("from"));
        // Once delivered, the center no longer holds the params.
        assertNull(center.transferParams);
    }
}
