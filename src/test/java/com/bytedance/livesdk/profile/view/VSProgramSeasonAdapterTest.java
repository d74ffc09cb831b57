/*
 * Exercises the program view's season adapter in a Robolectric activity. Two plain string seasons
 * give two rows, and a row created against a detached FrameLayout parent contains the name text
 * view. bindSeasons returns quietly for a null or empty selected season but throws
 * NullPointerException for a named one against this bare RecyclerView.
 */
package com.bytedance.livesdk.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.livesdk.profile.viewmodel.VSProgramViewModel;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The program view's season list: one row a season, inflated from the activity's inflater. */
@RunWith(AppTestRunner.class)
public class VSProgramSeasonAdapterTest {
    @Test
    public void rowsAndSelection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback is an anonymous implementation that overrides nothing, and the seasons are
        // plain strings typed as Object.
        VSProgramSeasonAdapter adapter = new VSProgramSeasonAdapter(activity, new VSProgramViewModel(),
                Arrays.<Object>asList("s1", "s2"), new app.model.SeasonCallback() { });
        RecyclerView list = new RecyclerView(activity);
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        assertNotNull(holder.itemView.findViewById(R.id.nameTextView));
        // no selected season: nothing is looked at
        adapter.bindSeasons(list, null);
        adapter.bindSeasons(list, "");
        try {
            adapter.bindSeasons(list, "s1");
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
