/*
 * Reads and writes a keyed record of 47 elements with kotlinx.serialization, mapping it to an
 * immutable object whose fields are all nullable and default to null. The nested serializer owns
 * one descriptor that fixes each element's serial name, its position and one annotation. That
 * position is the shared key across childSerializers, deserialize, serialize, the two presence bit
 * masks and the lazySerializers array. deserialize either takes elements in whatever order the
 * decoder reports them, recording each in a mask, or reads all 47 in order when the decoder allows
 * it, then passes values and masks to the mask constructor. serialize writes each non-null field,
 * and also each field whose element the encoder asks to write at its default.
 */
package com.bytedance.kmp.aweme;

import X.ActivityInfo;
import X.ActivityInfoSerializer;
import X.ChallengeGuide;
import X.ChallengeGuideSerializer;
import X.LeftCustomBtnConfig;
import X.LeftCustomBtnConfigSerializer;
import X.LoraSlotConfig;
import X.NewFaceStickerStructV2Companion;
import X.RelatedAweme;
import X.RelatedAwemeSerializer;
import X.SerialFieldIndex;
import X.ShareInfo;
import X.ShareInfoSerializer;
import X.SimilarSticker;
import X.StickerRanking;
import X.StickerRankingSerializer;

import Y.LazySerializerFactory;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and nullable and none has a default other than null, so an instance is
 * fixed once built and any element can be missing.
 */
@Serializable
public final class NewFaceStickerStructV2 {

    /**
     * Created during class initialization before the static block at the end of the class runs,
     * because static initializers run in textual order.
     */
    public static final NewFaceStickerStructV2Companion Companion = new NewFaceStickerStructV2Companion();

    /* Lazily created serializers for the elements that need one; null for the others. */
    public static final Lazy<KSerializer<Object>>[] lazySerializers;

    /**
     * Element 0, key id, seen1 bit 1; read and written with the string serializer wrapped as
     * nullable.
     */
    public final String id;

    /**
     * Element 1, key name, seen1 bit 2; a nullable string.
     */
    public final String name;

    /**
     * Element 2, key children, seen1 bit 4; its serializer is lazy slot 2, typed for Object, so
     * the decoded value is cast back to List.
     */
    public final List<String> children;

    /**
     * Element 3, key icon_url, seen1 bit 8; a UrlModel whose serializer is lazy slot 3.
     */
    public final UrlModel iconUrl;

    /**
     * Element 4, key owner_id, seen1 bit 16 (0x10); a nullable string.
     */
    public final String ownerId;

    /**
     * Element 5, key owner_nickname, seen1 bit 32 (0x20); a nullable string.
     */
    public final String ownerNickname;

    /**
     * Element 6, key user_count, seen1 bit 64 (0x40); boxed so an absent count stays null instead
     * of 0.
     */
    public final Integer userCount;

    /**
     * Element 7, key desc, seen1 bit 128 (0x80); a nullable string.
     */
    public final String desc;

    /**
     * Element 8, key effect_id, seen1 bit 256 (0x100); a nullable string.
     */
    public final String effectId;

    /**
     * Element 9, key share_info, seen1 bit 512 (0x200); handled by ShareInfoSerializer.INSTANCE
     * directly, not by a lazy slot.
     */
    public final ShareInfo shareInfo;

    /**
     * Element 10, key is_favorite, seen1 bit 1024 (0x400); boxed so absent differs from false.
     */
    public final Boolean isFavorite;

    /**
     * Element 11, key commerce_sticker, seen1 bit 2048 (0x800); a type in this same package,
     * handled by its own nested $serializer.
     */
    public final CommerceStickerStructV2 commerceSticker;

    /**
     * Element 12, key tags, seen1 bit 4096 (0x1000); serializer is lazy slot 12, result cast back
     * to List.
     */
    public final List<String> tags;

    /**
     * Element 13, key avatar_thumb, seen1 bit 8192 (0x2000); a UrlModel through lazy slot 13.
     */
    public final UrlModel avatarThumb;

    /**
     * Element 14, key avatar_medium, seen1 bit 16384 (0x4000); a UrlModel through lazy slot 14.
     */
    public final UrlModel avatarMedium;

    /**
     * Element 15, key avatar_large, seen1 bit 32768 (0x8000); a UrlModel through lazy slot 15.
     */
    public final UrlModel avatarLarge;

    /**
     * Element 16, key vv_count, seen1 bit 65536 (0x10000); a boxed long read with LongSerializer.
     */
    public final Long vvCount;

    /**
     * Element 17, key extra, seen1 bit 131072 (0x20000); a nullable string.
     */
    public final String extra;

    /**
     * Element 18, key sec_uid, seen1 bit 262144 (0x40000); a nullable string.
     */
    public final String secUid;

    /**
     * Element 19, key challenge_guide, seen1 bit 524288 (0x80000); handled by
     * ChallengeGuideSerializer.INSTANCE.
     */
    public final ChallengeGuide challengeGuide;

    /**
     * Element 20, key EffectType written with capitals, seen1 bit 1048576 (1 << 20); a boxed int.
     */
    public final Integer effectType;

    /**
     * Element 21, key related_aweme, seen1 bit 2097152 (1 << 21); handled by
     * RelatedAwemeSerializer.INSTANCE.
     */
    public final RelatedAweme relatedAweme;

    /**
     * Element 22, key effect_source, seen1 bit 4194304 (1 << 22); a boxed int.
     */
    public final Integer effectSource;

    /**
     * Element 23, key activity_icon_url, seen1 bit 8388608 (0x800000); a UrlModel through lazy
     * slot 23.
     */
    public final UrlModel activityIconUrl;

    /**
     * Element 24, key activity_open_url, seen1 bit 16777216 (0x1000000); a nullable string.
     */
    public final String activityOpenUrl;

    /**
     * Element 25, key activity_webview_title, seen1 bit 33554432 (0x2000000); a nullable string.
     */
    public final String activityWebviewTitle;

    /**
     * Element 26, key activity_info, seen1 bit 67108864 (0x4000000); handled by
     * ActivityInfoSerializer.INSTANCE.
     */
    public final ActivityInfo activityInfo;

    /**
     * Element 27, key similar_sticker, seen1 bit 134217728 (0x8000000); serializer is lazy slot
     * 27, result cast back to List.
     */
    public final List<SimilarSticker> similarSticker;

    /**
     * Element 28, key author_aweme_cover, seen1 bit 268435456 (0x10000000); a UrlModel through
     * lazy slot 28.
     */
    public final UrlModel authorAwemeCover;

    /**
     * Element 29, key is_top, seen1 bit 536870912 (0x20000000); boxed boolean.
     */
    public final Boolean isTop;

    /**
     * Element 30, key is_hide, seen1 bit 1073741824 (0x40000000); boxed boolean.
     */
    public final Boolean isHide;

    /**
     * Element 31, key cover_selected, the last element in seen1, whose bit is the int sign bit;
     * boxed boolean.
     */
    public final Boolean coverSelected;

    /**
     * Element 32, key cover_aweme_id, the first element tracked in seen2, at bit 1; a nullable
     * string.
     */
    public final String coverAwemeId;

