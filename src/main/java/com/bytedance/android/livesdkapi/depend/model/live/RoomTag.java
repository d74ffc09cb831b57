/*
 * Enum with a single constant whose roomTag field always serializes as "screen_shot" under the key
 * roomTag.
 */
package com.bytedance.android.livesdkapi.depend.model.live;

import com.google.gson.annotations.SerializedName;

public enum RoomTag {
    SCREEN_SHOT;

    @SerializedName("roomTag")
    public final String roomTag = "screen_shot";
}
