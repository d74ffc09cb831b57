/*
 * Binds the count-down component to a fragment attached to a bare activity, through a state holder
 * and an event callback. It then changes the state directly and finally destroys the activity to
 * check that the timer field is cleared.
 */
package com.ss.android.ugc.aweme.account.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shared.AccountCountDownTimer;
import shared.CountDownEvent;
import shared.CountDownState;

/**
 * The account count-down (no first-commit screen makes it: it is made here on its text view): its
 * state drives the text, the enabled state and the finish event; the fragment's end stops the timer.
 */
@RunWith(AppTestRunner.class)
public class AccountCountDownComponentTest {
    @Test
    public void stateDrivesTextAndFinishAndDestroyStopsTimer() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so bind receives a fragment whose lifecycle is
        // already running.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        DuxTextView text = new DuxTextView(controller.get());
        AccountCountDownComponent component = new AccountCountDownComponent(text);
        List<CountDownEvent> events = new ArrayList<>();
        // A starting state of 3 with label "3s" puts that label on the text view, leaves it
        // disabled and fires no event yet.
        component.bind(fragment, new CountDownState(3, "3s"), e -> {
            events.add(e);
            return kotlin.Unit.INSTANCE;
        });
        // Runs the work that bind posted to the main looper before the first checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", text.getText().toString());
        assertFalse(text.isEnabled());
        assertTrue(events.isEmpty());
        // Setting the count to 0 is checked without idling the looper, so the text, the enabled
        // flag and the single finish event must all update during setState itself.
        component.stateHolder.setState(s -> new CountDownState(0, "again"));
        assertEquals("again", text.getText().toString());
        assertTrue(text.isEnabled());
        assertEquals(1, events.size());

        // Puts a timer in place so that destroying the fragment has one to stop. The test expects
        // the field to be null afterwards.
        component.countDownTimer = new AccountCountDownTimer(5, s -> kotlin.Unit.INSTANCE);
        // Destroying the activity destroys its fragment, and that lifecycle end is what clears
        // countDownTimer.
        controller.pause().stop().destroy();
        assertNull(component.countDownTimer);
    }
}
