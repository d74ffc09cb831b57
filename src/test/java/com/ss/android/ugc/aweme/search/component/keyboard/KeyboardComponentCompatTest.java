/*
 * Registers the search keyboard watcher as a global layout listener on the started screen's decor
 * view. It checks that a log line under the search keyboard tag is written only when the
 * visibility differs from the last reported state. The log is read back after idling the main
 * looper so any posted report has run.
 */
package com.ss.android.ugc.aweme.search.component.keyboard;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The search keyboard watcher on the started app's screen: it reports each change of the keyboard once. */
@RunWith(AppTestRunner.class)
public class KeyboardComponentCompatTest {
    @Test
    public void reportsKeyboardChangesOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyboardComponentCompat.KeyboardCompatImpl impl = new KeyboardComponentCompat(activity).getImpl();
        // Attached like a real listener, though the test still drives onGlobalLayout directly.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(impl);

        // The whole window is visible: no keyboard, nothing to report.
        impl.onGlobalLayout();
        // Idle the main looper so any report posted by the layout pass has run before the log is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, states().size());

        impl.updateKeyboardVisibility(true);
        // The same state twice in a row: only the first call produces a SHOW line.
        impl.updateKeyboardVisibility(true);
        ShadowLooper.idleMainLooper();
        // A real change back to hidden, so exactly one HIDE line follows.
        impl.updateKeyboardVisibility(false);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("keyboardState: SHOW", "keyboardState: HIDE"), states());
    }

    private static List<String> states() {
        // Only the message text of lines under this tag, in logged order.
        return ShadowLog.getLogsForTag("Search_search_keyboard").stream().map(l -> l.msg).collect(Collectors.toList());
    }
}
