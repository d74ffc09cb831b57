/*
 * Converts LivePreviewExtendPitayaResponse to and from a structure with six optional keys,
 * room_id, type, has_hook, hook, extra_info and alog, at indices 0 to 5. The descriptor,
 * childSerializers, deserialize and serialize all address elements by these indices, so their
 * order must stay in step. Decoding gathers values into locals and a presence mask, then hands
 * both to the response constructor. Encoding skips fields still at their default unless the format
 * asks for defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object LivePreviewExtendPitayaResponseSerializer : GeneratedSerializer<LivePreviewExtendPitayaResponse> {
  /**
   * All elements are optional, so a key missing from the input is not an error.
   */
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bytedance.kmp.live.ug.preview.extend.model.LivePreviewExtendPitayaResponse") {
    element("room_id", String.serializer().nullable.descriptor, isOptional = true)
    element("type", String.serializer().descriptor, isOptional = true)
    element("has_hook", Boolean.serializer().descriptor, isOptional = true)
    element("hook", LivePreviewConfig.serializer().nullable.descriptor, isOptional = true)
    element("extra_info", LivePreviewExtendPitayaResExtraInfo.serializer().nullable.descriptor, isOptional = true)
    element("alog", String.serializer().nullable.descriptor, isOptional = true)
  }

  /**
   * Same index order as the descriptor; only type and has_hook are non-nullable.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer(), Boolean.serializer(), LivePreviewConfig.serializer().nullable, LivePreviewExtendPitayaResExtraInfo.serializer().nullable, String.serializer().nullable)

  public override fun deserialize(decoder: Decoder): LivePreviewExtendPitayaResponse {
    // Bit i is set when element i was read from the input.
    var bitMask0: Int = 0
    val descriptor: SerialDescriptor = this@LivePreviewExtendPitayaResponseSerializer.descriptor
    val struct = decoder.beginStructure(descriptor)
    // Typed as Any? because decodeNullableSerializableElement returns a generic value; each is
    // cast back when the response is built.
    var roomId: Any? = null
    var type: String = ""
    var hasHook: Boolean = false
    var hook: Any? = null
    var extraInfo: Any? = null
    var alog: Any? = null
    // Sequential formats promise every element in descriptor order, so all six are read without
    // index lookups and the mask ends at 63.
    if (struct.decodeSequentially()) {
      roomId = struct.decodeNullableSerializableElement(descriptor, 0, String.serializer(), roomId)
      bitMask0 = bitMask0 or 1
      type = struct.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 2
      hasHook = struct.decodeBooleanElement(descriptor, 2)
      bitMask0 = bitMask0 or 4
      hook = struct.decodeNullableSerializableElement(descriptor, 3, LivePreviewConfig.serializer(), hook)
      bitMask0 = bitMask0 or 8
      extraInfo = struct.decodeNullableSerializableElement(descriptor, 4, LivePreviewExtendPitayaResExtraInfo.serializer(), extraInfo)
      bitMask0 = bitMask0 or 16
      alog = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), alog)
      bitMask0 = bitMask0 or 32
    } else {
      var forEachIndexedLoopMatcher0: Boolean = true
      while (forEachIndexedLoopMatcher0) {
        // Keys may arrive in any order or be absent; input holding only type and hook ends with
        // mask 2 or 8 = 10. A repeated key overwrites the earlier value, and any index other than
        // 0 to 5 or DECODE_DONE throws UnknownFieldException.
        val element = struct.decodeElementIndex(descriptor)
        when (element) {
          CompositeDecoder.DECODE_DONE -> forEachIndexedLoopMatcher0 = false
          0 -> {
            roomId = struct.decodeNullableSerializableElement(descriptor, 0, String.serializer(), roomId)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            type = struct.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            hasHook = struct.decodeBooleanElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
          }
          3 -> {
            hook = struct.decodeNullableSerializableElement(descriptor, 3, LivePreviewConfig.serializer(), hook)
            bitMask0 = bitMask0 or 8
          }
          4 -> {
            extraInfo = struct.decodeNullableSerializableElement(descriptor, 4, LivePreviewExtendPitayaResExtraInfo.serializer(), extraInfo)
            bitMask0 = bitMask0 or 16
          }
          5 -> {
            alog = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), alog)
            bitMask0 = bitMask0 or 32
          }
          else -> throw UnknownFieldException(element)
        }
      }
    }
    // Must follow the last element read, so the decoder can finish the structure before the
    // response is built.
    struct.endStructure(descriptor)
    // Keys the input lacked arrive as the initial locals above: null, an empty type or false.
    return LivePreviewExtendPitayaResponse(
      seen1 = bitMask0,
      roomId = roomId as String?, 
      type = type, 
      hasHook = hasHook, 
      hook = hook as LivePreviewConfig?, 
      extraInfo = extraInfo as LivePreviewExtendPitayaResExtraInfo?, 
      alog = alog as String?, 
    )
  }

  public override fun serialize(encoder: Encoder, `value`: LivePreviewExtendPitayaResponse) {
    val descriptor: SerialDescriptor = this@LivePreviewExtendPitayaResponseSerializer.descriptor
    val struct = encoder.beginStructure(descriptor)
    // Each field is written only when the format requests defaults or the value differs from its
    // default; with defaults off, a null roomId and a false hasHook leave room_id and has_hook out
    // of the output.
    if (struct.shouldEncodeElementDefault(descriptor, 0) || `value`.roomId != null) {
      struct.encodeNullableSerializableElement(descriptor, 0, String.serializer(), `value`.roomId)
    }
    // Here the default is the string Force, so only other type values are written unless defaults
    // are requested.
    if (struct.shouldEncodeElementDefault(descriptor, 1) || `value`.type != "Force") {
      struct.encodeStringElement(descriptor, 1, `value`.type)
    }
    if (struct.shouldEncodeElementDefault(descriptor, 2) || `value`.hasHook) {
      struct.encodeBooleanElement(descriptor, 2, `value`.hasHook)
    }
    if (struct.shouldEncodeElementDefault(descriptor, 3) || `value`.hook != null) {
      struct.encodeNullableSerializableElement(descriptor, 3, LivePreviewConfig.serializer(), `value`.hook)
    }
    if (struct.shouldEncodeElementDefault(descriptor, 4) || `value`.extraInfo != null) {
      struct.encodeNullableSerializableElement(descriptor, 4, LivePreviewExtendPitayaResExtraInfo.serializer(), `value`.extraInfo)
    }
    if (struct.shouldEncodeElementDefault(descriptor, 5) || `value`.alog != null) {
      struct.encodeNullableSerializableElement(descriptor, 5, String.serializer(), `value`.alog)
    }
    struct.endStructure(descriptor)
  }
}
