/*
 * Checks the transition controller's two input paths against transition states reported to a
 * listener. A GestureDetector wrapped around TransitionGestureHandler feeds taps to the
 * controller. Drags go straight to controller.onTouchEvent. The listener records each begin and
 * end with its state number, so a test can compare the whole sequence as one string.
 */
package com.bytedance.photodraweeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.photodraweeview.gestures.TransformGestureDetector;
import com.bytedance.photodraweeview.gestures.TransitionGestureHandler;
import com.bytedance.photodraweeview.transition.TransitionListener;
import com.bytedance.photodraweeview.transition.TransitionZoomableControllerImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A photo viewer's transition controller, driven by a GestureDetector and by its own touch events. */
@RunWith(RobolectricTestRunner.class)
public class TransitionGestureHandlerTest {
    private Context context;
    private TransitionZoomableControllerImp controller;
    /**
     * Shared by the listener and the assertions, and filled across a test until cleared.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        controller = new TransitionZoomableControllerImp(new TransformGestureDetector(8f), context);
        // The view is 1000 by 2000. The image spans its full width and sits from y 500 to 1500, so
        // both the tap at y 1000 and the drag start at y 600 fall on it.
        controller.setViewBounds(new RectF(0, 0, 1000, 2000));
        controller.setImageBounds(new RectF(0, 500, 1000, 1500));
        controller.addTransitionListener(new TransitionListener() {
            @Override public void onTransitionBegin(int state) { events.add("begin" + state); }
            @Override public void onTransitionChanged(int state, float fraction) { }
            // onTransitionChanged is not recorded, so the strings list only begins and ends.
            @Override public void onTransitionEnd(int state) { events.add("end" + state); }
        });
    }

    private static MotionEvent ev(long down, long t, int action, float x, float y) {
        // The last argument is metaState 0, so no modifier keys are held.
        return MotionEvent.obtain(down, t, action, x, y, 0);
    }

    private void tap(GestureDetector detector) {
        long t = SystemClock.uptimeMillis();
        detector.onTouchEvent(ev(t, t, MotionEvent.ACTION_DOWN, 500, 1000));
        detector.onTouchEvent(ev(t, t + 50, MotionEvent.ACTION_UP, 500, 1000));
        // GestureDetector confirms a single tap only after the double-tap timeout passes with no
        // second tap. Idling 400 ms of main-looper time lets that delayed message fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void singleTapDismissesUnlessTurnedOff() {
        GestureDetector detector = new GestureDetector(context, new TransitionGestureHandler(controller));
        controller.setSingleTagDismissEnabled(false);
        tap(detector);
        // With dismiss off, the confirmed tap starts no transition.
        assertTrue(events.isEmpty());

        controller.setSingleTagDismissEnabled(true);
        tap(detector);
        // A tap with dismiss on begins state 2 and leaves the controller in it, with no end
        // reported.
        assertEquals("[begin2]", events.toString());
        assertEquals(2, controller.transitionState);
    }

    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        controller.onTouchEvent(ev(t, t, MotionEvent.ACTION_DOWN, 500, 600));
        // A midway move gives the controller a step before the final position. All four events
        // share the same down time, as one gesture.
        controller.onTouchEvent(ev(t, t + 10, MotionEvent.ACTION_MOVE, 500, 600 + dy / 2));
        controller.onTouchEvent(ev(t, t + 20, MotionEvent.ACTION_MOVE, 500, 600 + dy));
        controller.onTouchEvent(ev(t, t + 30, MotionEvent.ACTION_UP, 500, 600 + dy));
    }

    @Test
    public void shortDragAnimatesBackLongDragDismisses() {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // A tenth of the screen is under the 0.25 factor: the image animates back, then is idle.
        drag(height * 0.1f);
        // The drag itself runs as state 3, which ends on release, and the return animation then
        // begins as state 1.
        assertEquals("[begin3, end3, begin1]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // After 400 ms the return has finished and the state is back to -1.
        assertEquals(-1, controller.transitionState);
        assertFalse(controller.isTransitioning());

        // Half the screen dismisses.
        events.clear();
        drag(height * 0.5f);
        // The long drag ends its state 3 the same way but then begins state 2, the same state a
        // dismissing tap reaches.
        assertEquals("[begin3, end3, begin2]", events.toString());
        assertEquals(2, controller.transitionState);
    }
}
