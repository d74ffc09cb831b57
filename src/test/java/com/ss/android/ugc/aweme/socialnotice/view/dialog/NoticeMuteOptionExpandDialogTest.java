/*
 * Builds the mute-option sheet on a started main activity with a title, a message, the primary
 * label "primary", an empty secondary label, a listener that records each picked option, and an
 * icon, then checks what it shows and what a primary click sends.
 */
package com.ss.android.ugc.aweme.socialnotice.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The mute-option sheet over the started app's main screen. */
@RunWith(AppTestRunner.class)
public class NoticeMuteOptionExpandDialogTest {
    @Test
    public void emptySecondaryHidesItsButtonAndPrimarySendsOptionTwo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        // The listener is a Kotlin function, so the lambda has to return kotlin.Unit.INSTANCE.
        NoticeMuteOptionExpandDialog dialog = new NoticeMuteOptionExpandDialog(activity, "title", "message",
                "primary", "", option -> { picked.add(option); return kotlin.Unit.INSTANCE; },
                android.R.drawable.ic_dialog_info);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("title", ((TextView) dialog.findViewById(R.id.uy)).getText().toString());
        // The empty secondary label leaves the view with id ceo gone.
        assertEquals(View.GONE, dialog.findViewById(R.id.ceo).getVisibility());
        TextView primary = dialog.findViewById(R.id.cep);
        assertEquals("primary", primary.getText().toString());

        primary.performClick();
        // A primary click sends option 2 and dismisses the dialog.
        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());
    }
}
