/*
 * Measures, writes and parses twenty-two protobuf message types through the Wire ProtoAdapter API,
 * each adapter instance bound to one type by the adapterType integer fixed at construction. The
 * four final overrides at the end switch on that integer and forward to per-type helpers, so
 * adapterType 17 sends encodedSize, encode, decode and redact to the Trends helpers. Each type's
 * size and encode helpers walk the same fields with the same tags and scalar adapters, which keeps
 * the computed size equal to the bytes written. Decoders start from an empty struct, assign fields
 * as their tags arrive and skip other tags; redact helpers return their argument untouched.
 */
package com.squareup.wire

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.share.ShareInfo
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.ugc.aweme.ArticleInfoStruct
import com.ss.ugc.aweme.AwemeLiteInteractionStruct
import com.ss.ugc.aweme.BackGroundGradientStruct
import com.ss.ugc.aweme.BigThumb
import com.ss.ugc.aweme.BitrateAudioStruct
import com.ss.ugc.aweme.BitrateMetaStruct
import com.ss.ugc.aweme.BitrateUrlStruct
import com.ss.ugc.aweme.CollectTrends
import com.ss.ugc.aweme.CommentBarStruct
import com.ss.ugc.aweme.CommentPermissionInfo
import com.ss.ugc.aweme.CommerceStickerStruct
import com.ss.ugc.aweme.CommerceStickerUnlockStruct
import com.ss.ugc.aweme.EcoSystemSurveyInfo
import com.ss.ugc.aweme.FeedCommentConfigStruct
import com.ss.ugc.aweme.FeedComponentCtrl
import com.ss.ugc.aweme.HotTrendsLabelStruct
import com.ss.ugc.aweme.ImageChallengeStruct
import com.ss.ugc.aweme.ImageCommentStruct
import com.ss.ugc.aweme.ImageUrlStruct
import com.ss.ugc.aweme.NowPostInfo
import com.ss.ugc.aweme.SeriesStatsStruct
import com.ss.ugc.aweme.SharePostInfo
import com.ss.ugc.aweme.TCVideoRedPacketStruct
import com.ss.ugc.aweme.TrendsInfo
import com.ss.ugc.aweme.TrendsMaterial
import com.ss.ugc.aweme.UnifiedMusicGroupStruct
import com.ss.ugc.aweme.VSearchTagStruct
import com.ss.ugc.aweme.VisualSearchStructV3
import com.ss.ugc.aweme.YummeUserStatisticsStruct

/**
 * The class is open, yet every member shown is final, since Kotlin members are final unless marked
 * open and the overrides say final, so a subclass cannot change how any of the twenty-two types is
 * handled. The type argument is Any, and each helper narrows the value with an `as` cast, so
 * giving an adapter a struct of another class than its adapterType expects ends in
 * ClassCastException before any byte is counted or written.
 */
open class APAdapterS1S0000000_11 : ProtoAdapter<Any> {
    // Selects which message type this adapter instance handles.
    val adapterType: Int

