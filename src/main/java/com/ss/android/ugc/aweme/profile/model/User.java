/*
 * Holds one user as the API sends it. Gson fills the fields from the JSON names in each
 * SerializedName, and the nested UserAdapter reads and writes a twelve-field subset in the Wire
 * protobuf form, with tags 1 to 12. Identity rests on uid alone, so equals and hashCode ignore
 * every other field, and a user without a uid equals only itself. clone makes a shallow copy.
 * Fields outside the wire subset, such as the counts, remarkName and registerTime, come back from
 * decode at their defaults of 0, null or false.
 */
package com.ss.android.ugc.aweme.profile.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.IOException;
import java.io.Serializable;

/** A user (an item's author, the signed-in user, a commenter) as the API sends it. */
public class User implements Serializable, Cloneable {
    /**
     * One adapter instance serves every user. UserAdapter has no fields of its own, so each call
     * works only on the User passed to it.
     */
    public static final ProtoAdapter<User> ADAPTER = new UserAdapter();

    @SerializedName("uid")
    public String uid;
    @SerializedName("sec_uid")
    public String secUid;
    @SerializedName("short_id")
    public String shortId;
    @SerializedName("unique_id")
    public String uniqueId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("remark_name")
    public String remarkName;
    @SerializedName("signature")
    public String signature;
    @SerializedName("avatar_thumb")
    public UrlModel avatarThumb;
    @SerializedName("avatar_medium")
    public UrlModel avatarMedium;
    @SerializedName("avatar_larger")
    public UrlModel avatarLarger;
    @SerializedName("follow_status")
    public int followStatus;
    @SerializedName("follower_status")
    public int followerStatus;
    @SerializedName("follower_count")
    public int followerCount;
    @SerializedName("following_count")
    public int followingCount;
    @SerializedName("aweme_count")
    public int awemeCount;
    @SerializedName("is_block")
    public boolean isBlock;
    /**
     * transient keeps this flag out of Java serialization, and Gson skips transient fields by
     * default. It therefore never comes from the API JSON and stays false until code sets it.
     */
    public transient boolean phoneBinded;
    @SerializedName("secret")
    public boolean secret;
    @SerializedName("live_status")
    public int liveStatus;
    @SerializedName("room_id")
    public long roomId;
    /** The live room the user is broadcasting in, as the room's JSON; null when not live. */
    @SerializedName("room_data")
    public String roomData;
    @SerializedName("enterprise_verify_reason")
    public String enterpriseVerifyReason;
    @SerializedName("custom_verify")
    public String customVerify;
    @SerializedName("verification_type")
    public int verificationType;
    /** The viewer chose not to see this user's items (1). */
    @SerializedName("user_not_see")
    public int userNotSee;
    /** Why the last follow failed (1: the other side must approve). */
    @SerializedName("follow_status_err_code")
    public int followStatusErrCode;
    /** When the account was made, in seconds. */
    @SerializedName("register_time")
    public long registerTime;
    /** The cover of the user's live room. */
    @SerializedName("room_cover")
    public UrlModel roomCover;
    @SerializedName("with_star_atlas_entry")
    public boolean withStarAtlasEntry;

