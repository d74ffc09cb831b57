/*
 * Fills a VSProgramAdapter's list directly through getAlbumItems and checks counts, view types and
 * season boundaries. It then binds rows under different loaded counts on the view model to see
 * when the adapter asks for more. While not finished, a footer row is added only once there are
 * items.
 */
package com.bytedance.livesdk.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.depend.model.live.episode.AlbumItem;
import com.bytedance.android.livesdkapi.depend.model.live.episode.Episode;
import com.bytedance.livesdk.profile.view.viewholder.VSFooterViewHolder;
import com.bytedance.livesdk.profile.view.viewholder.VSProgramItemViewHolder;
import com.bytedance.livesdk.profile.viewmodel.VSProgramViewModel;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** The program list: episode rows, a footer while loading, season ends, and preloading near the end. */
@RunWith(AppTestRunner.class)
public class VSProgramAdapterTest {
    private static AlbumItem episode(String season) {
        AlbumItem item = new AlbumItem();
        item.type = 1;
        item.episode = new Episode();
        item.episode.seasonId = season;
        return item;
    }

    @Test
    public void rowsFooterSeasonsAndPreload() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VSProgramViewModel model = new VSProgramViewModel();
        VSProgramAdapter adapter = new VSProgramAdapter(model);
        adapter.setFinished(false);
        assertEquals(0, adapter.getItemCount()); // no lone footer
        List<AlbumItem> items = adapter.getAlbumItems();
        items.add(episode("a"));
        items.add(episode("a"));
        items.add(episode("b"));
        // Three episodes plus the footer make 4, and the footer at position 3 has view type 2.
        assertEquals(4, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(3));
        FrameLayout parent = new FrameLayout(activity);
        assertTrue(adapter.onCreateViewHolder(parent, 2) instanceof VSFooterViewHolder);
        // Seasons run a, a, b: position 0 is followed by the same season, position 1 by a
        // different one, and position 3 is the footer.
        assertFalse(adapter.isSeasonBoundary(0));
        assertTrue(adapter.isSeasonBoundary(1));
        assertFalse(adapter.isSeasonBoundary(3));

        model.setLoadedCount(10);
        VSProgramItemViewHolder holder = (VSProgramItemViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(holder, 2); // 10 - 2 > 3: no load
        assertEquals(-1, model.getRequestedOffset());
        model.setLoadedCount(3);
        // With 3 loaded, binding position 2 leaves 1 row ahead and the model records offset 3, the
        // loaded count. The later bind at position 1 leaves it at 3.
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(3, model.getRequestedOffset());
    }
}
