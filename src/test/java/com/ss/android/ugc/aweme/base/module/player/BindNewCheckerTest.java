/*
 * Checks that the bind checker's play-completed observer records the item hash read when a play
 * completes, not the one read at construction.
 */
package com.ss.android.ugc.aweme.base.module.player;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bind checker's play-completed observer, told of a finished play by the player's LiveData. */
@RunWith(RobolectricTestRunner.class)
public class BindNewCheckerTest {
    @Test
    public void playCompletedKeepsTheFinishedItemsHash() {
        // A one-element array lets the lambda read a value the test changes later. The supplier
        // gives 41 at construction and 42 when the LiveData fires, so the asserted 42 proves the
        // read happens in the observer.
        int[] current = {41};
        BindNewChecker checker = new BindNewChecker(() -> current[0], () -> "item");
        MutableLiveData<Object> completed = new MutableLiveData<>();
        completed.observeForever(checker.playCompletedObserver);
        current[0] = 42;
        completed.setValue(new Object());
        assertEquals(Integer.valueOf(42), checker.lastHashCode);
    }
}
