/*
 * Holds one immutable record of 44 optional, nullable values and converts it to and from any
 * kotlinx.serialization format. The nested $serializer builds a single shared descriptor that
 * lists the 44 element names in a fixed index order. serialize walks the fields in that order.
 * deserialize reads the elements, records which indices arrived as bits in two int masks, and
 * passes the values and masks to the mask-taking constructor, which keeps a value only when its
 * bit is set. The only non-primitive element, sticker_url, gets its serializer from the shared
 * lazySerializers array on first use. Field order, descriptor order, the childSerializers array,
 * both codec methods and the mask bits must therefore change together.
 */
package com.bytedance.kmp.aweme;

import common.ExtraStructCompanion;
import common.SerialFieldIndex;

import lambda.IndexedInitializer;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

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
 * Every field is final and nullable and is set only by one of the two constructors, so an instance
 * never changes after it is built. Null stands both for an element the input never mentioned and
 * for an explicit null in the input, and the object keeps no record that tells the two apart.
 */
@Serializable
public final class TextExtraStructV2 {
    /**
     * Fields are declared in a different order from their serial indices. Only the descriptor, the
     * constructor parameters and the codec methods define the index, so reordering these
     * declarations changes nothing in the encoded form. This one is element 9 (aweme_id), with
     * presence bit 512 (1 << 9) of seen0.
     */
    public final String awemeId;
    /**
     * Element 23 (brand_status, SerialFieldIndex 24), presence bit 8388608 (1 << 23) of seen0;
     * read and written with the Int serializer.
     */
    public final Integer brandStatus;
    /**
     * Element 22 (caption_end), bit 4194304 of seen0; in the keyed decode loop its bit is applied
     * after the switch rather than inside its case.
     */
    public final Integer captionEnd;
    /**
     * Element 21 (caption_start), bit 2097152 of seen0; like elements 20 to 24, its bit passes
     * through the shared bit variable in deserialize.
     */
    public final Integer captionStart;
    /**
     * Element 43 (conversation_id), the last index, so its presence bit is 2048 (1 << 11) in
     * seen1, which is the top bit of the 4095 mask used when decoding sequentially.
     */
    public final String conversationId;
    /**
     * Element 33 (customize_rich_text, SerialFieldIndex 1029), bit 2 of seen1.
     */
    public final String customizeRichText;
    /**
     * Element 32 (fans_lucky_draw_id, SerialFieldIndex 1024), the first index past 31, so it is
     * tracked by bit 1 of seen1 rather than by seen0.
     */
    public final String fansLuckyDrawId;
    /**
     * Element 7, whose serial name is hashTagName rather than a snake_case name; input keyed
     * hashtag_name fills hashtagName instead of this field. Presence bit 128 of seen0.
     */
    public final String hashTagNameAlt;
    /**
     * Element 5 (hashtag_id), a string, presence bit 32 of seen0.
     */
    public final String hashtagId;
    /**
     * Element 4 (hashtag_name), presence bit 16 of seen0; kept apart from hashTagNameAlt, which
     * maps to the key hashTagName.
     */
    public final String hashtagName;
    /**
     * Element 18 (hotspot_text), bit 262144 (1 << 18) of seen0.
     */
    public final String hotspotText;
    /**
     * Element 40 (icon_horizontal_position), an Int, bit 256 of seen1.
     */
    public final Integer iconHorizontalPosition;
    /**
     * Element 38 (icon_url_dark), a string, bit 64 of seen1.
     */
    public final String iconUrlDark;
    /**
     * Element 37 (icon_url_light), a string, bit 32 of seen1.
     */
    public final String iconUrlLight;
    /**
     * Element 41 (icon_vertical_position), an Int, bit 512 of seen1.
     */
    public final Integer iconVerticalPosition;
    /**
     * Element 6 (is_commerce), a nullable Boolean, so null is separate from false; bit 64 of
     * seen0.
     */
    public final Boolean isCommerce;
    /**
     * Element 42 (is_hide_icon), a nullable Boolean, bit 1024 of seen1; element 6 is the only
     * other element that uses the Boolean serializer.
     */
    public final Boolean isHideIcon;
    /**
     * Element 11 (live_data), kept as a plain string, bit 2048 of seen0.
     */
    public final String liveData;
    /**
     * Element 34 (link), a string, bit 4 of seen1.
     */
    public final String link;
    /**
     * Element 31 (music_id), a Long; its presence bit is 1 << 31, which is Integer.MIN_VALUE, the
     * sign bit of seen0.
     */
    public final Long musicId;
    /**
     * Element 20 (open_url), bit 1048576 of seen0; it is the first case in deserialize that sets
     * its bit through the shared bit variable.
     */
    public final String openUrl;
    /**
     * Element 19 (related_sentence), bit 524288 of seen0.
     */
    public final String relatedSentence;
    /**
     * Element 16 (search_extra), bit 65536 of seen0.
     */
    public final String searchExtra;
    /**
     * Element 13 (search_query_id), bit 8192 of seen0.
     */
    public final String searchQueryId;
    /**
     * Element 30 (search_rank), SerialFieldIndex 1021 after a gap from 1016, bit 1073741824 (1 <<
     * 30) of seen0.
     */
    public final Integer searchRank;
    /**
     * Element 12 (search_text), bit 4096 of seen0.
     */
    public final String searchText;
    /**
     * Element 8 (sec_uid), bit 256 of seen0.
     */
    public final String secUid;
    /**
     * Element 17 (sentence_id), bit 131072 of seen0.
     */
    public final String sentenceId;
    /**
     * Element 26 (sticker_source), an Int, bit 67108864 (1 << 26) of seen0.
     */
    public final Integer stickerSource;
    /**
     * Element 27 (sticker_uri), a string kept apart from the UrlModel in stickerUrl; bit 134217728
     * of seen0.
     */
    public final String stickerUri;
    /**
     * Element 36 (text_color_dark), a string, bit 16 of seen1.
     */
    public final String textColorDark;
    /**
     * Element 35 (text_color_light), a string, bit 8 of seen1.
     */
    public final String textColorLight;
    /**
     * Element 3 (type), an Int, bit 8 of seen0.
     */
    public final Integer type;
    /**
     * Element 1 (end), an Int, bit 2 of seen0; written and read right after start.
     */
    public final Integer end;
    /**
     * Element 39 (icon_length), an Int, bit 128 of seen1.
     */
    public final Integer iconLength;
    /**
     * Element 0 (start), the first element written and read, bit 1 of seen0.
     */
    public final Integer start;
    /**
     * Element 29 (sticker_height), an Int, bit 536870912 (1 << 29) of seen0.
     */
    public final Integer stickerHeight;
    /**
     * Element 25 (sticker_url), the only non-primitive element: a UrlModel whose serializer comes
     * from lazySerializers[25] and is wrapped as nullable; bit 33554432 (1 << 25) of seen0.
     */
    public final UrlModel stickerUrl;
    /**
     * Element 28 (sticker_width), an Int, bit 268435456 (1 << 28) of seen0.
     */
    public final Integer stickerWidth;
    /**
     * Element 2 (user_id), a string, bit 4 of seen0.
     */
    public final String userId;
    /**
     * Element 10 (sub_type), an Int, bit 1024 of seen0.
     */
    public final Integer subType;
    /**
     * Element 15 (tag_mention_need_fold), held as an Int rather than a Boolean, bit 32768 of
     * seen0.
     */
    public final Integer tagMentionNeedFold;
    /**
     * Element 14 (search_hide_words), an Int, bit 16384 of seen0.
     */
    public final Integer searchHideWords;
    /**
     * Element 24 (sticker_id), a Long, and the first element whose SerialFieldIndex jumps to 1011;
     * bit 16777216 (1 << 24) of seen0.
     */
    public final Long stickerId;
    public static final ExtraStructCompanion Companion = new ExtraStructCompanion();
    // Only element 25 (sticker_url) needs a lazily created serializer.
    @SuppressWarnings("unchecked")
    public static final Lazy<KSerializer<Object>>[] lazySerializers = (Lazy<KSerializer<Object>>[]) new Lazy[]{null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer(604)), null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};

    /**
     * Builds an instance with every field null. This is the same state deserialize produces from
     * an empty structure, where both masks stay 0. The assignments follow serial index order, not
     * field declaration order.
     */
    public TextExtraStructV2() {
        this.start = null;
        this.end = null;
        this.userId = null;
        this.type = null;
        this.hashtagName = null;
        this.hashtagId = null;
        this.isCommerce = null;
        this.hashTagNameAlt = null;
        this.secUid = null;
        this.awemeId = null;
        this.subType = null;
        this.liveData = null;
        this.searchText = null;
        this.searchQueryId = null;
        this.searchHideWords = null;
        this.tagMentionNeedFold = null;
        this.searchExtra = null;
        this.sentenceId = null;
        this.hotspotText = null;
        this.relatedSentence = null;
        this.openUrl = null;
        this.captionStart = null;
        this.captionEnd = null;
        this.brandStatus = null;
        this.stickerId = null;
        this.stickerUrl = null;
        this.stickerSource = null;
        this.stickerUri = null;
        this.stickerWidth = null;
        this.stickerHeight = null;
        this.searchRank = null;
        this.musicId = null;
        this.fansLuckyDrawId = null;
        this.customizeRichText = null;
        this.link = null;
        this.textColorLight = null;
        this.textColorDark = null;
        this.iconUrlLight = null;
        this.iconUrlDark = null;
        this.iconLength = null;
        this.iconHorizontalPosition = null;
        this.iconVerticalPosition = null;
        this.isHideIcon = null;
        this.conversationId = null;
    }

    // seen0 and seen1 are bit masks of the elements present in the decoded input; absent elements stay null.
    public TextExtraStructV2(int seen0, int seen1, Integer start, Integer end, String userId, Integer type, String hashtagName, String hashtagId, Boolean isCommerce, String hashTagNameAlt, String secUid, String awemeId, Integer subType, String liveData, String searchText, String searchQueryId, Integer searchHideWords, Integer tagMentionNeedFold, String searchExtra, String sentenceId, String hotspotText, String relatedSentence, String openUrl, Integer captionStart, Integer captionEnd, Integer brandStatus, Long stickerId, UrlModel stickerUrl, Integer stickerSource, String stickerUri, Integer stickerWidth, Integer stickerHeight, Integer searchRank, Long musicId, String fansLuckyDrawId, String customizeRichText, String link, String textColorLight, String textColorDark, String iconUrlLight, String iconUrlDark, Integer iconLength, Integer iconHorizontalPosition, Integer iconVerticalPosition, Boolean isHideIcon, String conversationId) {
        // No element is required, so this check never fails.
        if (0 != 0) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{0, 0},
                    $serializer.INSTANCE.getDescriptor());
        }
        // Each block tests one presence bit. Element i below 32 uses bit 1 << i of seen0, so start
        // (i = 0) is kept only when seen0 & 1 is nonzero. Otherwise the field is forced to null,
        // even when a non-null argument was passed.
        if ((seen0 & 1) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
        if ((seen0 & 2) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        if ((seen0 & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seen0 & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen0 & 16) == 0) {
            this.hashtagName = null;
        } else {
            this.hashtagName = hashtagName;
        }
        if ((seen0 & 32) == 0) {
            this.hashtagId = null;
        } else {
            this.hashtagId = hashtagId;
        }
        if ((seen0 & 64) == 0) {
            this.isCommerce = null;
        } else {
            this.isCommerce = isCommerce;
        }
        if ((seen0 & 128) == 0) {
            this.hashTagNameAlt = null;
        } else {
            this.hashTagNameAlt = hashTagNameAlt;
        }
        if ((seen0 & 256) == 0) {
            this.secUid = null;
        } else {
            this.secUid = secUid;
        }
        if ((seen0 & 512) == 0) {
            this.awemeId = null;
        } else {
            this.awemeId = awemeId;
        }
        if ((seen0 & 1024) == 0) {
            this.subType = null;
        } else {
            this.subType = subType;
        }
        if ((seen0 & 2048) == 0) {
            this.liveData = null;
        } else {
            this.liveData = liveData;
        }
        if ((seen0 & 4096) == 0) {
            this.searchText = null;
        } else {
            this.searchText = searchText;
        }
        if ((seen0 & 8192) == 0) {
            this.searchQueryId = null;
        } else {
            this.searchQueryId = searchQueryId;
        }
        if ((seen0 & 16384) == 0) {
            this.searchHideWords = null;
        } else {
            this.searchHideWords = searchHideWords;
        }
        if ((seen0 & 32768) == 0) {
            this.tagMentionNeedFold = null;
        } else {
            this.tagMentionNeedFold = tagMentionNeedFold;
        }
        // From here on the mask constant is written on the left, but the test is the same:
        // search_extra is element 16, so its bit is 1 << 16 = 65536.
        if ((65536 & seen0) == 0) {
            this.searchExtra = null;
        } else {
            this.searchExtra = searchExtra;
        }
        if ((131072 & seen0) == 0) {
            this.sentenceId = null;
        } else {
            this.sentenceId = sentenceId;
        }
        if ((262144 & seen0) == 0) {
            this.hotspotText = null;
        } else {
            this.hotspotText = hotspotText;
        }
        if ((524288 & seen0) == 0) {
            this.relatedSentence = null;
        } else {
            this.relatedSentence = relatedSentence;
        }
        if ((1048576 & seen0) == 0) {
            this.openUrl = null;
        } else {
            this.openUrl = openUrl;
        }
        if ((2097152 & seen0) == 0) {
            this.captionStart = null;
        } else {
            this.captionStart = captionStart;
        }
        if ((4194304 & seen0) == 0) {
            this.captionEnd = null;
        } else {
            this.captionEnd = captionEnd;
        }
        if ((8388608 & seen0) == 0) {
            this.brandStatus = null;
        } else {
            this.brandStatus = brandStatus;
        }
        if ((16777216 & seen0) == 0) {
            this.stickerId = null;
        } else {
            this.stickerId = stickerId;
        }
        // The UrlModel reference is assigned directly; no copy is made here.
        if ((33554432 & seen0) == 0) {
            this.stickerUrl = null;
        } else {
            this.stickerUrl = stickerUrl;
        }
        if ((67108864 & seen0) == 0) {
            this.stickerSource = null;
        } else {
            this.stickerSource = stickerSource;
        }
        if ((134217728 & seen0) == 0) {
            this.stickerUri = null;
        } else {
            this.stickerUri = stickerUri;
        }
        if ((268435456 & seen0) == 0) {
            this.stickerWidth = null;
        } else {
            this.stickerWidth = stickerWidth;
        }
        if ((536870912 & seen0) == 0) {
            this.stickerHeight = null;
        } else {
            this.stickerHeight = stickerHeight;
        }
        if ((1073741824 & seen0) == 0) {
            this.searchRank = null;
        } else {
            this.searchRank = searchRank;
        }
        // Element 31 needs bit 1 << 31, which is Integer.MIN_VALUE. The & test still works,
        // because any nonzero result, including a negative one, means the element is present.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.musicId = null;
        } else {
            this.musicId = musicId;
        }
        // Elements 32 to 43 use seen1, with element i mapped to bit 1 << (i - 32);
        // fans_lucky_draw_id (i = 32) is bit 1.
        if ((seen1 & 1) == 0) {
            this.fansLuckyDrawId = null;
        } else {
            this.fansLuckyDrawId = fansLuckyDrawId;
        }
        if ((seen1 & 2) == 0) {
            this.customizeRichText = null;
        } else {
            this.customizeRichText = customizeRichText;
        }
        if ((seen1 & 4) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seen1 & 8) == 0) {
            this.textColorLight = null;
        } else {
            this.textColorLight = textColorLight;
        }
        if ((seen1 & 16) == 0) {
            this.textColorDark = null;
        } else {
            this.textColorDark = textColorDark;
        }
        if ((seen1 & 32) == 0) {
            this.iconUrlLight = null;
        } else {
            this.iconUrlLight = iconUrlLight;
        }
        if ((seen1 & 64) == 0) {
            this.iconUrlDark = null;
        } else {
            this.iconUrlDark = iconUrlDark;
        }
        if ((seen1 & 128) == 0) {
            this.iconLength = null;
        } else {
            this.iconLength = iconLength;
        }
        if ((seen1 & 256) == 0) {
            this.iconHorizontalPosition = null;
        } else {
            this.iconHorizontalPosition = iconHorizontalPosition;
        }
        if ((seen1 & 512) == 0) {
            this.iconVerticalPosition = null;
        } else {
            this.iconVerticalPosition = iconVerticalPosition;
        }
        if ((seen1 & 1024) == 0) {
            this.isHideIcon = null;
        } else {
            this.isHideIcon = isHideIcon;
        }
        // The last element, 43, maps to 1 << 11 = 2048. No bit of seen1 above 2048 is ever tested,
        // so 4095, the mask with the low 12 bits set, turns on exactly elements 32 to 43.
        if ((seen1 & 2048) == 0) {
            this.conversationId = null;
        } else {
            this.conversationId = conversationId;
        }
    }

    /**
     * Converts TextExtraStructV2 to and from kotlinx.serialization formats. The HIDDEN deprecation
     * keeps this class out of Kotlin source, so callers normally reach it through INSTANCE or the
     * descriptor.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer<TextExtraStructV2> {

        /**
         * INSTANCE is assigned before the static block runs, because Java runs static initializers
         * in textual order. The descriptor constructor at the start of that block receives
         * INSTANCE, and it would get null if this line came later.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call. Its element indices 0 to 43 are
         * the indices used by childSerializers, serialize, deserialize and the mask bits.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The third argument, 44, is the element count. It must equal the number of addElement
            // calls below, the length of the childSerializers array and the number of value
            // parameters of the mask-taking constructor.
            PluginGeneratedSerialDescriptor descriptorInvoke = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.TextExtraStructV2", INSTANCE, 44);
            // Each addElement passes true, marking the element optional, which matches the
            // all-zero required mask in the constructor. pushAnnotation attaches a
            // SerialFieldIndex to the element added just before it, so each pair must stay
            // together and in this order.
            descriptorInvoke.addElement("start", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1));
            descriptorInvoke.addElement("end", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(2));
            descriptorInvoke.addElement("user_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(3));
            descriptorInvoke.addElement("type", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(4));
            descriptorInvoke.addElement("hashtag_name", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(5));
            descriptorInvoke.addElement("hashtag_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(6));
            descriptorInvoke.addElement("is_commerce", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(7));
            // Element 7 uses the camel-case name hashTagName while its neighbours use snake_case.
            // Renaming it changes which input key fills hashTagNameAlt.
            descriptorInvoke.addElement("hashTagName", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(8));
            descriptorInvoke.addElement("sec_uid", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(9));
            descriptorInvoke.addElement("aweme_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(10));
            descriptorInvoke.addElement("sub_type", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(11));
            descriptorInvoke.addElement("live_data", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(12));
            descriptorInvoke.addElement("search_text", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(13));
            descriptorInvoke.addElement("search_query_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(14));
            descriptorInvoke.addElement("search_hide_words", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(15));
            descriptorInvoke.addElement("tag_mention_need_fold", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(16));
            descriptorInvoke.addElement("search_extra", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(17));
            descriptorInvoke.addElement("sentence_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(18));
            descriptorInvoke.addElement("hotspot_text", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(19));
            descriptorInvoke.addElement("related_sentence", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(20));
            descriptorInvoke.addElement("open_url", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(21));
            descriptorInvoke.addElement("caption_start", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(22));
            descriptorInvoke.addElement("caption_end", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(23));
            descriptorInvoke.addElement("brand_status", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(24));
            // From element 24 on, the SerialFieldIndex values stop following index + 1: sticker_id
            // at index 24 carries 1011, and the values run 1011 to 1016 for indices 24 to 29.
            descriptorInvoke.addElement("sticker_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1011));
            descriptorInvoke.addElement("sticker_url", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1012));
            descriptorInvoke.addElement("sticker_source", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1013));
            descriptorInvoke.addElement("sticker_uri", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1014));
            descriptorInvoke.addElement("sticker_width", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1015));
            descriptorInvoke.addElement("sticker_height", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1016));
            // The values skip 1017 to 1020 here, so index 30 carries 1021 and index 31 carries
            // 1022. Index 32 then jumps to 1024 and index 33 to 1029, after which 1029 to 1039 run
            // without gaps through index 43.
            descriptorInvoke.addElement("search_rank", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1021));
            descriptorInvoke.addElement("music_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1022));
            descriptorInvoke.addElement("fans_lucky_draw_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1024));
            descriptorInvoke.addElement("customize_rich_text", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1029));
            descriptorInvoke.addElement("link", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1030));
            descriptorInvoke.addElement("text_color_light", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1031));
            descriptorInvoke.addElement("text_color_dark", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1032));
            descriptorInvoke.addElement("icon_url_light", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1033));
            descriptorInvoke.addElement("icon_url_dark", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1034));
            descriptorInvoke.addElement("icon_length", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1035));
            descriptorInvoke.addElement("icon_horizontal_position", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1036));
            descriptorInvoke.addElement("icon_vertical_position", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1037));
            descriptorInvoke.addElement("is_hide_icon", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1038));
            descriptorInvoke.addElement("conversation_id", true);
            descriptorInvoke.pushAnnotation(new SerialFieldIndex(1039));
            // The static field is assigned only after all 44 elements and their annotations have
            // been added.
            descriptor = descriptorInvoke;
        }

        /**
         * TextExtraStructV2 has no type parameters, so this defers to the interface's default.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element, indexed exactly like the descriptor. Each one is
         * wrapped with getNullable because every field may hold null. A new array is built on
         * every call.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // Local reference to the shared array; in it only slot 25 holds a Lazy, and every
            // other slot is null.
            Lazy<KSerializer<Object>>[] lazySerializers = TextExtraStructV2.lazySerializers;
            KSerializer[] serializers = new KSerializer[44];
            // One IntSerializer instance is wrapped for each Int element. The String, Boolean and
            // Long serializers are fetched the same way just before their first use below.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[6] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[19] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[21] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[22] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[23] = BuiltinSerializersKt.getNullable(intSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[24] = BuiltinSerializersKt.getNullable(longSerializer);
            // Reading slot 25's Lazy creates the UrlModel serializer on the first call. In
            // PUBLICATION mode, concurrent first calls may each run the initializer, but all of
            // them see the single value that gets published.
            serializers[25] = BuiltinSerializersKt.getNullable(lazySerializers[25].getValue());
            serializers[26] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[27] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[28] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[29] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[30] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[31] = BuiltinSerializersKt.getNullable(longSerializer);
            serializers[32] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[33] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[34] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[35] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[36] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[37] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[38] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[39] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[40] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[41] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[42] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[43] = BuiltinSerializersKt.getNullable(stringSerializer);
            // The type in each slot must match what serialize and deserialize use for that index;
            // for example, slot 31 is Long for music_id and slot 42 is Boolean for is_hide_icon. A
            // mismatch would make this array describe a different type than the codec methods
            // actually read and write.
            return serializers;
        }

        /**
         * Writes the elements in index order 0 to 43 inside one structure. A null field is skipped
         * unless the encoder's shouldEncodeElementDefault asks for default values, in which case
         * an explicit null is written. For example, with every field null and defaults off, an
         * empty structure is written.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, TextExtraStructV2 textExtraStructV2) {
            CheckNpeV2.throwNpe2(encoder, textExtraStructV2, 0, 0);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorInvoke = descriptor;
            // beginStructure and the endStructure call at the end bracket all element writes.
            // Every encode call below goes through this composite encoder, not through the outer
            // one.
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptorInvoke);
            // Only slot 25 is read from this array, for sticker_url.
            Lazy<KSerializer<Object>>[] lazySerializers = TextExtraStructV2.lazySerializers;
            // The default of every field is null, so the format's answer is checked first and the
            // field's nullness second. Every element below uses this same two-part test with its
            // own index.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 0) || textExtraStructV2.start != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 0, IntSerializer.INSTANCE, textExtraStructV2.start);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 1) || textExtraStructV2.end != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 1, IntSerializer.INSTANCE, textExtraStructV2.end);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 2) || textExtraStructV2.userId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 2, StringSerializer.INSTANCE, textExtraStructV2.userId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 3) || textExtraStructV2.type != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 3, IntSerializer.INSTANCE, textExtraStructV2.type);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 4) || textExtraStructV2.hashtagName != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 4, StringSerializer.INSTANCE, textExtraStructV2.hashtagName);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 5) || textExtraStructV2.hashtagId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 5, StringSerializer.INSTANCE, textExtraStructV2.hashtagId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 6) || textExtraStructV2.isCommerce != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 6, BooleanSerializer.INSTANCE, textExtraStructV2.isCommerce);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 7) || textExtraStructV2.hashTagNameAlt != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 7, StringSerializer.INSTANCE, textExtraStructV2.hashTagNameAlt);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 8) || textExtraStructV2.secUid != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 8, StringSerializer.INSTANCE, textExtraStructV2.secUid);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 9) || textExtraStructV2.awemeId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 9, StringSerializer.INSTANCE, textExtraStructV2.awemeId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 10) || textExtraStructV2.subType != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 10, IntSerializer.INSTANCE, textExtraStructV2.subType);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 11) || textExtraStructV2.liveData != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 11, StringSerializer.INSTANCE, textExtraStructV2.liveData);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 12) || textExtraStructV2.searchText != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 12, StringSerializer.INSTANCE, textExtraStructV2.searchText);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 13) || textExtraStructV2.searchQueryId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 13, StringSerializer.INSTANCE, textExtraStructV2.searchQueryId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 14) || textExtraStructV2.searchHideWords != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 14, IntSerializer.INSTANCE, textExtraStructV2.searchHideWords);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 15) || textExtraStructV2.tagMentionNeedFold != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 15, IntSerializer.INSTANCE, textExtraStructV2.tagMentionNeedFold);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 16) || textExtraStructV2.searchExtra != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 16, StringSerializer.INSTANCE, textExtraStructV2.searchExtra);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 17) || textExtraStructV2.sentenceId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 17, StringSerializer.INSTANCE, textExtraStructV2.sentenceId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 18) || textExtraStructV2.hotspotText != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 18, StringSerializer.INSTANCE, textExtraStructV2.hotspotText);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 19) || textExtraStructV2.relatedSentence != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 19, StringSerializer.INSTANCE, textExtraStructV2.relatedSentence);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 20) || textExtraStructV2.openUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 20, StringSerializer.INSTANCE, textExtraStructV2.openUrl);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 21) || textExtraStructV2.captionStart != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 21, IntSerializer.INSTANCE, textExtraStructV2.captionStart);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 22) || textExtraStructV2.captionEnd != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 22, IntSerializer.INSTANCE, textExtraStructV2.captionEnd);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 23) || textExtraStructV2.brandStatus != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 23, IntSerializer.INSTANCE, textExtraStructV2.brandStatus);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 24) || textExtraStructV2.stickerId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 24, LongSerializer.INSTANCE, textExtraStructV2.stickerId);
            }
            // Element 25 takes its serializer from the Lazy. getValue creates it on first use and
            // returns the same instance afterwards.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 25) || textExtraStructV2.stickerUrl != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 25, lazySerializers[25].getValue(), textExtraStructV2.stickerUrl);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 26) || textExtraStructV2.stickerSource != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 26, IntSerializer.INSTANCE, textExtraStructV2.stickerSource);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 27) || textExtraStructV2.stickerUri != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 27, StringSerializer.INSTANCE, textExtraStructV2.stickerUri);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 28) || textExtraStructV2.stickerWidth != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 28, IntSerializer.INSTANCE, textExtraStructV2.stickerWidth);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 29) || textExtraStructV2.stickerHeight != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 29, IntSerializer.INSTANCE, textExtraStructV2.stickerHeight);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 30) || textExtraStructV2.searchRank != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 30, IntSerializer.INSTANCE, textExtraStructV2.searchRank);
            }
            // music_id and sticker_id (index 24) are the only two elements written with
            // LongSerializer.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 31) || textExtraStructV2.musicId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 31, LongSerializer.INSTANCE, textExtraStructV2.musicId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 32) || textExtraStructV2.fansLuckyDrawId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 32, StringSerializer.INSTANCE, textExtraStructV2.fansLuckyDrawId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 33) || textExtraStructV2.customizeRichText != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 33, StringSerializer.INSTANCE, textExtraStructV2.customizeRichText);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 34) || textExtraStructV2.link != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 34, StringSerializer.INSTANCE, textExtraStructV2.link);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 35) || textExtraStructV2.textColorLight != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 35, StringSerializer.INSTANCE, textExtraStructV2.textColorLight);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 36) || textExtraStructV2.textColorDark != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 36, StringSerializer.INSTANCE, textExtraStructV2.textColorDark);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 37) || textExtraStructV2.iconUrlLight != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 37, StringSerializer.INSTANCE, textExtraStructV2.iconUrlLight);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 38) || textExtraStructV2.iconUrlDark != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 38, StringSerializer.INSTANCE, textExtraStructV2.iconUrlDark);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 39) || textExtraStructV2.iconLength != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 39, IntSerializer.INSTANCE, textExtraStructV2.iconLength);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 40) || textExtraStructV2.iconHorizontalPosition != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 40, IntSerializer.INSTANCE, textExtraStructV2.iconHorizontalPosition);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 41) || textExtraStructV2.iconVerticalPosition != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 41, IntSerializer.INSTANCE, textExtraStructV2.iconVerticalPosition);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 42) || textExtraStructV2.isHideIcon != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 42, BooleanSerializer.INSTANCE, textExtraStructV2.isHideIcon);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptorInvoke, 43) || textExtraStructV2.conversationId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 43, StringSerializer.INSTANCE, textExtraStructV2.conversationId);
            }
            // Closes the structure opened above. It must run after the last element, index 43, has
            // been written.
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptorInvoke);
        }

        /**
         * Rebuilds an instance from the decoder. Each element is decoded into a local that starts
         * as null, and its presence is recorded as a bit in mask0 (indices 0 to 31) or mask1
         * (indices 32 to 43). The masks and locals are then handed to the mask-taking constructor.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final TextExtraStructV2 deserialize(Decoder decoder) {
            CheckNpeV2.throwNpe1(decoder, 0);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorInvoke = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptorInvoke);
            Lazy<KSerializer<Object>>[] lazySerializers = TextExtraStructV2.lazySerializers;
            // decodeSequentially is the format's promise that every element arrives in index
            // order, which lets the fast branch below skip decodeElementIndex.
            boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
            // All 44 locals start as null, and null is the value kept for any element the input
            // never mentions.
            Integer start = null;
            Integer end = null;
            String userId = null;
            Integer type = null;
            String hashtagName = null;
            String hashtagId = null;
            Boolean isCommerce = null;
            String hashTagNameAlt = null;
            String secUid = null;
            String awemeId = null;
            Integer subType = null;
            String liveData = null;
            String searchText = null;
            String searchQueryId = null;
            Integer searchHideWords = null;
            Integer tagMentionNeedFold = null;
            String searchExtra = null;
            String sentenceId = null;
            String hotspotText = null;
            String relatedSentence = null;
            String openUrl = null;
            Integer captionStart = null;
            Integer captionEnd = null;
            Integer brandStatus = null;
            Long stickerId = null;
            UrlModel stickerUrl = null;
            Integer stickerSource = null;
            String stickerUri = null;
            Integer stickerWidth = null;
            Integer stickerHeight = null;
            Integer searchRank = null;
            Long musicId = null;
            String fansLuckyDrawId = null;
            String customizeRichText = null;
            String link = null;
            String textColorLight = null;
            String textColorDark = null;
            String iconUrlLight = null;
            String iconUrlDark = null;
            Integer iconLength = null;
            Integer iconHorizontalPosition = null;
            Integer iconVerticalPosition = null;
            Boolean isHideIcon = null;
            String conversationId = null;
            int mask0;
            int mask1;
            // Sequential path: reads each of the 44 elements exactly once, in index order, passing
            // null as the previous value because nothing has been read yet.
            if (zDecodeSequentially) {
                start = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 0, IntSerializer.INSTANCE, null);
                end = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 1, IntSerializer.INSTANCE, null);
                userId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 2, StringSerializer.INSTANCE, null);
                type = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 3, IntSerializer.INSTANCE, null);
                hashtagName = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 4, StringSerializer.INSTANCE, null);
                hashtagId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 5, StringSerializer.INSTANCE, null);
                isCommerce = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 6, BooleanSerializer.INSTANCE, null);
                hashTagNameAlt = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 7, StringSerializer.INSTANCE, null);
                secUid = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 8, StringSerializer.INSTANCE, null);
                awemeId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 9, StringSerializer.INSTANCE, null);
                subType = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 10, IntSerializer.INSTANCE, null);
                liveData = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 11, StringSerializer.INSTANCE, null);
                searchText = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 12, StringSerializer.INSTANCE, null);
                searchQueryId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 13, StringSerializer.INSTANCE, null);
                searchHideWords = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 14, IntSerializer.INSTANCE, null);
                tagMentionNeedFold = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 15, IntSerializer.INSTANCE, null);
                searchExtra = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 16, StringSerializer.INSTANCE, null);
                sentenceId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 17, StringSerializer.INSTANCE, null);
                hotspotText = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 18, StringSerializer.INSTANCE, null);
                relatedSentence = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 19, StringSerializer.INSTANCE, null);
                openUrl = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 20, StringSerializer.INSTANCE, null);
                captionStart = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 21, IntSerializer.INSTANCE, null);
                captionEnd = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 22, IntSerializer.INSTANCE, null);
                brandStatus = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 23, IntSerializer.INSTANCE, null);
                stickerId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 24, LongSerializer.INSTANCE, null);
                // The cast is needed because the lazily obtained serializer is typed as
                // KSerializer<Object>. A decoded value that is not a UrlModel would fail here with
                // ClassCastException.
                stickerUrl = (UrlModel) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 25, lazySerializers[25].getValue(), null);
                stickerSource = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 26, IntSerializer.INSTANCE, null);
                stickerUri = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 27, StringSerializer.INSTANCE, null);
                stickerWidth = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 28, IntSerializer.INSTANCE, null);
                stickerHeight = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 29, IntSerializer.INSTANCE, null);
                searchRank = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 30, IntSerializer.INSTANCE, null);
                musicId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 31, LongSerializer.INSTANCE, null);
                fansLuckyDrawId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 32, StringSerializer.INSTANCE, null);
                customizeRichText = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 33, StringSerializer.INSTANCE, null);
                link = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 34, StringSerializer.INSTANCE, null);
                textColorLight = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 35, StringSerializer.INSTANCE, null);
                textColorDark = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 36, StringSerializer.INSTANCE, null);
                iconUrlLight = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 37, StringSerializer.INSTANCE, null);
                iconUrlDark = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 38, StringSerializer.INSTANCE, null);
                iconLength = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 39, IntSerializer.INSTANCE, null);
                iconHorizontalPosition = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 40, IntSerializer.INSTANCE, null);
                iconVerticalPosition = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 41, IntSerializer.INSTANCE, null);
                isHideIcon = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 42, BooleanSerializer.INSTANCE, null);
                conversationId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 43, StringSerializer.INSTANCE, null);
                // Every element was read, so all presence bits are set: 4095 is 2^12 - 1, one bit
                // for each of the 12 elements 32 to 43.
                mask1 = 4095;
                // -1 has all 32 bits set, which marks elements 0 to 31 present, including bit 31
                // for music_id.
                mask0 = -1;
            } else {
                // Keyed path: both masks start empty and gain one bit for each element the decoder
                // reports, so elements that are never reported stay null.
                mask1 = 0;
                mask0 = 0;
                boolean decoding = true;
                // Loops until decodeElementIndex returns -1. A continue inside the switch jumps
                // straight to the loop condition, so only the cases that break reach the shared
                // bit update after the switch.
                do {
                    // Indices come in whatever order the input has them. If the same index comes
                    // twice, the local is reassigned from the second read and its bit is simply
                    // set again.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptorInvoke);
                    int bit;
                    switch (iDecodeElementIndex) {
                        // -1 marks the end of the structure; clearing decoding and continuing
                        // leaves the loop through the while condition.
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            // The current local is passed as the previous value. For element 0 the
                            // bit is 1, and in general element i below 32 sets 1 << i in mask0.
                            start = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 0, IntSerializer.INSTANCE, start);
                            mask0 |= 1;
                            continue;
                        case 1:
                            end = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 1, IntSerializer.INSTANCE, end);
                            mask0 |= 2;
                            continue;
                        case 2:
                            userId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 2, StringSerializer.INSTANCE, userId);
                            mask0 |= 4;
                            continue;
                        case 3:
                            type = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 3, IntSerializer.INSTANCE, type);
                            mask0 |= 8;
                            continue;
                        case 4:
                            hashtagName = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 4, StringSerializer.INSTANCE, hashtagName);
                            mask0 |= 16;
                            continue;
                        case 5:
                            hashtagId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 5, StringSerializer.INSTANCE, hashtagId);
                            mask0 |= 32;
                            continue;
                        case 6:
                            isCommerce = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 6, BooleanSerializer.INSTANCE, isCommerce);
                            mask0 |= 64;
                            continue;
                        case 7:
                            hashTagNameAlt = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 7, StringSerializer.INSTANCE, hashTagNameAlt);
                            mask0 |= 128;
                            continue;
                        case 8:
                            secUid = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 8, StringSerializer.INSTANCE, secUid);
                            mask0 |= 256;
                            continue;
                        case 9:
                            awemeId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 9, StringSerializer.INSTANCE, awemeId);
                            mask0 |= 512;
                            continue;
                        case 10:
                            subType = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 10, IntSerializer.INSTANCE, subType);
                            mask0 |= 1024;
                            continue;
                        case 11:
                            liveData = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 11, StringSerializer.INSTANCE, liveData);
                            mask0 |= 2048;
                            continue;
                        case 12:
                            searchText = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 12, StringSerializer.INSTANCE, searchText);
                            mask0 |= 4096;
                            continue;
                        case 13:
                            searchQueryId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 13, StringSerializer.INSTANCE, searchQueryId);
                            mask0 |= 8192;
                            continue;
                        case 14:
                            searchHideWords = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 14, IntSerializer.INSTANCE, searchHideWords);
                            mask0 |= 16384;
                            continue;
                        case 15:
                            tagMentionNeedFold = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 15, IntSerializer.INSTANCE, tagMentionNeedFold);
                            mask0 = 32768 | mask0;
                            continue;
                        case 16:
                            searchExtra = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 16, StringSerializer.INSTANCE, searchExtra);
                            mask0 = 65536 | mask0;
                            continue;
                        case 17:
                            sentenceId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 17, StringSerializer.INSTANCE, sentenceId);
                            mask0 = 131072 | mask0;
                            continue;
                        case 18:
                            hotspotText = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 18, StringSerializer.INSTANCE, hotspotText);
                            mask0 = 262144 | mask0;
                            continue;
                        case 19:
                            relatedSentence = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 19, StringSerializer.INSTANCE, relatedSentence);
                            mask0 = 524288 | mask0;
                            continue;
                        case 20:
                            openUrl = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 20, StringSerializer.INSTANCE, openUrl);
                            // Cases 20 to 24 store their bit in bit and break, so it is ORed in
                            // once after the switch; for open_url the bit is 1 << 20 = 1048576.
                            bit = 1048576;
                            break;
                        case 21:
                            captionStart = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 21, IntSerializer.INSTANCE, captionStart);
                            bit = 2097152;
                            break;
                        case 22:
                            captionEnd = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 22, IntSerializer.INSTANCE, captionEnd);
                            bit = 4194304;
                            break;
                        case 23:
                            brandStatus = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 23, IntSerializer.INSTANCE, brandStatus);
                            bit = 8388608;
                            break;
                        case 24:
                            stickerId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 24, LongSerializer.INSTANCE, stickerId);
                            bit = 16777216;
                            break;
                        case 25:
                            stickerUrl = (UrlModel) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 25, lazySerializers[25].getValue(), stickerUrl);
                            // From element 25 on, the cases set their bit inline again and
                            // continue, skipping the update after the switch.
                            mask0 = 33554432 | mask0;
                            continue;
                        case 26:
                            stickerSource = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 26, IntSerializer.INSTANCE, stickerSource);
                            mask0 = 67108864 | mask0;
                            continue;
                        case 27:
                            stickerUri = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 27, StringSerializer.INSTANCE, stickerUri);
                            mask0 = 134217728 | mask0;
                            continue;
                        case 28:
                            stickerWidth = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 28, IntSerializer.INSTANCE, stickerWidth);
                            mask0 = 268435456 | mask0;
                            continue;
                        case 29:
                            stickerHeight = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 29, IntSerializer.INSTANCE, stickerHeight);
                            mask0 = 536870912 | mask0;
                            continue;
                        case 30:
                            searchRank = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 30, IntSerializer.INSTANCE, searchRank);
                            mask0 = 1073741824 | mask0;
                            continue;
                        case 31:
                            musicId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 31, LongSerializer.INSTANCE, musicId);
                            // music_id sets the sign bit, so mask0 is negative from here on. The
                            // constructor only tests single bits with &, so the negative value
                            // still reads correctly.
                            mask0 |= Integer.MIN_VALUE;
                            continue;
                        case 32:
                            fansLuckyDrawId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 32, StringSerializer.INSTANCE, fansLuckyDrawId);
                            // Elements 32 to 43 use mask1 instead, with element i setting bit 1 <<
                            // (i - 32).
                            mask1 |= 1;
                            continue;
                        case 33:
                            customizeRichText = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 33, StringSerializer.INSTANCE, customizeRichText);
                            mask1 |= 2;
                            continue;
                        case 34:
                            link = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 34, StringSerializer.INSTANCE, link);
                            mask1 |= 4;
                            continue;
                        case 35:
                            textColorLight = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 35, StringSerializer.INSTANCE, textColorLight);
                            mask1 |= 8;
                            continue;
                        case 36:
                            textColorDark = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 36, StringSerializer.INSTANCE, textColorDark);
                            mask1 |= 16;
                            continue;
                        case 37:
                            iconUrlLight = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 37, StringSerializer.INSTANCE, iconUrlLight);
                            mask1 |= 32;
                            continue;
                        case 38:
                            iconUrlDark = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 38, StringSerializer.INSTANCE, iconUrlDark);
                            mask1 |= 64;
                            continue;
                        case 39:
                            iconLength = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 39, IntSerializer.INSTANCE, iconLength);
                            mask1 |= 128;
                            continue;
                        case 40:
                            iconHorizontalPosition = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 40, IntSerializer.INSTANCE, iconHorizontalPosition);
                            mask1 |= 256;
                            continue;
                        case 41:
                            iconVerticalPosition = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 41, IntSerializer.INSTANCE, iconVerticalPosition);
                            mask1 |= 512;
                            continue;
                        case 42:
                            isHideIcon = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 42, BooleanSerializer.INSTANCE, isHideIcon);
                            mask1 |= 1024;
                            continue;
                        case 43:
                            conversationId = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptorInvoke, 43, StringSerializer.INSTANCE, conversationId);
                            mask1 |= 2048;
                            continue;
                        // Any index outside 0 to 43, other than -1, stops decoding with
                        // UnknownFieldException before any instance is created.
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // Only cases 20 to 24 reach this line; after caption_end, for example, bit
                    // 4194304 is ORed in here.
                    mask0 = bit | mask0;
                } while (decoding);
            }
            // Ends the structure before the object is built, so an error raised by the decoder
            // here means no instance is returned.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptorInvoke);
            // The masks go first, then the 44 values in index order. The constructor checks each
            // value's bit, so an element whose bit is clear ends up null even if its local held a
            // value.
            return new TextExtraStructV2(mask0, mask1, start, end, userId, type, hashtagName, hashtagId, isCommerce, hashTagNameAlt, secUid, awemeId, subType, liveData, searchText, searchQueryId, searchHideWords, tagMentionNeedFold, searchExtra, sentenceId, hotspotText, relatedSentence, openUrl, captionStart, captionEnd, brandStatus, stickerId, stickerUrl, stickerSource, stickerUri, stickerWidth, stickerHeight, searchRank, musicId, fansLuckyDrawId, customizeRichText, link, textColorLight, textColorDark, iconUrlLight, iconUrlDark, iconLength, iconHorizontalPosition, iconVerticalPosition, isHideIcon, conversationId);
        }

        /**
         * Returns the shared static descriptor, the same object used inside serialize and
         * deserialize.
         */
        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
