/*
 * Converts a Transform to and from any kotlinx.serialization format as a structure of ten optional
 * elements. These use the same keys, defaults and child serializers as Layer's elements 3 to 12.
 * serialize omits each element that equals its default unless the encoder asks for defaults.
 * deserialize reads either sequentially or key by key, and records the keys it sees in an Int
 * mask. The mask goes to the Transform constructor, which fills in the clear bits with defaults.
 * The index of each element must stay the same across the descriptor, childSerializers, serialize
 * and deserialize.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Both opt-ins are needed to implement GeneratedSerializer and build a
 * PluginGeneratedSerialDescriptor.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TransformSerializer : GeneratedSerializer<Transform> {

    /**
     * The addElement calls define indices 0 ("a") through 9 ("sa"). Every index literal in this
     * object refers to this order, so a reorder here must be matched everywhere.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.Transform", this, 10
    ).apply {
            addElement("a", isOptional = true)
        addElement("p", isOptional = true)
        addElement("s", isOptional = true)
        addElement("r", isOptional = true)
        addElement("rx", isOptional = true)
        addElement("ry", isOptional = true)
        addElement("rz", isOptional = true)
        addElement("o", isOptional = true)
        addElement("sk", isOptional = true)
        addElement("sa", isOptional = true)}

    /**
     * Indices 4 to 6 are wrapped in nullable, matching the three nullable rotation properties. The
     * other entries hold non-null values.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Each element is written if shouldEncodeElementDefault returns true or if it differs from its
     * default. A Transform with every property at its default therefore produces an empty
     * structure when defaults are not requested.
     */
    override fun serialize(encoder: Encoder, value: Transform) {
        var `$output`: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(descriptor)
        if (`$output`.shouldEncodeElementDefault(descriptor, 0) || value.anchor != ItemType.anchor) `$output`.encodeSerializableElement(descriptor, 0, StringListSerializer, value.anchor)
        if (`$output`.shouldEncodeElementDefault(descriptor, 1) || value.position != ItemType.position) `$output`.encodeSerializableElement(descriptor, 1, StringListSerializer, value.position)
        if (`$output`.shouldEncodeElementDefault(descriptor, 2) || value.scale != ItemType.scale) `$output`.encodeSerializableElement(descriptor, 2, StringListSerializer, value.scale)
        // rotation, opacity, skew and skewAxis are compared with their ItemValue defaults, while
        // anchor, position and scale are compared with their ItemType defaults.
        if (`$output`.shouldEncodeElementDefault(descriptor, 3) || value.rotation != ItemValue.rotation) `$output`.encodeSerializableElement(descriptor, 3, ItemSerializer, value.rotation)
        // The per-axis rotations default to null, so any non-null value is written.
        if (`$output`.shouldEncodeElementDefault(descriptor, 4) || value.rotationX != null) `$output`.encodeNullableSerializableElement(descriptor, 4, ItemSerializer, value.rotationX)
        if (`$output`.shouldEncodeElementDefault(descriptor, 5) || value.rotationY != null) `$output`.encodeNullableSerializableElement(descriptor, 5, ItemSerializer, value.rotationY)
        if (`$output`.shouldEncodeElementDefault(descriptor, 6) || value.rotationZ != null) `$output`.encodeNullableSerializableElement(descriptor, 6, ItemSerializer, value.rotationZ)
        if (`$output`.shouldEncodeElementDefault(descriptor, 7) || value.opacity != ItemValue.opacity) `$output`.encodeSerializableElement(descriptor, 7, ItemSerializer, value.opacity)
        if (`$output`.shouldEncodeElementDefault(descriptor, 8) || value.skew != ItemValue.skew) `$output`.encodeSerializableElement(descriptor, 8, ItemSerializer, value.skew)
        if (`$output`.shouldEncodeElementDefault(descriptor, 9) || value.skewAxis != ItemValue.skewAxis) `$output`.encodeSerializableElement(descriptor, 9, ItemSerializer, value.skewAxis)
        // This must run after the last element, to close the structure that beginStructure opened.
        `$output`.endStructure(descriptor)
    }

    /**
     * The first constructor argument is the presence mask. The ten values follow in index order.
     */
    override fun deserialize(decoder: Decoder): Transform {
        var `$dec`: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode no keys are read, and every element is decoded in turn. 1023 is 2^10
        // − 1, marking all ten as present.
        if (`$dec`.decodeSequentially()) {
            // The first argument is the mask of present fields; here all 10 are present.
            return Transform(
                1023,
                `$dec`.decodeSerializableElement<ItemType>(descriptor, 0, StringListSerializer, null),
                `$dec`.decodeSerializableElement<ItemType>(descriptor, 1, StringListSerializer, null),
                `$dec`.decodeSerializableElement<ItemType>(descriptor, 2, StringListSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 3, ItemSerializer, null),
                `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 4, ItemSerializer, null),
                `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 5, ItemSerializer, null),
                `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 6, ItemSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 7, ItemSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 8, ItemSerializer, null),
                `$dec`.decodeSerializableElement<ItemValue>(descriptor, 9, ItemSerializer, null),
            ).also { `$dec`.endStructure(descriptor) }
        }
        // Bit n is set when element n is read. For example, input with only "p" and "r" sets bits
        // 1 and 3, giving 0b1010 = 10.
        var `$bitField0`: Int = 0
// These start as null. An element whose key never appears keeps null here, and the constructor
// then replaces it with its default because the bit is clear.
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
        while (true) {
            // Keys are handled in input order rather than index order. The loop exits only on
            // DECODE_DONE.
            `$input` = `$dec`.decodeElementIndex(descriptor)
            when (`$input`) {
                0 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000000001
                    // The earlier value is passed in, so a repeated key is decoded again and
                    // replaces it. The bit is already set.
                    anchor = `$dec`.decodeSerializableElement<ItemType?>(descriptor, 0, StringListSerializer, anchor)
                }
                1 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000000010
                    position = `$dec`.decodeSerializableElement<ItemType?>(descriptor, 1, StringListSerializer, position)
                }
                2 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000000100
                    scale = `$dec`.decodeSerializableElement<ItemType?>(descriptor, 2, StringListSerializer, scale)
                }
                3 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000001000
                    rotation = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 3, ItemSerializer, rotation)
                }
                4 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000010000
                    rotationX = `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 4, ItemSerializer, rotationX)
                }
                5 -> {
                    `$bitField0` = `$bitField0` or 0b0000000000100000
                    rotationY = `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 5, ItemSerializer, rotationY)
                }
                6 -> {
                    `$bitField0` = `$bitField0` or 0b0000000001000000
                    rotationZ = `$dec`.decodeNullableSerializableElement<ItemValue>(descriptor, 6, ItemSerializer, rotationZ)
                }
                7 -> {
                    `$bitField0` = `$bitField0` or 0b0000000010000000
                    opacity = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 7, ItemSerializer, opacity)
                }
                8 -> {
                    `$bitField0` = `$bitField0` or 0b0000000100000000
                    skew = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 8, ItemSerializer, skew)
                }
                9 -> {
                    `$bitField0` = `$bitField0` or 0b0000001000000000
                    skewAxis = `$dec`.decodeSerializableElement<ItemValue?>(descriptor, 9, ItemSerializer, skewAxis)
                }
                // Any other index stops decoding with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(`$input`)
            }
        }
        // The structure is closed before the Transform is constructed. With no keys present the
        // mask is 0, and every property takes its default.
        `$dec`.endStructure(descriptor)
        // Fields missing from the mask take their defaults in the constructor.
        return Transform(
            `$bitField0`,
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
