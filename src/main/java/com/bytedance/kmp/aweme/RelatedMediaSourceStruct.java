/*
 * Defines an immutable record of 23 nullable fields describing a related media item, together with
 * the kotlinx.serialization serializer that reads and writes it. The nested $serializer builds one
 * descriptor whose element order (title first, rating_source last) fixes the index used by
 * childSerializers, the decode switch, the encode calls and the presence-mask bits in the
 * constructor. Decoding collects values plus a bitmask of the keys it saw and hands both to the
 * mask constructor, which nulls every unseen field. Encoding walks the same indices and writes a
 * field only when it is non-null or the format asks for defaults. Every element is optional and
 * every default is null.
 */
package com.bytedance.kmp.aweme;

import model.MediaButton;
import model.MediaButtonSerializer;
import model.MediaInfo;
import model.MediaInfoSerializer;
import model.RelatedMediaSourceCompanion;
import model.SerialFieldIndex;

import Y.AObjectS14S0000000_11;
import Y.AObjectS5S0000000_2;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is nullable and defaults to null, so an empty input object decodes to the same state
 * as the no-argument constructor.
 */
@Serializable
public final class RelatedMediaSourceStruct {
    public static final RelatedMediaSourceCompanion Companion = new RelatedMediaSourceCompanion();
    /**
     * Indexed by serial element position, with 23 slots. Only slots 5, 9 and 18 (cover,
     * classification, versions) hold serializers, built lazily on first use. Every other slot is
     * null because those elements use singleton serializers named directly in $serializer.
     * PUBLICATION mode lets concurrent first readers each run the initializer, but all of them
     * then see a single published value. A new element needs a slot here at the same index, even
     * if it is null.
     */
    public static final Lazy<KSerializer<Object>>[] lazySerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AObjectS5S0000000_2(741)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AObjectS14S0000000_11(90)), null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AObjectS5S0000000_2(56)), null, null, null, null};
    /**
     * The fields are declared in a different order from the serial elements. The wire order and
     * the mask bits come from the descriptor indices in $serializer, not from this list.
     */
    public final String actors;
    public final MediaButton button;
    public final Long compassId;
    /**
     * Decoded through the lazy serializer in slot 9, so the list is read as a whole value and may
     * be null.
     */
    public final List<String> classification;
    public final Integer duration;
    public final MediaInfo episodeInfo;
    public final Long hotScore;
    public final String mediaName;
    public final String mediaTag;
    public final Integer mediaType;
    public final MediaInfo movieInfo;
    public final Float rating;
    public final Integer ratingStatus;
    public final Integer seqsCount;
    public final String title;
    public final String readMoreUrl;
    public final String releaseDate;
    /**
     * Decoded through the lazy serializer in slot 5 rather than a serializer shown in this class.
     */
    public final UrlModel cover;
    public final String readMore;
    public final String tagsAndEpisode;
    /**
     * Decoded through the lazy serializer in slot 18, in the same way as classification.
     */
    public final List<String> versions;
    public final String timeAndRegion;
    public final String ratingSource;

    /**
     * Reads and writes RelatedMediaSourceStruct by element index. The descriptor,
     * childSerializers, deserialize, serialize and the mask constructor must all list the 23
     * elements in the same order. Reordering or inserting an element in only one of them silently
     * shifts values into the wrong fields.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer<RelatedMediaSourceStruct> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor. Both decode and encode
         * pass it to every element call, so the indices it assigns are the contract for the whole
         * class.
         */
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            // Created with INSTANCE and a capacity of 23, one slot per addElement call below.
            // Adding an element means raising this count as well as adding the call.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.RelatedMediaSourceStruct", INSTANCE, 23);
            // Each addElement call takes the next index, starting at 0, so "title" is element 0
            // and "rating_source" is element 22. The true flag marks the element optional, so an
            // absent key is not reported as a missing field. Each following LJIIIZ call attaches a
            // SerialFieldIndex whose number is one greater than that element's index.
            $serialDesc.addElement("title", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(1));
            $serialDesc.addElement("read_more", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(2));
            $serialDesc.addElement("read_more_url", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(3));
            $serialDesc.addElement("media_type", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(4));
            $serialDesc.addElement("media_name", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(5));
            $serialDesc.addElement("cover", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(6));
            $serialDesc.addElement("release_date", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(7));
            $serialDesc.addElement("duration", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(8));
            $serialDesc.addElement("seqs_count", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(9));
            $serialDesc.addElement("classification", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(10));
            $serialDesc.addElement("rating", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(11));
            $serialDesc.addElement("rating_status", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(12));
            $serialDesc.addElement("media_tag", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(13));
            $serialDesc.addElement("button", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(14));
            $serialDesc.addElement("compass_id", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(15));
            $serialDesc.addElement("episode_info", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(16));
            $serialDesc.addElement("movie_info", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(17));
            $serialDesc.addElement("hot_score", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(18));
            $serialDesc.addElement("versions", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(19));
            $serialDesc.addElement("time_and_region", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(20));
            $serialDesc.addElement("tags_and_episode", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(21));
            $serialDesc.addElement("actors", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(22));
            $serialDesc.addElement("rating_source", true);
            $serialDesc.LJIIIZ(new SerialFieldIndex(23));
            // Published only after all 23 elements are added, so readers of DESCRIPTOR never see a
            // partly filled descriptor.
            DESCRIPTOR = $serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Delegates to the GeneratedSerializer default, since RelatedMediaSourceStruct
            // declares no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reading the shared array here forces only the lazy entries used below (5, 9 and 18),
            // which creates those serializers on first call.
            Lazy<KSerializer<Object>>[] lazyK = RelatedMediaSourceStruct.lazySerializers;
            // Position i must be the serializer of element i. For example, position 3 is Int for
            // media_type, position 5 is the lazy cover serializer, and position 13 is
            // MediaButtonSerializer for button. Every entry is wrapped with getNullable, so an
            // explicit null in the input is accepted for any element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(lazyK[5].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(lazyK[9].getValue()), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MediaButtonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MediaInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MediaInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(lazyK[18].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final RelatedMediaSourceStruct deserialize(Decoder decoder) {
            CheckNpeV2.throwNpe1(decoder, 0);
            PluginGeneratedSerialDescriptor $serialDesc = DESCRIPTOR;
            // Opens the object for reading. It must be closed by endStructure on the same
            // descriptor after all elements are consumed.
            CompositeDecoder $dec = decoder.beginStructure($serialDesc);
            Lazy<KSerializer<Object>>[] lazyK = RelatedMediaSourceStruct.lazySerializers;
            // When true, the format promises every element in index order with no gaps. The else
            // branch then reads all 23 directly, with no index loop and no unknown-key check.
            boolean $decodeOldMask = $dec.decodeSequentially();
            MediaInfo episodeInfo = null;
            String title;
            String readMore;
            String readMoreUrl;
            Integer mediaType;
            String mediaName;
            UrlModel cover;
            String releaseDate;
            Integer duration;
            Integer seqsCount;
            List classification;
            Float rating;
            Integer ratingStatus;
            String mediaTag;
            MediaButton button;
            Long compassId;
            MediaInfo movieInfo;
            Long hotScore;
            List versions;
            String timeAndRegion;
            String tagsAndEpisode;
            String actors;
            String ratingSource;
            // bit i set means element i was present in the input
            int seenMask;
            // Index-driven path. Keys may arrive in any order or be absent, so every local starts
            // at null and each decoded index sets its bit in seenMask.
            if (!$decodeOldMask) {
                seenMask = 0;
                boolean reading = true;
                title = null;
                readMore = null;
                readMoreUrl = null;
                mediaType = null;
                mediaName = null;
                cover = null;
                releaseDate = null;
                duration = null;
                seqsCount = null;
                classification = null;
                rating = null;
                ratingStatus = null;
                mediaTag = null;
                button = null;
                compassId = null;
                movieInfo = null;
                hotScore = null;
                versions = null;
                timeAndRegion = null;
                tagsAndEpisode = null;
                actors = null;
                ratingSource = null;
                while (reading) {
                    // Returns the index of the next key found in the input. A value of -1 means
                    // the object is exhausted.
                    int index = $dec.decodeElementIndex($serialDesc);
                    switch (index) {
                        // End of input ends the loop. Any element never visited keeps its null
                        // local and a clear mask bit.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so a key that
                            // appears twice reaches the serializer with what was read the first
                            // time. Bit 1 marks title as seen. For input holding only title and
                            // rating, the mask ends as 1 | 0x400 = 0x401.
                            title = $dec.decodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE, title);
                            seenMask |= 1;
                            break;
                        case 1:
                            readMore = $dec.decodeNullableSerializableElement($serialDesc, 1, StringSerializer.INSTANCE, readMore);
                            seenMask |= 2;
                            break;
                        case 2:
                            readMoreUrl = $dec.decodeNullableSerializableElement($serialDesc, 2, StringSerializer.INSTANCE, readMoreUrl);
                            seenMask |= 4;
                            break;
                        case 3:
                            mediaType = $dec.decodeNullableSerializableElement($serialDesc, 3, IntSerializer.INSTANCE, mediaType);
                            seenMask |= 8;
                            break;
                        case 4:
                            mediaName = $dec.decodeNullableSerializableElement($serialDesc, 4, StringSerializer.INSTANCE, mediaName);
                            seenMask |= 0x10;
                            break;
                        case 5:
                            // Uses the lazy serializer in slot 5. That serializer is typed
                            // KSerializer<Object>, so the result needs a cast to UrlModel.
                            cover = (UrlModel) $dec.decodeNullableSerializableElement($serialDesc, 5, lazyK[5].getValue(), cover);
                            seenMask |= 0x20;
                            break;
                        case 6:
                            releaseDate = $dec.decodeNullableSerializableElement($serialDesc, 6, StringSerializer.INSTANCE, releaseDate);
                            seenMask |= 0x40;
                            break;
                        case 7:
                            duration = $dec.decodeNullableSerializableElement($serialDesc, 7, IntSerializer.INSTANCE, duration);
                            seenMask |= 0x80;
                            break;
                        case 8:
                            seqsCount = $dec.decodeNullableSerializableElement($serialDesc, 8, IntSerializer.INSTANCE, seqsCount);
                            seenMask |= 0x100;
                            break;
                        case 9:
                            // Slot 9's serializer returns an untyped List, so the element type of
                            // classification is not checked here.
                            classification = (List) $dec.decodeNullableSerializableElement($serialDesc, 9, lazyK[9].getValue(), classification);
                            seenMask |= 0x200;
                            break;
                        case 10:
                            rating = $dec.decodeNullableSerializableElement($serialDesc, 10, FloatSerializer.INSTANCE, rating);
                            seenMask |= 0x400;
                            break;
                        case 11:
                            ratingStatus = $dec.decodeNullableSerializableElement($serialDesc, 11, IntSerializer.INSTANCE, ratingStatus);
                            seenMask |= 0x800;
                            break;
                        case 12:
                            mediaTag = $dec.decodeNullableSerializableElement($serialDesc, 12, StringSerializer.INSTANCE, mediaTag);
                            seenMask |= 0x1000;
                            break;
                        case 13:
                            button = $dec.decodeNullableSerializableElement($serialDesc, 13, MediaButtonSerializer.INSTANCE, button);
                            seenMask |= 0x2000;
                            break;
                        case 14:
                            compassId = $dec.decodeNullableSerializableElement($serialDesc, 14, LongSerializer.INSTANCE, compassId);
                            seenMask |= 0x4000;
                            break;
                        case 15:
                            // episodeInfo is assigned null at its declaration above, so this
                            // branch updates that value rather than one set at the top of the
                            // loop.
                            episodeInfo = $dec.decodeNullableSerializableElement($serialDesc, 15, MediaInfoSerializer.INSTANCE, episodeInfo);
                            seenMask |= 0x8000;
                            break;
                        case 16:
                            movieInfo = $dec.decodeNullableSerializableElement($serialDesc, 16, MediaInfoSerializer.INSTANCE, movieInfo);
                            seenMask |= 0x10000;
                            break;
                        case 17:
                            hotScore = $dec.decodeNullableSerializableElement($serialDesc, 17, LongSerializer.INSTANCE, hotScore);
                            seenMask |= 0x20000;
                            break;
                        case 18:
                            versions = (List) $dec.decodeNullableSerializableElement($serialDesc, 18, lazyK[18].getValue(), versions);
                            seenMask |= 0x40000;
                            break;
                        case 19:
                            timeAndRegion = $dec.decodeNullableSerializableElement($serialDesc, 19, StringSerializer.INSTANCE, timeAndRegion);
                            seenMask |= 0x80000;
                            break;
                        case 20:
                            tagsAndEpisode = $dec.decodeNullableSerializableElement($serialDesc, 20, StringSerializer.INSTANCE, tagsAndEpisode);
                            seenMask |= 0x100000;
                            break;
                        case 21:
                            actors = $dec.decodeNullableSerializableElement($serialDesc, 21, StringSerializer.INSTANCE, actors);
                            seenMask |= 0x200000;
                            break;
                        case 22:
                            ratingSource = $dec.decodeNullableSerializableElement($serialDesc, 22, StringSerializer.INSTANCE, ratingSource);
                            seenMask |= 0x400000;
                            break;
                        // An index outside 0 to 22 aborts decoding with UnknownFieldException
                        // instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential path. Each element is read once, in index order, with no previous
                // value, so the order of these 23 calls must match the descriptor exactly.
                title = $dec.decodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE, null);
                readMore = $dec.decodeNullableSerializableElement($serialDesc, 1, StringSerializer.INSTANCE, null);
                readMoreUrl = $dec.decodeNullableSerializableElement($serialDesc, 2, StringSerializer.INSTANCE, null);
                mediaType = $dec.decodeNullableSerializableElement($serialDesc, 3, IntSerializer.INSTANCE, null);
                mediaName = $dec.decodeNullableSerializableElement($serialDesc, 4, StringSerializer.INSTANCE, null);
                // Same lazy serializer and cast as the loop path, so both paths decode cover
                // identically.
                cover = (UrlModel) $dec.decodeNullableSerializableElement($serialDesc, 5, lazyK[5].getValue(), null);
                releaseDate = $dec.decodeNullableSerializableElement($serialDesc, 6, StringSerializer.INSTANCE, null);
                duration = $dec.decodeNullableSerializableElement($serialDesc, 7, IntSerializer.INSTANCE, null);
                seqsCount = $dec.decodeNullableSerializableElement($serialDesc, 8, IntSerializer.INSTANCE, null);
                classification = (List) $dec.decodeNullableSerializableElement($serialDesc, 9, lazyK[9].getValue(), null);
                rating = $dec.decodeNullableSerializableElement($serialDesc, 10, FloatSerializer.INSTANCE, null);
                ratingStatus = $dec.decodeNullableSerializableElement($serialDesc, 11, IntSerializer.INSTANCE, null);
                mediaTag = $dec.decodeNullableSerializableElement($serialDesc, 12, StringSerializer.INSTANCE, null);
                button = $dec.decodeNullableSerializableElement($serialDesc, 13, MediaButtonSerializer.INSTANCE, null);
                compassId = $dec.decodeNullableSerializableElement($serialDesc, 14, LongSerializer.INSTANCE, null);
                episodeInfo = $dec.decodeNullableSerializableElement($serialDesc, 15, MediaInfoSerializer.INSTANCE, null);
                movieInfo = $dec.decodeNullableSerializableElement($serialDesc, 16, MediaInfoSerializer.INSTANCE, null);
                hotScore = $dec.decodeNullableSerializableElement($serialDesc, 17, LongSerializer.INSTANCE, null);
                versions = (List) $dec.decodeNullableSerializableElement($serialDesc, 18, lazyK[18].getValue(), null);
                timeAndRegion = $dec.decodeNullableSerializableElement($serialDesc, 19, StringSerializer.INSTANCE, null);
                tagsAndEpisode = $dec.decodeNullableSerializableElement($serialDesc, 20, StringSerializer.INSTANCE, null);
                actors = $dec.decodeNullableSerializableElement($serialDesc, 21, StringSerializer.INSTANCE, null);
                ratingSource = $dec.decodeNullableSerializableElement($serialDesc, 22, StringSerializer.INSTANCE, null);
                // all 23 elements present
                seenMask = 0x7FFFFF;
            }

            // Closes the structure opened by beginStructure. Formats may check here that nothing
            // unread remains.
            $dec.endStructure($serialDesc);
            // Arguments follow descriptor order, not field declaration order. Any bit missing from
            // seenMask makes the constructor store null for that element, whatever value is
            // passed.
            return new RelatedMediaSourceStruct(seenMask, title, readMore, readMoreUrl, mediaType, mediaName, cover, releaseDate, duration, seqsCount, classification, rating, ratingStatus, mediaTag, button, compassId, episodeInfo, movieInfo, hotScore, versions, timeAndRegion, tagsAndEpisode, actors, ratingSource);
        }

        @Override
        public final void serialize(Encoder encoder, RelatedMediaSourceStruct struct) {
            // Called with both arguments before any encoding starts.
            CheckNpeV2.throwNpe2(encoder, struct, 0, 0);
            PluginGeneratedSerialDescriptor $serialDesc = DESCRIPTOR;
            // Opens the object for writing. It must be closed by endStructure once all elements
            // are written.
            CompositeEncoder $output = encoder.beginStructure($serialDesc);
            Lazy<KSerializer<Object>>[] lazyK = RelatedMediaSourceStruct.lazySerializers;
            // The default of every element is null. A null field is therefore written only when
            // the format asks to encode defaults, and any non-null value is always written. The
            // same two-part test guards each of the 23 elements below, in index order.
            if ($output.shouldEncodeElementDefault($serialDesc, 0) || struct.title != null) {
                $output.encodeNullableSerializableElement($serialDesc, 0, StringSerializer.INSTANCE, struct.title);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 1) || struct.readMore != null) {
                $output.encodeNullableSerializableElement($serialDesc, 1, StringSerializer.INSTANCE, struct.readMore);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 2) || struct.readMoreUrl != null) {
                $output.encodeNullableSerializableElement($serialDesc, 2, StringSerializer.INSTANCE, struct.readMoreUrl);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 3) || struct.mediaType != null) {
                $output.encodeNullableSerializableElement($serialDesc, 3, IntSerializer.INSTANCE, struct.mediaType);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 4) || struct.mediaName != null) {
                $output.encodeNullableSerializableElement($serialDesc, 4, StringSerializer.INSTANCE, struct.mediaName);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 5) || struct.cover != null) {
                // The cover serializer comes from the lazy slot 5, the same one used to decode it,
                // so a round trip uses one serializer in both directions.
                $output.encodeNullableSerializableElement($serialDesc, 5, lazyK[5].getValue(), struct.cover);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 6) || struct.releaseDate != null) {
                $output.encodeNullableSerializableElement($serialDesc, 6, StringSerializer.INSTANCE, struct.releaseDate);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 7) || struct.duration != null) {
                $output.encodeNullableSerializableElement($serialDesc, 7, IntSerializer.INSTANCE, struct.duration);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 8) || struct.seqsCount != null) {
                $output.encodeNullableSerializableElement($serialDesc, 8, IntSerializer.INSTANCE, struct.seqsCount);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 9) || struct.classification != null) {
                $output.encodeNullableSerializableElement($serialDesc, 9, lazyK[9].getValue(), struct.classification);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 10) || struct.rating != null) {
                $output.encodeNullableSerializableElement($serialDesc, 10, FloatSerializer.INSTANCE, struct.rating);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 11) || struct.ratingStatus != null) {
                $output.encodeNullableSerializableElement($serialDesc, 11, IntSerializer.INSTANCE, struct.ratingStatus);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 12) || struct.mediaTag != null) {
                $output.encodeNullableSerializableElement($serialDesc, 12, StringSerializer.INSTANCE, struct.mediaTag);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 13) || struct.button != null) {
                // MediaButtonSerializer is named directly rather than held in the lazy array,
                // matching childSerializers position 13.
                $output.encodeNullableSerializableElement($serialDesc, 13, MediaButtonSerializer.INSTANCE, struct.button);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 14) || struct.compassId != null) {
                $output.encodeNullableSerializableElement($serialDesc, 14, LongSerializer.INSTANCE, struct.compassId);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 15) || struct.episodeInfo != null) {
                $output.encodeNullableSerializableElement($serialDesc, 15, MediaInfoSerializer.INSTANCE, struct.episodeInfo);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 16) || struct.movieInfo != null) {
                $output.encodeNullableSerializableElement($serialDesc, 16, MediaInfoSerializer.INSTANCE, struct.movieInfo);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 17) || struct.hotScore != null) {
                $output.encodeNullableSerializableElement($serialDesc, 17, LongSerializer.INSTANCE, struct.hotScore);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 18) || struct.versions != null) {
                // The versions list is written by the lazy slot 18 serializer, mirroring how
                // deserialize reads it.
                $output.encodeNullableSerializableElement($serialDesc, 18, lazyK[18].getValue(), struct.versions);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 19) || struct.timeAndRegion != null) {
                $output.encodeNullableSerializableElement($serialDesc, 19, StringSerializer.INSTANCE, struct.timeAndRegion);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 20) || struct.tagsAndEpisode != null) {
                $output.encodeNullableSerializableElement($serialDesc, 20, StringSerializer.INSTANCE, struct.tagsAndEpisode);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 21) || struct.actors != null) {
                $output.encodeNullableSerializableElement($serialDesc, 21, StringSerializer.INSTANCE, struct.actors);
            }
            if ($output.shouldEncodeElementDefault($serialDesc, 22) || struct.ratingSource != null) {
                $output.encodeNullableSerializableElement($serialDesc, 22, StringSerializer.INSTANCE, struct.ratingSource);
            }
            // Must follow all element writes. Moving an element write after this call would place
            // it outside the object.
            $output.endStructure($serialDesc);
        }
    }

    /**
     * Produces the all-null state that an empty input object also decodes to.
     */
    public RelatedMediaSourceStruct() {
        this.title = null;
        this.readMore = null;
        this.readMoreUrl = null;
        this.mediaType = null;
        this.mediaName = null;
        this.cover = null;
        this.releaseDate = null;
        this.duration = null;
        this.seqsCount = null;
        this.classification = null;
        this.rating = null;
        this.ratingStatus = null;
        this.mediaTag = null;
        this.button = null;
        this.compassId = null;
        this.episodeInfo = null;
        this.movieInfo = null;
        this.hotScore = null;
        this.versions = null;
        this.timeAndRegion = null;
        this.tagsAndEpisode = null;
        this.actors = null;
        this.ratingSource = null;
    }

    /**
     * Used by deserialize. Bit i of seen0 (1 shifted left by i) decides whether element i takes
     * its argument or stays null. For example, seen0 = 0x401 keeps only title (bit 0) and rating
     * (bit 10). The parameter order follows descriptor indices, and classification and versions
     * are raw Lists.
     */
    public RelatedMediaSourceStruct(int seen0, String title, String readMore, String readMoreUrl, Integer mediaType, String mediaName, UrlModel cover, String releaseDate, Integer duration, Integer seqsCount, List classification, Float rating, Integer ratingStatus, String mediaTag, MediaButton button, Long compassId, MediaInfo episodeInfo, MediaInfo movieInfo, Long hotScore, List versions, String timeAndRegion, String tagsAndEpisode, String actors, String ratingSource) {
        super();
        // no element is required
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
        }

        // Bit 0x1 is element 0, title. Each later block tests the next power of two for the next
        // element.
        if((seen0 & 1) == 0) {
            this.title = null;
        }
        else {
            this.title = title;
        }

        if((seen0 & 2) == 0) {
            this.readMore = null;
        }
        else {
            this.readMore = readMore;
        }

        if((seen0 & 4) == 0) {
            this.readMoreUrl = null;
        }
        else {
            this.readMoreUrl = readMoreUrl;
        }

        if((seen0 & 8) == 0) {
            this.mediaType = null;
        }
        else {
            this.mediaType = mediaType;
        }

        if((seen0 & 16) == 0) {
            this.mediaName = null;
        }
        else {
            this.mediaName = mediaName;
        }

        // 0x20 is bit 5, the cover element, the same bit deserialize sets when it reads cover.
        if((seen0 & 0x20) == 0) {
            this.cover = null;
        }
        else {
            this.cover = cover;
        }

        if((seen0 & 0x40) == 0) {
            this.releaseDate = null;
        }
        else {
            this.releaseDate = releaseDate;
        }

        if((seen0 & 0x80) == 0) {
            this.duration = null;
        }
        else {
            this.duration = duration;
        }

        if((seen0 & 0x100) == 0) {
            this.seqsCount = null;
        }
        else {
            this.seqsCount = seqsCount;
        }

        if((seen0 & 0x200) == 0) {
            this.classification = null;
        }
        else {
            this.classification = classification;
        }

        if((seen0 & 0x400) == 0) {
            this.rating = null;
        }
        else {
            this.rating = rating;
        }

        if((seen0 & 0x800) == 0) {
            this.ratingStatus = null;
        }
        else {
            this.ratingStatus = ratingStatus;
        }

        if((seen0 & 0x1000) == 0) {
            this.mediaTag = null;
        }
        else {
            this.mediaTag = mediaTag;
        }

        if((seen0 & 0x2000) == 0) {
            this.button = null;
        }
        else {
            this.button = button;
        }

        if((seen0 & 0x4000) == 0) {
            this.compassId = null;
        }
        else {
            this.compassId = compassId;
        }

        // 0x8000 is bit 15, episode_info, and 0x10000 (bit 16) is movie_info. The two share
        // MediaInfoSerializer but have separate bits.
        if((seen0 & 0x8000) == 0) {
            this.episodeInfo = null;
        }
        else {
            this.episodeInfo = episodeInfo;
        }

        if((seen0 & 0x10000) == 0) {
            this.movieInfo = null;
        }
        else {
            this.movieInfo = movieInfo;
        }

        if((seen0 & 0x20000) == 0) {
            this.hotScore = null;
        }
        else {
            this.hotScore = hotScore;
        }

        if((seen0 & 0x40000) == 0) {
            this.versions = null;
        }
        else {
            this.versions = versions;
        }

        if((seen0 & 0x80000) == 0) {
            this.timeAndRegion = null;
        }
        else {
            this.timeAndRegion = timeAndRegion;
        }

        if((seen0 & 0x100000) == 0) {
            this.tagsAndEpisode = null;
        }
        else {
            this.tagsAndEpisode = tagsAndEpisode;
        }

        if((seen0 & 0x200000) == 0) {
            this.actors = null;
        }
        else {
            this.actors = actors;
        }

        // 0x400000 is bit 22, the last element, rating_source. The early return ends the
        // constructor once it stores null, so the assignment below runs only when the bit is set.
        if((seen0 & 0x400000) == 0) {
            this.ratingSource = null;
            return;
        }

        // Reached only when bit 22 of seen0 is set. A fully set mask of 0x7FFFFF, as from the
        // sequential path, keeps all 23 arguments.
        this.ratingSource = ratingSource;
    }
}
