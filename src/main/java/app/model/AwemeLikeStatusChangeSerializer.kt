/*
 * Custom kotlinx.serialization serializer that maps AwemeLikeStatusChange to a two-element
 * structure holding an aid string and an isLiked flag. Decoding either reads both elements in
 * order or loops over the indices the format reports. It records which elements appeared in a
 * bitmask that goes to the constructor. Encoding leaves out elements equal to their defaults
 * unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object AwemeLikeStatusChangeSerializer : GeneratedSerializer<AwemeLikeStatusChange> {
  /**
   * Both elements are marked optional, so input may omit either one; the order they are added in
   * fixes indices 0 and 1 used below.
   */
  override public val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bytedance.kmp.feedgrid.change.AwemeLikeStatusChange", AwemeLikeStatusChangeSerializer, 2).apply {
    addElement("aid", true)
    addElement("isLiked", true)
  }

  /**
   * Child serializers must follow the same index order as the descriptor elements.
   */
  override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Boolean.serializer())

  override public fun deserialize(decoder: Decoder): AwemeLikeStatusChange {
    val descriptor = descriptor
    val struct = decoder.beginStructure(descriptor)
    var seen0 : Int = 0
    var local_aid : String? = null
    var local_isLiked : Boolean = false
    // Sequential formats supply every element in order, so both presence bits are set at once.
    if (struct.decodeSequentially()) {
      seen0 = 3
      local_aid = struct.decodeStringElement(descriptor, 0)
      local_isLiked = struct.decodeBooleanElement(descriptor, 1)
    } else {
      while (true) {
        val index = struct.decodeElementIndex(descriptor)
        // An index of -1 means no elements remain.
        if (index == -1) break
        when (index) {
          0 -> {
            local_aid = struct.decodeStringElement(descriptor, 0)
            // Bit 1 marks aid as present and bit 2 marks isLiked.
            seen0 = seen0 or 1
          }
          1 -> {
            local_isLiked = struct.decodeBooleanElement(descriptor, 1)
            // Example: input containing only isLiked leaves seen0 = 2.
            seen0 = seen0 or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    struct.endStructure(descriptor)
    // A missing aid becomes an empty string, and a missing isLiked stays false.
    return AwemeLikeStatusChange(seen0, local_aid?:"", local_isLiked)
  }

  override public fun serialize(encoder: Encoder, `value`: AwemeLikeStatusChange) {
    val _desc = descriptor
    val _structInput= encoder.beginStructure(_desc)
    // Example: aid "" with isLiked false encodes as an empty structure when the format does not
    // request defaults.
    if (_structInput.shouldEncodeElementDefault(_desc, 0) || value.aid != "") {
      _structInput.encodeStringElement(_desc, 0, value.aid)
    }
    if (_structInput.shouldEncodeElementDefault(_desc, 1) || value.isLiked) {
      _structInput.encodeBooleanElement(_desc, 1, value.isLiked)
    }
    // endStructure must come after all element writes to close the structure.
    _structInput.endStructure(_desc)
  }
}
