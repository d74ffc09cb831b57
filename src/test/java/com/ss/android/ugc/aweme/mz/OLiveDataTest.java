/*
 * Checks that OLiveData does not replay a value set before a forever observer was added. A posted
 * value reaches that observer only once the main looper runs.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.o.utils.OLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The player's live data: forever observers skip the value set before they came. */
@RunWith(AppTestRunner.class)
public class OLiveDataTest {
    @Test
    public void foreverObserverSkipsTheOldValueAndGetsPostedOnes() {
        OLiveData<String> data = new OLiveData<>();
        data.setValue("old");
        List<String> seen = new ArrayList<>();
        // The value "old" was set before this observer was added and is not delivered to it.
        data.observeForever(seen::add);
        data.postValue("new");
        // postValue only queues the value on the main looper; nothing arrives until the looper is
        // idled.
        assertEquals(0, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[new]", seen.toString());
    }
}
