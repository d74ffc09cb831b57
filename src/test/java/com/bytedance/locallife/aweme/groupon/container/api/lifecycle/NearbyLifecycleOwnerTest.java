/*
 * Checks that a lifecycle owner built for a fragment already resumed in a Robolectric activity
 * starts in the RESUMED state, with null and false as its other two constructor arguments.
 */
package com.bytedance.locallife.aweme.groupon.container.api.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A nearby page's lifecycle owner, made for a fragment that is already on screen. */
@RunWith(AppTestRunner.class)
public class NearbyLifecycleOwnerTest {

    @Test
    public void ownerOfAResumedFragmentIsResumed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow on a set-up activity carries the fragment to RESUMED before the owner is made.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NearbyLifecycleOwner owner = new NearbyLifecycleOwner(fragment, null, false);
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
    }
}
