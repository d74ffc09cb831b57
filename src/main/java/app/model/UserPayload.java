/*
 * Holds one decoded user profile as forty-four nullable public final fields, filled only by the
 * constructor below. One int carries only 32 presence bits, so the decoder passes two masks. The
 * mask i covers the first 32 fields, from uid to lastSeen, and i2 covers the remaining twelve,
 * from slogan to remark. Each field copies its argument when its bit is set and is otherwise null.
 * The avatar field is the only one with a serializer in childSerializers, held as a lazily built
 * entry at the avatar's index.
 */
package app.model;

import Y.IndexedInitializer;

import com.bytedance.kmp.aweme.TextExtraStructV2$$serializer;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserPayload {
    public static final UserPayloadCompanion Companion = new UserPayloadCompanion();
    /**
     * Fields are numbered in declaration order. Field n below 32 uses bit n of i, and field n from
     * 32 up uses bit n − 32 of i2.
     */
    public final Integer uid;
    public final Integer followerCount;
    public final String nickname;
    public final Integer followingCount;
    public final String signature;
    public final String region;
    public final Boolean verified;
    public final String avatarUri;
    public final String coverUrl;
    public final String secUid;
    public final Integer likeCount;
    public final String bio;
    public final String school;
    public final String company;
    public final Integer videoCount;
    public final Integer workCount;
    /**
     * gender and the other text fields are stored as decoded strings; this class does no parsing
     * or format check on them.
     */
    public final String gender;
    public final String language;
    public final String ipLocation;
    public final String timezone;
    public final String birthday;
    public final Integer score;
    public final Integer level;
    public final Integer badgeCount;
    public final Long createTime;
    /**
     * avatar is field 25, which matches both its presence bit 2^25 = 33554432 and the single
     * non-null slot in childSerializers.
     */
    public final UrlModel avatar;
    public final Integer vipLevel;
    public final String habitat;
    public final Integer rank;
    public final Integer fanCount;
    public final Integer topCount;
    /**
     * lastSeen is field 31, the last one that fits in i. Its bit is the sign bit, so any mask with
     * lastSeen present is negative.
     */
    public final Long lastSeen;
    /**
     * slogan begins the second mask: field 32 maps to bit 0 of i2.
     */
    public final String slogan;
    public final String tagline;
    public final String motto;
    public final String hobby;
    public final String website;
    public final String email;
    public final String phone;
    public final Integer status;
    public final Integer flags;
    public final Integer extra;
    public final Boolean verifiedFlag;
    public final String remark;
    /**
     * Only index 25 holds a value and every other slot is null. The Lazy uses PUBLICATION mode, so
     * under contention its initializer may run more than once, but every caller sees the first
     * value stored.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer(616)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

    // Deserialization constructor: the bits of i and i2 mark which fields were present.
    public UserPayload(int i, int i2, Integer num, Integer num2, String str, Integer num3, String str2, String str3, Boolean bool, String str4, String str5, String str6, Integer num4, String str7, String str8, String str9, Integer num5, Integer num6, String str10, String str11, String str12, String str13, String str14, Integer num7, Integer num8, Integer num9, Long l, UrlModel urlModel, Integer num10, String str15, Integer num11, Integer num12, Integer num13, Long l2, String str16, String str17, String str18, String str19, String str20, String str21, String str22, Integer num14, Integer num15, Integer num16, Boolean bool2, String str23) {
        // Both required masks are 0, so no field is mandatory and this branch cannot be entered;
        // any mix of present and absent fields decodes.
        if (((i & 0) | 0) != 0) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{i, i2}, new int[]{0, 0}, TextExtraStructV2$$serializer.INSTANCE.getDescriptor());
            // The throw makes this branch end abruptly, so Java does not require the final fields
            // to be assigned on this path.
            throw null;
        }
        // Each test keeps the argument only when its bit is set. A clear bit discards even a
        // non-null argument, and an absent key and an explicit null both end as null.
        if ((i & 1) == 0) {
            this.uid = null;
        } else {
            this.uid = num;
        }
        if ((i & 2) == 0) {
            this.followerCount = null;
        } else {
            this.followerCount = num2;
        }
        if ((i & 4) == 0) {
            this.nickname = null;
        } else {
            this.nickname = str;
        }
        if ((i & 8) == 0) {
            this.followingCount = null;
        } else {
            this.followingCount = num3;
        }
        if ((i & 16) == 0) {
            this.signature = null;
        } else {
            this.signature = str2;
        }
        if ((i & 32) == 0) {
            this.region = null;
        } else {
            this.region = str3;
        }
        if ((i & 64) == 0) {
            this.verified = null;
        } else {
            this.verified = bool;
        }
        if ((i & 128) == 0) {
            this.avatarUri = null;
        } else {
            this.avatarUri = str4;
        }
        if ((i & 256) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = str5;
        }
        if ((i & 512) == 0) {
            this.secUid = null;
        } else {
            this.secUid = str6;
        }
        if ((i & 1024) == 0) {
            this.likeCount = null;
        } else {
            this.likeCount = num4;
        }
        if ((i & 2048) == 0) {
            this.bio = null;
        } else {
            this.bio = str7;
        }
        if ((i & 4096) == 0) {
            this.school = null;
        } else {
            this.school = str8;
        }
        if ((i & 8192) == 0) {
            this.company = null;
        } else {
            this.company = str9;
        }
        if ((i & 16384) == 0) {
            this.videoCount = null;
        } else {
            this.videoCount = num5;
        }
        if ((32768 & i) == 0) {
            this.workCount = null;
        } else {
            this.workCount = num6;
        }
        if ((65536 & i) == 0) {
            this.gender = null;
        } else {
            this.gender = str10;
        }
        if ((131072 & i) == 0) {
            this.language = null;
        } else {
            this.language = str11;
        }
        if ((262144 & i) == 0) {
            this.ipLocation = null;
        } else {
            this.ipLocation = str12;
        }
        if ((524288 & i) == 0) {
            this.timezone = null;
        } else {
            this.timezone = str13;
        }
        if ((1048576 & i) == 0) {
            this.birthday = null;
        } else {
            this.birthday = str14;
        }
        if ((2097152 & i) == 0) {
            this.score = null;
        } else {
            this.score = num7;
        }
        if ((4194304 & i) == 0) {
            this.level = null;
        } else {
            this.level = num8;
        }
        if ((8388608 & i) == 0) {
            this.badgeCount = null;
        } else {
            this.badgeCount = num9;
        }
        if ((16777216 & i) == 0) {
            this.createTime = null;
        } else {
            this.createTime = l;
        }
        // urlModel is stored by reference; this constructor builds no UrlModel of its own.
        if ((33554432 & i) == 0) {
            this.avatar = null;
        } else {
            this.avatar = urlModel;
        }
        if ((67108864 & i) == 0) {
            this.vipLevel = null;
        } else {
            this.vipLevel = num10;
        }
        if ((134217728 & i) == 0) {
            this.habitat = null;
        } else {
            this.habitat = str15;
        }
        if ((268435456 & i) == 0) {
            this.rank = null;
        } else {
            this.rank = num11;
        }
        if ((536870912 & i) == 0) {
            this.fanCount = null;
        } else {
            this.fanCount = num12;
        }
        if ((1073741824 & i) == 0) {
            this.topCount = null;
        } else {
            this.topCount = num13;
        }
        // Integer.MIN_VALUE is 0x80000000, bit 31. For example, i = Integer.MIN_VALUE | 1 keeps
        // only uid and lastSeen from the first mask.
        if ((i & Integer.MIN_VALUE) == 0) {
            this.lastSeen = null;
        } else {
            this.lastSeen = l2;
        }
        // From here on, presence comes from i2, not i; testing i here would read bits that belong
        // to the first 32 fields.
        if ((i2 & 1) == 0) {
            this.slogan = null;
        } else {
            this.slogan = str16;
        }
        if ((i2 & 2) == 0) {
            this.tagline = null;
        } else {
            this.tagline = str17;
        }
        if ((i2 & 4) == 0) {
            this.motto = null;
        } else {
            this.motto = str18;
        }
        if ((i2 & 8) == 0) {
            this.hobby = null;
        } else {
            this.hobby = str19;
        }
        if ((i2 & 16) == 0) {
            this.website = null;
        } else {
            this.website = str20;
        }
        if ((i2 & 32) == 0) {
            this.email = null;
        } else {
            this.email = str21;
        }
        if ((i2 & 64) == 0) {
            this.phone = null;
        } else {
            this.phone = str22;
        }
        if ((i2 & 128) == 0) {
            this.status = null;
        } else {
            this.status = num14;
        }
        if ((i2 & 256) == 0) {
            this.flags = null;
        } else {
            this.flags = num15;
        }
        if ((i2 & 512) == 0) {
            this.extra = null;
        } else {
            this.extra = num16;
        }
        if ((i2 & 1024) == 0) {
            this.verifiedFlag = null;
        } else {
            this.verifiedFlag = bool2;
        }
        // remark is field 43, so 43 − 32 = 11 and its mask is 2^11 = 2048. With every field
        // present, i is -1 and i2 is 2^12 − 1 = 4095.
        if ((i2 & 2048) == 0) {
            this.remark = null;
        } else {
            this.remark = str23;
        }
    }
}
