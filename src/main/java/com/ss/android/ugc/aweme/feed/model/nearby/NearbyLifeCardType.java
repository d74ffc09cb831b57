package com.ss.android.ugc.aweme.feed.model.nearby;

/**
 * The nearby life cards' template types. The first commit gives no numbers for them; they are
 * numbered in this order from 0 here.
 */
public enum NearbyLifeCardType {
    NOTHING(0),
    LIFE_CARD_POI_DETAIL(1),
    LIFE_CARD_MULTI_POI_DETAIL(2),
    LIFE_CARD_POI_RANK(3);

    private final int type;

    NearbyLifeCardType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