    /**
     * Total encoded length of a BackGroundGradientStruct: each of the three STRING fields costs a
     * one-byte key, a varint length and its UTF-8 bytes, and Wire charges nothing for a null
     * field. With startColor = "abc" and the other two null the sum is 1 + 1 + 3 = 5, plus
     * whatever unknownFields() holds, which is added as a raw byte count.
     */
    fun encodedSizeBackGroundGradient(value: Any): Int = with(value as BackGroundGradientStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, startColor) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, endColor) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, centerColor) +
        this.unknownFields().size
    }

    /**
     * Sizes a BitrateAudioStruct. Tag 1 delegates to BitrateMetaStruct.ADAPTER, whose
     * encodedSizeWithTag counts the key, the length prefix and the nested body. Tag 2 is a varint,
     * so audioQuality = 300, which has nine significant bits, costs 1 key byte plus 2 value bytes,
     * 3 in all.
     */
    fun encodedSizeBitrateAudio(value: Any): Int = with(value as BitrateAudioStruct) {
        BitrateMetaStruct.ADAPTER.encodedSizeWithTag(1, audioMeta) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, audioQuality) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, audioExtra) +
        this.unknownFields().size
    }

    /**
     * Sizes a BitrateUrlStruct from its three STRING URLs. The length prefix is itself a varint
     * and grows to two bytes once a string reaches 128 UTF-8 bytes, so a 200-byte mainUrl costs 1
     * + 2 + 200 = 203.
     */
    fun encodedSizeBitrateUrl(value: Any): Int = with(value as BitrateUrlStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, mainUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, backupUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, fallbackUrl) +
        this.unknownFields().size
    }

    /**
     * Sizes an EcoSystemSurveyInfo whose three fields are all STRING, satiScore included. Lengths
     * are counted in UTF-8 bytes, not characters: a one-character "é" occupies 2 bytes, so that
     * field costs 1 + 1 + 2 = 4.
     */
    fun encodedSizeEcoSystemSurvey(value: Any): Int = with(value as EcoSystemSurveyInfo) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, insertTagList) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, satiScore) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, extra) +
        this.unknownFields().size
    }

    /**
     * Sizes a FeedComponentCtrl made of eight BOOL flags on tags 1 to 8. A BOOL is a one-byte
     * varint after a one-byte key, and Wire writes any non-null value, false included, so eight
     * set flags total 16 bytes and eight null flags total 0 before unknownFields() is added.
     */
    fun encodedSizeFeedComponent(value: Any): Int = with(value as FeedComponentCtrl) {
        ProtoAdapter.BOOL.encodedSizeWithTag(1, showAnchor) +
        ProtoAdapter.BOOL.encodedSizeWithTag(2, showMix) +
        ProtoAdapter.BOOL.encodedSizeWithTag(3, showHotspot) +
        ProtoAdapter.BOOL.encodedSizeWithTag(4, showToutiao) +
        ProtoAdapter.BOOL.encodedSizeWithTag(5, showXigua) +
        ProtoAdapter.BOOL.encodedSizeWithTag(6, showVs) +
        ProtoAdapter.BOOL.encodedSizeWithTag(7, showSearch) +
        ProtoAdapter.BOOL.encodedSizeWithTag(8, showRelateRec) +
        this.unknownFields().size
    }

    /**
     * Sizes an ImageChallengeStruct: seven strings around one INT32, insertIndex at tag 5. INT32
     * sign-extends negative values to 64 bits before varint encoding, so insertIndex = -1 costs 1
     * + 10 = 11 bytes, while 0 costs 1 + 1 = 2.
     */
    fun encodedSizeImageChallenge(value: Any): Int = with(value as ImageChallengeStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, configId) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, inputText) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, insertText) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, insertSubText) +
        ProtoAdapter.INT32.encodedSizeWithTag(5, insertIndex) +
        ProtoAdapter.STRING.encodedSizeWithTag(6, insertButtonText) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, innerText) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, innerPublishText) +
        this.unknownFields().size
    }

    /**
     * Sizes an ImageCommentStruct over tags 1 to 10. Every key here fits one byte because a key is
     * (tag << 3) | wireType and stays below 128 up to tag 15; tag 10 as a string gives 82.
     * imageCommentVersion and commentType are INT32 varints, the rest STRING.
     */
    fun encodedSizeImageComment(value: Any): Int = with(value as ImageCommentStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, commentId) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, itemId) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, itemDesc) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, itemUserId) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, itemUserName) +
        ProtoAdapter.INT32.encodedSizeWithTag(6, imageCommentVersion) +
        ProtoAdapter.INT32.encodedSizeWithTag(7, commentType) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, commentHighlightText) +
        ProtoAdapter.STRING.encodedSizeWithTag(9, commentHighlightSchema) +
        ProtoAdapter.STRING.encodedSizeWithTag(10, commentAwemeExtra) +
        this.unknownFields().size
    }

    /**
     * Sizes a SeriesStatsStruct of six INT64 counters. Varints carry seven payload bits per byte,
     * so playVv = 1,000,000, which needs 20 bits, takes 3 value bytes and 4 with its key; a
     * negative INT64 always takes 10 value bytes.
     */
    fun encodedSizeSeriesStats(value: Any): Int = with(value as SeriesStatsStruct) {
        ProtoAdapter.INT64.encodedSizeWithTag(1, playVv) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, collectVv) +
        ProtoAdapter.INT64.encodedSizeWithTag(3, currentEpisode) +
        ProtoAdapter.INT64.encodedSizeWithTag(4, updatedToEpisode) +
        ProtoAdapter.INT64.encodedSizeWithTag(5, totalEpisode) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, lastAddedItemTime) +
        this.unknownFields().size
    }

    /**
     * Sizes a SharePostInfo. Tags 3 and 7 are INT32 and tag 6 is BOOL; each tag's adapter must be
     * the same one decodeSharePost uses, since the bytes alone do not tell the reader which Kotlin
     * type to produce.
     */
    fun encodedSizeSharePost(value: Any): Int = with(value as SharePostInfo) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, shareText) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, shareType) +
        ProtoAdapter.INT32.encodedSizeWithTag(3, isOpenPlatform) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, openPlatformKey) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, shareBackupReason) +
        ProtoAdapter.BOOL.encodedSizeWithTag(6, needShareBackup) +
        ProtoAdapter.INT32.encodedSizeWithTag(7, needShareTextToComment) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, shareTextCommentId) +
        this.unknownFields().size
    }

    /**
     * Sizes a TCVideoRedPacketStruct: strings on tags 1 to 5 and 7, INT32 on 6 and 8, BOOL on 9.
     * firstShowTime is carried as text, so it costs its UTF-8 length plus two bytes for key and
     * length while shorter than 128 bytes.
     */
    fun encodedSizeTCVideoRedPacket(value: Any): Int = with(value as TCVideoRedPacketStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, videoRedPacketUri) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, videoRedPacketUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, videoRedPacketId) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, videoRedPacketOrderId) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, firstShowTime) +
        ProtoAdapter.INT32.encodedSizeWithTag(6, videoRedPacketType) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, couponId) +
        ProtoAdapter.INT32.encodedSizeWithTag(8, scope) +
        ProtoAdapter.BOOL.encodedSizeWithTag(9, isVisible) +
        this.unknownFields().size
    }

    /**
     * Sizes a UnifiedMusicGroupStruct. Eight fields are varints or strings; mediumCoverUrl at tag
     * 4 is a nested UrlModel measured by UrlModel.ADAPTER, which adds its key, its length prefix
     * and its own body, so a UrlModel whose body is 40 bytes adds 1 + 1 + 40 = 42.
     */
    fun encodedSizeUnifiedMusicGroup(value: Any): Int = with(value as UnifiedMusicGroupStruct) {
        ProtoAdapter.INT64.encodedSizeWithTag(1, songId) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, title) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, author) +
        UrlModel.ADAPTER.encodedSizeWithTag(4, mediumCoverUrl) +
        ProtoAdapter.INT64.encodedSizeWithTag(5, ugId) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, useCount) +
        ProtoAdapter.INT64.encodedSizeWithTag(7, musicId) +
        ProtoAdapter.INT64.encodedSizeWithTag(8, majorUgId) +
        ProtoAdapter.INT64.encodedSizeWithTag(9, minorUgId) +
        this.unknownFields().size
    }

    /**
     * Sizes a VSearchTagStruct, which has no tag 3: the sum jumps from tag 2 to tag 4, mirroring
     * decodeVSearchTag and encodeVSearchTag. vtagDelayTs is INT32, so a value of 500 needs 2 value
     * bytes and 3 with its key.
     */
    fun encodedSizeVSearchTag(value: Any): Int = with(value as VSearchTagStruct) {
        ProtoAdapter.BOOL.encodedSizeWithTag(1, vtagEnable) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, vtagDelayTs) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, defaultVtagData) +
        ProtoAdapter.BOOL.encodedSizeWithTag(5, defaultVtagEnable) +
        ProtoAdapter.BOOL.encodedSizeWithTag(6, inspirationVtagEnable) +
        this.unknownFields().size
    }

    /**
     * Sizes a VisualSearchStructV3 across tags 1 to 10: five BOOL flags at 2 bytes each when set,
     * one INT32 and four strings. With only isShowEntrance = true and tagSpace = "x" set, the
     * total is 2 + 3 = 5 plus unknownFields().
     */
    fun encodedSizeVisualSearch(value: Any): Int = with(value as VisualSearchStructV3) {
        ProtoAdapter.BOOL.encodedSizeWithTag(1, isShowEntrance) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, extra) +
        ProtoAdapter.INT32.encodedSizeWithTag(3, visualSearchLongpress) +
        ProtoAdapter.BOOL.encodedSizeWithTag(4, isShowImgEntrance) +
        ProtoAdapter.BOOL.encodedSizeWithTag(5, isEcomImg) +
        ProtoAdapter.BOOL.encodedSizeWithTag(6, isHighAccuracyEcom) +
        ProtoAdapter.BOOL.encodedSizeWithTag(7, isHighRecallEcom) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, panelEntranceText) +
        ProtoAdapter.STRING.encodedSizeWithTag(9, panelEntranceIntent) +
        ProtoAdapter.STRING.encodedSizeWithTag(10, tagSpace) +
        this.unknownFields().size
    }

    /**
     * Sizes a YummeUserStatisticsStruct of six INT64 values. A count of 127 still fits one value
     * byte, 2 with its key, but 128 needs two, 3 with its key, so sizes step up each time a count
     * crosses a power of 128.
     */
    fun encodedSizeYummeUserStatistics(value: Any): Int = with(value as YummeUserStatisticsStruct) {
        ProtoAdapter.INT64.encodedSizeWithTag(1, videoPublishCount) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, videoDiggCount) +
        ProtoAdapter.INT64.encodedSizeWithTag(3, followerCount) +
        ProtoAdapter.INT64.encodedSizeWithTag(4, followingCount) +
        ProtoAdapter.INT64.encodedSizeWithTag(5, privateAwemeCount) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, maxFollowerCount) +
        this.unknownFields().size
    }

    /**
     * Sizes a CommentPermissionInfo: an INT32 status at tag 1 and four BOOL flags at tags 2 to 5.
     * All five set, with the status below 128, gives 5 × 2 = 10 bytes.
     */
    fun encodedSizeCommentPermission(value: Any): Int = with(value as CommentPermissionInfo) {
        ProtoAdapter.INT32.encodedSizeWithTag(1, commentPermissionStatus) +
        ProtoAdapter.BOOL.encodedSizeWithTag(2, canComment) +
        ProtoAdapter.BOOL.encodedSizeWithTag(3, itemDetailEntry) +
        ProtoAdapter.BOOL.encodedSizeWithTag(4, pressEntry) +
        ProtoAdapter.BOOL.encodedSizeWithTag(5, toastGuide) +
        this.unknownFields().size
    }

    /**
     * Sizes an ArticleInfoStruct. Tag 11 is absent here and in the matching encode and decode
     * helpers, so articleExtra sits at 12; moving it to another number would make writers and
     * readers on either side of the change disagree. readTime is INT64, articleType and isCartoon
     * are INT32.
     */
    fun encodedSizeArticle(value: Any): Int = with(value as ArticleInfoStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, articleContent) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, articleId) +
        ProtoAdapter.BOOL.encodedSizeWithTag(3, hasMore) +
        ProtoAdapter.INT32.encodedSizeWithTag(4, articleType) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, containerLynxUrl) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, readTime) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, articleTitle) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, feData) +
        ProtoAdapter.STRING.encodedSizeWithTag(9, detailLynxUrl) +
        ProtoAdapter.INT32.encodedSizeWithTag(10, isCartoon) +
        ProtoAdapter.STRING.encodedSizeWithTag(12, articleExtra) +
        this.unknownFields().size
    }

    /**
     * Sizes an AwemeLiteInteractionStruct: INT32 at tags 1, 2 and 9, INT64 counters at 3 and 6 to
     * 8, a BOOL at 4 and a STRING at 5. The sizes take each non-null Int as it is; the exception
     * handling in decodeAwemeLiteInteraction plays no part here.
     */
    fun encodedSizeAwemeLiteInteraction(value: Any): Int = with(value as AwemeLiteInteractionStruct) {
        ProtoAdapter.INT32.encodedSizeWithTag(1, entranceType) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, tabType) +
        ProtoAdapter.INT64.encodedSizeWithTag(3, diggNum) +
        ProtoAdapter.BOOL.encodedSizeWithTag(4, userDigged) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, itemToken) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, userDiggNum) +
        ProtoAdapter.INT64.encodedSizeWithTag(7, userDiggAmount) +
        ProtoAdapter.INT64.encodedSizeWithTag(8, onceDiggAmount) +
        ProtoAdapter.INT32.encodedSizeWithTag(9, giftType) +
        this.unknownFields().size
    }

    /**
     * Sizes a NowPostInfo whose tags run 1 to 9, then 11 and 12, with no 10. Eight fields are
     * nested messages, seven UrlModel and one ImageUrlStruct, each contributing key, length prefix
     * and the nested adapter's own size; postPushedAtSec is INT64 and nowStatus INT32.
     */
    fun encodedSizeNowPost(value: Any): Int = with(value as NowPostInfo) {
        UrlModel.ADAPTER.encodedSizeWithTag(1, backImage) +
        UrlModel.ADAPTER.encodedSizeWithTag(2, backImageThumbnail) +
        UrlModel.ADAPTER.encodedSizeWithTag(3, frontImage) +
        UrlModel.ADAPTER.encodedSizeWithTag(4, frontImageThumbnail) +
        UrlModel.ADAPTER.encodedSizeWithTag(5, fuzzyImage) +
        ProtoAdapter.INT32.encodedSizeWithTag(6, nowStatus) +
        ProtoAdapter.INT64.encodedSizeWithTag(7, postPushedAtSec) +
        ProtoAdapter.BOOL.encodedSizeWithTag(8, isPostToday) +
        ImageUrlStruct.ADAPTER.encodedSizeWithTag(9, imageCompositeEnlargeFront) +
        UrlModel.ADAPTER.encodedSizeWithTag(11, backFuzzyImage) +
        UrlModel.ADAPTER.encodedSizeWithTag(12, frontFuzzyImage) +
        this.unknownFields().size
    }

    /**
     * Sizes a BigThumb. DOUBLE is fixed 64-bit, so duration costs 1 key byte + 8 = 9 whatever its
     * value. The two repeated STRING lists drop null entries first and then count one key per
     * element: uris = ["a", null, "bc"] becomes ["a", "bc"] and costs (1 + 1 + 1) + (1 + 1 + 2) =
     * 7; a null list costs 0.
     */
    fun encodedSizeBigThumb(value: Any): Int = with(value as BigThumb) {
        ProtoAdapter.INT64.encodedSizeWithTag(1, imgNum) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, uri) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, imgUrl) +
        ProtoAdapter.INT64.encodedSizeWithTag(4, imgXSize) +
        ProtoAdapter.INT64.encodedSizeWithTag(5, imgYSize) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, imgXLen) +
        ProtoAdapter.INT64.encodedSizeWithTag(7, imgYLen) +
        ProtoAdapter.DOUBLE.encodedSizeWithTag(8, duration) +
        ProtoAdapter.DOUBLE.encodedSizeWithTag(9, interval) +
        ProtoAdapter.STRING.encodedSizeWithTag(10, fext) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, uris?.filterNotNull()) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, imgUrls?.filterNotNull()) +
        this.unknownFields().size
    }

    /**
     * Sizes a CommerceStickerStruct over tags 1 to 20. Keys for tag 16 and above need two bytes
     * because (16 << 3) | 2 = 130 exceeds 127, so musicId = "7" at tag 16 costs 2 + 1 + 1 = 4, and
     * expireTime at tag 19 pays the same extra key byte. Tags 11 and 18 nest UrlModel and tag 20
     * nests CommerceStickerUnlockStruct.
     */
    fun encodedSizeCommerceSticker(value: Any): Int = with(value as CommerceStickerStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, id) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, adOwnerId) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, adOwnerName) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, detailDesc) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, detailLetters) +
        ProtoAdapter.STRING.encodedSizeWithTag(6, detailOpenUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, detailWebUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, detailWebUrlTitle) +
        ProtoAdapter.STRING.encodedSizeWithTag(9, screenDesc) +
        ProtoAdapter.BOOL.encodedSizeWithTag(10, screenSwitch) +
        UrlModel.ADAPTER.encodedSizeWithTag(11, publishIconUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(12, publishLetters) +
        ProtoAdapter.STRING.encodedSizeWithTag(13, publishOpenUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(14, publishWebUrl) +
        ProtoAdapter.STRING.encodedSizeWithTag(15, publishWebUrlTitle) +
        ProtoAdapter.STRING.encodedSizeWithTag(16, musicId) +
        ProtoAdapter.STRING.encodedSizeWithTag(17, challengeId) +
        UrlModel.ADAPTER.encodedSizeWithTag(18, screenIcon) +
        ProtoAdapter.INT64.encodedSizeWithTag(19, expireTime) +
        CommerceStickerUnlockStruct.ADAPTER.encodedSizeWithTag(20, unlockInfo) +
        this.unknownFields().size
    }

    /**
     * Sizes a FeedCommentConfigStruct of fifteen fields, two of them nested messages:
     * commentBarConfig through CommentBarStruct.ADAPTER and imageChallenge through
     * ImageChallengeStruct.ADAPTER. Tag 15 is the last tag with a one-byte key, since (15 << 3) |
     * 0 = 120.
     */
    fun encodedSizeFeedCommentConfig(value: Any): Int = with(value as FeedCommentConfigStruct) {
        ProtoAdapter.STRING.encodedSizeWithTag(1, inputConfigText) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, authorAuditStatus) +
        CommentBarStruct.ADAPTER.encodedSizeWithTag(3, commentBarConfig) +
        ProtoAdapter.BOOL.encodedSizeWithTag(4, showCommentBottomInput) +
        ImageChallengeStruct.ADAPTER.encodedSizeWithTag(5, imageChallenge) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, commentScreenshotItemId) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, commonFlags) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, commonData) +
        ProtoAdapter.INT32.encodedSizeWithTag(9, audioCommentPermission) +
        ProtoAdapter.INT32.encodedSizeWithTag(10, doublePublish) +
        ProtoAdapter.INT32.encodedSizeWithTag(11, publishCommentShowPoiComponent) +
        ProtoAdapter.INT32.encodedSizeWithTag(12, doublePublishLimit) +
        ProtoAdapter.INT32.encodedSizeWithTag(13, mergeServiceId) +
        ProtoAdapter.INT64.encodedSizeWithTag(14, commonGroupId) +
        ProtoAdapter.INT32.encodedSizeWithTag(15, commonCommentPermission) +
        this.unknownFields().size
    }

    /**
     * Sizes a TrendsInfo with tags 1 to 7, 9, 11 and 15 to 35; 8, 10 and 12 to 14 are unused in
     * all three helpers. Four fields are repeated (5, 9, 15, 16), each list filtered of nulls and
     * charged one key per element. Every tag from 16 upward takes a two-byte key, so
     * showMusicCaption = true at tag 35, key 280, costs 3 bytes.
     */
    fun encodedSizeTrends(value: Any): Int = with(value as TrendsInfo) {
        ProtoAdapter.INT64.encodedSizeWithTag(1, id) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, title) +
        ProtoAdapter.INT64.encodedSizeWithTag(3, useCount) +
        ProtoAdapter.INT32.encodedSizeWithTag(4, displayLocation) +
        TrendsMaterial.ADAPTER.asRepeated().encodedSizeWithTag(5, trendsMaterials?.filterNotNull()) +
        ProtoAdapter.STRING.encodedSizeWithTag(6, buttonText) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, buttonAction) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, insertMusicIds?.filterNotNull()) +
        ProtoAdapter.INT32.encodedSizeWithTag(11, collectStatus) +
        Music.ADAPTER.asRepeated().encodedSizeWithTag(15, trendsMusicInfo?.filterNotNull()) +
        UnifiedMusicGroupStruct.ADAPTER.asRepeated().encodedSizeWithTag(16, trendsUnifiedMusicGroup?.filterNotNull()) +
        UrlModel.ADAPTER.encodedSizeWithTag(17, topIcon) +
        ProtoAdapter.INT64.encodedSizeWithTag(18, ugId) +
        ProtoAdapter.INT64.encodedSizeWithTag(19, musicId) +
        ProtoAdapter.STRING.encodedSizeWithTag(20, flashMobId) +
        ProtoAdapter.STRING.encodedSizeWithTag(21, originalMaterials) +
        ProtoAdapter.STRING.encodedSizeWithTag(22, flashMobTitle) +
        ProtoAdapter.STRING.encodedSizeWithTag(23, trendsDescribe) +
        ShareInfo.ADAPTER.encodedSizeWithTag(24, shareInfo) +
        ProtoAdapter.STRING.encodedSizeWithTag(25, trendsLabel) +
        HotTrendsLabelStruct.ADAPTER.encodedSizeWithTag(26, hotLabel) +
        ProtoAdapter.BOOL.encodedSizeWithTag(27, musicBanClick) +
        ProtoAdapter.BOOL.encodedSizeWithTag(28, materialBanClick) +
        ProtoAdapter.INT64.encodedSizeWithTag(29, majorUgId) +
        ProtoAdapter.INT64.encodedSizeWithTag(30, minorUgId) +
        ProtoAdapter.STRING.encodedSizeWithTag(31, trackPassThrough) +
        CollectTrends.ADAPTER.encodedSizeWithTag(32, collectTrends) +
        ProtoAdapter.STRING.encodedSizeWithTag(33, gameName) +
        ProtoAdapter.STRING.encodedSizeWithTag(34, gameId) +
        ProtoAdapter.BOOL.encodedSizeWithTag(35, showMusicCaption) +
        this.unknownFields().size
    }

    /**
     * Every redact helper from here to redactTrends returns the very object it receives, with no
     * copy and nothing cleared, nested messages and unknown fields included, so redact() hands
     * back its input for every adapterType from 0 to 21.
     */
    fun redactBackGroundGradient(value: Any): Any = value

    fun redactBitrateAudio(value: Any): Any = value

    fun redactBitrateUrl(value: Any): Any = value

    fun redactEcoSystemSurvey(value: Any): Any = value

    fun redactFeedComponent(value: Any): Any = value

    fun redactImageChallenge(value: Any): Any = value

    fun redactImageComment(value: Any): Any = value

    fun redactSeriesStats(value: Any): Any = value

    fun redactSharePost(value: Any): Any = value

    fun redactTCVideoRedPacket(value: Any): Any = value

    fun redactUnifiedMusicGroup(value: Any): Any = value

    fun redactVSearchTag(value: Any): Any = value

    fun redactVisualSearch(value: Any): Any = value

    fun redactYummeUserStatistics(value: Any): Any = value

    fun redactCommentPermission(value: Any): Any = value

    fun redactArticle(value: Any): Any = value

    fun redactAwemeLiteInteraction(value: Any): Any = value

    fun redactNowPost(value: Any): Any = value

    fun redactBigThumb(value: Any): Any = value

    fun redactCommerceSticker(value: Any): Any = value

    fun redactFeedCommentConfig(value: Any): Any = value

    fun redactTrends(value: Any): Any = value

    /**
     * Parses a BackGroundGradientStruct. beginMessage() returns a token that endMessage() must
     * receive once nextTag() reports -1; the loop reads one field per pass and the when picks the
     * target by tag, so fields may arrive in any order.
     */
    fun decodeBackGroundGradient(reader: ProtoReader): Any {
        // Starts from the struct's no-argument construction; any field whose tag never appears
        // keeps the value that constructor gave it.
        val value = BackGroundGradientStruct()
        val token = reader.beginMessage()
        while (true) {
            // Wire's nextTag() returns -1 once the message's bytes are used up, which is the only
            // way out of this loop other than an exception thrown by the reader.
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                // A repeated tag overwrites: if startColor arrives twice, the later value is the
                // one kept.
                1 -> value.startColor = ProtoAdapter.STRING.decode(reader)
                2 -> value.endColor = ProtoAdapter.STRING.decode(reader)
                3 -> value.centerColor = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        // Must come after the loop and receive this same token; it closes the region opened by
        // beginMessage so that, for a nested message, the reader returns to the enclosing
        // message's limit.
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a BitrateAudioStruct. Tag 1 hands the reader to BitrateMetaStruct.ADAPTER, which
     * consumes that nested message's length-prefixed bytes before control returns here for the
     * next tag.
     */
    fun decodeBitrateAudio(reader: ProtoReader): Any {
        val value = BitrateAudioStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                // Plain assignment replaces an earlier audioMeta instead of merging two
                // occurrences field by field.
                1 -> value.audioMeta = BitrateMetaStruct.ADAPTER.decode(reader)
                2 -> value.audioQuality = ProtoAdapter.INT64.decode(reader)
                3 -> value.audioExtra = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a BitrateUrlStruct; tags 1 to 3 fill the three URL strings, and any other tag is
     * consumed by reader.skip(), which moves past the field according to its wire type without
     * keeping its bytes.
     */
    fun decodeBitrateUrl(reader: ProtoReader): Any {
        val value = BitrateUrlStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.mainUrl = ProtoAdapter.STRING.decode(reader)
                2 -> value.backupUrl = ProtoAdapter.STRING.decode(reader)
                3 -> value.fallbackUrl = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses an EcoSystemSurveyInfo. Only tags 1 to 3 are stored; a message that also carries,
     * say, a tag 4 still parses, with that field skipped.
     */
    fun decodeEcoSystemSurvey(reader: ProtoReader): Any {
        val value = EcoSystemSurveyInfo()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.insertTagList = ProtoAdapter.STRING.decode(reader)
                2 -> value.satiScore = ProtoAdapter.STRING.decode(reader)
                3 -> value.extra = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a FeedComponentCtrl flag by flag. Flags absent from the input stay as the struct was
     * constructed, so an empty body changes none of the eight.
     */
    fun decodeFeedComponent(reader: ProtoReader): Any {
        val value = FeedComponentCtrl()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                // BOOL decoding reads a varint and in Wire accepts only 0 and 1; any other value
                // raises an IOException that leaves this method before endMessage runs.
                1 -> value.showAnchor = ProtoAdapter.BOOL.decode(reader)
                2 -> value.showMix = ProtoAdapter.BOOL.decode(reader)
                3 -> value.showHotspot = ProtoAdapter.BOOL.decode(reader)
                4 -> value.showToutiao = ProtoAdapter.BOOL.decode(reader)
                5 -> value.showXigua = ProtoAdapter.BOOL.decode(reader)
                6 -> value.showVs = ProtoAdapter.BOOL.decode(reader)
                7 -> value.showSearch = ProtoAdapter.BOOL.decode(reader)
                8 -> value.showRelateRec = ProtoAdapter.BOOL.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses an ImageChallengeStruct. insertIndex at tag 5 goes through INT32, which reads a
     * varint and keeps its low 32 bits, so the 10-byte encoding of -1 written by
     * encodeImageChallenge comes back as -1.
     */
    fun decodeImageChallenge(reader: ProtoReader): Any {
        val value = ImageChallengeStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.configId = ProtoAdapter.STRING.decode(reader)
                2 -> value.inputText = ProtoAdapter.STRING.decode(reader)
                3 -> value.insertText = ProtoAdapter.STRING.decode(reader)
                4 -> value.insertSubText = ProtoAdapter.STRING.decode(reader)
                5 -> value.insertIndex = ProtoAdapter.INT32.decode(reader)
                6 -> value.insertButtonText = ProtoAdapter.STRING.decode(reader)
                7 -> value.innerText = ProtoAdapter.STRING.decode(reader)
                8 -> value.innerPublishText = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses an ImageCommentStruct over tags 1 to 10; tags 6 and 7 are integers and the rest text,
     * matching the adapters chosen in encodeImageComment and encodedSizeImageComment.
     */
    fun decodeImageComment(reader: ProtoReader): Any {
        val value = ImageCommentStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.commentId = ProtoAdapter.STRING.decode(reader)
                2 -> value.itemId = ProtoAdapter.STRING.decode(reader)
                3 -> value.itemDesc = ProtoAdapter.STRING.decode(reader)
                4 -> value.itemUserId = ProtoAdapter.STRING.decode(reader)
                5 -> value.itemUserName = ProtoAdapter.STRING.decode(reader)
                6 -> value.imageCommentVersion = ProtoAdapter.INT32.decode(reader)
                7 -> value.commentType = ProtoAdapter.INT32.decode(reader)
                8 -> value.commentHighlightText = ProtoAdapter.STRING.decode(reader)
                9 -> value.commentHighlightSchema = ProtoAdapter.STRING.decode(reader)
                10 -> value.commentAwemeExtra = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a SeriesStatsStruct of six INT64 varints; INT64 keeps all 64 bits, so a value written
     * as 1,000,000 in three bytes is read back whole.
     */
    fun decodeSeriesStats(reader: ProtoReader): Any {
        val value = SeriesStatsStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.playVv = ProtoAdapter.INT64.decode(reader)
                2 -> value.collectVv = ProtoAdapter.INT64.decode(reader)
                3 -> value.currentEpisode = ProtoAdapter.INT64.decode(reader)
                4 -> value.updatedToEpisode = ProtoAdapter.INT64.decode(reader)
                5 -> value.totalEpisode = ProtoAdapter.INT64.decode(reader)
                6 -> value.lastAddedItemTime = ProtoAdapter.INT64.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a SharePostInfo. The integers at 3 and 7 and the BOOL at 6 share the varint wire type
     * with no marker of their Kotlin type, so the adapter named in each case alone decides how the
     * value is read.
     */
    fun decodeSharePost(reader: ProtoReader): Any {
        val value = SharePostInfo()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.shareText = ProtoAdapter.STRING.decode(reader)
                2 -> value.shareType = ProtoAdapter.STRING.decode(reader)
                3 -> value.isOpenPlatform = ProtoAdapter.INT32.decode(reader)
                4 -> value.openPlatformKey = ProtoAdapter.STRING.decode(reader)
                5 -> value.shareBackupReason = ProtoAdapter.STRING.decode(reader)
                6 -> value.needShareBackup = ProtoAdapter.BOOL.decode(reader)
                7 -> value.needShareTextToComment = ProtoAdapter.INT32.decode(reader)
                8 -> value.shareTextCommentId = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a TCVideoRedPacketStruct: six strings, two INT32 and one BOOL, each picked by tag.
     * The order of the cases follows tag numbers and places no order on the input.
     */
    fun decodeTCVideoRedPacket(reader: ProtoReader): Any {
        val value = TCVideoRedPacketStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.videoRedPacketUri = ProtoAdapter.STRING.decode(reader)
                2 -> value.videoRedPacketUrl = ProtoAdapter.STRING.decode(reader)
                3 -> value.videoRedPacketId = ProtoAdapter.STRING.decode(reader)
                4 -> value.videoRedPacketOrderId = ProtoAdapter.STRING.decode(reader)
                5 -> value.firstShowTime = ProtoAdapter.STRING.decode(reader)
                6 -> value.videoRedPacketType = ProtoAdapter.INT32.decode(reader)
                7 -> value.couponId = ProtoAdapter.STRING.decode(reader)
                8 -> value.scope = ProtoAdapter.INT32.decode(reader)
                9 -> value.isVisible = ProtoAdapter.BOOL.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a UnifiedMusicGroupStruct. Tag 4 is a nested UrlModel decoded through
     * UrlModel.ADAPTER; every other tag is a scalar read in place.
     */
    fun decodeUnifiedMusicGroup(reader: ProtoReader): Any {
        val value = UnifiedMusicGroupStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.songId = ProtoAdapter.INT64.decode(reader)
                2 -> value.title = ProtoAdapter.STRING.decode(reader)
                3 -> value.author = ProtoAdapter.STRING.decode(reader)
                4 -> value.mediumCoverUrl = UrlModel.ADAPTER.decode(reader)
                5 -> value.ugId = ProtoAdapter.INT64.decode(reader)
                6 -> value.useCount = ProtoAdapter.INT64.decode(reader)
                7 -> value.musicId = ProtoAdapter.INT64.decode(reader)
                8 -> value.majorUgId = ProtoAdapter.INT64.decode(reader)
                9 -> value.minorUgId = ProtoAdapter.INT64.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a VSearchTagStruct. There is no case for 3, so a tag-3 field in the input is skipped
     * rather than stored, and encodeVSearchTag never writes one.
     */
    fun decodeVSearchTag(reader: ProtoReader): Any {
        val value = VSearchTagStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.vtagEnable = ProtoAdapter.BOOL.decode(reader)
                2 -> value.vtagDelayTs = ProtoAdapter.INT32.decode(reader)
                4 -> value.defaultVtagData = ProtoAdapter.STRING.decode(reader)
                5 -> value.defaultVtagEnable = ProtoAdapter.BOOL.decode(reader)
                6 -> value.inspirationVtagEnable = ProtoAdapter.BOOL.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a VisualSearchStructV3 across tags 1 to 10, using the same field-to-adapter pairs as
     * encodeVisualSearch.
     */
    fun decodeVisualSearch(reader: ProtoReader): Any {
        val value = VisualSearchStructV3()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.isShowEntrance = ProtoAdapter.BOOL.decode(reader)
                2 -> value.extra = ProtoAdapter.STRING.decode(reader)
                3 -> value.visualSearchLongpress = ProtoAdapter.INT32.decode(reader)
                4 -> value.isShowImgEntrance = ProtoAdapter.BOOL.decode(reader)
                5 -> value.isEcomImg = ProtoAdapter.BOOL.decode(reader)
                6 -> value.isHighAccuracyEcom = ProtoAdapter.BOOL.decode(reader)
                7 -> value.isHighRecallEcom = ProtoAdapter.BOOL.decode(reader)
                8 -> value.panelEntranceText = ProtoAdapter.STRING.decode(reader)
                9 -> value.panelEntranceIntent = ProtoAdapter.STRING.decode(reader)
                10 -> value.tagSpace = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a YummeUserStatisticsStruct. The six counters are independent INT64 reads; a counter
     * whose tag is missing keeps the value the constructor gave it.
     */
    fun decodeYummeUserStatistics(reader: ProtoReader): Any {
        val value = YummeUserStatisticsStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.videoPublishCount = ProtoAdapter.INT64.decode(reader)
                2 -> value.videoDiggCount = ProtoAdapter.INT64.decode(reader)
                3 -> value.followerCount = ProtoAdapter.INT64.decode(reader)
                4 -> value.followingCount = ProtoAdapter.INT64.decode(reader)
                5 -> value.privateAwemeCount = ProtoAdapter.INT64.decode(reader)
                6 -> value.maxFollowerCount = ProtoAdapter.INT64.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a CommentPermissionInfo: an INT32 status at tag 1 and four BOOL flags at tags 2 to 5.
     */
    fun decodeCommentPermission(reader: ProtoReader): Any {
        val value = CommentPermissionInfo()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.commentPermissionStatus = ProtoAdapter.INT32.decode(reader)
                2 -> value.canComment = ProtoAdapter.BOOL.decode(reader)
                3 -> value.itemDetailEntry = ProtoAdapter.BOOL.decode(reader)
                4 -> value.pressEntry = ProtoAdapter.BOOL.decode(reader)
                5 -> value.toastGuide = ProtoAdapter.BOOL.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses an ArticleInfoStruct. Tag 11 has no case and falls to reader.skip(); articleExtra is
     * read only from tag 12.
     */
    fun decodeArticle(reader: ProtoReader): Any {
        val value = ArticleInfoStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.articleContent = ProtoAdapter.STRING.decode(reader)
                2 -> value.articleId = ProtoAdapter.STRING.decode(reader)
                3 -> value.hasMore = ProtoAdapter.BOOL.decode(reader)
                4 -> value.articleType = ProtoAdapter.INT32.decode(reader)
                5 -> value.containerLynxUrl = ProtoAdapter.STRING.decode(reader)
                6 -> value.readTime = ProtoAdapter.INT64.decode(reader)
                7 -> value.articleTitle = ProtoAdapter.STRING.decode(reader)
                8 -> value.feData = ProtoAdapter.STRING.decode(reader)
                9 -> value.detailLynxUrl = ProtoAdapter.STRING.decode(reader)
                10 -> value.isCartoon = ProtoAdapter.INT32.decode(reader)
                12 -> value.articleExtra = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses an AwemeLiteInteractionStruct. Tags 1, 2 and 9 wrap their INT32 read in a try that
     * catches ProtoAdapter.EnumConstantNotFoundException and then calls reader.skip(); in that
     * case the field keeps its earlier value. Other exceptions are not caught and leave the
     * method.
     */
    fun decodeAwemeLiteInteraction(reader: ProtoReader): Any {
        val value = AwemeLiteInteractionStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> try { value.entranceType = ProtoAdapter.INT32.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.skip() }
                2 -> try { value.tabType = ProtoAdapter.INT32.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.skip() }
                3 -> value.diggNum = ProtoAdapter.INT64.decode(reader)
                4 -> value.userDigged = ProtoAdapter.BOOL.decode(reader)
                5 -> value.itemToken = ProtoAdapter.STRING.decode(reader)
                6 -> value.userDiggNum = ProtoAdapter.INT64.decode(reader)
                7 -> value.userDiggAmount = ProtoAdapter.INT64.decode(reader)
                8 -> value.onceDiggAmount = ProtoAdapter.INT64.decode(reader)
                9 -> try { value.giftType = ProtoAdapter.INT32.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.skip() }
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a NowPostInfo. Eight of its eleven cases decode nested messages through
     * UrlModel.ADAPTER or ImageUrlStruct.ADAPTER, each consuming its own length-prefixed body; tag
     * 10 has no case and is skipped.
     */
    fun decodeNowPost(reader: ProtoReader): Any {
        val value = NowPostInfo()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.backImage = UrlModel.ADAPTER.decode(reader)
                2 -> value.backImageThumbnail = UrlModel.ADAPTER.decode(reader)
                3 -> value.frontImage = UrlModel.ADAPTER.decode(reader)
                4 -> value.frontImageThumbnail = UrlModel.ADAPTER.decode(reader)
                5 -> value.fuzzyImage = UrlModel.ADAPTER.decode(reader)
                6 -> value.nowStatus = ProtoAdapter.INT32.decode(reader)
                7 -> value.postPushedAtSec = ProtoAdapter.INT64.decode(reader)
                8 -> value.isPostToday = ProtoAdapter.BOOL.decode(reader)
                9 -> value.imageCompositeEnlargeFront = ImageUrlStruct.ADAPTER.decode(reader)
                11 -> value.backFuzzyImage = UrlModel.ADAPTER.decode(reader)
                12 -> value.frontFuzzyImage = UrlModel.ADAPTER.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a BigThumb. The two DOUBLE fields read fixed 8-byte values; tags 11 and 12 are
     * repeated and build their lists one element per occurrence.
     */
    fun decodeBigThumb(reader: ProtoReader): Any {
        val value = BigThumb()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.imgNum = ProtoAdapter.INT64.decode(reader)
                2 -> value.uri = ProtoAdapter.STRING.decode(reader)
                3 -> value.imgUrl = ProtoAdapter.STRING.decode(reader)
                4 -> value.imgXSize = ProtoAdapter.INT64.decode(reader)
                5 -> value.imgYSize = ProtoAdapter.INT64.decode(reader)
                6 -> value.imgXLen = ProtoAdapter.INT64.decode(reader)
                7 -> value.imgYLen = ProtoAdapter.INT64.decode(reader)
                8 -> value.duration = ProtoAdapter.DOUBLE.decode(reader)
                9 -> value.interval = ProtoAdapter.DOUBLE.decode(reader)
                10 -> value.fext = ProtoAdapter.STRING.decode(reader)
                // The list is created only when the first tag 11 arrives, so a message without any
                // uris leaves the field as constructed; occurrences "a" then "b" yield ["a", "b"]
                // in arrival order.
                11 -> {
                    if (value.uris == null) value.uris = ArrayList()
                    value.uris!!.add(ProtoAdapter.STRING.decode(reader))
                }
                // Same lazy pattern for imgUrls; elements from tags 11 and 12 go to separate lists
                // even when the two tags are interleaved in the input.
                12 -> {
                    if (value.imgUrls == null) value.imgUrls = ArrayList()
                    value.imgUrls!!.add(ProtoAdapter.STRING.decode(reader))
                }
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a CommerceStickerStruct with twenty cases, three of them nested messages: UrlModel at
     * 11 and 18, CommerceStickerUnlockStruct at 20. The two-byte keys of tags 16 to 20 are handled
     * inside nextTag(), so those cases look like the low ones.
     */
    fun decodeCommerceSticker(reader: ProtoReader): Any {
        val value = CommerceStickerStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.id = ProtoAdapter.STRING.decode(reader)
                2 -> value.adOwnerId = ProtoAdapter.STRING.decode(reader)
                3 -> value.adOwnerName = ProtoAdapter.STRING.decode(reader)
                4 -> value.detailDesc = ProtoAdapter.STRING.decode(reader)
                5 -> value.detailLetters = ProtoAdapter.STRING.decode(reader)
                6 -> value.detailOpenUrl = ProtoAdapter.STRING.decode(reader)
                7 -> value.detailWebUrl = ProtoAdapter.STRING.decode(reader)
                8 -> value.detailWebUrlTitle = ProtoAdapter.STRING.decode(reader)
                9 -> value.screenDesc = ProtoAdapter.STRING.decode(reader)
                10 -> value.screenSwitch = ProtoAdapter.BOOL.decode(reader)
                11 -> value.publishIconUrl = UrlModel.ADAPTER.decode(reader)
                12 -> value.publishLetters = ProtoAdapter.STRING.decode(reader)
                13 -> value.publishOpenUrl = ProtoAdapter.STRING.decode(reader)
                14 -> value.publishWebUrl = ProtoAdapter.STRING.decode(reader)
                15 -> value.publishWebUrlTitle = ProtoAdapter.STRING.decode(reader)
                16 -> value.musicId = ProtoAdapter.STRING.decode(reader)
                17 -> value.challengeId = ProtoAdapter.STRING.decode(reader)
                18 -> value.screenIcon = UrlModel.ADAPTER.decode(reader)
                19 -> value.expireTime = ProtoAdapter.INT64.decode(reader)
                20 -> value.unlockInfo = CommerceStickerUnlockStruct.ADAPTER.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a FeedCommentConfigStruct. Tags 3 and 5 are nested messages decoded by their own
     * adapters; the other thirteen cases read scalars.
     */
    fun decodeFeedCommentConfig(reader: ProtoReader): Any {
        val value = FeedCommentConfigStruct()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.inputConfigText = ProtoAdapter.STRING.decode(reader)
                2 -> value.authorAuditStatus = ProtoAdapter.INT32.decode(reader)
                3 -> value.commentBarConfig = CommentBarStruct.ADAPTER.decode(reader)
                4 -> value.showCommentBottomInput = ProtoAdapter.BOOL.decode(reader)
                5 -> value.imageChallenge = ImageChallengeStruct.ADAPTER.decode(reader)
                6 -> value.commentScreenshotItemId = ProtoAdapter.INT64.decode(reader)
                7 -> value.commonFlags = ProtoAdapter.STRING.decode(reader)
                8 -> value.commonData = ProtoAdapter.STRING.decode(reader)
                9 -> value.audioCommentPermission = ProtoAdapter.INT32.decode(reader)
                10 -> value.doublePublish = ProtoAdapter.INT32.decode(reader)
                11 -> value.publishCommentShowPoiComponent = ProtoAdapter.INT32.decode(reader)
                12 -> value.doublePublishLimit = ProtoAdapter.INT32.decode(reader)
                13 -> value.mergeServiceId = ProtoAdapter.INT32.decode(reader)
                14 -> value.commonGroupId = ProtoAdapter.INT64.decode(reader)
                15 -> value.commonCommentPermission = ProtoAdapter.INT32.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * Parses a TrendsInfo. Tags 5, 9, 15 and 16 are repeated and accumulate into lists created on
     * first use; tags 8, 10 and 12 to 14 have no case and are skipped.
     */
    fun decodeTrends(reader: ProtoReader): Any {
        val value = TrendsInfo()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break
                1 -> value.id = ProtoAdapter.INT64.decode(reader)
                2 -> value.title = ProtoAdapter.STRING.decode(reader)
                3 -> value.useCount = ProtoAdapter.INT64.decode(reader)
                4 -> value.displayLocation = ProtoAdapter.INT32.decode(reader)
                // Each tag-5 occurrence carries one TrendsMaterial message; they are appended in
                // arrival order, so three occurrences give a three-element list.
                5 -> {
                    if (value.trendsMaterials == null) value.trendsMaterials = ArrayList()
                    value.trendsMaterials!!.add(TrendsMaterial.ADAPTER.decode(reader))
                }
                6 -> value.buttonText = ProtoAdapter.STRING.decode(reader)
                7 -> value.buttonAction = ProtoAdapter.STRING.decode(reader)
                9 -> {
                    if (value.insertMusicIds == null) value.insertMusicIds = ArrayList()
                    value.insertMusicIds!!.add(ProtoAdapter.STRING.decode(reader))
                }
                11 -> value.collectStatus = ProtoAdapter.INT32.decode(reader)
                // Music elements from tag 15 and UnifiedMusicGroupStruct elements from tag 16 fill
                // separate lists; this code does not pair their positions.
                15 -> {
                    if (value.trendsMusicInfo == null) value.trendsMusicInfo = ArrayList()
                    value.trendsMusicInfo!!.add(Music.ADAPTER.decode(reader))
                }
                16 -> {
                    if (value.trendsUnifiedMusicGroup == null) value.trendsUnifiedMusicGroup = ArrayList()
                    value.trendsUnifiedMusicGroup!!.add(UnifiedMusicGroupStruct.ADAPTER.decode(reader))
                }
                17 -> value.topIcon = UrlModel.ADAPTER.decode(reader)
                18 -> value.ugId = ProtoAdapter.INT64.decode(reader)
                19 -> value.musicId = ProtoAdapter.INT64.decode(reader)
                20 -> value.flashMobId = ProtoAdapter.STRING.decode(reader)
                21 -> value.originalMaterials = ProtoAdapter.STRING.decode(reader)
                22 -> value.flashMobTitle = ProtoAdapter.STRING.decode(reader)
                23 -> value.trendsDescribe = ProtoAdapter.STRING.decode(reader)
                24 -> value.shareInfo = ShareInfo.ADAPTER.decode(reader)
                25 -> value.trendsLabel = ProtoAdapter.STRING.decode(reader)
                26 -> value.hotLabel = HotTrendsLabelStruct.ADAPTER.decode(reader)
                27 -> value.musicBanClick = ProtoAdapter.BOOL.decode(reader)
                28 -> value.materialBanClick = ProtoAdapter.BOOL.decode(reader)
                29 -> value.majorUgId = ProtoAdapter.INT64.decode(reader)
                30 -> value.minorUgId = ProtoAdapter.INT64.decode(reader)
                31 -> value.trackPassThrough = ProtoAdapter.STRING.decode(reader)
                32 -> value.collectTrends = CollectTrends.ADAPTER.decode(reader)
                33 -> value.gameName = ProtoAdapter.STRING.decode(reader)
                34 -> value.gameId = ProtoAdapter.STRING.decode(reader)
                35 -> value.showMusicCaption = ProtoAdapter.BOOL.decode(reader)
                else -> reader.skip()
            }
        }
        // Closes the TrendsInfo body; when TrendsInfo is nested, the reader then continues with
        // the parent message's remaining fields.
        reader.endMessage(token)
        return value
    }

    /**
     * Writes a BackGroundGradientStruct's fields in ascending tag order, with the same adapters
     * encodedSizeBackGroundGradient sums, then appends unknownFields(). Wire's encodeWithTag
     * writes nothing for a null value, so an all-null struct emits only its unknown-field bytes.
     */
    fun encodeBackGroundGradient(writer: ProtoWriter, value: Any) = with(value as BackGroundGradientStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, startColor)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, endColor)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, centerColor)
        // Unknown fields go out as raw bytes after every known field, which is why the size helper
        // adds their length as a plain count with no key or length prefix of its own.
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a BitrateAudioStruct. For tag 1, BitrateMetaStruct.ADAPTER writes the key, then the
     * nested message's encodedSize as a length prefix, then its body; if that size and the body
     * disagree, every byte after it is misread.
     */
    fun encodeBitrateAudio(writer: ProtoWriter, value: Any) = with(value as BitrateAudioStruct) {
        BitrateMetaStruct.ADAPTER.encodeWithTag(writer, 1, audioMeta)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, audioQuality)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, audioExtra)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes the three URL strings of a BitrateUrlStruct, each as key, byte length and UTF-8
     * bytes, then the unknown fields.
     */
    fun encodeBitrateUrl(writer: ProtoWriter, value: Any) = with(value as BitrateUrlStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, mainUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, backupUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, fallbackUrl)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes an EcoSystemSurveyInfo; every field is length-delimited text, wire type 2, so tag 1's
     * key byte is (1 << 3) | 2 = 10.
     */
    fun encodeEcoSystemSurvey(writer: ProtoWriter, value: Any) = with(value as EcoSystemSurveyInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, insertTagList)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, satiScore)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, extra)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes the eight FeedComponentCtrl flags. With showAnchor = true the first bytes are 08 01,
     * key (1 << 3) | 0 then value 1; a false flag writes 08 00 instead of being omitted.
     */
    fun encodeFeedComponent(writer: ProtoWriter, value: Any) = with(value as FeedComponentCtrl) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, showAnchor)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, showMix)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, showHotspot)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, showToutiao)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, showXigua)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, showVs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, showSearch)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, showRelateRec)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes an ImageChallengeStruct; insertIndex goes out at tag 5 as a sign-extended varint,
     * which decodeImageChallenge reads back through INT32.
     */
    fun encodeImageChallenge(writer: ProtoWriter, value: Any) = with(value as ImageChallengeStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, configId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, inputText)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, insertText)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, insertSubText)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, insertIndex)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, insertButtonText)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, innerText)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, innerPublishText)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes an ImageCommentStruct across tags 1 to 10 in the same sequence
     * encodedSizeImageComment measures.
     */
    fun encodeImageComment(writer: ProtoWriter, value: Any) = with(value as ImageCommentStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, commentId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, itemId)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, itemDesc)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, itemUserId)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, itemUserName)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, imageCommentVersion)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, commentType)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, commentHighlightText)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, commentHighlightSchema)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, commentAwemeExtra)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes the six INT64 counters of a SeriesStatsStruct; a non-null counter of 0 still costs 2
     * bytes.
     */
    fun encodeSeriesStats(writer: ProtoWriter, value: Any) = with(value as SeriesStatsStruct) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, playVv)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, collectVv)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, currentEpisode)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, updatedToEpisode)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, totalEpisode)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, lastAddedItemTime)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a SharePostInfo; tag 6 uses BOOL while 3 and 7 use INT32, the same pairs
     * decodeSharePost reads.
     */
    fun encodeSharePost(writer: ProtoWriter, value: Any) = with(value as SharePostInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, shareText)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, shareType)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, isOpenPlatform)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, openPlatformKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, shareBackupReason)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, needShareBackup)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, needShareTextToComment)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, shareTextCommentId)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a TCVideoRedPacketStruct; isVisible at tag 9 goes out as 48 01 when true, because (9
     * << 3) | 0 = 72 = 0x48.
     */
    fun encodeTCVideoRedPacket(writer: ProtoWriter, value: Any) = with(value as TCVideoRedPacketStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, videoRedPacketUri)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, videoRedPacketUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, videoRedPacketId)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, videoRedPacketOrderId)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, firstShowTime)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, videoRedPacketType)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, couponId)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, scope)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, isVisible)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a UnifiedMusicGroupStruct; the nested UrlModel at tag 4 is written whole, with its
     * length prefix, between author and ugId.
     */
    fun encodeUnifiedMusicGroup(writer: ProtoWriter, value: Any) = with(value as UnifiedMusicGroupStruct) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, songId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, author)
        UrlModel.ADAPTER.encodeWithTag(writer, 4, mediumCoverUrl)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, ugId)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, useCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, musicId)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, majorUgId)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, minorUgId)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a VSearchTagStruct; nothing is written for tag 3, so the output matches what
     * decodeVSearchTag stores.
     */
    fun encodeVSearchTag(writer: ProtoWriter, value: Any) = with(value as VSearchTagStruct) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, vtagEnable)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, vtagDelayTs)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, defaultVtagData)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, defaultVtagEnable)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, inspirationVtagEnable)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a VisualSearchStructV3 in tag order 1 to 10, the order encodedSizeVisualSearch sums.
     */
    fun encodeVisualSearch(writer: ProtoWriter, value: Any) = with(value as VisualSearchStructV3) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, isShowEntrance)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, extra)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, visualSearchLongpress)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, isShowImgEntrance)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, isEcomImg)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, isHighAccuracyEcom)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, isHighRecallEcom)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, panelEntranceText)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, panelEntranceIntent)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, tagSpace)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes the six INT64 counters of a YummeUserStatisticsStruct, each as a varint under a
     * one-byte key.
     */
    fun encodeYummeUserStatistics(writer: ProtoWriter, value: Any) = with(value as YummeUserStatisticsStruct) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, videoPublishCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, videoDiggCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, followerCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, followingCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, privateAwemeCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, maxFollowerCount)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a CommentPermissionInfo: the INT32 status at tag 1, the flags at tags 2 to 5.
     */
    fun encodeCommentPermission(writer: ProtoWriter, value: Any) = with(value as CommentPermissionInfo) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, commentPermissionStatus)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, canComment)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, itemDetailEntry)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, pressEntry)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, toastGuide)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes an ArticleInfoStruct; after isCartoon at tag 10 the next write is tag 12.
     */
    fun encodeArticle(writer: ProtoWriter, value: Any) = with(value as ArticleInfoStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, articleContent)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, articleId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, hasMore)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, articleType)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, containerLynxUrl)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, readTime)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, articleTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, feData)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, detailLynxUrl)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, isCartoon)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, articleExtra)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes an AwemeLiteInteractionStruct; tags 1, 2 and 9 go out as plain INT32 varints with no
     * lookup of any enum constant.
     */
    fun encodeAwemeLiteInteraction(writer: ProtoWriter, value: Any) = with(value as AwemeLiteInteractionStruct) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, entranceType)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, tabType)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, diggNum)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, userDigged)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, itemToken)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, userDiggNum)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, userDiggAmount)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, onceDiggAmount)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, giftType)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a NowPostInfo; the eight nested image messages each carry a length prefix taken from
     * their own adapter's encodedSize.
     */
    fun encodeNowPost(writer: ProtoWriter, value: Any) = with(value as NowPostInfo) {
        UrlModel.ADAPTER.encodeWithTag(writer, 1, backImage)
        UrlModel.ADAPTER.encodeWithTag(writer, 2, backImageThumbnail)
        UrlModel.ADAPTER.encodeWithTag(writer, 3, frontImage)
        UrlModel.ADAPTER.encodeWithTag(writer, 4, frontImageThumbnail)
        UrlModel.ADAPTER.encodeWithTag(writer, 5, fuzzyImage)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, nowStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, postPushedAtSec)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, isPostToday)
        ImageUrlStruct.ADAPTER.encodeWithTag(writer, 9, imageCompositeEnlargeFront)
        UrlModel.ADAPTER.encodeWithTag(writer, 11, backFuzzyImage)
        UrlModel.ADAPTER.encodeWithTag(writer, 12, frontFuzzyImage)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a BigThumb. DOUBLE values go out as 8 little-endian bytes; the repeated string lists
     * go out as one tag-11 or tag-12 record per element, since strings are length-delimited and
     * cannot be packed.
     */
    fun encodeBigThumb(writer: ProtoWriter, value: Any) = with(value as BigThumb) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, imgNum)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, uri)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, imgUrl)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, imgXSize)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, imgYSize)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, imgXLen)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, imgYLen)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, duration)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, interval)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, fext)
        // filterNotNull() builds a new list without null entries, so null elements never reach the
        // writer; a null list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, uris?.filterNotNull())
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, imgUrls?.filterNotNull())
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a CommerceStickerStruct; from tag 16 on each key takes two bytes, for instance
     * unlockInfo's key at tag 20 is (20 << 3) | 2 = 162, written as a two-byte varint.
     */
    fun encodeCommerceSticker(writer: ProtoWriter, value: Any) = with(value as CommerceStickerStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, adOwnerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, adOwnerName)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, detailDesc)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, detailLetters)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, detailOpenUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, detailWebUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, detailWebUrlTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, screenDesc)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, screenSwitch)
        UrlModel.ADAPTER.encodeWithTag(writer, 11, publishIconUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, publishLetters)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, publishOpenUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, publishWebUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, publishWebUrlTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, musicId)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, challengeId)
        UrlModel.ADAPTER.encodeWithTag(writer, 18, screenIcon)
        ProtoAdapter.INT64.encodeWithTag(writer, 19, expireTime)
        CommerceStickerUnlockStruct.ADAPTER.encodeWithTag(writer, 20, unlockInfo)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a FeedCommentConfigStruct; tags 3 and 5 are nested messages written by their own
     * adapters with length prefixes, the rest are scalars.
     */
    fun encodeFeedCommentConfig(writer: ProtoWriter, value: Any) = with(value as FeedCommentConfigStruct) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, inputConfigText)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, authorAuditStatus)
        CommentBarStruct.ADAPTER.encodeWithTag(writer, 3, commentBarConfig)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, showCommentBottomInput)
        ImageChallengeStruct.ADAPTER.encodeWithTag(writer, 5, imageChallenge)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, commentScreenshotItemId)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, commonFlags)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, commonData)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, audioCommentPermission)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, doublePublish)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, publishCommentShowPoiComponent)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, doublePublishLimit)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, mergeServiceId)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, commonGroupId)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, commonCommentPermission)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Writes a TrendsInfo in ascending tag order, passing over the unused tags; each repeated list
     * is filtered of nulls and emitted element by element under its tag.
     */
    fun encodeTrends(writer: ProtoWriter, value: Any) = with(value as TrendsInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, title)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, useCount)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, displayLocation)
        // Each non-null TrendsMaterial becomes its own tag-5 record with its own length prefix, in
        // list order.
        TrendsMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, trendsMaterials?.filterNotNull())
        ProtoAdapter.STRING.encodeWithTag(writer, 6, buttonText)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, buttonAction)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, insertMusicIds?.filterNotNull())
        ProtoAdapter.INT32.encodeWithTag(writer, 11, collectStatus)
        Music.ADAPTER.asRepeated().encodeWithTag(writer, 15, trendsMusicInfo?.filterNotNull())
        UnifiedMusicGroupStruct.ADAPTER.asRepeated().encodeWithTag(writer, 16, trendsUnifiedMusicGroup?.filterNotNull())
        UrlModel.ADAPTER.encodeWithTag(writer, 17, topIcon)
        ProtoAdapter.INT64.encodeWithTag(writer, 18, ugId)
        ProtoAdapter.INT64.encodeWithTag(writer, 19, musicId)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, flashMobId)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, originalMaterials)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, flashMobTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, trendsDescribe)
        ShareInfo.ADAPTER.encodeWithTag(writer, 24, shareInfo)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, trendsLabel)
        HotTrendsLabelStruct.ADAPTER.encodeWithTag(writer, 26, hotLabel)
        ProtoAdapter.BOOL.encodeWithTag(writer, 27, musicBanClick)
        ProtoAdapter.BOOL.encodeWithTag(writer, 28, materialBanClick)
        ProtoAdapter.INT64.encodeWithTag(writer, 29, majorUgId)
        ProtoAdapter.INT64.encodeWithTag(writer, 30, minorUgId)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, trackPassThrough)
        CollectTrends.ADAPTER.encodeWithTag(writer, 32, collectTrends)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, gameName)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, gameId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 35, showMusicCaption)
        writer.writeBytes(this.unknownFields())
    }

    /**
     * Passes fieldEncoding and type to ProtoAdapter's constructor and fixes adapterType for the
     * adapter's lifetime; as a val it cannot change, so one instance never switches message type.
     * Nothing here checks that type and adapterType name the same message class.
     */
    constructor(fieldEncoding: FieldEncoding, type: Class<*>, adapterType: Int) : super(fieldEncoding, type) {
        this.adapterType = adapterType
    }

    /**
     * Routes size computation by adapterType. The numbers follow the alphabetical order of the
     * helper suffixes (0 Article, 3 BigThumb, 17 Trends, 21 YummeUserStatistics), not the order of
     * the helpers above; values outside 0 to 21 go to the superclass implementation.
     */
    final override fun encodedSize(value: Any): Int = when (adapterType) { 0 -> encodedSizeArticle(value); 1 -> encodedSizeAwemeLiteInteraction(value); 2 -> encodedSizeBackGroundGradient(value); 3 -> encodedSizeBigThumb(value); 4 -> encodedSizeBitrateAudio(value); 5 -> encodedSizeBitrateUrl(value); 6 -> encodedSizeCommentPermission(value); 7 -> encodedSizeCommerceSticker(value); 8 -> encodedSizeEcoSystemSurvey(value); 9 -> encodedSizeFeedCommentConfig(value); 10 -> encodedSizeFeedComponent(value); 11 -> encodedSizeImageChallenge(value); 12 -> encodedSizeImageComment(value); 13 -> encodedSizeNowPost(value); 14 -> encodedSizeSeriesStats(value); 15 -> encodedSizeSharePost(value); 16 -> encodedSizeTCVideoRedPacket(value); 17 -> encodedSizeTrends(value); 18 -> encodedSizeUnifiedMusicGroup(value); 19 -> encodedSizeVSearchTag(value); 20 -> encodedSizeVisualSearch(value); 21 -> encodedSizeYummeUserStatistics(value); else -> super.encodedSize(value) }

    /**
     * Decoding uses the same number-to-type table as encodedSize; all four tables must list
     * identical pairs, because an adapter that encodes as one type and decodes as another cannot
     * read its own output. adapterType 9, for instance, pairs encodeFeedCommentConfig with
     * decodeFeedCommentConfig.
     */
    final override fun decode(reader: ProtoReader): Any = when (adapterType) { 0 -> decodeArticle(reader); 1 -> decodeAwemeLiteInteraction(reader); 2 -> decodeBackGroundGradient(reader); 3 -> decodeBigThumb(reader); 4 -> decodeBitrateAudio(reader); 5 -> decodeBitrateUrl(reader); 6 -> decodeCommentPermission(reader); 7 -> decodeCommerceSticker(reader); 8 -> decodeEcoSystemSurvey(reader); 9 -> decodeFeedCommentConfig(reader); 10 -> decodeFeedComponent(reader); 11 -> decodeImageChallenge(reader); 12 -> decodeImageComment(reader); 13 -> decodeNowPost(reader); 14 -> decodeSeriesStats(reader); 15 -> decodeSharePost(reader); 16 -> decodeTCVideoRedPacket(reader); 17 -> decodeTrends(reader); 18 -> decodeUnifiedMusicGroup(reader); 19 -> decodeVSearchTag(reader); 20 -> decodeVisualSearch(reader); 21 -> decodeYummeUserStatistics(reader); else -> super.decode(reader) }

    /**
     * Each branch writes only the message body; when the adapter is used for a nested field,
     * ProtoAdapter's encodeWithTag writes the key and a length prefix taken from encodedSize
     * before calling this.
     */
    final override fun encode(writer: ProtoWriter, value: Any) = when (adapterType) { 0 -> encodeArticle(writer, value); 1 -> encodeAwemeLiteInteraction(writer, value); 2 -> encodeBackGroundGradient(writer, value); 3 -> encodeBigThumb(writer, value); 4 -> encodeBitrateAudio(writer, value); 5 -> encodeBitrateUrl(writer, value); 6 -> encodeCommentPermission(writer, value); 7 -> encodeCommerceSticker(writer, value); 8 -> encodeEcoSystemSurvey(writer, value); 9 -> encodeFeedCommentConfig(writer, value); 10 -> encodeFeedComponent(writer, value); 11 -> encodeImageChallenge(writer, value); 12 -> encodeImageComment(writer, value); 13 -> encodeNowPost(writer, value); 14 -> encodeSeriesStats(writer, value); 15 -> encodeSharePost(writer, value); 16 -> encodeTCVideoRedPacket(writer, value); 17 -> encodeTrends(writer, value); 18 -> encodeUnifiedMusicGroup(writer, value); 19 -> encodeVSearchTag(writer, value); 20 -> encodeVisualSearch(writer, value); 21 -> encodeYummeUserStatistics(writer, value); else -> super.encode(writer, value) }

    /**
     * All 22 numbered branches reach an identity helper, so only the else branch can return
     * something other than the input.
     */
    final override fun redact(value: Any): Any = when (adapterType) { 0 -> redactArticle(value); 1 -> redactAwemeLiteInteraction(value); 2 -> redactBackGroundGradient(value); 3 -> redactBigThumb(value); 4 -> redactBitrateAudio(value); 5 -> redactBitrateUrl(value); 6 -> redactCommentPermission(value); 7 -> redactCommerceSticker(value); 8 -> redactEcoSystemSurvey(value); 9 -> redactFeedCommentConfig(value); 10 -> redactFeedComponent(value); 11 -> redactImageChallenge(value); 12 -> redactImageComment(value); 13 -> redactNowPost(value); 14 -> redactSeriesStats(value); 15 -> redactSharePost(value); 16 -> redactTCVideoRedPacket(value); 17 -> redactTrends(value); 18 -> redactUnifiedMusicGroup(value); 19 -> redactVSearchTag(value); 20 -> redactVisualSearch(value); 21 -> redactYummeUserStatistics(value); else -> super.redact(value) }
}
