/*
 * Models a record of 29 nullable fields and pairs it with a kotlinx.serialization serializer that
 * maps each field to a snake_case element name and a fixed index from 0 to 28. Decoding runs
 * through $serializer.deserialize, which gathers element values into locals and records each
 * decoded index as a bit in an int mask. It hands both to the mask-taking constructor, which keeps
 * a value only when its bit is set. Encoding walks the same indices in ascending order and writes
 * a field only when it is non-null or the format asks for defaults. The four list fields and the
 * icon field take their serializers from the shared lazySerializers array, so that array, the
 * descriptor, childSerializers, deserialize and serialize must all agree on index order.
 */
package com.bytedance.kmp.aweme;

import X.CollectTrendsInfo;
import X.CollectTrendsInfoSerializer;
import X.HotLabel;
import X.HotLabelSerializer;
import X.SerialFieldIndex;
import X.ShareInfo;
import X.ShareInfoSerializer;
import X.TrendsInfoV2Companion;
import X.TrendsMaterial;
import X.TrendsMusicInfo;
import X.TrendsUnifiedMusicGroup;

import Y.LazySerializerProvider14;
import Y.LazySerializerProvider5;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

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
 * Every element is optional and defaults to null, so decoding an empty object gives the same state
 * as the no-argument constructor.
 */
@Serializable
public final class TrendsInfoV2 {
    public static final TrendsInfoV2Companion Companion = new TrendsInfoV2Companion();

    // Lazily created serializers for the list and model elements; null where a shared serializer is used.
    public static final Lazy<KSerializer<Object>>[] lazySerializers;

    /**
     * Field order matches descriptor order: trendsId is element index 0 with mask bit 0x1, and
     * gameId is index 28 with bit 0x10000000. trendsId is read and written under the element name
     * "id", not under its own name.
     */
    public final Long trendsId;
    public final String title;
    /**
     * Element 2, "use_count", goes through LongSerializer wrapped as nullable; a missing element
     * leaves null here, never 0.
     */
    public final Long useCount;
    public final Integer displayLocation;
    /**
     * Element 4 is read and written with the serializer held in lazySerializers[4]. The
     * constructor takes a raw List, so only that serializer decides what the list elements are.
     */
    public final List<TrendsMaterial> trendsMaterials;
    public final String buttonText;
    public final String buttonAction;
    /**
     * Element 7 uses lazySerializers[7]; a list that is present but empty stays an empty list,
     * while an absent element gives null.
     */
    public final List<String> insertMusicIds;
    public final Integer collectStatus;
    /**
     * trendsMusicInfo and trendsUnifiedMusicGroup use lazySerializers[9] and lazySerializers[10],
     * at element indices 9 and 10.
     */
    public final List<TrendsMusicInfo> trendsMusicInfo;
    public final List<TrendsUnifiedMusicGroup> trendsUnifiedMusicGroup;
    /**
     * topIcon has no fixed serializer instance in this class; it uses lazySerializers[11] and is
     * cast back to UrlModel after decoding.
     */
    public final UrlModel topIcon;
    public final Long ugId;
    public final Long musicId;
    public final String flashMobId;
    public final String originalMaterials;
    public final String flashMobTitle;
    public final String trendsDescribe;
    /**
     * shareInfo, hotLabel and collectTrends are encoded by their own serializer singletons rather
     * than by lazy entries.
     */
    public final ShareInfo shareInfo;
    public final String trendsLabel;
    public final HotLabel hotLabel;
    /**
     * The two Boolean flags are boxed, so the field has three states: true, false, or null when
     * the element was absent.
     */
    public final Boolean musicBanClick;
    public final Boolean materialBanClick;
    /**
     * majorUgId and minorUgId are elements 23 and 24 and carry mask bits 0x800000 and 0x1000000.
     */
    public final Long majorUgId;
    public final Long minorUgId;
    public final String trackPassThrough;
    public final CollectTrendsInfo collectTrends;
    /**
     * gameName and gameId are the last two elements, indices 27 and 28, and are always written
     * last by serialize.
     */
    public final String gameName;
    public final String gameId;