    /**
     * Element 33, key owner_follow_status, seen2 bit 2; a boxed int.
     */
    public final Integer ownerFollowStatus;

    /**
     * Element 34, key ranking, seen2 bit 4; handled by StickerRankingSerializer.INSTANCE.
     */
    public final StickerRanking ranking;

    /**
     * Element 35, key show_red_packet_guide, seen2 bit 8; boxed boolean.
     */
    public final Boolean showRedPacketGuide;

    /**
     * Element 36, key sticker_as_template, seen2 bit 16 (0x10); boxed boolean.
     */
    public final Boolean stickerAsTemplate;

    /**
     * Element 37, key effect_cover, seen2 bit 32 (0x20); a UrlModel through lazy slot 37.
     */
    public final UrlModel effectCover;

    /**
     * Element 38, key account_cert_info, seen2 bit 64 (0x40); a nullable string.
     */
    public final String accountCertInfo;

    /**
     * Element 39, key sdk_extra, seen2 bit 128 (0x80); a nullable string.
     */
    public final String sdkExtra;

    /**
     * Element 40, key aitype, seen2 bit 256 (0x100); a boxed long.
     */
    public final Long aitype;

    /**
     * Element 41, key common_business_mob, seen2 bit 512 (0x200); a nullable string.
     */
    public final String commonBusinessMob;

    /**
     * Element 42, key loramultipotraitslotconfiglist in one lowercase word, seen2 bit 1024
     * (0x400); serializer is lazy slot 42, result cast back to List.
     */
    public final List<LoraSlotConfig> loraMultiPotraitSlotConfigList;

    /**
     * Element 43, key activity_entrance_text, seen2 bit 2048 (0x800); a nullable string.
     */
    public final String activityEntranceText;

    /**
     * Element 44, key activity_entrance_icon, seen2 bit 4096 (0x1000); a UrlModel through lazy
     * slot 44.
     */
    public final UrlModel activityEntranceIcon;

    /**
     * Element 45, key left_custom_btn_config, seen2 bit 8192 (0x2000); handled by
     * LeftCustomBtnConfigSerializer.INSTANCE.
     */
    public final LeftCustomBtnConfig leftCustomBtnConfig;

    /**
     * Element 46, key biz_extra, the last element, seen2 bit 16384 (0x4000); a nullable string.
     */
    public final String bizExtra;

    /**
     * Builds an instance with every field null, the same result as decoding an input that reports
     * no known element; serialize then writes nothing for it unless the encoder asks for defaults.
     */
    public NewFaceStickerStructV2() {
        this.id = null;
        this.name = null;
        this.children = null;
        this.iconUrl = null;
        this.ownerId = null;
        this.ownerNickname = null;
        this.userCount = null;
        this.desc = null;
        this.effectId = null;
        this.shareInfo = null;
        this.isFavorite = null;
        this.commerceSticker = null;
        this.tags = null;
        this.avatarThumb = null;
        this.avatarMedium = null;
        this.avatarLarge = null;
        this.vvCount = null;
        this.extra = null;
        this.secUid = null;
        this.challengeGuide = null;
        this.effectType = null;
        this.relatedAweme = null;
        this.effectSource = null;
        this.activityIconUrl = null;
        this.activityOpenUrl = null;
        this.activityWebviewTitle = null;
        this.activityInfo = null;
        this.similarSticker = null;
        this.authorAwemeCover = null;
        this.isTop = null;
        this.isHide = null;
        this.coverSelected = null;
        this.coverAwemeId = null;
        this.ownerFollowStatus = null;
        this.ranking = null;
        this.showRedPacketGuide = null;
        this.stickerAsTemplate = null;
        this.effectCover = null;
        this.accountCertInfo = null;
        this.sdkExtra = null;
        this.aitype = null;
        this.commonBusinessMob = null;
        this.loraMultiPotraitSlotConfigList = null;
        this.activityEntranceText = null;
        this.activityEntranceIcon = null;
        this.leftCustomBtnConfig = null;
        this.bizExtra = null;
    }

