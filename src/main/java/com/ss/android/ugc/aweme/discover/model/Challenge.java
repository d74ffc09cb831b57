/*
 * Holds a challenge's id and display name, which Gson fills from the JSON keys named in the
 * annotations.
 */
package com.ss.android.ugc.aweme.discover.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A challenge (hashtag): its id and name. */
public class Challenge implements Serializable {
    /**
     * Stays null when the JSON has no such key.
     */
    @SerializedName("cid")
    public String cid;

    @SerializedName("cha_name")
    public String challengeName;

    public String getCid() {
        return cid;
    }

    public String getChallengeName() {
        return challengeName;
    }
}
