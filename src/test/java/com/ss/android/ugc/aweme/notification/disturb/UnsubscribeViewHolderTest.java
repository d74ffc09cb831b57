/*
 * Checks that an UnsubscribeViewHolder keeps the row view it was built with as its itemView.
 */
package com.ss.android.ugc.aweme.notification.disturb;

import static org.junit.Assert.assertSame;

import android.view.View;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The unsubscribe list's view holder, built on its row's view. */
@RunWith(AppTestRunner.class)
public class UnsubscribeViewHolderTest {

    @Test
    public void itHoldsTheRowItIsBuiltOn() {
        // A plain View on the application context is enough, and no activity is needed.
        View row = new View(RuntimeEnvironment.getApplication());
        assertSame(row, new UnsubscribeViewHolder(row).itemView);
    }
}
