/*
 * Abstract base for a fragment that lists shelf goods. Subclasses must supply list setup,
 * clearing, a goods count and a reaction to loaded goods. The binding, dismissal, display-helper
 * and selection hooks here do nothing beyond a check on bindData's response argument, so
 * overriding them is optional.
 */
package com.bytedance.locallife.live.goodsshelves.ui;

import common.ShelfDisplayHelper;
import common.ShelfGoodsInfo;
import common.ShelfReportWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.locallife.live.goodsshelves.bean.LiveGoodsShelvesResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class BaseGoodsShelvesListFragment extends Fragment {
    /**
     * Assigned once in the constructor and read back by getShelfType.
     */
    public final int shelfType;

    public BaseGoodsShelvesListFragment(int type) {
        // The shelf type is always 1, whatever is passed in.
        this.shelfType = 1;
    }

    public BaseGoodsShelvesListFragment() {
        // Delegates with 0, which the other constructor ignores, so every instance ends up with
        // the same shelfType.
        this(0);
    }

    public abstract void initList();

    public void bindData(LiveGoodsShelvesResponse informClickResponse, ShelfReportWrapper reportWrapper, FragmentActivity context) {
        CheckNpeV2.throwNpe1(informClickResponse, 0);
    }

    public abstract void clearList();

    public abstract int getGoodsCount();

    public int getInitialPosition() {
        return 0;
    }

    public void onShelfDismiss(String dismissReason) {
    }

    public void setDisplayHelper(ShelfDisplayHelper shelfDisplayHelper) {
    }

    public abstract void onGoodsLoaded(int goodsSize, boolean isRefresh);

    public void onGoodsSelected(ShelfGoodsInfo goodsInfo) {
    }

    public int getShelfType() {
        return this.shelfType;
    }
}
