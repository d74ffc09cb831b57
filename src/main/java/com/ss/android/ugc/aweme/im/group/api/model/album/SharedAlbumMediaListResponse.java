/*
 * One Gson-mapped page of shared-album media, with the items from media_list and the paging values
 * next_cursor and has_more.
 */
package com.ss.android.ugc.aweme.im.group.api.model.album;

import com.bd.im.model.group.common.net.GroupBaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SharedAlbumMediaListResponse extends GroupBaseResponse {

    @SerializedName("media_list")
    public List<SharedAlbumMediaStruct> mediaList;

    /**
     * Primitive fields stay at their defaults when the key is absent, so nextCursor reads 0 and
     * hasMore reads false. mediaList stays null in that case.
     */
    @SerializedName("next_cursor")
    public long nextCursor;

    @SerializedName("has_more")
    public boolean hasMore;

    public final List<SharedAlbumMediaStruct> getMediaList() {
        return this.mediaList;
    }

    public final long getNextCursor() {
        return this.nextCursor;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }
}
