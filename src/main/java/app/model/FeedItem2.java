/*
 * Holds one feed entry as 71 immutable, nullable fields that kotlinx.serialization fills from
 * decoded data. A decoder collects the values and records which keys it found in three int
 * bitmasks, seen0, seen1 and seen2. It then passes everything to the long constructor, which keeps
 * a value only when its bit is set and stores null otherwise. Field order is the shared index:
 * field i uses bit i % 32 of the mask chosen by i / 32, and slot i of $childSerializers. Those
 * slots are filled only for the four List fields and the two UrlModel fields; the rest stay null.
 */
package app.model;

import lambdas.ExtraSerializerLambdas;
import lambdas.SerializerLambdas;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The annotation ties the class to the serialization plugin; the constructor passes
 * FeedItem2Serializer's descriptor when it reports missing fields.
 */
@Serializable
public final class FeedItem2 {
    /**
     * Companion is created at class load, together with $childSerializers. Each Lazy slot there
     * uses PUBLICATION mode, so concurrent first reads may run the initializer more than once, but
     * all callers see the single value that was stored.
     */
    public static final FeedItemCompanion Companion = new FeedItemCompanion();
    // Serializers of the fields that need one built on demand; all other slots are null.
    public static final Lazy[] $childSerializers = {
            null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(454)), null, null,
            null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(480)), null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(508)), null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ExtraSerializerLambdas(52)), null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(571)), null, null,
            null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(600)), null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null};
    /**
     * id is field 0: bit 0x1 of seen0 and slot 0 of $childSerializers. Every field is a boxed or
     * reference type, so null can stand for a key that was absent.
     */
    public final String id;
    public final String originId;
    public final String text;
    public final String intro;
    public final FeedRef parentObject;
    public final Integer rank;
    public final UserInfo user;
    /**
     * tags is field 7, bit 0x80 of seen0. The raw List carries no element type, so its contents
     * depend on the serializer in slot 7 of $childSerializers.
     */
    public final List tags;
    public final Integer playCount;
    public final String dynamicCover;
    public final Integer mediaPage;
    /**
     * Field 11, one of the two UrlModel fields, has a Lazy serializer at slot 11 of
     * $childSerializers.
     */
    public final UrlModel photoSummaryCover;
    public final String labelTitle;
    public final String author;
    public final String caption;
    public final Boolean isPass;
    public final Integer extraCount;
    /**
     * Field 17, the other UrlModel field, has its serializer in slot 17 of $childSerializers.
     */
    public final UrlModel avatarUrl;
    public final Integer isRelation;
    public final Long createdAt;
    public final FeedMedia media;
    public final Boolean isAd;
    public final Boolean isOwn;
    public final FeedLocation location;
    public final String mediaId;
    public final String mediaType;
    public final Integer mediaNum;
    public final Integer orderIndex;
    public final FeedLabel label;
    public final Integer dynamicType;
    public final Integer diggCount;
    public final String homePageStyle;
    /**
     * collections is field 32, the first field tracked by seen1 (bit 0x1), and has a Lazy
     * serializer in slot 32.
     */
    public final List collections;
    public final FeedShare shareInfo;
    public final String displayName;
    public final String voiceContent;
    public final Integer commentCount;
    public final String voiceUrl;
    public final String mediaName;
    public final Integer shareCount;
    public final FeedStats statistics;
    public final String shortUrl;
    public final Integer collectCount;
    public final Integer duration;
    public final Boolean isPrivate;
    public final Integer status;
    public final FeedRef originObject;
    /**
     * images is field 47, bit 0x8000 of seen1; slot 47 holds its serializer.
     */
    public final List images;
    public final Boolean isPublic;
    public final FeedMusic music;
    public final Integer width;
    public final Integer height;
    public final FeedVideo video;
    public final FeedStatus itemStatus;
    public final Integer itemType;
    public final FeedAnchor anchor;
    /**
     * extras is field 56, bit 0x1000000 of seen1; slot 56 holds its serializer.
     */
    public final List extras;
    public final Integer position;
    public final String shortId;
    public final String mediaCategory;
    public final String collectionsText;
    public final FeedTextInfo titleInfo;
    public final FeedInteraction interaction;
    public final String originName;
    public final String suggestText;
    public final String parentType;
    public final String parentId;
    public final Long startTime;
    public final Long endTime;
    public final FeedTextInfo descInfo;
    /**
     * level is the last field, index 70, tracked by bit 0x40 of seen2. A field added after it
     * needs one more slot in $childSerializers and the next bit of seen2.
     */
    public final Integer level;

    // Deserialization constructor: each bit of seen0..seen2 tells whether the matching field was present.
    public FeedItem2(int seen0, int seen1, int seen2, String id, String originId, String text, String intro,
            FeedRef parentObject, Integer rank, UserInfo user, List tags, Integer playCount, String dynamicCover,
            Integer mediaPage, UrlModel photoSummaryCover, String labelTitle, String author, String caption,
            Boolean isPass, Integer extraCount, UrlModel avatarUrl, Integer isRelation, Long createdAt,
            FeedMedia media, Boolean isAd, Boolean isOwn, FeedLocation location, String mediaId, String mediaType,
            Integer mediaNum, Integer orderIndex, FeedLabel label, Integer dynamicType, Integer diggCount,
            String homePageStyle, List collections, FeedShare shareInfo, String displayName, String voiceContent,
            Integer commentCount, String voiceUrl, String mediaName, Integer shareCount, FeedStats statistics,
            String shortUrl, Integer collectCount, Integer duration, Boolean isPrivate, Integer status,
            FeedRef originObject, List images, Boolean isPublic, FeedMusic music, Integer width, Integer height,
            FeedVideo video, FeedStatus itemStatus, Integer itemType, FeedAnchor anchor, List extras,
            Integer position, String shortId, String mediaCategory, String collectionsText, FeedTextInfo titleInfo,
            FeedInteraction interaction, String originName, String suggestText, String parentType, String parentId,
            Long startTime, Long endTime, FeedTextInfo descInfo, Integer level) {
        // No field is required, so this check never reports a missing one.
        if (((~seen0 & 0) | (~seen1 & 0) | (~seen2 & 0)) != 0) {
            // The second array gives the required bits for each mask, all zero here. The
            // descriptor lets the helper name the fields that were missing.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1, seen2}, new int[]{0, 0, 0}, FeedItem2Serializer.descriptor);
            // The helper throws on its own. This throw only ends the branch for the Java compiler,
            // so the final fields below count as definitely assigned.
            throw null;
        }
        // An argument is kept only if its bit is set. With seen0 = 0x5, id and text take their
        // arguments, while originId becomes null even if a non-null value was passed.
        this.id = (seen0 & 1) == 0 ? null : id;
        this.originId = (seen0 & 2) == 0 ? null : originId;
        this.text = (seen0 & 4) == 0 ? null : text;
        this.intro = (seen0 & 8) == 0 ? null : intro;
        this.parentObject = (seen0 & 0x10) == 0 ? null : parentObject;
        this.rank = (seen0 & 0x20) == 0 ? null : rank;
        this.user = (seen0 & 0x40) == 0 ? null : user;
        this.tags = (seen0 & 0x80) == 0 ? null : tags;
        this.playCount = (seen0 & 0x100) == 0 ? null : playCount;
        this.dynamicCover = (seen0 & 0x200) == 0 ? null : dynamicCover;
        this.mediaPage = (seen0 & 0x400) == 0 ? null : mediaPage;
        this.photoSummaryCover = (seen0 & 0x800) == 0 ? null : photoSummaryCover;
        this.labelTitle = (seen0 & 0x1000) == 0 ? null : labelTitle;
        this.author = (seen0 & 0x2000) == 0 ? null : author;
        this.caption = (seen0 & 0x4000) == 0 ? null : caption;
        this.isPass = (seen0 & 0x8000) == 0 ? null : isPass;
        this.extraCount = (seen0 & 0x10000) == 0 ? null : extraCount;
        this.avatarUrl = (seen0 & 0x20000) == 0 ? null : avatarUrl;
        this.isRelation = (seen0 & 0x40000) == 0 ? null : isRelation;
        this.createdAt = (seen0 & 0x80000) == 0 ? null : createdAt;
        this.media = (seen0 & 0x100000) == 0 ? null : media;
        this.isAd = (seen0 & 0x200000) == 0 ? null : isAd;
        this.isOwn = (seen0 & 0x400000) == 0 ? null : isOwn;
        this.location = (seen0 & 0x800000) == 0 ? null : location;
        this.mediaId = (seen0 & 0x1000000) == 0 ? null : mediaId;
        this.mediaType = (seen0 & 0x2000000) == 0 ? null : mediaType;
        this.mediaNum = (seen0 & 0x4000000) == 0 ? null : mediaNum;
        this.orderIndex = (seen0 & 0x8000000) == 0 ? null : orderIndex;
        this.label = (seen0 & 0x10000000) == 0 ? null : label;
        this.dynamicType = (seen0 & 0x20000000) == 0 ? null : dynamicType;
        this.diggCount = (seen0 & 0x40000000) == 0 ? null : diggCount;
        // 0x80000000 is the int sign bit, so when that bit is set the masked value is negative.
        // Comparing with 0 still gives the right result.
        this.homePageStyle = (seen0 & 0x80000000) == 0 ? null : homePageStyle;
        // From field 32 on, presence moves to seen1, restarting at bit 0x1.
        this.collections = (seen1 & 1) == 0 ? null : collections;
        this.shareInfo = (seen1 & 2) == 0 ? null : shareInfo;
        this.displayName = (seen1 & 4) == 0 ? null : displayName;
        this.voiceContent = (seen1 & 8) == 0 ? null : voiceContent;
        this.commentCount = (seen1 & 0x10) == 0 ? null : commentCount;
        this.voiceUrl = (seen1 & 0x20) == 0 ? null : voiceUrl;
        this.mediaName = (seen1 & 0x40) == 0 ? null : mediaName;
        this.shareCount = (seen1 & 0x80) == 0 ? null : shareCount;
        this.statistics = (seen1 & 0x100) == 0 ? null : statistics;
        this.shortUrl = (seen1 & 0x200) == 0 ? null : shortUrl;
        this.collectCount = (seen1 & 0x400) == 0 ? null : collectCount;
        this.duration = (seen1 & 0x800) == 0 ? null : duration;
        this.isPrivate = (seen1 & 0x1000) == 0 ? null : isPrivate;
        this.status = (seen1 & 0x2000) == 0 ? null : status;
        this.originObject = (seen1 & 0x4000) == 0 ? null : originObject;
        this.images = (seen1 & 0x8000) == 0 ? null : images;
        this.isPublic = (seen1 & 0x10000) == 0 ? null : isPublic;
        this.music = (seen1 & 0x20000) == 0 ? null : music;
        this.width = (seen1 & 0x40000) == 0 ? null : width;
        this.height = (seen1 & 0x80000) == 0 ? null : height;
        this.video = (seen1 & 0x100000) == 0 ? null : video;
        this.itemStatus = (seen1 & 0x200000) == 0 ? null : itemStatus;
        this.itemType = (seen1 & 0x400000) == 0 ? null : itemType;
        this.anchor = (seen1 & 0x800000) == 0 ? null : anchor;
        this.extras = (seen1 & 0x1000000) == 0 ? null : extras;
        this.position = (seen1 & 0x2000000) == 0 ? null : position;
        this.shortId = (seen1 & 0x4000000) == 0 ? null : shortId;
        this.mediaCategory = (seen1 & 0x8000000) == 0 ? null : mediaCategory;
        this.collectionsText = (seen1 & 0x10000000) == 0 ? null : collectionsText;
        this.titleInfo = (seen1 & 0x20000000) == 0 ? null : titleInfo;
        this.interaction = (seen1 & 0x40000000) == 0 ? null : interaction;
        this.originName = (seen1 & 0x80000000) == 0 ? null : originName;
        // seen2 covers fields 64 to 70 with bits 0x1 to 0x40; any higher bits in seen2 are
        // ignored.
        this.suggestText = (seen2 & 1) == 0 ? null : suggestText;
        this.parentType = (seen2 & 2) == 0 ? null : parentType;
        this.parentId = (seen2 & 4) == 0 ? null : parentId;
        this.startTime = (seen2 & 8) == 0 ? null : startTime;
        this.endTime = (seen2 & 0x10) == 0 ? null : endTime;
        this.descInfo = (seen2 & 0x20) == 0 ? null : descInfo;
        this.level = (seen2 & 0x40) == 0 ? null : level;
    }
}
