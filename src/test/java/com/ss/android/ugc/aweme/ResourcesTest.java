package com.ss.android.ugc.aweme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources from src/main/res, made by build/aapt.sh, keep the numbers that the code uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void inflatesTheSharePosterLayoutAndFindsItsViewsByNumber() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout, ids and string that SummerLiveSharePanelParams and PublishProgressModule use by number.
        View poster = LayoutInflater.from(context).inflate(2131564355, null);
        assertTrue(poster.findViewById(2131381475) instanceof TextView);
        assertTrue(poster.findViewById(2131370934) instanceof ImageView);
        assertEquals("n2131564355", context.getResources().getResourceEntryName(2131564355));
        assertEquals("Text 3", context.getString(2131825632, 3));
    }
}
