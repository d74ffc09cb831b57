/*
 * Opens a DitoFragment in a Robolectric activity through open, which optionally takes a page
 * context. It then checks the page's wiring: the list uses the page's own adapter, and the header
 * and footer containers sit under their groups. Container updates are stored only for container
 * names the page knows, and direct-update item changes reach the adapter as inserts.
 */
package com.bytedance.ies.ugc.aweme.dito.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.ChangeType;
import X.ContainerUpdate;
import X.DitoPageContext;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A Dito page opened on a screen as its host adds it: its skeleton, list and containers. */
@RunWith(AppTestRunner.class)
public class DitoFragmentTest {
    private static DitoFragment open() {
        return open(new DitoPageContext("test_page"));
    }

    private static DitoFragment open(DitoPageContext params) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoFragment page = new DitoFragment();
        page.setDitoParams(params);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void pageShowsItsListAndPlacesHeaderAndFooter() {
        DitoFragment page = open();
        assertNotNull(page.getRootLayout());
        // Identity checks: the list must use the page's own adapter, and each container's direct
        // parent must be its group.
        assertSame(page.getAdapter(), page.getDitoList().getAdapter());
        assertSame(page.getHeaderGroup(), page.getDitoHeaderContainer().getParent());
        assertSame(page.getFooterGroup(), page.getDitoFooterContainer().getParent());
    }

    @Test
    public void updateOfAnUnknownContainerIsNotApplied() {
        DitoFragment page = open();
        // "sidebar" is not a container the page knows, so neither the header nor the body live
        // data receives the update.
        page.updateContainer(new ContainerUpdate(ChangeType.ADD, "sidebar", 0, null));
        assertNull(page.getDataCenter().getHeaderContainerLive().getValue());
        assertNull(page.getDataCenter().getBodyContainerLive().getValue());
        ContainerUpdate header = new ContainerUpdate(ChangeType.ADD, "header", 0, null);
        page.updateContainer(header);
        // A header update is stored as the very same object in the header live data.
        assertSame(header, page.getDataCenter().getHeaderContainerLive().getValue());
    }

    @Test
    public void itemsAddedWithDirectUpdatesAreInsertedIntoTheList() {
        DitoPageContext params = new DitoPageContext("test_page");
        // Direct update is switched on before open, so the setting is in the context when the page
        // is created.
        params.setDirectUpdate(true);
        DitoFragment page = open(params);
        List<Integer> inserted = new ArrayList<>();
        // Records each insert as its start position followed by its count, so one insert at
        // position 0 gives [0, 1].
        page.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAll(Arrays.asList(positionStart, itemCount));
            }
        });
        BaseDitoModel<Object> model = new BaseDitoModel<Object>(page.getDitoViewModel(), new DitoTreeNode(null, "n1", null, null)) { };
        // ADD at index 0 with a one-item list takes the adapter from empty to one item.
        page.onItemsChanged(ChangeType.ADD, 0, Collections.singletonList(model));
        assertEquals(Arrays.asList(0, 1), inserted);
        assertEquals(1, page.getAdapter().getItemCount());
    }
}
