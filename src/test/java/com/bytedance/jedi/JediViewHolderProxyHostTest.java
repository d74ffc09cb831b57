/*
 * Adds a JediViewHolderProxyHost fragment to a Robolectric activity under its TAG and fills its
 * two public collections. It then calls onDestroyView directly to check that the view map is
 * cleared while queued actions are kept.
 */
package com.bytedance.jedi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.jedi.ext.adapter.internal.JediViewHolderProxyHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The view-holder proxy host as an activity keeps it under its tag: views go with its view, actions stay. */
@RunWith(RobolectricTestRunner.class)
public class JediViewHolderProxyHostTest {
    @Test
    public void destroyingTheViewDropsViewsOnly() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JediViewHolderProxyHost host = new JediViewHolderProxyHost();
        // commitNow attaches the fragment synchronously, so the lookup by TAG just after it can
        // find it.
        activity.getSupportFragmentManager().beginTransaction().add(host, JediViewHolderProxyHost.TAG).commitNow();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(JediViewHolderProxyHost.TAG) == host);
        host.viewsById.put(1, new View(activity));
        host.pendingActions.add(() -> Unit.INSTANCE);
        // Called by hand rather than through the fragment lifecycle, so only this method's own
        // clearing is measured.
        host.onDestroyView();
        assertTrue(host.viewsById.isEmpty());
        assertEquals(1, host.pendingActions.size());
    }
}
