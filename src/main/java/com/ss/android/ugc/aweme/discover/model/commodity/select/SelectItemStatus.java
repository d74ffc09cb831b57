package com.ss.android.ugc.aweme.discover.model.commodity.select;

/** The status a selected entry of a search filter carries: which entry it selects. */
public class SelectItemStatus {
    public final String itemId;

    public SelectItemStatus(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toString() {
        return String.valueOf(itemId);
    }
}
