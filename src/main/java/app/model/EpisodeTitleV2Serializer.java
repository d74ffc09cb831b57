/*
 * Converts EpisodeTitleV2 to and from any kotlinx.serialization format as a structure of eleven
 * optional, nullable String elements. The shared INSTANCE owns the static DESCRIPTOR, which fixes
 * each element's name, index and optional status, and every method here addresses elements by
 * those same positions 0 to 10. Decoding reads elements either in one fixed sequential pass or by
 * asking the decoder for indices, records which indices arrived in a bitmask, and passes mask and
 * values to the EpisodeTitleV2 constructor. Encoding writes elements in index order and skips
 * nulls unless the format asks for defaults.
 */
package app.model;

import Y.AObjectS10S0001000_3;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no instance state; only the static descriptor below, so the single INSTANCE can serve
 * every caller.
 */
public final class EpisodeTitleV2Serializer implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initialisers run in text order, and the descriptor
     * constructor below receives INSTANCE, which would still be null if this line came later.
     */
    public static final EpisodeTitleV2Serializer INSTANCE = new EpisodeTitleV2Serializer();
    /**
     * Assigned once, at the end of the static block, after all eleven elements and their
     * annotations are registered.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The 11 is the element count; it must equal the number of addElement calls below, the
        // length of the childSerializers array and the indices handled in deserialize. The first
        // argument is the serial name that formats see for this type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.EpisodeTitleV2", INSTANCE, 11);
        // The true marks the element optional, so input without seq_only decodes without error and
        // leaves the value null.
        pluginGeneratedSerialDescriptor.addElement("seq_only", true);
        // pushAnnotation attaches to the most recently added element, so each call must directly
        // follow its addElement; the first AObjectS10S0001000_3 argument runs 1 to 11, one above
        // the element index.
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("seq_and_type", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        pluginGeneratedSerialDescriptor.addElement("full_title", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(3, 0));
        pluginGeneratedSerialDescriptor.addElement("cover_title", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(4, 0));
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(5, 0));
        pluginGeneratedSerialDescriptor.addElement("derived_type", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(6, 0));
        pluginGeneratedSerialDescriptor.addElement("suffix", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(7, 0));
        pluginGeneratedSerialDescriptor.addElement("raw_title", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(8, 0));
        pluginGeneratedSerialDescriptor.addElement("cover_title_left", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(9, 0));
        pluginGeneratedSerialDescriptor.addElement("cover_title_right", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(10, 0));
        pluginGeneratedSerialDescriptor.addElement("horizon_title", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(11, 0));
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The class declares no type parameters, so this delegates to the interface's default
        // implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // Returns the same static object on every call.
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable String serializer per element, in index order 0 to 10, matching the
        // descriptor; the nullable wrapper lets a null value decode to null instead of failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // bit n is set when element n was read
        int seenMask;
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        // The endStructure call after both branches closes this structure.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All eleven locals start null, so any element the input never supplies ends up null in
        // the result.
        String seqOnly = null;
        String seqAndType = null;
        String fullTitle = null;
        String coverTitle = null;
        String title = null;
        String derivedType = null;
        String suffix = null;
        String rawTitle = null;
        String coverTitleLeft = null;
        String coverTitleRight = null;
        String horizonTitle = null;
        // The decoder picks this mode; in it the format supplies every element in index order, so
        // each is read once without asking for an index.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last argument is the previous value; null is passed because each element is read
            // exactly once in this branch.
            String decodedSeqOnly = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, null);
            String decodedSeqAndType = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
            String decodedFullTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null);
            String decodedCoverTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, null);
            String decodedTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
            String decodedDerivedType = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, null);
            String decodedSuffix = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
            String decodedRawTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, null);
            String decodedCoverTitleLeft = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
            String decodedCoverTitleRight = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null);
            // Assigned straight to horizonTitle while the other ten go through temporaries copied
            // over below; either way every local ends with its decoded value.
            horizonTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, null);
            coverTitleRight = decodedCoverTitleRight;
            coverTitleLeft = decodedCoverTitleLeft;
            rawTitle = decodedRawTitle;
            suffix = decodedSuffix;
            derivedType = decodedDerivedType;
            title = decodedTitle;
            coverTitle = decodedCoverTitle;
            fullTitle = decodedFullTitle;
            seqAndType = decodedSeqAndType;
            seqOnly = decodedSeqOnly;
            // 2047 is binary 11111111111, bits 0 to 10 all set, because the sequential pass reads
            // all eleven elements.
            seenMask = 2047;
        } else {
            // In this mode the decoder reports elements in whatever order the input holds them and
            // may leave some out.
            boolean reading = true;
            // Starts at 0, so an empty structure yields mask 0 and all-null values.
            int readMask = 0;
            while (reading) {
                // Yields the next element's index in the descriptor, or -1 when the structure has
                // no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the only case that ends the loop without an exception.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current value as the previous one means a repeated key
                        // simply replaces it: the later occurrence wins and the bit, already set,
                        // stays set.
                        seqOnly = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, seqOnly);
                        // Each bit value is 1 shifted left by the element index: 1 for element 0,
                        // up to 1024 for element 10.
                        readMask |= 1;
                        break;
                    case 1:
                        seqAndType = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, seqAndType);
                        readMask |= 2;
                        break;
                    case 2:
                        fullTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, fullTitle);
                        readMask |= 4;
                        break;
                    case 3:
                        coverTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, coverTitle);
                        readMask |= 8;
                        break;
                    case 4:
                        title = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, title);
                        // title is element 4, so its bit value is 16; input holding only seq_only
                        // and title ends with readMask 1 | 16 = 17.
                        readMask |= 16;
                        break;
                    case 5:
                        derivedType = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, derivedType);
                        readMask |= 32;
                        break;
                    case 6:
                        suffix = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, suffix);
                        readMask |= 64;
                        break;
                    case 7:
                        rawTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, rawTitle);
                        readMask |= 128;
                        break;
                    case 8:
                        coverTitleLeft = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, coverTitleLeft);
                        readMask |= 256;
                        break;
                    case 9:
                        coverTitleRight = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, coverTitleRight);
                        readMask |= 512;
                        break;
                    case 10:
                        horizonTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, horizonTitle);
                        readMask |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 aborts the decode with UnknownFieldException
                        // carrying that index; no object is built and endStructure is not reached.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Unlike the sequential branch, this mask can have any subset of bits clear, one for
            // each element the input left out.
            seenMask = readMask;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Passes seenMask first, then the eleven values in element index order; reordering these
        // arguments would put values into the wrong positions.
        return new EpisodeTitleV2(seenMask, seqOnly, seqAndType, fullTitle, coverTitle, title, derivedType, suffix, rawTitle, coverTitleLeft, coverTitleRight, horizonTitle);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not an EpisodeTitleV2 fails here with ClassCastException before
        // anything is written.
        EpisodeTitleV2 episodeTitleV2 = (EpisodeTitleV2) obj;
        CheckNpeV2.throwNpe2(encoder, episodeTitleV2, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An element is written when its value is non-null or when the format asks for defaults;
        // otherwise a null seq_only is omitted, and because the element is optional, decoding
        // turns the omission back into null.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || episodeTitleV2.seqOnly != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, episodeTitleV2.seqOnly);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || episodeTitleV2.seqAndType != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, episodeTitleV2.seqAndType);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || episodeTitleV2.fullTitle != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, episodeTitleV2.fullTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || episodeTitleV2.coverTitle != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, episodeTitleV2.coverTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || episodeTitleV2.title != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, episodeTitleV2.title);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || episodeTitleV2.derivedType != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, episodeTitleV2.derivedType);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || episodeTitleV2.suffix != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, episodeTitleV2.suffix);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || episodeTitleV2.rawTitle != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, episodeTitleV2.rawTitle);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || episodeTitleV2.coverTitleLeft != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, episodeTitleV2.coverTitleLeft);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || episodeTitleV2.coverTitleRight != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, episodeTitleV2.coverTitleRight);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || episodeTitleV2.horizonTitle != null) {
            // Elements go out in index order 0 to 10, the same order the sequential decode branch
            // reads them.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, StringSerializer.INSTANCE, episodeTitleV2.horizonTitle);
        }
        // Closes the structure opened above; formats that write a closing marker emit it here.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
