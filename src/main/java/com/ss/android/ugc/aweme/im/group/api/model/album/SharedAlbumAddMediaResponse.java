/*
 * Gson maps the JSON key "media" onto one SharedAlbumMediaStruct, alongside the fields inherited
 * from GroupBaseResponse.
 */
package com.ss.android.ugc.aweme.im.group.api.model.album;

import com.bd.im.model.group.common.net.GroupBaseResponse;
import com.google.gson.annotations.SerializedName;

public final class SharedAlbumAddMediaResponse extends GroupBaseResponse {

    @SerializedName("media")
    public SharedAlbumMediaStruct media;
}
