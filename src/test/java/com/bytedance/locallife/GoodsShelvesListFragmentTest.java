/*
 * Checks a minimal shelf list fragment once it is committed to an activity. It reports shelf type
 * 1 even though its constructor passes 2, and it binds an empty response with a null second
 * argument. It throws NullPointerException when the response itself is null.
 */
package com.bytedance.locallife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.locallife.live.goodsshelves.bean.LiveGoodsShelvesResponse;
import com.bytedance.locallife.live.goodsshelves.ui.BaseGoodsShelvesListFragment;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A live room's goods shelf list, shown in its activity; binding needs the shelf's response. */
@RunWith(AppTestRunner.class)
public class GoodsShelvesListFragmentTest {
    /**
     * Draws and loads nothing; it only stores the size handed to onGoodsLoaded, and clearList
     * resets that store to 0.
     */
    public static class ShelfList extends BaseGoodsShelvesListFragment {
        int loaded = -1;

        public ShelfList() {
            super(2);
        }

        @Override
        public void initList() {
        }

        @Override
        public void clearList() {
            loaded = 0;
        }

        @Override
        public int getGoodsCount() {
            // The start value -1 marks that nothing is loaded yet; max(-1, 0) reports it as 0
            // goods.
            return Math.max(loaded, 0);
        }

        @Override
        public void onGoodsLoaded(int goodsSize, boolean isRefresh) {
            loaded = goodsSize;
        }
    }

    @Test
    public void shelfListIsAlwaysTheFirstShelfTypeAndRefusesAMissingResponse() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShelfList list = new ShelfList();
        // commitNow adds the fragment synchronously and without a container, so isAdded already
        // holds on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(list, "shelf").commitNow();
        assertTrue(list.isAdded());
        assertEquals(1, list.getShelfType());
        list.bindData(new LiveGoodsShelvesResponse(), null, activity);
        try {
            list.bindData(null, null, activity);
            throw new AssertionError("a missing response was bound");
        } catch (NullPointerException expected) {
        }
    }
}
