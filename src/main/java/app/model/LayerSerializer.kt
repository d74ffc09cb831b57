/*
 * Converts a Layer to and from any kotlinx.serialization format as a structure of 13 optional
 * elements under short keys. serialize writes an element only if it differs from its default, or
 * if the encoder asks for defaults. deserialize either reads all 13 in order, when the format
 * decodes sequentially, or loops over keys as they arrive. In the loop, each key read sets one bit
 * in an Int mask. The Layer constructor receives that mask and uses its own defaults for every
 * element whose bit is clear. The descriptor, childSerializers and both methods must agree on the
 * same index for each element.
 */
package app.model

import Y.AnnotationImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-ins are required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong
 * to kotlinx.serialization's internal and experimental API.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LayerSerializer : GeneratedSerializer<Layer> {

    /**
     * The order of the addElement calls fixes each element's index: "mn" is 0 and "sa" is 12.
     * serialize, deserialize and childSerializers all use these same indices, so inserting or
     * reordering a key shifts every later element. isOptional = true on all 13 lets a format
     * accept input with any of the keys missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "tr", this, 13
    ).apply {
            addElement("mn", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("a", isOptional = true)
        addElement("p", isOptional = true)
        addElement("s", isOptional = true)
        addElement("r", isOptional = true)
        addElement("rx", isOptional = true)
        addElement("ry", isOptional = true)
        addElement("rz", isOptional = true)
        addElement("o", isOptional = true)
        addElement("sk", isOptional = true)
        addElement("sa", isOptional = true)
        LJIIJ(AnnotationImpl(19))}

    /**
     * There is one serializer per descriptor index, in the same order. Entries 0, 1, 7, 8 and 9
     * are wrapped in nullable because those Layer properties may hold null. Entries 3 to 5 use
     * StringListSerializer, and the rest use ItemSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        StringListSerializer,
        StringListSerializer,
        StringListSerializer,
        ItemSerializer,
        ItemSerializer.nullable,
        ItemSerializer.nullable,
        ItemSerializer.nullable,
        ItemSerializer,
        ItemSerializer,
        ItemSerializer)

    /**
     * Every element follows the same rule: it is written when the format wants defaults written,
     * or when the value is not equal to the default checked here. For example, a Layer with only
     * name set and everything else at its defaults produces a structure holding just "nm".
     */
    override fun serialize(encoder: Encoder, value: Layer) {
        var `$output`: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        // For the nullable elements, null counts as the default, so a null matchName is left out
        // of the output unless defaults are requested.
        if (`$output`.shouldEncodeElementDefault(descriptor, 0) || value.matchName != null) `$output`.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.matchName)
        if (`$output`.shouldEncodeElementDefault(descriptor, 1) || value.name != null) `$output`.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        // hidden is a plain Boolean whose default is false, so it is written only when true.
        if (`$output`.shouldEncodeElementDefault(descriptor, 2) || value.hidden) `$output`.encodeBooleanElement(descriptor, 2, value.hidden)
        // This uses != on ItemType, which is equals, not identity. A value equal to
        // ItemType.anchor is therefore omitted even if it is a different instance.
        if (`$output`.shouldEncodeElementDefault(descriptor, 3) || value.anchor != ItemType.anchor) `$output`.encodeSerializableElement(descriptor, 3, StringListSerializer, value.anchor)
        if (`$output`.shouldEncodeElementDefault(descriptor, 4) || value.position != ItemType.position) `$output`.encodeSerializableElement(descriptor, 4, StringListSerializer, value.position)
        if (`$output`.shouldEncodeElementDefault(descriptor, 5) || value.scale != ItemType.scale) `$output`.encodeSerializableElement(descriptor, 5, StringListSerializer, value.scale)
        if (`$output`.shouldEncodeElementDefault(descriptor, 6) || value.rotation != ItemValue.rotation) `$output`.encodeSerializableElement(descriptor, 6, ItemSerializer, value.rotation)
        // Elements 7 to 9 go through encodeNullableSerializableElement with the non-null
        // ItemSerializer, so when defaults are requested a null is written as a null entry.
        if (`$output`.shouldEncodeElementDefault(descriptor, 7) || value.rotationX != null) `$output`.encodeNullableSerializableElement(descriptor, 7, ItemSerializer, value.rotationX)
        if (`$output`.shouldEncodeElementDefault(descriptor, 8) || value.rotationY != null) `$output`.encodeNullableSerializableElement(descriptor, 8, ItemSerializer, value.rotationY)
        if (`$output`.shouldEncodeElementDefault(descriptor, 9) || value.rotationZ != null) `$output`.encodeNullableSerializableElement(descriptor, 9, ItemSerializer, value.rotationZ)
        if (`$output`.shouldEncodeElementDefault(descriptor, 10) || value.opacity != ItemValue.opacity) `$output`.encodeSerializableElement(descriptor, 10, ItemSerializer, value.opacity)
        if (`$output`.shouldEncodeElementDefault(descriptor, 11) || value.skew != ItemValue.skew) `$output`.encodeSerializableElement(descriptor, 11, ItemSerializer, value.skew)
        if (`$output`.shouldEncodeElementDefault(descriptor, 12) || value.skewAxis != ItemValue.skewAxis) `$output`.encodeSerializableElement(descriptor, 12, ItemSerializer, value.skewAxis)
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element is written.
        `$output`.endStructure(descriptor)
    }

    /**
     * Returns a Layer built from whichever elements were present. Its constructor gets the
     * presence mask as the first argument, and then the 13 values in index order.
     */
    override fun deserialize(decoder: Decoder): Layer {
        var `$dec`: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        // Formats that return true here have no keys to read. Every element is decoded in index
        // order, so the mask is the full 8191, which is 2^13 − 1 with all 13 bits set. Here the
        // Layer is constructed before endStructure runs.
        if (`$dec`.decodeSequentially()) {
            // The first argument is the mask of present fields; here all 13 are present.
            return Layer(
                8191,
                `$dec`.decodeNullableSerializableElement<String>(descriptor, 0, String.serializer(), null),
                `$dec`.decodeNullableSerializableElement<String>(descriptor, 1, String.serializer(), null),
                `$dec`.decodeBooleanElement(descriptor, 2),
                `$dec`.decodeSerializableElement<ItemType>(descriptor, 3, StringListSerializer, null),
                `$dec`.decodeSerializableElement<ItemType>(descriptor, 4, StringListSerializer, null),
                `$dec`.decodeSerializableElement<ItemType>(descriptor, 5, StringListSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 6, ItemSerializer, null),
                `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 7, ItemSerializer, null),
                `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 8, ItemSerializer, null),
                `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 9, ItemSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 10, ItemSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 11, ItemSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 12, ItemSerializer, null),
            ).also { `$dec`.endStructure(descriptor) }
        }
        // Bit n of this mask marks element n as read. For example, input with only "nm" and "o"
        // sets bits 1 and 10, giving 0b10000000010 = 1026.
        var `$bitField0`: Int = 0
var matchName: String? = null
var name: String? = null
var hidden: Boolean = false
// These start as null even though the Layer properties they feed are non-null. A null that stays
// here is paired with a clear mask bit, so the constructor's default replaces it.
var anchor: ItemType? = null
var position: ItemType? = null
var scale: ItemType? = null
var rotation: ItemValue? = null
var rotationX: ItemValue? = null
var rotationY: ItemValue? = null
var rotationZ: ItemValue? = null
var opacity: ItemValue? = null
var skew: ItemValue? = null
var skewAxis: ItemValue? = null
        var `$input`: Int
        // decodeElementIndex returns the index of the next key in the input, in whatever order the
        // input has them. The loop ends only on DECODE_DONE.
        while (true) {
            `$input` = `$dec`.decodeElementIndex(descriptor)
            when (`$input`) {
                0 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000000001
                    // The current value is passed as the previous value. If a key appears twice,
                    // the later read replaces the earlier one, and the mask bit is just set again.
                    matchName = `$dec`.decodeNullableSerializableElement<String>(descriptor, 0, String.serializer(), matchName)
                }
                1 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000000010
                    name = `$dec`.decodeNullableSerializableElement<String>(descriptor, 1, String.serializer(), name)
                }
                2 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000000100
                    hidden = `$dec`.decodeBooleanElement(descriptor, 2)
                }
                3 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000001000
                    anchor = `$dec`.decodeSerializableElement<ItemType?>(descriptor, 3, StringListSerializer, anchor)
                }
                4 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000010000
                    position = `$dec`.decodeSerializableElement<ItemType?>(descriptor, 4, StringListSerializer, position)
                }
                5 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000100000
                    scale = `$dec`.decodeSerializableElement<ItemType?>(descriptor, 5, StringListSerializer, scale)
                }
                6 -> {
                    `$bitField0` = `$bitField0` or 0b0000000001000000
                    rotation = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 6, ItemSerializer, rotation)
                }
                7 -> {
                    `$bitField0` = `$bitField0` or 0b0000000010000000
                    rotationX = `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 7, ItemSerializer, rotationX)
                }
                8 -> {
                    `$bitField0` = `$bitField0` or 0b0000000100000000
                    rotationY = `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 8, ItemSerializer, rotationY)
                }
                9 -> {
                    `$bitField0` = `$bitField0` or 0b0000001000000000
                    rotationZ = `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 9, ItemSerializer, rotationZ)
                }
                10 -> {
                    `$bitField0` = `$bitField0` or 0b0000010000000000
                    opacity = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 10, ItemSerializer, opacity)
                }
                11 -> {
                    `$bitField0` = `$bitField0` or 0b0000100000000000
                    skew = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 11, ItemSerializer, skew)
                }
                12 -> {
                    `$bitField0` = `$bitField0` or 0b0001000000000000
                    skewAxis = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 12, ItemSerializer, skewAxis)
                }
                // Any index outside 0 to 12 that is not DECODE_DONE aborts decoding with
                // UnknownFieldException, carrying that index.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(`$input`)
            }
        }
        // endStructure is called before the Layer is built, so the decoder finishes the structure
        // even if every key was missing. In that case the mask is 0 and the constructor applies
        // all of its defaults.
        `$dec`.endStructure(descriptor)
        // Fields missing from the mask take their defaults in the constructor.
        return Layer(
            `$bitField0`,
            matchName,
            name,
            hidden,
            anchor,
            position,
            scale,
            rotation,
            rotationX,
            rotationY,
            rotationZ,
            opacity,
            skew,
            skewAxis,
        )

    }
}
