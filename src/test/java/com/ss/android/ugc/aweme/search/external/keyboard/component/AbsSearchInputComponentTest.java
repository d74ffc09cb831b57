/*
 * Takes one search input component through its event paths. An event sent with the immediate flag
 * is handled at once and sets the exit state. An event sent without that flag waits in the pending
 * list. The lifecycle helper posts it to the view model only on a resume that follows a pause. The
 * posted event carries a Long in place of its original value, which changes the enter-animation
 * flag when it is handled.
 */
package com.ss.android.ugc.aweme.search.external.keyboard.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ComponentConfig;
import X.EventType;
import X.ExitType;
import X.SearchInputEvent;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The search input component's event routing: run now, queue, or post to its view model. */
@RunWith(AppTestRunner.class)
public class AbsSearchInputComponentTest {
    @Test
    public void eventsRunNowWaitOrArePostedAndAResumeAfterAPauseAsksToRestart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty anonymous subclass, because the component type is abstract.
        AbsSearchInputComponent component = new AbsSearchInputComponent(new ComponentConfig()) {};

        // Second argument true handles the event now. Its Boolean true value gives an exit with
        // the enter animation.
        component.sendEvent(new SearchInputEvent(EventType.RESTART_ACTIVITY, true, false), true);
        assertEquals(ExitType.EXIT, component.getViewModel().getExitState().getValue().getType());
        assertTrue(component.getViewModel().getExitState().getValue().getWithEnterAnimation());

        SearchInputEvent deferred = new SearchInputEvent(EventType.RESTART_ACTIVITY, null, true);
        // Sent with false, so it is queued instead of reaching the view model.
        component.sendEvent(deferred, false);
        assertSame(deferred, component.getPendingEvents().get(0));
        assertNull(component.getViewModel().getEvents().getValue());

        LifecycleOwner owner = activity;
        // A resume with no pause before it posts nothing.
        component.getLifecycleHelper().onResume(owner);
        assertNull(component.getViewModel().getEvents().getValue());
        component.getLifecycleHelper().onPause(owner);
        // Pause, then resume: the pending restart is now posted, with its value replaced by a
        // Long.
        component.getLifecycleHelper().onResume(owner);
        SearchInputEvent posted = component.getViewModel().getEvents().getValue();
        assertEquals(EventType.RESTART_ACTIVITY, posted.getType());
        assertTrue(posted.getValue() instanceof Long);
        // Posting resets the recorded pause time to 0.
        assertEquals(0L, component.getLifecycleHelper().getPauseTimeMillis());

        // A latency (not the Boolean true) handled now exits without the enter animation.
        component.getEventHandler().onChanged(posted);
        assertFalse(component.getViewModel().getExitState().getValue().getWithEnterAnimation());
    }
}
