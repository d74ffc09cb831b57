/*
 * Maps StringPairBean to a two-key structure, storing primary under url and secondary under
 * quality_name. The descriptor gives url index 0 and quality_name index 1, and both deserialize
 * and serialize address elements by these indices. Decoding fills two strings that start empty
 * plus a presence mask and passes both to the StringPairBean constructor. Encoding leaves out an
 * empty string unless the format requests defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object LiveCoreSdkPlayInfoSerializer : GeneratedSerializer<StringPairBean> {
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bytedance.kmp.live.bean.base.LiveCoreSDKData.PlayInfo") {
    element("url", String.serializer().descriptor, isOptional = true)
    element("quality_name", String.serializer().descriptor, isOptional = true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

  public override fun deserialize(decoder: Decoder): StringPairBean {
    // Bit i is set when element i was read from the input.
    var bitMask0: Int = 0
    val descriptor: SerialDescriptor = this@LiveCoreSdkPlayInfoSerializer.descriptor
    val struct = decoder.beginStructure(descriptor)
    var url: String = ""
    var qualityName: String = ""
    // Sequential formats supply both elements in order, giving mask 3.
    if (struct.decodeSequentially()) {
      url = struct.decodeStringElement(descriptor, 0)
      bitMask0 = bitMask0 or 1
      qualityName = struct.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 2
    } else {
      var forEachIndexedLoopMatcher0: Boolean = true
      while (forEachIndexedLoopMatcher0) {
        // Keys may come in any order, repeat with the last one winning, or be missing; input with
        // only quality_name leaves url empty and mask 2. Any other index throws
        // UnknownFieldException.
        val element = struct.decodeElementIndex(descriptor)
        when (element) {
          CompositeDecoder.DECODE_DONE -> forEachIndexedLoopMatcher0 = false
          0 -> {
            url = struct.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            qualityName = struct.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          else -> throw UnknownFieldException(element)
        }
      }
    }
    struct.endStructure(descriptor)
    return StringPairBean(
      seen1 = bitMask0,
      primary = url, 
      secondary = qualityName, 
    )
  }

  public override fun serialize(encoder: Encoder, `value`: StringPairBean) {
    val descriptor: SerialDescriptor = this@LiveCoreSdkPlayInfoSerializer.descriptor
    val struct = encoder.beginStructure(descriptor)
    // An empty primary counts as default and is skipped unless the format asks for defaults, so a
    // bean with an empty primary and a set secondary writes only quality_name.
    if (struct.shouldEncodeElementDefault(descriptor, 0) || `value`.primary != "") {
      struct.encodeStringElement(descriptor, 0, `value`.primary)
    }
    if (struct.shouldEncodeElementDefault(descriptor, 1) || `value`.secondary != "") {
      struct.encodeStringElement(descriptor, 1, `value`.secondary)
    }
    struct.endStructure(descriptor)
  }
}