    /* seen1 and seen2 are the bit masks of the elements present: elements 0-31 and 32-46. */
    public NewFaceStickerStructV2(int seen1, int seen2, String id, String name, List children, UrlModel iconUrl, String ownerId, String ownerNickname, Integer userCount, String desc, String effectId, ShareInfo shareInfo, Boolean isFavorite, CommerceStickerStructV2 commerceSticker, List tags, UrlModel avatarThumb, UrlModel avatarMedium, UrlModel avatarLarge, Long vvCount, String extra, String secUid, ChallengeGuide challengeGuide, Integer effectType, RelatedAweme relatedAweme, Integer effectSource, UrlModel activityIconUrl, String activityOpenUrl, String activityWebviewTitle, ActivityInfo activityInfo, List similarSticker, UrlModel authorAwemeCover, Boolean isTop, Boolean isHide, Boolean coverSelected, String coverAwemeId, Integer ownerFollowStatus, StickerRanking ranking, Boolean showRedPacketGuide, Boolean stickerAsTemplate, UrlModel effectCover, String accountCertInfo, String sdkExtra, Long aitype, String commonBusinessMob, List loraMultiPotraitSlotConfigList, String activityEntranceText, UrlModel activityEntranceIcon, LeftCustomBtnConfig leftCustomButtonDTO, String bizExtra) {
        if (0 != 0) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen1, seen2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
        }
        // Each test picks the element's own bit: in seen1, bit n belongs to element n, so id,
        // element 0, uses 1 and name, element 1, uses 2. A clear bit stores null whatever argument
        // was passed, so the masks, not the arguments, decide presence.
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.children = null;
        } else {
            this.children = children;
        }
        if ((seen1 & 8) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seen1 & 16) == 0) {
            this.ownerId = null;
        } else {
            this.ownerId = ownerId;
        }
        if ((seen1 & 32) == 0) {
            this.ownerNickname = null;
        } else {
            this.ownerNickname = ownerNickname;
        }
        if ((seen1 & 64) == 0) {
            this.userCount = null;
        } else {
            this.userCount = userCount;
        }
        if ((seen1 & 128) == 0) {
            this.desc = null;
        } else {
            this.desc = desc;
        }
        if ((seen1 & 256) == 0) {
            this.effectId = null;
        } else {
            this.effectId = effectId;
        }
        if ((seen1 & 512) == 0) {
            this.shareInfo = null;
        } else {
            this.shareInfo = shareInfo;
        }
        if ((seen1 & 1024) == 0) {
            this.isFavorite = null;
        } else {
            this.isFavorite = isFavorite;
        }
        if ((seen1 & 2048) == 0) {
            this.commerceSticker = null;
        } else {
            this.commerceSticker = commerceSticker;
        }
        if ((seen1 & 4096) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seen1 & 8192) == 0) {
            this.avatarThumb = null;
        } else {
            this.avatarThumb = avatarThumb;
        }
        if ((seen1 & 16384) == 0) {
            this.avatarMedium = null;
        } else {
            this.avatarMedium = avatarMedium;
        }
        if ((seen1 & 32768) == 0) {
            this.avatarLarge = null;
        } else {
            this.avatarLarge = avatarLarge;
        }
        // The constant now comes first, with the same meaning: 65536 is 1 << 16, the bit for
        // vvCount, element 16.
        if ((65536 & seen1) == 0) {
            this.vvCount = null;
        } else {
            this.vvCount = vvCount;
        }
        if ((131072 & seen1) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
        if ((262144 & seen1) == 0) {
            this.secUid = null;
        } else {
            this.secUid = secUid;
        }
        if ((524288 & seen1) == 0) {
            this.challengeGuide = null;
        } else {
            this.challengeGuide = challengeGuide;
        }
        if ((1048576 & seen1) == 0) {
            this.effectType = null;
        } else {
            this.effectType = effectType;
        }
        if ((2097152 & seen1) == 0) {
            this.relatedAweme = null;
        } else {
            this.relatedAweme = relatedAweme;
        }
        if ((4194304 & seen1) == 0) {
            this.effectSource = null;
        } else {
            this.effectSource = effectSource;
        }
        if ((8388608 & seen1) == 0) {
            this.activityIconUrl = null;
        } else {
            this.activityIconUrl = activityIconUrl;
        }
        if ((16777216 & seen1) == 0) {
            this.activityOpenUrl = null;
        } else {
            this.activityOpenUrl = activityOpenUrl;
        }
        if ((33554432 & seen1) == 0) {
            this.activityWebviewTitle = null;
        } else {
            this.activityWebviewTitle = activityWebviewTitle;
        }
        if ((67108864 & seen1) == 0) {
            this.activityInfo = null;
        } else {
            this.activityInfo = activityInfo;
        }
        if ((134217728 & seen1) == 0) {
            this.similarSticker = null;
        } else {
            this.similarSticker = similarSticker;
        }
        if ((268435456 & seen1) == 0) {
            this.authorAwemeCover = null;
        } else {
            this.authorAwemeCover = authorAwemeCover;
        }
        if ((536870912 & seen1) == 0) {
            this.isTop = null;
        } else {
            this.isTop = isTop;
        }
        if ((1073741824 & seen1) == 0) {
            this.isHide = null;
        } else {
            this.isHide = isHide;
        }
        // Bit 31 is the int sign bit, so its mask is Integer.MIN_VALUE; deserialize sets the same
        // bit with 0x80000000, which is the same int value.
        if ((Integer.MIN_VALUE & seen1) == 0) {
            this.coverSelected = null;
        } else {
            this.coverSelected = coverSelected;
        }
        // seen2 starts again at bit 0 for element 32, so element k uses 1 << (k - 32);
        // coverAwemeId, element 32, uses 1 and aitype, element 40, uses 256.
        if ((seen2 & 1) == 0) {
            this.coverAwemeId = null;
        } else {
            this.coverAwemeId = coverAwemeId;
        }
        if ((seen2 & 2) == 0) {
            this.ownerFollowStatus = null;
        } else {
            this.ownerFollowStatus = ownerFollowStatus;
        }
        if ((seen2 & 4) == 0) {
            this.ranking = null;
        } else {
            this.ranking = ranking;
        }
        if ((seen2 & 8) == 0) {
            this.showRedPacketGuide = null;
        } else {
            this.showRedPacketGuide = showRedPacketGuide;
        }
        if ((seen2 & 16) == 0) {
            this.stickerAsTemplate = null;
        } else {
            this.stickerAsTemplate = stickerAsTemplate;
        }
        if ((seen2 & 32) == 0) {
            this.effectCover = null;
        } else {
            this.effectCover = effectCover;
        }
        if ((seen2 & 64) == 0) {
            this.accountCertInfo = null;
        } else {
            this.accountCertInfo = accountCertInfo;
        }
        if ((seen2 & 128) == 0) {
            this.sdkExtra = null;
        } else {
            this.sdkExtra = sdkExtra;
        }
        if ((seen2 & 256) == 0) {
            this.aitype = null;
        } else {
            this.aitype = aitype;
        }
        if ((seen2 & 512) == 0) {
            this.commonBusinessMob = null;
        } else {
            this.commonBusinessMob = commonBusinessMob;
        }
        if ((seen2 & 1024) == 0) {
            this.loraMultiPotraitSlotConfigList = null;
        } else {
            this.loraMultiPotraitSlotConfigList = loraMultiPotraitSlotConfigList;
        }
        if ((seen2 & 2048) == 0) {
            this.activityEntranceText = null;
        } else {
            this.activityEntranceText = activityEntranceText;
        }
        if ((seen2 & 4096) == 0) {
            this.activityEntranceIcon = null;
        } else {
            this.activityEntranceIcon = activityEntranceIcon;
        }
        if ((seen2 & 8192) == 0) {
            this.leftCustomBtnConfig = null;
        } else {
            // The parameter named leftCustomButtonDTO fills leftCustomBtnConfig, element 45,
            // tested with seen2 bit 13, which is 8192.
            this.leftCustomBtnConfig = leftCustomButtonDTO;
        }
        // bizExtra is element 46, bit 14 of seen2, 16384; fifteen bits, 0 to 14, cover elements 32
        // to 46, so the highest seen2 value the constructor reads is 32767.
        if ((seen2 & 16384) == 0) {
            this.bizExtra = null;
        } else {
            this.bizExtra = bizExtra;
        }
    }

    /**
     * One shared INSTANCE serves every call. It keeps no state between calls; all calls share only
     * the static DESCRIPTOR and lazySerializers, both filled during class initialization.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer<NewFaceStickerStructV2> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below and only read afterwards; its element order is
         * the index that every method here and both masks rely on.
         */
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            // The serial name is the class's full name and 47 is the element count. That count
            // must agree with the 47-slot arrays in childSerializers and lazySerializers and with
            // the masks, so adding an element means updating all of them together.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.NewFaceStickerStructV2",
                    INSTANCE, 47);
            // Passing true marks the element optional, so an input without this key decodes with
            // no missing-field error and the field stays null; every one of the 47 elements is
            // added this way.
            descriptor.addElement("id", true);
            // pushAnnotation attaches to the element added just before it, so this
            // SerialFieldIndex(1) belongs to id. The values run from 1 to 19 for elements 0 to 18,
            // each one more than its element index.
            descriptor.pushAnnotation(new SerialFieldIndex(1));
            descriptor.addElement("name", true);
            descriptor.pushAnnotation(new SerialFieldIndex(2));
            descriptor.addElement("children", true);
            descriptor.pushAnnotation(new SerialFieldIndex(3));
            descriptor.addElement("icon_url", true);
            descriptor.pushAnnotation(new SerialFieldIndex(4));
            descriptor.addElement("owner_id", true);
            descriptor.pushAnnotation(new SerialFieldIndex(5));
            descriptor.addElement("owner_nickname", true);
            descriptor.pushAnnotation(new SerialFieldIndex(6));
            descriptor.addElement("user_count", true);
            descriptor.pushAnnotation(new SerialFieldIndex(7));
            descriptor.addElement("desc", true);
            descriptor.pushAnnotation(new SerialFieldIndex(8));
            descriptor.addElement("effect_id", true);
            descriptor.pushAnnotation(new SerialFieldIndex(9));
            descriptor.addElement("share_info", true);
            descriptor.pushAnnotation(new SerialFieldIndex(10));
            descriptor.addElement("is_favorite", true);
            descriptor.pushAnnotation(new SerialFieldIndex(11));
            descriptor.addElement("commerce_sticker", true);
            descriptor.pushAnnotation(new SerialFieldIndex(12));
            descriptor.addElement("tags", true);
            descriptor.pushAnnotation(new SerialFieldIndex(13));
            descriptor.addElement("avatar_thumb", true);
            descriptor.pushAnnotation(new SerialFieldIndex(14));
            descriptor.addElement("avatar_medium", true);
            descriptor.pushAnnotation(new SerialFieldIndex(15));
            descriptor.addElement("avatar_large", true);
            descriptor.pushAnnotation(new SerialFieldIndex(16));
            descriptor.addElement("vv_count", true);
            descriptor.pushAnnotation(new SerialFieldIndex(17));
            descriptor.addElement("extra", true);
            descriptor.pushAnnotation(new SerialFieldIndex(18));
            descriptor.addElement("sec_uid", true);
            descriptor.pushAnnotation(new SerialFieldIndex(19));
            // From challenge_guide, element 19, each annotation value is the element index plus
            // 1001, so 1020 here and 1047 for biz_extra, element 46.
            descriptor.addElement("challenge_guide", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1020));
            // This key is matched exactly as written, with capitals, unlike the lowercase
            // underscored keys around it; renaming it changes which input key fills effectType.
            descriptor.addElement("EffectType", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1021));
            descriptor.addElement("related_aweme", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1022));
            descriptor.addElement("effect_source", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1023));
            descriptor.addElement("activity_icon_url", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1024));
            descriptor.addElement("activity_open_url", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1025));
            descriptor.addElement("activity_webview_title", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1026));
            descriptor.addElement("activity_info", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1027));
            descriptor.addElement("similar_sticker", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1028));
            descriptor.addElement("author_aweme_cover", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1029));
            descriptor.addElement("is_top", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1030));
            descriptor.addElement("is_hide", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1031));
            descriptor.addElement("cover_selected", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1032));
            descriptor.addElement("cover_aweme_id", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1033));
            descriptor.addElement("owner_follow_status", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1034));
            descriptor.addElement("ranking", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1035));
            descriptor.addElement("show_red_packet_guide", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1036));
            descriptor.addElement("sticker_as_template", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1037));
            descriptor.addElement("effect_cover", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1038));
            descriptor.addElement("account_cert_info", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1039));
            descriptor.addElement("sdk_extra", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1040));
            descriptor.addElement("aitype", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1041));
            descriptor.addElement("common_business_mob", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1042));
            // The key has no underscores and must appear that way in input to fill
            // loraMultiPotraitSlotConfigList, even though the field name is written in camel case.
            descriptor.addElement("loramultipotraitslotconfiglist", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1043));
            descriptor.addElement("activity_entrance_text", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1044));
            descriptor.addElement("activity_entrance_icon", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1045));
            descriptor.addElement("left_custom_btn_config", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1046));
            descriptor.addElement("biz_extra", true);
            descriptor.pushAnnotation(new SerialFieldIndex(1047));
            // Stored in the field only after all 47 elements and their annotations are added, so
            // every reader of DESCRIPTOR sees the full element list.
            DESCRIPTOR = descriptor;
        }

        /**
         * Uses the library's default, meant for a class with no type parameters, which is the case
         * here.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in descriptor order, each made nullable with
         * getNullable so null is a valid value. Each non-null lazy slot is read here with
         * getValue, so after the first call all twelve lazy serializers have been built.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] lazyArr = NewFaceStickerStructV2.lazySerializers;
            // The indices here must match the element indices in DESCRIPTOR and the cases in
            // deserialize; shifting one by a position pairs a key with another element's
            // serializer.
            KSerializer[] serializers = new KSerializer[47];
            // One instance of each primitive serializer is fetched once and reused for every
            // element of that type.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Only slots the static block filled may be read with getValue; reading a null slot
            // would throw NullPointerException.
            serializers[2] = BuiltinSerializersKt.getNullable(lazyArr[2].getValue());
            serializers[3] = BuiltinSerializersKt.getNullable(lazyArr[3].getValue());
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(ShareInfoSerializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[10] = BuiltinSerializersKt.getNullable(booleanSerializer);
            // CommerceStickerStructV2 uses its own nested $serializer rather than a lazy slot.
            serializers[11] = BuiltinSerializersKt.getNullable(CommerceStickerStructV2.$serializer.INSTANCE);
            serializers[12] = BuiltinSerializersKt.getNullable(lazyArr[12].getValue());
            serializers[13] = BuiltinSerializersKt.getNullable(lazyArr[13].getValue());
            serializers[14] = BuiltinSerializersKt.getNullable(lazyArr[14].getValue());
            serializers[15] = BuiltinSerializersKt.getNullable(lazyArr[15].getValue());
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[16] = BuiltinSerializersKt.getNullable(longSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[19] = BuiltinSerializersKt.getNullable(ChallengeGuideSerializer.INSTANCE);
            serializers[20] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[21] = BuiltinSerializersKt.getNullable(RelatedAwemeSerializer.INSTANCE);
            serializers[22] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[23] = BuiltinSerializersKt.getNullable(lazyArr[23].getValue());
            serializers[24] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[25] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[26] = BuiltinSerializersKt.getNullable(ActivityInfoSerializer.INSTANCE);
            serializers[27] = BuiltinSerializersKt.getNullable(lazyArr[27].getValue());
            serializers[28] = BuiltinSerializersKt.getNullable(lazyArr[28].getValue());
            serializers[29] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[30] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[31] = BuiltinSerializersKt.getNullable(booleanSerializer);
            // Entry 32 is the first element whose presence deserialize records in seen2 instead of
            // seen1.
            serializers[32] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[33] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[34] = BuiltinSerializersKt.getNullable(StickerRankingSerializer.INSTANCE);
            serializers[35] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[36] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[37] = BuiltinSerializersKt.getNullable(lazyArr[37].getValue());
            serializers[38] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[39] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[40] = BuiltinSerializersKt.getNullable(longSerializer);
            serializers[41] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[42] = BuiltinSerializersKt.getNullable(lazyArr[42].getValue());
            serializers[43] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[44] = BuiltinSerializersKt.getNullable(lazyArr[44].getValue());
            serializers[45] = BuiltinSerializersKt.getNullable(LeftCustomBtnConfigSerializer.INSTANCE);
            serializers[46] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final NewFaceStickerStructV2 deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            // The CompositeDecoder returned here is closed with endStructure only after the last
            // element; an exception in between ends the method without that call.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The same shared array that childSerializers and serialize read, so all three use the
            // same serializer for each element.
            Lazy<KSerializer<Object>>[] lazyArr = NewFaceStickerStructV2.lazySerializers;
            // True only for decoders that supply every element in index order with none missing;
            // such a decoder is never asked for an index.
            boolean decodeSequentially = composite.decodeSequentially();
            // sdkExtra is set before the branch while every other local is assigned inside both
            // branches; Java's definite-assignment rule needs all of them set before the
            // constructor call.
            String sdkExtra = null;
            String id;
            String name;
            List children;
            UrlModel iconUrl;
            String ownerId;
            String ownerNickname;
            Integer userCount;
            String desc;
            String effectId;
            ShareInfo shareInfo;
            Boolean isFavorite;
            CommerceStickerStructV2 commerceSticker;
            List tags;
            UrlModel avatarThumb;
            UrlModel avatarMedium;
            UrlModel avatarLarge;
            Long vvCount;
            String extra;
            String secUid;
            ChallengeGuide challengeGuide;
            Integer effectType;
            RelatedAweme relatedAweme;
            Integer effectSource;
            UrlModel activityIconUrl;
            String activityOpenUrl;
            String activityWebviewTitle;
            ActivityInfo activityInfo;
            List similarSticker;
            UrlModel authorAwemeCover;
            Boolean isTop;
            Boolean isHide;
            Boolean coverSelected;
            String coverAwemeId;
            Integer ownerFollowStatus;
            StickerRanking ranking;
            Boolean showRedPacketGuide;
            Boolean stickerAsTemplate;
            UrlModel effectCover;
            String accountCertInfo;
            Long aitype;
            String commonBusinessMob;
            List loraMultiPotraitSlotConfigList;
            String activityEntranceText;
            UrlModel activityEntranceIcon;
            LeftCustomBtnConfig leftCustomBtnConfig;
            String bizExtra;
            // Bit masks of the elements read: seen1 for elements 0-31, seen2 for elements 32-46
            int seen2;
            int seen1;
            // In the keyed path every local starts null and both masks start at 0, so an element
            // the decoder never reports keeps null and leaves its bit clear.
            if (!decodeSequentially) {
                activityEntranceIcon = null;
                leftCustomBtnConfig = null;
                aitype = null;
                accountCertInfo = null;
                activityEntranceText = null;
                bizExtra = null;
                commonBusinessMob = null;
                loraMultiPotraitSlotConfigList = null;
                effectCover = null;
                ownerId = null;
                ownerNickname = null;
                userCount = null;
                desc = null;
                effectId = null;
                shareInfo = null;
                avatarThumb = null;
                avatarMedium = null;
                avatarLarge = null;
                vvCount = null;
                extra = null;
                activityIconUrl = null;
                activityOpenUrl = null;
                activityWebviewTitle = null;
                id = null;
                name = null;
                children = null;
                iconUrl = null;
                tags = null;
                commerceSticker = null;
                challengeGuide = null;
                effectType = null;
                relatedAweme = null;
                effectSource = null;
                activityInfo = null;
                similarSticker = null;
                authorAwemeCover = null;
                isTop = null;
                coverSelected = null;
                coverAwemeId = null;
                ownerFollowStatus = null;
                isFavorite = null;
                secUid = null;
                isHide = null;
                ranking = null;
                seen1 = 0;
                // Holds 1 while the loop should keep asking for indices; case -1 sets it to 0.
                int reading = 1;
                showRedPacketGuide = null;
                seen2 = 0;
                stickerAsTemplate = null;
                do {
                    // Returns the index in DESCRIPTOR of the next element present, or -1 when the
                    // structure has no more elements.
                    int index = composite.decodeElementIndex(descriptor);
                    int bit;
                    switch (index) {
                        // Inside a do-while, continue jumps to the reading test, so this case ends
                        // the loop after setting reading to 0 without reaching the mask update
                        // after the switch.
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            // The current value is passed as the previous value, so a key reported
                            // twice is decoded again with the earlier result available to the
                            // decoder; setting the same bit a second time changes nothing.
                            id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE,
                                    id);
                            seen1 |= 1;
                            continue;
                        case 1:
                            name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                                    name);
                            seen1 |= 2;
                            continue;
                        // The lazy serializer is typed for Object, so the decoded value is cast
                        // back to List; the element type of the list is not checked by the cast.
                        case 2:
                            children = (List) composite.decodeNullableSerializableElement(descriptor, 2,
                                    lazyArr[2].getValue(), children);
                            seen1 |= 4;
                            continue;
                        case 3:
                            iconUrl = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 3,
                                    lazyArr[3].getValue(), iconUrl);
                            seen1 |= 8;
                            continue;
                        case 4:
                            ownerId = composite.decodeNullableSerializableElement(descriptor, 4,
                                    StringSerializer.INSTANCE, ownerId);
                            // Masks from here on are written in hex: 0x10 is 1 << 4, the bit for
                            // element 4.
                            seen1 |= 0x10;
                            continue;
                        case 5:
                            ownerNickname = composite.decodeNullableSerializableElement(descriptor, 5,
                                    StringSerializer.INSTANCE, ownerNickname);
                            seen1 |= 0x20;
                            continue;
                        case 6:
                            userCount = composite.decodeNullableSerializableElement(descriptor, 6,
                                    IntSerializer.INSTANCE, userCount);
                            seen1 |= 0x40;
                            continue;
                        case 7:
                            desc = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                    desc);
                            seen1 |= 0x80;
                            continue;
                        case 8:
                            effectId = composite.decodeNullableSerializableElement(descriptor, 8,
                                    StringSerializer.INSTANCE, effectId);
                            seen1 |= 0x100;
                            continue;
                        case 9:
                            shareInfo = composite.decodeNullableSerializableElement(descriptor, 9,
                                    ShareInfoSerializer.INSTANCE, shareInfo);
                            seen1 |= 0x200;
                            continue;
                        case 10:
                            isFavorite = composite.decodeNullableSerializableElement(descriptor, 10,
                                    BooleanSerializer.INSTANCE, isFavorite);
                            seen1 |= 0x400;
                            continue;
                        case 11:
                            commerceSticker = composite.decodeNullableSerializableElement(descriptor, 11,
                                    CommerceStickerStructV2.$serializer.INSTANCE, commerceSticker);
                            seen1 |= 0x800;
                            continue;
                        case 12:
                            tags = (List) composite.decodeNullableSerializableElement(descriptor, 12,
                                    lazyArr[12].getValue(), tags);
                            seen1 |= 0x1000;
                            continue;
                        case 13:
                            avatarThumb = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 13,
                                    lazyArr[13].getValue(), avatarThumb);
                            seen1 |= 0x2000;
                            continue;
                        case 14:
                            avatarMedium = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 14,
                                    lazyArr[14].getValue(), avatarMedium);
                            seen1 |= 0x4000;
                            continue;
                        case 15:
                            avatarLarge = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 15,
                                    lazyArr[15].getValue(), avatarLarge);
                            seen1 |= 0x8000;
                            continue;
                        case 16:
                            vvCount = composite.decodeNullableSerializableElement(descriptor, 16,
                                    LongSerializer.INSTANCE, vvCount);
                            seen1 |= 0x10000;
                            continue;
                        case 17:
                            extra = composite.decodeNullableSerializableElement(descriptor, 17,
                                    StringSerializer.INSTANCE, extra);
                            seen1 |= 0x20000;
                            continue;
                        case 18:
                            secUid = composite.decodeNullableSerializableElement(descriptor, 18,
                                    StringSerializer.INSTANCE, secUid);
                            seen1 |= 0x40000;
                            continue;
                        case 19:
                            challengeGuide = composite.decodeNullableSerializableElement(descriptor, 19,
                                    ChallengeGuideSerializer.INSTANCE, challengeGuide);
                            seen1 |= 0x80000;
                            continue;
                        // Cases 20 to 22 store their bit in bit and break instead of setting it
                        // and continuing; the OR after the switch gives the same result, 1048576
                        // here being 1 << 20.
                        case 20:
                            effectType = composite.decodeNullableSerializableElement(descriptor, 20,
                                    IntSerializer.INSTANCE, effectType);
                            bit = 1048576;
                            break;
                        case 21:
                            relatedAweme = composite.decodeNullableSerializableElement(descriptor, 21,
                                    RelatedAwemeSerializer.INSTANCE, relatedAweme);
                            bit = 2097152;
                            break;
                        case 22:
                            effectSource = composite.decodeNullableSerializableElement(descriptor, 22,
                                    IntSerializer.INSTANCE, effectSource);
                            bit = 4194304;
                            break;
                        case 23:
                            activityIconUrl = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 23,
                                    lazyArr[23].getValue(), activityIconUrl);
                            seen1 |= 0x800000;
                            continue;
                        case 24:
                            activityOpenUrl = composite.decodeNullableSerializableElement(descriptor, 24,
                                    StringSerializer.INSTANCE, activityOpenUrl);
                            seen1 |= 0x1000000;
                            continue;
                        case 25:
                            activityWebviewTitle = composite.decodeNullableSerializableElement(descriptor, 25,
                                    StringSerializer.INSTANCE, activityWebviewTitle);
                            seen1 |= 0x2000000;
                            continue;
                        case 26:
                            activityInfo = composite.decodeNullableSerializableElement(descriptor, 26,
                                    ActivityInfoSerializer.INSTANCE, activityInfo);
                            seen1 |= 0x4000000;
                            continue;
                        case 27:
                            similarSticker = (List) composite.decodeNullableSerializableElement(descriptor, 27,
                                    lazyArr[27].getValue(), similarSticker);
                            seen1 |= 0x8000000;
                            continue;
                        case 28:
                            authorAwemeCover = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 28,
                                    lazyArr[28].getValue(), authorAwemeCover);
                            seen1 |= 0x10000000;
                            continue;
                        case 29:
                            isTop = composite.decodeNullableSerializableElement(descriptor, 29,
                                    BooleanSerializer.INSTANCE, isTop);
                            seen1 |= 0x20000000;
                            continue;
                        case 30:
                            isHide = composite.decodeNullableSerializableElement(descriptor, 30,
                                    BooleanSerializer.INSTANCE, isHide);
                            seen1 |= 0x40000000;
                            continue;
                        case 31:
                            coverSelected = composite.decodeNullableSerializableElement(descriptor, 31,
                                    BooleanSerializer.INSTANCE, coverSelected);
                            // 0x80000000 is the int sign bit, the same value the mask constructor
                            // tests as Integer.MIN_VALUE for coverSelected.
                            seen1 |= 0x80000000;
                            continue;
                        // Element 32 and those after it record into seen2, starting again at bit
                        // 1.
                        case 32:
                            coverAwemeId = composite.decodeNullableSerializableElement(descriptor, 32,
                                    StringSerializer.INSTANCE, coverAwemeId);
                            seen2 |= 1;
                            continue;
                        case 33:
                            ownerFollowStatus = composite.decodeNullableSerializableElement(descriptor, 33,
                                    IntSerializer.INSTANCE, ownerFollowStatus);
                            seen2 |= 2;
                            continue;
                        case 34:
                            ranking = composite.decodeNullableSerializableElement(descriptor, 34,
                                    StickerRankingSerializer.INSTANCE, ranking);
                            seen2 |= 4;
                            continue;
                        case 35:
                            showRedPacketGuide = composite.decodeNullableSerializableElement(descriptor, 35,
                                    BooleanSerializer.INSTANCE, showRedPacketGuide);
                            seen2 |= 8;
                            continue;
                        case 36:
                            stickerAsTemplate = composite.decodeNullableSerializableElement(descriptor, 36,
                                    BooleanSerializer.INSTANCE, stickerAsTemplate);
                            seen2 |= 0x10;
                            continue;
                        case 37:
                            effectCover = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 37,
                                    lazyArr[37].getValue(), effectCover);
                            seen2 |= 0x20;
                            continue;
                        case 38:
                            accountCertInfo = composite.decodeNullableSerializableElement(descriptor, 38,
                                    StringSerializer.INSTANCE, accountCertInfo);
                            seen2 |= 0x40;
                            continue;
                        case 39:
                            sdkExtra = composite.decodeNullableSerializableElement(descriptor, 39,
                                    StringSerializer.INSTANCE, sdkExtra);
                            seen2 |= 0x80;
                            continue;
                        case 40:
                            aitype = composite.decodeNullableSerializableElement(descriptor, 40,
                                    LongSerializer.INSTANCE, aitype);
                            seen2 |= 0x100;
                            continue;
                        case 41:
                            commonBusinessMob = composite.decodeNullableSerializableElement(descriptor, 41,
                                    StringSerializer.INSTANCE, commonBusinessMob);
                            seen2 |= 0x200;
                            continue;
                        case 42:
                            loraMultiPotraitSlotConfigList = (List) composite.decodeNullableSerializableElement(
                                    descriptor, 42, lazyArr[42].getValue(), loraMultiPotraitSlotConfigList);
                            seen2 |= 0x400;
                            continue;
                        case 43:
                            activityEntranceText = composite.decodeNullableSerializableElement(descriptor, 43,
                                    StringSerializer.INSTANCE, activityEntranceText);
                            seen2 |= 0x800;
                            continue;
                        case 44:
                            activityEntranceIcon = (UrlModel) composite.decodeNullableSerializableElement(descriptor,
                                    44, lazyArr[44].getValue(), activityEntranceIcon);
                            seen2 |= 0x1000;
                            continue;
                        case 45:
                            leftCustomBtnConfig = composite.decodeNullableSerializableElement(descriptor, 45,
                                    LeftCustomBtnConfigSerializer.INSTANCE, leftCustomBtnConfig);
                            seen2 |= 0x2000;
                            continue;
                        case 46:
                            bizExtra = composite.decodeNullableSerializableElement(descriptor, 46,
                                    StringSerializer.INSTANCE, bizExtra);
                            seen2 |= 0x4000;
                            continue;
                        // Any index other than -1 and 0 to 46 aborts decoding, and the exception
                        // carries that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached only by the break in cases 20 to 22; every other case continues or
                    // throws before this statement.
                    seen1 |= bit;
                } while (reading != 0);
            } else {
                // Sequential path: reads elements 0 to 46 in index order with null as each
                // previous value and never calls decodeElementIndex.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                id = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                name = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                children = (List) composite.decodeNullableSerializableElement(descriptor, 2, lazyArr[2].getValue(),
                        null);
                iconUrl = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 3, lazyArr[3].getValue(),
                        null);
                ownerId = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                ownerNickname = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                userCount = composite.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
                desc = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                effectId = composite.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                shareInfo = composite.decodeNullableSerializableElement(descriptor, 9, ShareInfoSerializer.INSTANCE,
                        null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isFavorite = composite.decodeNullableSerializableElement(descriptor, 10, booleanSerializer, null);
                commerceSticker = composite.decodeNullableSerializableElement(descriptor, 11,
                        CommerceStickerStructV2.$serializer.INSTANCE, null);
                tags = (List) composite.decodeNullableSerializableElement(descriptor, 12, lazyArr[12].getValue(),
                        null);
                avatarThumb = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 13,
                        lazyArr[13].getValue(), null);
                avatarMedium = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 14,
                        lazyArr[14].getValue(), null);
                avatarLarge = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 15,
                        lazyArr[15].getValue(), null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                vvCount = composite.decodeNullableSerializableElement(descriptor, 16, longSerializer, null);
                extra = composite.decodeNullableSerializableElement(descriptor, 17, stringSerializer, null);
                secUid = composite.decodeNullableSerializableElement(descriptor, 18, stringSerializer, null);
                challengeGuide = composite.decodeNullableSerializableElement(descriptor, 19,
                        ChallengeGuideSerializer.INSTANCE, null);
                effectType = composite.decodeNullableSerializableElement(descriptor, 20, intSerializer, null);
                relatedAweme = composite.decodeNullableSerializableElement(descriptor, 21,
                        RelatedAwemeSerializer.INSTANCE, null);
                effectSource = composite.decodeNullableSerializableElement(descriptor, 22, intSerializer, null);
                activityIconUrl = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 23,
                        lazyArr[23].getValue(), null);
                activityOpenUrl = composite.decodeNullableSerializableElement(descriptor, 24, stringSerializer, null);
                activityWebviewTitle = composite.decodeNullableSerializableElement(descriptor, 25, stringSerializer,
                        null);
                activityInfo = composite.decodeNullableSerializableElement(descriptor, 26,
                        ActivityInfoSerializer.INSTANCE, null);
                similarSticker = (List) composite.decodeNullableSerializableElement(descriptor, 27,
                        lazyArr[27].getValue(), null);
                authorAwemeCover = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 28,
                        lazyArr[28].getValue(), null);
                isTop = composite.decodeNullableSerializableElement(descriptor, 29, booleanSerializer, null);
                isHide = composite.decodeNullableSerializableElement(descriptor, 30, booleanSerializer, null);
                coverSelected = composite.decodeNullableSerializableElement(descriptor, 31, booleanSerializer, null);
                coverAwemeId = composite.decodeNullableSerializableElement(descriptor, 32, stringSerializer, null);
                ownerFollowStatus = composite.decodeNullableSerializableElement(descriptor, 33, intSerializer, null);
                ranking = composite.decodeNullableSerializableElement(descriptor, 34,
                        StickerRankingSerializer.INSTANCE, null);
                showRedPacketGuide = composite.decodeNullableSerializableElement(descriptor, 35, booleanSerializer,
                        null);
                stickerAsTemplate = composite.decodeNullableSerializableElement(descriptor, 36, booleanSerializer,
                        null);
                effectCover = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 37,
                        lazyArr[37].getValue(), null);
                accountCertInfo = composite.decodeNullableSerializableElement(descriptor, 38, stringSerializer, null);
                sdkExtra = composite.decodeNullableSerializableElement(descriptor, 39, stringSerializer, null);
                aitype = composite.decodeNullableSerializableElement(descriptor, 40, longSerializer, null);
                commonBusinessMob = composite.decodeNullableSerializableElement(descriptor, 41, stringSerializer,
                        null);
                loraMultiPotraitSlotConfigList = (List) composite.decodeNullableSerializableElement(descriptor, 42,
                        lazyArr[42].getValue(), null);
                activityEntranceText = composite.decodeNullableSerializableElement(descriptor, 43, stringSerializer,
                        null);
                activityEntranceIcon = (UrlModel) composite.decodeNullableSerializableElement(descriptor, 44,
                        lazyArr[44].getValue(), null);
                leftCustomBtnConfig = composite.decodeNullableSerializableElement(descriptor, 45,
                        LeftCustomBtnConfigSerializer.INSTANCE, null);
                bizExtra = composite.decodeNullableSerializableElement(descriptor, 46, stringSerializer, null);
                // Every element was read, so every presence bit is set: 32767 is 0x7FFF, the
                // fifteen bits for elements 32 to 46, and -1 sets all 32 bits for elements 0 to
                // 31.
                seen2 = 32767;
                seen1 = -1;
            }
            // Comes after the last element so the decoder can finish the structure; both decoding
            // paths reach it.
            composite.endStructure(descriptor);
            // Arguments follow element order; the masks tell the constructor which values to keep
            // and which to replace with null.
            return new NewFaceStickerStructV2(seen1, seen2, id, name, children, iconUrl, ownerId, ownerNickname,
                    userCount, desc, effectId, shareInfo, isFavorite, commerceSticker, tags, avatarThumb,
                    avatarMedium, avatarLarge, vvCount, extra, secUid, challengeGuide, effectType, relatedAweme,
                    effectSource, activityIconUrl, activityOpenUrl, activityWebviewTitle, activityInfo,
                    similarSticker, authorAwemeCover, isTop, isHide, coverSelected, coverAwemeId, ownerFollowStatus,
                    ranking, showRedPacketGuide, stickerAsTemplate, effectCover, accountCertInfo, sdkExtra, aitype,
                    commonBusinessMob, loraMultiPotraitSlotConfigList, activityEntranceText, activityEntranceIcon,
                    leftCustomBtnConfig, bizExtra);
        }

        @Override
        public final void serialize(Encoder encoder, NewFaceStickerStructV2 value) {
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy<KSerializer<Object>>[] lazyArr = NewFaceStickerStructV2.lazySerializers;
            // null is the default of every element, so a non-null field always counts as worth
            // writing; when the encoder asks for defaults, null is written explicitly.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.children != null) {
                // Lazy slot 2 is read here too, so serializing a value builds that lazy serializer
                // on first use even if childSerializers was never called.
                composite.encodeNullableSerializableElement(descriptor, 2, lazyArr[2].getValue(), value.children);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.iconUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, lazyArr[3].getValue(), value.iconUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.ownerId != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.ownerId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.ownerNickname != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE,
                        value.ownerNickname);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.userCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.userCount);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.desc != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.desc);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.effectId != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.effectId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.shareInfo != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, ShareInfoSerializer.INSTANCE,
                        value.shareInfo);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.isFavorite != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE,
                        value.isFavorite);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.commerceSticker != null) {
                composite.encodeNullableSerializableElement(descriptor, 11,
                        CommerceStickerStructV2.$serializer.INSTANCE, value.commerceSticker);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.tags != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, lazyArr[12].getValue(), value.tags);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.avatarThumb != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, lazyArr[13].getValue(),
                        value.avatarThumb);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.avatarMedium != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, lazyArr[14].getValue(),
                        value.avatarMedium);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || value.avatarLarge != null) {
                composite.encodeNullableSerializableElement(descriptor, 15, lazyArr[15].getValue(),
                        value.avatarLarge);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.vvCount != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, value.vvCount);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || value.extra != null) {
                composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.extra);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 18) || value.secUid != null) {
                composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.secUid);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.challengeGuide != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, ChallengeGuideSerializer.INSTANCE,
                        value.challengeGuide);
            }
            // The key written is EffectType with capitals, taken from DESCRIPTOR for index 20, not
            // from this call.
            if (composite.shouldEncodeElementDefault(descriptor, 20) || value.effectType != null) {
                composite.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, value.effectType);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 21) || value.relatedAweme != null) {
                composite.encodeNullableSerializableElement(descriptor, 21, RelatedAwemeSerializer.INSTANCE,
                        value.relatedAweme);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 22) || value.effectSource != null) {
                composite.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE,
                        value.effectSource);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 23) || value.activityIconUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 23, lazyArr[23].getValue(),
                        value.activityIconUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 24) || value.activityOpenUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE,
                        value.activityOpenUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 25) || value.activityWebviewTitle != null) {
                composite.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE,
                        value.activityWebviewTitle);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 26) || value.activityInfo != null) {
                composite.encodeNullableSerializableElement(descriptor, 26, ActivityInfoSerializer.INSTANCE,
                        value.activityInfo);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 27) || value.similarSticker != null) {
                composite.encodeNullableSerializableElement(descriptor, 27, lazyArr[27].getValue(),
                        value.similarSticker);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 28) || value.authorAwemeCover != null) {
                composite.encodeNullableSerializableElement(descriptor, 28, lazyArr[28].getValue(),
                        value.authorAwemeCover);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 29) || value.isTop != null) {
                composite.encodeNullableSerializableElement(descriptor, 29, BooleanSerializer.INSTANCE, value.isTop);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 30) || value.isHide != null) {
                composite.encodeNullableSerializableElement(descriptor, 30, BooleanSerializer.INSTANCE, value.isHide);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 31) || value.coverSelected != null) {
                composite.encodeNullableSerializableElement(descriptor, 31, BooleanSerializer.INSTANCE,
                        value.coverSelected);
            }
            // Index 32 marks no change in encoding; the split into seen1 and seen2 exists only
            // while decoding.
            if (composite.shouldEncodeElementDefault(descriptor, 32) || value.coverAwemeId != null) {
                composite.encodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE,
                        value.coverAwemeId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 33) || value.ownerFollowStatus != null) {
                composite.encodeNullableSerializableElement(descriptor, 33, IntSerializer.INSTANCE,
                        value.ownerFollowStatus);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 34) || value.ranking != null) {
                composite.encodeNullableSerializableElement(descriptor, 34, StickerRankingSerializer.INSTANCE,
                        value.ranking);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 35) || value.showRedPacketGuide != null) {
                composite.encodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE,
                        value.showRedPacketGuide);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 36) || value.stickerAsTemplate != null) {
                composite.encodeNullableSerializableElement(descriptor, 36, BooleanSerializer.INSTANCE,
                        value.stickerAsTemplate);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 37) || value.effectCover != null) {
                composite.encodeNullableSerializableElement(descriptor, 37, lazyArr[37].getValue(),
                        value.effectCover);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 38) || value.accountCertInfo != null) {
                composite.encodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE,
                        value.accountCertInfo);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 39) || value.sdkExtra != null) {
                composite.encodeNullableSerializableElement(descriptor, 39, StringSerializer.INSTANCE,
                        value.sdkExtra);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 40) || value.aitype != null) {
                composite.encodeNullableSerializableElement(descriptor, 40, LongSerializer.INSTANCE, value.aitype);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 41) || value.commonBusinessMob != null) {
                composite.encodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE,
                        value.commonBusinessMob);
            }
            // Lazy slot 42 serializes the whole list, passed through as given.
            if (composite.shouldEncodeElementDefault(descriptor, 42) || value.loraMultiPotraitSlotConfigList != null) {
                composite.encodeNullableSerializableElement(descriptor, 42, lazyArr[42].getValue(),
                        value.loraMultiPotraitSlotConfigList);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 43) || value.activityEntranceText != null) {
                composite.encodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE,
                        value.activityEntranceText);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 44) || value.activityEntranceIcon != null) {
                composite.encodeNullableSerializableElement(descriptor, 44, lazyArr[44].getValue(),
                        value.activityEntranceIcon);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 45) || value.leftCustomBtnConfig != null) {
                composite.encodeNullableSerializableElement(descriptor, 45, LeftCustomBtnConfigSerializer.INSTANCE,
                        value.leftCustomBtnConfig);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 46) || value.bizExtra != null) {
                composite.encodeNullableSerializableElement(descriptor, 46, StringSerializer.INSTANCE,
                        value.bizExtra);
            }
            // Closes the structure opened at the start; every element write must come before this
            // call.
            composite.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }
    }

    static {
        // Slot i belongs to element i. Every list or UrlModel element, and only those, gets a lazy
        // entry: twelve of the 47 slots.
        Lazy<KSerializer<Object>>[] lazyArr = new Lazy[47];
        // Null slots belong to elements whose serializers are used directly; calling getValue on
        // one would throw NullPointerException.
        lazyArr[0] = null;
        lazyArr[1] = null;
        // PUBLICATION lets several threads run the factory at once on first use, but all of them
        // get the first value stored. The factory argument is passed as given and is read only by
        // LazySerializerFactory.
        lazyArr[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(680));
        // Slot for iconUrl, element 3, a UrlModel; each UrlModel element has its own slot with its
        // own factory argument.
        lazyArr[3] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(81));
        lazyArr[4] = null;
        lazyArr[5] = null;
        lazyArr[6] = null;
        lazyArr[7] = null;
        lazyArr[8] = null;
        lazyArr[9] = null;
        lazyArr[10] = null;
        lazyArr[11] = null;
        // Slot for tags, element 12, a list of strings like children in slot 2, yet built from a
        // different factory argument.
        lazyArr[12] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(112));
        lazyArr[13] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(144));
        lazyArr[14] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(174));
        lazyArr[15] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(204));
        lazyArr[16] = null;
        lazyArr[17] = null;
        lazyArr[18] = null;
        lazyArr[19] = null;
        lazyArr[20] = null;
        lazyArr[21] = null;
        lazyArr[22] = null;
        lazyArr[23] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(235));
        lazyArr[24] = null;
        lazyArr[25] = null;
        lazyArr[26] = null;
        lazyArr[27] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(265));
        // Slot for authorAwemeCover, element 28, one of the eight UrlModel slots.
        lazyArr[28] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(708));
        lazyArr[29] = null;
        lazyArr[30] = null;
        lazyArr[31] = null;
        lazyArr[32] = null;
        lazyArr[33] = null;
        lazyArr[34] = null;
        lazyArr[35] = null;
        lazyArr[36] = null;
        lazyArr[37] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(735));
        lazyArr[38] = null;
        lazyArr[39] = null;
        lazyArr[40] = null;
        lazyArr[41] = null;
        // Slot for loraMultiPotraitSlotConfigList, element 42, the last list element.
        lazyArr[42] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(762));
        lazyArr[43] = null;
        lazyArr[44] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(50));
        lazyArr[45] = null;
        lazyArr[46] = null;
        // Until this assignment the static field is null; any getValue on it through
        // childSerializers, deserialize or serialize must come after class initialization
        // finishes.
        lazySerializers = lazyArr;
    }
}
