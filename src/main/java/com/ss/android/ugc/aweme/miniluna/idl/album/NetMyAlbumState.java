/*
 * Gson model of a user's album state. Its boxed fields stay null when absent.
 */
package com.ss.android.ugc.aweme.miniluna.idl.album;

import com.google.gson.annotations.SerializedName;

public final class NetMyAlbumState {
    @SerializedName("count_purchased")
    public Integer countPurchased;
    @SerializedName("is_collected")
    public Boolean isCollected;

    public NetMyAlbumState(Boolean bool) {
        // countPurchased is left null here.
        this.isCollected = bool;
    }
}