    public User() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSecUid() {
        return secUid;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public String getShortId() {
        return shortId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The nickname (the same as {@link #getNickname()}). */
    public String getNickName() {
        return nickname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /** The nickname the user chose, whatever remark the viewer gave them. */
    public String getRealNickName() {
        return nickname;
    }

    /** The name to show: the viewer's remark when there is one, else the nickname. */
    public String getDisplayName() {
        // An empty remark counts as none. With remarkName "" and nickname "river", this gives
        // "river"; with remark "coach", it gives "coach". With no remark and a null nickname, it
        // returns null.
        return TextUtils.isEmpty(remarkName) ? nickname : remarkName;
    }

    public String getSignature() {
        return signature;
    }

    public UrlModel getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(UrlModel avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public UrlModel getAvatarMedium() {
        return avatarMedium;
    }

    public UrlModel getAvatarLarger() {
        return avatarLarger;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getAwemeCount() {
        return awemeCount;
    }

    /** Whether the signed-in user has bound a phone number (the account service sets it). */
    public boolean isPhoneBinded() {
        return phoneBinded;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    /** Live now: the server's live status 1. */
    public boolean isLive() {
        // Only the exact value 1 counts as live; 0 and any other status read as not live.
        return liveStatus == 1;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getEnterpriseVerifyReason() {
        return enterpriseVerifyReason;
    }

    public String getCustomVerify() {
        return customVerify;
    }

    public boolean isEnterpriseVerified() {
        // A null reason and an empty reason both read as not verified; customVerify plays no part
        // here.
        return !TextUtils.isEmpty(enterpriseVerifyReason);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        // A null uid makes this false even against another user whose uid is also null. A user
        // with uid "42" equals any other user with uid "42", whatever their nicknames or counts,
        // and instanceof lets subclasses compare equal too.
        return uid != null && uid.equals(((User) o).uid);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: users that are equal by uid get the same hash. Every user
        // without a uid hashes to 0, which is consistent because such users never equal one
        // another.
        return uid == null ? 0 : uid.hashCode();
    }

    /** Wire form: 1 uid, 2 sec_uid, 3 nickname, 4 avatar_thumb, 5 follow_status, 6 avatar_medium,
     * 7 avatar_larger, 8 unique_id, 9 signature, 10 follower_status, 11 secret, 12 live_status. */
    /** A copy of this user (its fields shared, not copied). */
    @Override
    public User clone() {
        try {
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            // User implements Cloneable, so Object.clone does not throw here. The AssertionError
            // only turns the checked exception into a failure that should never be reached.
            throw new AssertionError(e);
        }
    }

    static final class UserAdapter extends ProtoAdapter<User> {
        UserAdapter() {
            // LENGTH_DELIMITED means a User is written as a length-prefixed message, so
            // encodedSize must give exactly the number of bytes that encode writes.
            super(FieldEncoding.LENGTH_DELIMITED, User.class);
        }

        @Override
        public int encodedSize(User v) {
            // This sum must use the same tags and the same null guards as encode, field for field.
            // If a field is added to one method and not the other, the length prefix no longer
            // matches the bytes written. A null avatar adds 0 here because encode writes nothing
            // for it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, v.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, v.secUid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, v.nickname)
                    + (v.avatarThumb == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(4, v.avatarThumb))
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, v.followStatus)
                    + (v.avatarMedium == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(6, v.avatarMedium))
                    + (v.avatarLarger == null ? 0 : UrlModel.ADAPTER.encodedSizeWithTag(7, v.avatarLarger))
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, v.uniqueId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, v.signature)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, v.followerStatus)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, v.secret)
                    + ProtoAdapter.INT32.encodedSizeWithTag(12, v.liveStatus);
        }

        @Override
        public void encode(ProtoWriter w, User v) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(w, 1, v.uid);
            ProtoAdapter.STRING.encodeWithTag(w, 2, v.secUid);
            ProtoAdapter.STRING.encodeWithTag(w, 3, v.nickname);
            // The avatar messages are written only when present. On decode, a missing tag leaves
            // the field null.
            if (v.avatarThumb != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 4, v.avatarThumb);
            }
            ProtoAdapter.INT32.encodeWithTag(w, 5, v.followStatus);
            if (v.avatarMedium != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 6, v.avatarMedium);
            }
            if (v.avatarLarger != null) {
                UrlModel.ADAPTER.encodeWithTag(w, 7, v.avatarLarger);
            }
            ProtoAdapter.STRING.encodeWithTag(w, 8, v.uniqueId);
            ProtoAdapter.STRING.encodeWithTag(w, 9, v.signature);
            ProtoAdapter.INT32.encodeWithTag(w, 10, v.followerStatus);
            ProtoAdapter.BOOL.encodeWithTag(w, 11, v.secret);
            ProtoAdapter.INT32.encodeWithTag(w, 12, v.liveStatus);
        }

        @Override
        public User decode(ProtoReader r) throws IOException {
            User u = new User();
            long token = r.beginMessage();
            // Reads tags until nextTag returns -1 at the end of the message. If a tag appears
            // twice, the last value wins, because each case simply assigns.
            for (int tag = r.nextTag(); tag != -1; tag = r.nextTag()) {
                switch (tag) {
                    case 1: u.uid = ProtoAdapter.STRING.decode(r); break;
                    case 2: u.secUid = ProtoAdapter.STRING.decode(r); break;
                    case 3: u.nickname = ProtoAdapter.STRING.decode(r); break;
                    case 4: u.avatarThumb = UrlModel.ADAPTER.decode(r); break;
                    case 5: u.followStatus = ProtoAdapter.INT32.decode(r); break;
                    case 6: u.avatarMedium = UrlModel.ADAPTER.decode(r); break;
                    case 7: u.avatarLarger = UrlModel.ADAPTER.decode(r); break;
                    case 8: u.uniqueId = ProtoAdapter.STRING.decode(r); break;
                    case 9: u.signature = ProtoAdapter.STRING.decode(r); break;
                    case 10: u.followerStatus = ProtoAdapter.INT32.decode(r); break;
                    case 11: u.secret = ProtoAdapter.BOOL.decode(r); break;
                    case 12: u.liveStatus = ProtoAdapter.INT32.decode(r); break;
                    // Unknown tags are skipped rather than treated as errors, so the fields that
                    // follow them still decode.
                    default: r.skip();
                }
            }
            // Closes the message opened by beginMessage, passing back its token. It must come
            // after the loop, once every tag has been read.
            r.endMessage(token);
            return u;
        }
    }
}
