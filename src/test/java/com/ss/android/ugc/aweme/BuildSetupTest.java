package com.ss.android.ugc.aweme;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The test setup itself: Robolectric on SDK 35, with the classes of the AAR libraries at hand. */
@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {
    @Test
    public void aarClassesRunOnTheMainLooper() {
        assertEquals(35, Build.VERSION.SDK_INT);
        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        data.observeForever(seen::add);
        data.setValue("a");
        assertEquals(List.of("a"), seen);
    }
}