    static {
        // Length 29 matches the descriptor's element count, so slot i lines up with element index
        // i.
        Lazy[] lazyArr = new Lazy[29];
        // The serializer only ever reads slots 4, 7, 9, 10 and 11, and those are exactly the
        // non-null ones. Calling getValue() on any other slot would throw a NullPointerException.
        lazyArr[0] = null;
        lazyArr[1] = null;
        lazyArr[2] = null;
        lazyArr[3] = null;
        // PUBLICATION mode lets threads that race on the first getValue() each run the provider.
        // Only the first result is stored and returned to every caller afterwards, so a provider
        // may run more than once.
        lazyArr[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider14(69));
        lazyArr[5] = null;
        lazyArr[6] = null;
        // Each lazy slot gets its own provider instance, and nothing is built until the first
        // getValue() call on that slot.
        lazyArr[7] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider5(215));
        lazyArr[8] = null;
        lazyArr[9] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider5(246));
        lazyArr[10] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider14(71));
        lazyArr[11] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider5(304));
        lazyArr[12] = null;
        lazyArr[13] = null;
        lazyArr[14] = null;
        lazyArr[15] = null;
        lazyArr[16] = null;
        lazyArr[17] = null;
        lazyArr[18] = null;
        lazyArr[19] = null;
        lazyArr[20] = null;
        lazyArr[21] = null;
        lazyArr[22] = null;
        lazyArr[23] = null;
        lazyArr[24] = null;
        lazyArr[25] = null;
        lazyArr[26] = null;
        lazyArr[27] = null;
        lazyArr[28] = null;
        // The static field is assigned only after every slot is filled, so childSerializers,
        // deserialize and serialize see the complete array.
        lazySerializers = lazyArr;
    }

    /**
     * Builds the all-null instance. serialize writes no element for it unless the encoder's
     * shouldEncodeElementDefault returns true.
     */
    public TrendsInfoV2() {
        this.trendsId = null;
        this.title = null;
        this.useCount = null;
        this.displayLocation = null;
        this.trendsMaterials = null;
        this.buttonText = null;
        this.buttonAction = null;
        this.insertMusicIds = null;
        this.collectStatus = null;
        this.trendsMusicInfo = null;
        this.trendsUnifiedMusicGroup = null;
        this.topIcon = null;
        this.ugId = null;
        this.musicId = null;
        this.flashMobId = null;
        this.originalMaterials = null;
        this.flashMobTitle = null;
        this.trendsDescribe = null;
        this.shareInfo = null;
        this.trendsLabel = null;
        this.hotLabel = null;
        this.musicBanClick = null;
        this.materialBanClick = null;
        this.majorUgId = null;
        this.minorUgId = null;
        this.trackPassThrough = null;
        this.collectTrends = null;
        this.gameName = null;
        this.gameId = null;
    }

    // Used by the deserializer; each bit of seenFields marks an element that was present in the input.
    public TrendsInfoV2(int seenFields, Long trendsId, String title, Long useCount, Integer displayLocation,
            List trendsMaterials, String buttonText, String buttonAction, List insertMusicIds, Integer collectStatus,
            List trendsMusicInfo, List trendsUnifiedMusicGroup, UrlModel topIcon, Long ugId, Long musicId,
            String flashMobId, String originalMaterials, String flashMobTitle, String trendsDescribe,
            ShareInfo shareInfo, String trendsLabel, HotLabel hotLabel, Boolean musicBanClick,
            Boolean materialBanClick, Long majorUgId, Long minorUgId, String trackPassThrough,
            CollectTrendsInfo collectTrends, String gameName, String gameId) {
        // No element is required.
        if (0 != 0) {
            // Would report missing elements against the serializer's descriptor, but the required
            // mask given here is 0, which matches the guard.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Every field follows the same rule: bit i of seenFields decides whether argument i is
        // kept, and a clear bit forces null even when a non-null argument was passed. For example,
        // seenFields = 0x3 keeps trendsId and title and sets the other 27 fields to null.
        if ((seenFields & 1) == 0) {
            this.trendsId = null;
        } else {
            this.trendsId = trendsId;
        }
        if ((seenFields & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenFields & 4) == 0) {
            this.useCount = null;
        } else {
            this.useCount = useCount;
        }
        if ((seenFields & 8) == 0) {
            this.displayLocation = null;
        } else {
            this.displayLocation = displayLocation;
        }
        if ((seenFields & 0x10) == 0) {
            this.trendsMaterials = null;
        } else {
            this.trendsMaterials = trendsMaterials;
        }
        if ((seenFields & 0x20) == 0) {
            this.buttonText = null;
        } else {
            this.buttonText = buttonText;
        }
        if ((seenFields & 0x40) == 0) {
            this.buttonAction = null;
        } else {
            this.buttonAction = buttonAction;
        }
        if ((seenFields & 0x80) == 0) {
            this.insertMusicIds = null;
        } else {
            this.insertMusicIds = insertMusicIds;
        }
        if ((seenFields & 0x100) == 0) {
            this.collectStatus = null;
        } else {
            this.collectStatus = collectStatus;
        }
        if ((seenFields & 0x200) == 0) {
            this.trendsMusicInfo = null;
        } else {
            this.trendsMusicInfo = trendsMusicInfo;
        }
        if ((seenFields & 0x400) == 0) {
            this.trendsUnifiedMusicGroup = null;
        } else {
            this.trendsUnifiedMusicGroup = trendsUnifiedMusicGroup;
        }
        if ((seenFields & 0x800) == 0) {
            this.topIcon = null;
        } else {
            this.topIcon = topIcon;
        }
        if ((seenFields & 0x1000) == 0) {
            this.ugId = null;
        } else {
            this.ugId = ugId;
        }
        if ((seenFields & 0x2000) == 0) {
            this.musicId = null;
        } else {
            this.musicId = musicId;
        }
        if ((seenFields & 0x4000) == 0) {
            this.flashMobId = null;
        } else {
            this.flashMobId = flashMobId;
        }
        if ((0x8000 & seenFields) == 0) {
            this.originalMaterials = null;
        } else {
            this.originalMaterials = originalMaterials;
        }
        if ((0x10000 & seenFields) == 0) {
            this.flashMobTitle = null;
        } else {
            this.flashMobTitle = flashMobTitle;
        }
        if ((0x20000 & seenFields) == 0) {
            this.trendsDescribe = null;
        } else {
            this.trendsDescribe = trendsDescribe;
        }
        if ((0x40000 & seenFields) == 0) {
            this.shareInfo = null;
        } else {
            this.shareInfo = shareInfo;
        }
        if ((0x80000 & seenFields) == 0) {
            this.trendsLabel = null;
        } else {
            this.trendsLabel = trendsLabel;
        }
        if ((0x100000 & seenFields) == 0) {
            this.hotLabel = null;
        } else {
            this.hotLabel = hotLabel;
        }
        if ((0x200000 & seenFields) == 0) {
            this.musicBanClick = null;
        } else {
            this.musicBanClick = musicBanClick;
        }
        if ((0x400000 & seenFields) == 0) {
            this.materialBanClick = null;
        } else {
            this.materialBanClick = materialBanClick;
        }
        if ((0x800000 & seenFields) == 0) {
            this.majorUgId = null;
        } else {
            this.majorUgId = majorUgId;
        }
        if ((0x1000000 & seenFields) == 0) {
            this.minorUgId = null;
        } else {
            this.minorUgId = minorUgId;
        }
        if ((0x2000000 & seenFields) == 0) {
            this.trackPassThrough = null;
        } else {
            this.trackPassThrough = trackPassThrough;
        }
        if ((0x4000000 & seenFields) == 0) {
            this.collectTrends = null;
        } else {
            this.collectTrends = collectTrends;
        }
        if ((0x8000000 & seenFields) == 0) {
            this.gameName = null;
        } else {
            this.gameName = gameName;
        }
        // Bit 28 (0x10000000) is the highest bit used, so all 29 flags fit below the sign bit of
        // an int.
        if ((seenFields & 0x10000000) == 0) {
            this.gameId = null;
        } else {
            this.gameId = gameId;
        }
    }

    /**
     * HIDDEN deprecation stops Kotlin source from naming this class directly, while Java code such
     * as the mask constructor still reaches INSTANCE.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer<TrendsInfoV2> {
        /**
         * A single instance with no instance fields; all per-call state lives in the locals of
         * deserialize and serialize.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call. Its element order fixes the
         * indices that every switch, bit and serializer slot below relies on.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the count of 29 must match
            // both childSerializers and lazySerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.TrendsInfoV2", INSTANCE, 29);
            // Passing true marks the element optional, so leaving it out of the input is not an
            // error. Each name is the key a format reads and writes, and addElement order assigns
            // indices 0 to 28, so reordering these calls would shift every index.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            // pushAnnotation attaches to the element added just before it, so each
            // SerialFieldIndex belongs to the addElement call above it.
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(1));
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(2));
            pluginGeneratedSerialDescriptor.addElement("use_count", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(3));
            pluginGeneratedSerialDescriptor.addElement("display_location", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(4));
            pluginGeneratedSerialDescriptor.addElement("trends_materials", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(5));
            pluginGeneratedSerialDescriptor.addElement("button_text", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(6));
            pluginGeneratedSerialDescriptor.addElement("button_action", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(7));
            pluginGeneratedSerialDescriptor.addElement("insert_music_ids", true);
            // SerialFieldIndex values form a separate numbering with gaps. For example,
            // insert_music_ids is descriptor index 7 but carries 9, and collect_status is index 8
            // but carries 11. The switch and the bit mask use descriptor indices, not these
            // values.
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(9));
            pluginGeneratedSerialDescriptor.addElement("collect_status", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(11));
            pluginGeneratedSerialDescriptor.addElement("trends_music_info", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(15));
            pluginGeneratedSerialDescriptor.addElement("trends_unified_music_group", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(16));
            pluginGeneratedSerialDescriptor.addElement("top_icon", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(17));
            pluginGeneratedSerialDescriptor.addElement("ug_id", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(18));
            pluginGeneratedSerialDescriptor.addElement("music_id", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(19));
            pluginGeneratedSerialDescriptor.addElement("flash_mob_id", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(20));
            pluginGeneratedSerialDescriptor.addElement("original_materials", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(21));
            pluginGeneratedSerialDescriptor.addElement("flash_mob_title", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(22));
            pluginGeneratedSerialDescriptor.addElement("trends_describe", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(23));
            pluginGeneratedSerialDescriptor.addElement("share_info", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(24));
            pluginGeneratedSerialDescriptor.addElement("trends_label", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(25));
            pluginGeneratedSerialDescriptor.addElement("hot_label", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(26));
            pluginGeneratedSerialDescriptor.addElement("music_ban_click", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(27));
            pluginGeneratedSerialDescriptor.addElement("material_ban_click", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(28));
            pluginGeneratedSerialDescriptor.addElement("major_ug_id", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(29));
            pluginGeneratedSerialDescriptor.addElement("minor_ug_id", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(30));
            pluginGeneratedSerialDescriptor.addElement("track_pass_through", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(31));
            pluginGeneratedSerialDescriptor.addElement("collect_trends", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(32));
            pluginGeneratedSerialDescriptor.addElement("game_name", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(33));
            pluginGeneratedSerialDescriptor.addElement("game_id", true);
            pluginGeneratedSerialDescriptor.pushAnnotation(new SerialFieldIndex(34));
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used, and in
            // kotlinx.serialization that default returns an empty array.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot i of the returned array is the serializer for descriptor element i, and every
            // entry is wrapped by getNullable so a null field value can pass through.
            Lazy<KSerializer<Object>>[] lazyArr = TrendsInfoV2.lazySerializers;
            KSerializer[] kSerializerArr = new KSerializer[29];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The Long, String, Int and Boolean entries reuse one built-in singleton per type
            // across all slots of that type.
            kSerializerArr[0] = BuiltinSerializersKt.getNullable(longSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(longSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            kSerializerArr[3] = BuiltinSerializersKt.getNullable(intSerializer);
            // Calling getValue() here forces creation of the lazy list serializer; deserialize and
            // serialize later reuse the same Lazy object.
            kSerializerArr[4] = BuiltinSerializersKt.getNullable(lazyArr[4].getValue());
            kSerializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[7] = BuiltinSerializersKt.getNullable(lazyArr[7].getValue());
            kSerializerArr[8] = BuiltinSerializersKt.getNullable(intSerializer);
            kSerializerArr[9] = BuiltinSerializersKt.getNullable(lazyArr[9].getValue());
            kSerializerArr[10] = BuiltinSerializersKt.getNullable(lazyArr[10].getValue());
            // Slot 11 is the icon serializer, the only lazy slot that is not a list.
            kSerializerArr[11] = BuiltinSerializersKt.getNullable(lazyArr[11].getValue());
            kSerializerArr[12] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArr[13] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArr[14] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Model types that have their own serializers are used through their singleton
            // instances directly.
            kSerializerArr[18] = BuiltinSerializersKt.getNullable(ShareInfoSerializer.INSTANCE);
            kSerializerArr[19] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[20] = BuiltinSerializersKt.getNullable(HotLabelSerializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            kSerializerArr[21] = BuiltinSerializersKt.getNullable(booleanSerializer);
            kSerializerArr[22] = BuiltinSerializersKt.getNullable(booleanSerializer);
            kSerializerArr[23] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArr[24] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArr[25] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[26] = BuiltinSerializersKt.getNullable(CollectTrendsInfoSerializer.INSTANCE);
            kSerializerArr[27] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[28] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Returns a new array on every call, filled for all 29 indices.
            return kSerializerArr;
        }

        @Override
        public final TrendsInfoV2 deserialize(Decoder decoder) {
            CheckNpeV2.throwNpe1(decoder, 0);
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Opens the structure for this descriptor; every element read goes through the
            // returned CompositeDecoder until endStructure closes it.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazyArr = TrendsInfoV2.lazySerializers;
            // True only when the format promises every element in descriptor order. In that case
            // the first branch reads indices 0 to 28 without asking for the next index.
            boolean decodeSequentially = beginStructure.decodeSequentially();
            String flashMobTitle = null;
            Long trendsId;
            String title;
            Long useCount;
            Integer displayLocation;
            List trendsMaterials;
            String buttonText;
            String buttonAction;
            List insertMusicIds;
            Integer collectStatus;
            List trendsMusicInfo;
            List trendsUnifiedMusicGroup;
            UrlModel topIcon;
            Long ugId;
            Long musicId;
            String flashMobId;
            String originalMaterials;
            String trendsDescribe;
            ShareInfo shareInfo;
            String trendsLabel;
            HotLabel hotLabel;
            Boolean musicBanClick;
            Boolean materialBanClick;
            Long majorUgId;
            Long minorUgId;
            String trackPassThrough;
            CollectTrendsInfo collectTrends;
            String gameName;
            String gameId;
            // One bit per element index; it tells the constructor which locals came from the
            // input.
            int seenFields;
            // Sequential branch: each element is read exactly once, in descriptor order, with a
            // previous value of null.
            if (decodeSequentially) {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                trendsId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                useCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                displayLocation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                // The lazy serializer is typed for Object, so the result is cast to List. The cast
                // throws ClassCastException at this point if the decoded value is not a List.
                trendsMaterials = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, lazyArr[4].getValue(), null);
                buttonText = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                buttonAction = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                insertMusicIds = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, lazyArr[7].getValue(), null);
                collectStatus = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, intSerializer, null);
                trendsMusicInfo = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, lazyArr[9].getValue(), null);
                trendsUnifiedMusicGroup = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, lazyArr[10].getValue(), null);
                // The icon uses the same cast pattern, with lazySerializers[11].
                topIcon = (UrlModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, lazyArr[11].getValue(), null);
                ugId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, longSerializer, null);
                musicId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, longSerializer, null);
                flashMobId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                originalMaterials = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
                flashMobTitle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
                trendsDescribe = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                // Element 18 uses ShareInfoSerializer directly, not a lazy slot.
                shareInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, ShareInfoSerializer.INSTANCE, null);
                trendsLabel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                hotLabel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, HotLabelSerializer.INSTANCE, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                musicBanClick = beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, booleanSerializer, null);
                materialBanClick = beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, booleanSerializer, null);
                majorUgId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, longSerializer, null);
                minorUgId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, longSerializer, null);
                trackPassThrough = beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, stringSerializer, null);
                collectTrends = beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, CollectTrendsInfoSerializer.INSTANCE, null);
                gameName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, stringSerializer, null);
                // gameId is element 28, the last one read before the mask is filled.
                gameId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, stringSerializer, null);
                // All 29 elements present.
                seenFields = 536870911;
            } else {
                // Indexed branch: every local starts as null and a bit is set only when its
                // element is decoded, so elements missing from the input reach the constructor as
                // null with a clear bit.
                seenFields = 0;
                boolean decoding = true;
                hotLabel = null;
                gameId = null;
                minorUgId = null;
                collectTrends = null;
                materialBanClick = null;
                gameName = null;
                trendsDescribe = null;
                musicBanClick = null;
                trackPassThrough = null;
                shareInfo = null;
                trendsLabel = null;
                majorUgId = null;
                trendsId = null;
                title = null;
                useCount = null;
                displayLocation = null;
                trendsMaterials = null;
                buttonText = null;
                buttonAction = null;
                insertMusicIds = null;
                collectStatus = null;
                trendsMusicInfo = null;
                trendsUnifiedMusicGroup = null;
                topIcon = null;
                ugId = null;
                musicId = null;
                flashMobId = null;
                originalMaterials = null;
                // Loops until decodeElementIndex returns -1; the input may list elements in any
                // order and may leave any of them out.
                do {
                    // The index is a descriptor position from 0 to 28, not a SerialFieldIndex
                    // value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            // No more elements.
                            decoding = false;
                            break;
                        case 0:
                            // The value decoded so far is passed in as the previous value. If
                            // index 0 appears twice, the bit is simply set again, since OR leaves
                            // a bit that is already set unchanged.
                            trendsId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, trendsId);
                            // Element i sets bit 1 << i; here that is 1 << 0.
                            seenFields |= 1;
                            break;
                        case 1:
                            title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                            seenFields |= 2;
                            break;
                        case 2:
                            useCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, useCount);
                            seenFields |= 4;
                            break;
                        case 3:
                            displayLocation = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, displayLocation);
                            seenFields |= 8;
                            break;
                        case 4:
                            // Element 4 goes through the same lazy serializer and List cast as in
                            // the sequential branch.
                            trendsMaterials = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, lazyArr[4].getValue(), trendsMaterials);
                            seenFields |= 0x10;
                            break;
                        case 5:
                            buttonText = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, buttonText);
                            seenFields |= 0x20;
                            break;
                        case 6:
                            buttonAction = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, buttonAction);
                            seenFields |= 0x40;
                            break;
                        case 7:
                            insertMusicIds = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, lazyArr[7].getValue(), insertMusicIds);
                            seenFields |= 0x80;
                            break;
                        case 8:
                            collectStatus = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, collectStatus);
                            seenFields |= 0x100;
                            break;
                        case 9:
                            trendsMusicInfo = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, lazyArr[9].getValue(), trendsMusicInfo);
                            seenFields |= 0x200;
                            break;
                        case 10:
                            trendsUnifiedMusicGroup = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, lazyArr[10].getValue(), trendsUnifiedMusicGroup);
                            seenFields |= 0x400;
                            break;
                        case 11:
                            // The icon is cast from the Object-typed lazy result, as in the
                            // sequential branch.
                            topIcon = (UrlModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, lazyArr[11].getValue(), topIcon);
                            seenFields |= 0x800;
                            break;
                        case 12:
                            ugId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, ugId);
                            seenFields |= 0x1000;
                            break;
                        case 13:
                            musicId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, musicId);
                            seenFields |= 0x2000;
                            break;
                        case 14:
                            flashMobId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, flashMobId);
                            seenFields |= 0x4000;
                            break;
                        case 15:
                            originalMaterials = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, originalMaterials);
                            // Same OR as the other cases, written with the constant first.
                            seenFields = 0x8000 | seenFields;
                            break;
                        case 16:
                            flashMobTitle = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, flashMobTitle);
                            seenFields |= 0x10000;
                            break;
                        case 17:
                            trendsDescribe = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, trendsDescribe);
                            seenFields = 0x20000 | seenFields;
                            break;
                        case 18:
                            shareInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, ShareInfoSerializer.INSTANCE, shareInfo);
                            seenFields |= 0x40000;
                            break;
                        case 19:
                            trendsLabel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, trendsLabel);
                            // 524288 is 1 << 19, the same pattern written in decimal; trendsLabel
                            // is element 19.
                            seenFields |= 524288;
                            break;
                        case 20:
                            hotLabel = beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, HotLabelSerializer.INSTANCE, hotLabel);
                            seenFields |= 1048576;
                            break;
                        case 21:
                            musicBanClick = beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, BooleanSerializer.INSTANCE, musicBanClick);
                            seenFields |= 0x200000;
                            break;
                        case 22:
                            materialBanClick = beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, materialBanClick);
                            seenFields |= 4194304;
                            break;
                        case 23:
                            majorUgId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, LongSerializer.INSTANCE, majorUgId);
                            seenFields |= 8388608;
                            break;
                        case 24:
                            minorUgId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, LongSerializer.INSTANCE, minorUgId);
                            seenFields |= 16777216;
                            break;
                        case 25:
                            trackPassThrough = beginStructure.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, trackPassThrough);
                            seenFields |= 33554432;
                            break;
                        case 26:
                            collectTrends = beginStructure.decodeNullableSerializableElement(serialDescriptor, 26, CollectTrendsInfoSerializer.INSTANCE, collectTrends);
                            seenFields |= 67108864;
                            break;
                        case 27:
                            gameName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, gameName);
                            seenFields |= 134217728;
                            break;
                        case 28:
                            gameId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, gameId);
                            // 268435456 is 1 << 28, for gameId. Once all 29 cases have fired, the
                            // mask equals 536870911, the same value the sequential branch sets.
                            seenFields |= 268435456;
                            break;
                        default:
                            // Any other index, such as a code below -1 or a value above 28, stops
                            // decoding with UnknownFieldException, and no instance is built.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } while (decoding);
            }
            // Must pair with the beginStructure call above. If it throws, no instance is returned.
            beginStructure.endStructure(serialDescriptor);
            // The mask constructor turns every clear bit into null, so locals the loop never
            // assigned are dropped by their bit rather than by their value.
            return new TrendsInfoV2(seenFields, trendsId, title, useCount, displayLocation, trendsMaterials, buttonText,
                    buttonAction, insertMusicIds, collectStatus, trendsMusicInfo, trendsUnifiedMusicGroup, topIcon, ugId,
                    musicId, flashMobId, originalMaterials, flashMobTitle, trendsDescribe, shareInfo, trendsLabel,
                    hotLabel, musicBanClick, materialBanClick, majorUgId, minorUgId, trackPassThrough, collectTrends,
                    gameName, gameId);
        }

        @Override
        public final void serialize(Encoder encoder, TrendsInfoV2 trendsInfoV2) {
            CheckNpeV2.throwNpe2(encoder, trendsInfoV2, 0, 0);
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Opens the encoded object; every element write goes through this CompositeEncoder
            // until endStructure closes it.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazyArr = TrendsInfoV2.lazySerializers;
            // An element is written when the format asks to encode defaults or the field is
            // non-null. Every field defaults to null, so with default settings a null field is
            // left out and decodes back to null because its bit stays clear.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || trendsInfoV2.trendsId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, trendsInfoV2.trendsId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || trendsInfoV2.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, trendsInfoV2.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || trendsInfoV2.useCount != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, trendsInfoV2.useCount);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || trendsInfoV2.displayLocation != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, trendsInfoV2.displayLocation);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || trendsInfoV2.trendsMaterials != null) {
                // Uses the same lazySerializers[4] entry as decoding, so one serializer both
                // writes and reads the list.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, lazyArr[4].getValue(), trendsInfoV2.trendsMaterials);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || trendsInfoV2.buttonText != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, trendsInfoV2.buttonText);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || trendsInfoV2.buttonAction != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, trendsInfoV2.buttonAction);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || trendsInfoV2.insertMusicIds != null) {
                // insertMusicIds is written with lazySerializers[7]; an empty list is non-null and
                // is therefore always written.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, lazyArr[7].getValue(), trendsInfoV2.insertMusicIds);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || trendsInfoV2.collectStatus != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, trendsInfoV2.collectStatus);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || trendsInfoV2.trendsMusicInfo != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, lazyArr[9].getValue(), trendsInfoV2.trendsMusicInfo);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || trendsInfoV2.trendsUnifiedMusicGroup != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, lazyArr[10].getValue(), trendsInfoV2.trendsUnifiedMusicGroup);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || trendsInfoV2.topIcon != null) {
                // The icon is written with lazySerializers[11], which matches the cast back to
                // UrlModel in deserialize.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, lazyArr[11].getValue(), trendsInfoV2.topIcon);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || trendsInfoV2.ugId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, trendsInfoV2.ugId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || trendsInfoV2.musicId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, trendsInfoV2.musicId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || trendsInfoV2.flashMobId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, trendsInfoV2.flashMobId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || trendsInfoV2.originalMaterials != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, trendsInfoV2.originalMaterials);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || trendsInfoV2.flashMobTitle != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, trendsInfoV2.flashMobTitle);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || trendsInfoV2.trendsDescribe != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, trendsInfoV2.trendsDescribe);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || trendsInfoV2.shareInfo != null) {
                // shareInfo is written with its own singleton serializer, the same one deserialize
                // uses for index 18.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, ShareInfoSerializer.INSTANCE, trendsInfoV2.shareInfo);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || trendsInfoV2.trendsLabel != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, trendsInfoV2.trendsLabel);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || trendsInfoV2.hotLabel != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, HotLabelSerializer.INSTANCE, trendsInfoV2.hotLabel);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || trendsInfoV2.musicBanClick != null) {
                // A false flag is non-null and is therefore written; only null is skipped.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 21, BooleanSerializer.INSTANCE, trendsInfoV2.musicBanClick);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || trendsInfoV2.materialBanClick != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, trendsInfoV2.materialBanClick);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 23) || trendsInfoV2.majorUgId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 23, LongSerializer.INSTANCE, trendsInfoV2.majorUgId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 24) || trendsInfoV2.minorUgId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 24, LongSerializer.INSTANCE, trendsInfoV2.minorUgId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 25) || trendsInfoV2.trackPassThrough != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, trendsInfoV2.trackPassThrough);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 26) || trendsInfoV2.collectTrends != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 26, CollectTrendsInfoSerializer.INSTANCE, trendsInfoV2.collectTrends);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 27) || trendsInfoV2.gameName != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, trendsInfoV2.gameName);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 28) || trendsInfoV2.gameId != null) {
                // The last element, index 28. Elements are always written in ascending index
                // order, which the sequential decoding branch relies on.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, trendsInfoV2.gameId);
            }
            // Ends the object after all 29 checks; the encoder's structure stays open until this
            // call.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor. The mask constructor reaches the same object
            // through INSTANCE for its missing-element report.
            return descriptor;
        }
    }
}
