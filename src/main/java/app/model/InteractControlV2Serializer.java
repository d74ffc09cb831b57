/*
 * Converts InteractControlV2 objects to and from any kotlinx.serialization format through one
 * shared serializer instance. The static block builds a single descriptor of 14 optional elements:
 * three nullable Boolean flags, three nullable Strings, three more Booleans, three more Strings,
 * then one Boolean and one String. Every method addresses elements by their index in that order.
 * deserialize gathers the fourteen values plus a bit mask of which elements appeared and passes
 * them to the model constructor. serialize writes each field back under the same index, so the
 * descriptor, childSerializers, deserialize and serialize must change together whenever an element
 * is added, removed or moved.
 */
package app.model;

import annotation.ElementIndexAnnotation;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless apart from the shared static descriptor, so the single INSTANCE can be reused for
 * every object, and any object may be encoded or decoded with it.
 */
public final class InteractControlV2Serializer implements GeneratedSerializer {
  /**
   * Declared above the static block on purpose: static initializers run in textual order, so
   * INSTANCE is already non-null when the block hands it to the descriptor. Moving this line below
   * the block would pass null instead.
   */
  public static final InteractControlV2Serializer INSTANCE = new InteractControlV2Serializer();

  static {
    // 14 is the descriptor's fixed element count; it has to equal the number of addElement calls
    // below and the size of the childSerializers array.
    PluginGeneratedSerialDescriptor pluginHelperInterfaceVar = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.InteractControlV2", (GeneratedSerializer<?>) INSTANCE, 14);
    // The true argument marks the element optional, so input may omit it without an error.
    // pushAnnotation attaches to the element added just before it, which is why each annotation
    // call must directly follow its addElement. The first annotation argument runs one above the
    // element index (element 0 gets 1, element 13 gets 14); the second is always 0.
    pluginHelperInterfaceVar.addElement("can_share", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(1, 0));
    pluginHelperInterfaceVar.addElement("can_collect", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(2, 0));
    pluginHelperInterfaceVar.addElement("can_comment", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(3, 0));
    pluginHelperInterfaceVar.addElement("no_share_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(4, 0));
    pluginHelperInterfaceVar.addElement("no_collect_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(5, 0));
    pluginHelperInterfaceVar.addElement("no_comment_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(6, 0));
    pluginHelperInterfaceVar.addElement("can_download", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(7, 0));
    pluginHelperInterfaceVar.addElement("can_danmaku", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(8, 0));
    pluginHelperInterfaceVar.addElement("can_screen", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(9, 0));
    pluginHelperInterfaceVar.addElement("no_download_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(10, 0));
    pluginHelperInterfaceVar.addElement("no_danmaku_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(11, 0));
    pluginHelperInterfaceVar.addElement("no_screen_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(12, 0));
    pluginHelperInterfaceVar.addElement("can_digg", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(13, 0));
    pluginHelperInterfaceVar.addElement("no_digg_reason", true);
    pluginHelperInterfaceVar.pushAnnotation(new ElementIndexAnnotation(14, 0));
    // The static block can assign DESCRIPTOR even though the field is declared further down,
    // because Java allows a simple assignment to a later-declared static field from a static
    // initializer.
    DESCRIPTOR = pluginHelperInterfaceVar;
  }
  /**
   * Delegates to the interface's default implementation; this serializer supplies no serializers
   * of its own for type arguments.
   */
  @Override
  public final KSerializer[] typeParametersSerializers(){
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
  /**
   * The same descriptor instance is passed to every beginStructure, decode, encode and
   * endStructure call. Element indices used anywhere in this class refer to its element order.
   */
  public static final PluginGeneratedSerialDescriptor DESCRIPTOR;
  public InteractControlV2Serializer() {
  }
  /**
   * Position k of the returned array must hold the serializer for element k. Every entry is
   * wrapped with getNullable, so each element accepts and produces null.
   */
  @Override
  public final KSerializer[] childSerializers()
  {
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // The Boolean/String pattern here mirrors the element order: indices 0-2 are Booleans, 3-5
    // Strings, 6-8 Booleans, 9-11 Strings, 12 a Boolean and 13 a String.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(stringSerializer),BuiltinSerializersKt.getNullable(stringSerializer),BuiltinSerializersKt.getNullable(stringSerializer),BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(stringSerializer),BuiltinSerializersKt.getNullable(stringSerializer),BuiltinSerializersKt.getNullable(stringSerializer),BuiltinSerializersKt.getNullable(booleanSerializer),BuiltinSerializersKt.getNullable(stringSerializer)};
  }
  @Override
  public final SerialDescriptor getDescriptor()
  {
    // Returns the shared descriptor built in the static block, not a fresh copy.
    return (SerialDescriptor)DESCRIPTOR;
  }
  @Override
  public final Object deserialize(Decoder decoder)
  {
    // bit mask of the elements that were read
    int i;
    CompositeDecoder compositeDecoder;
    // Stays true until decodeElementIndex reports that the structure is finished.
    boolean flag;
    // All fourteen locals start as null, so any element missing from the input reaches the
    // constructor as null and its bit in i stays clear.
    Object canCollect = null;
    Object canComment = null;
    Object noShareReason = null;
    Object noCollectReason = null;
    Object noCommentReason = null;
    Object canDownload = null;
    Object canDanmaku = null;
    Object canScreen = null;
    Object noDownloadReason = null;
    Object noDanmakuReason = null;
    Object noScreenReason = null;
    Object canDigg = null;
    Object noDiggReason = null;
    Object canShare = null;
    InteractControlV2 interactControlV2;

    // Runs with the decoder before any structure is opened, so it happens ahead of all reads.
    CheckNpeV2.throwNpe1(decoder, 0);
    // Opens the object; every element read below goes through compositeDecoder, and the matching
    // endStructure comes only after all reads.
    compositeDecoder = decoder.beginStructure((SerialDescriptor)DESCRIPTOR);
    // When the format reports that it delivers every element in descriptor order, the else branch
    // reads all fourteen directly. Otherwise the loop asks the format which element comes next, in
    // whatever order the input holds.
    if (!compositeDecoder.decodeSequentially()) {
      flag = true;
      int index = 0;
      i = 0;

      while (true) {
        // Returns the next element's index as found in the input; an element can appear in any
        // order, more than once, or not at all.
        index = compositeDecoder.decodeElementIndex((SerialDescriptor)DESCRIPTOR);
        switch (index) {
          // -1 is the library's marker that no elements remain; it only clears flag, and the check
          // after the switch then leaves the loop.
          case -1:
            flag = false;
            break;
          case 0:
            // The value read so far is passed as the previous value, so a repeated key simply
            // replaces it, and OR-ing the bit again changes nothing. For example, input holding
            // only can_share and no_share_reason ends with i = 1 | 8 = 9.
            canShare = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 0, (DeserializationStrategy)BooleanSerializer.INSTANCE,canShare);
            i |= 1;
            break;
          case 1:
            canCollect = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 1, (DeserializationStrategy)BooleanSerializer.INSTANCE,  canCollect);
            i |= 2;
            break;
          case 2:
            canComment = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 2, (DeserializationStrategy)BooleanSerializer.INSTANCE,canComment);
            i |= 4;
            break;
          case 3:
            // String elements use the same pattern as the Boolean ones; the bit for element k is
            // always 2 to the power k, so here element 3 sets 8.
            noShareReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 3, (DeserializationStrategy)StringSerializer.INSTANCE,  noShareReason);
            i |= 8;
            break;
          case 4:
            noCollectReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 4, (DeserializationStrategy)StringSerializer.INSTANCE, noCollectReason);
            i |= 16;
            break;
          case 5:
            noCommentReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 5, (DeserializationStrategy)StringSerializer.INSTANCE,  noCommentReason);
            i |= 32;
            break;
          case 6:
            canDownload = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 6, (DeserializationStrategy)BooleanSerializer.INSTANCE,  canDownload);
            i |= 64;
            break;
          case 7:
            canDanmaku = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 7, (DeserializationStrategy)BooleanSerializer.INSTANCE,canDanmaku);
            i |= 128;
            break;
          case 8:
            canScreen = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 8, (DeserializationStrategy)BooleanSerializer.INSTANCE, canScreen);
            i |= 256;
            break;
          case 9:
            noDownloadReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 9, (DeserializationStrategy)StringSerializer.INSTANCE,  noDownloadReason);
            i |= 512;
            break;
          case 10:
            noDanmakuReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 10, (DeserializationStrategy)StringSerializer.INSTANCE,  noDanmakuReason);
            i |= 1024;
            break;
          case 11:
            noScreenReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 11, (DeserializationStrategy)StringSerializer.INSTANCE, noScreenReason);
            i |= 2048;
            break;
          case 12:
            canDigg = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 12, (DeserializationStrategy)BooleanSerializer.INSTANCE, canDigg);
            i |= 4096;
            break;
          case 13:
            noDiggReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 13, (DeserializationStrategy)StringSerializer.INSTANCE, noDiggReason);
            i |= 8192;
            break;
            // Any other index, including one a format returns for a name not in the descriptor,
            // aborts decoding with UnknownFieldException carrying that index.
            default:
              throw new UnknownFieldException(index);
        }
        // The loop ends only here, after the end marker, or through the exception above.
        if (!flag) {
          break;
        }
      }
    } else {
      // Sequential formats give no previous value, so null is passed, and elements are read
      // strictly from 0 to 13.
      canShare = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 0, (DeserializationStrategy)BooleanSerializer.INSTANCE, null);
      canCollect = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 1, (DeserializationStrategy)BooleanSerializer.INSTANCE, null);
      canComment = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 2, (DeserializationStrategy)BooleanSerializer.INSTANCE, null);
      noShareReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 3, (DeserializationStrategy)StringSerializer.INSTANCE, null );
      noCollectReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 4, (DeserializationStrategy)StringSerializer.INSTANCE, null );
      noCommentReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 5, (DeserializationStrategy)StringSerializer.INSTANCE, null);
      canDownload = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 6, (DeserializationStrategy)BooleanSerializer.INSTANCE, null );
      canDanmaku = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 7, (DeserializationStrategy)BooleanSerializer.INSTANCE, null );
      canScreen = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 8, (DeserializationStrategy)BooleanSerializer.INSTANCE, null );
      noDownloadReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 9, (DeserializationStrategy)StringSerializer.INSTANCE, null);
      noDanmakuReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 10, (DeserializationStrategy)StringSerializer.INSTANCE, null );
      noScreenReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 11, (DeserializationStrategy)StringSerializer.INSTANCE,  null);
      canDigg = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 12, (DeserializationStrategy)BooleanSerializer.INSTANCE, null);
      noDiggReason = compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)DESCRIPTOR, 13, (DeserializationStrategy)StringSerializer.INSTANCE, null );
      // 16383 is 2^14 - 1, that is bits 0 through 13 all set, because this path reads every
      // element.
      i=16383;
    }
    // Closes the structure only after every element has been consumed, on both paths.
    compositeDecoder.endStructure((SerialDescriptor)DESCRIPTOR);
    // The bit mask goes in as the first argument, followed by the values in element order. Each
    // value is cast back from Object, and one never read is still null.
    interactControlV2 = new InteractControlV2(i,
        (Boolean)canShare,
        (Boolean)canCollect,
        (Boolean)canComment,
        (String)noShareReason,
        (String)noCollectReason,
        (String)noCommentReason,
        (Boolean)canDownload,
        (Boolean)canDanmaku,
        (Boolean)canScreen,
        (String)noDownloadReason,
        (String)noDanmakuReason,
        (String)noScreenReason,
        (Boolean)canDigg,
        (String)noDiggReason);
    return interactControlV2;
  }
  @Override
  public final void serialize(Encoder encoder, Object obj)
  {
    // The cast throws ClassCastException if an object of any other type is passed.
    InteractControlV2 interactControlV2 = (InteractControlV2)obj;
    // Runs with the encoder and the object before anything is written.
    CheckNpeV2.throwNpe2(encoder, interactControlV2, 0, 0);
    // Opens the object; the writes below follow index order 0 to 13 and must use the same indices
    // as deserialize.
    CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)DESCRIPTOR);
    // A non-null field is always written. A null field is skipped unless the format's
    // shouldEncodeElementDefault returns true for that index. For example, with only canShare set
    // and defaults off, just element 0 is emitted.
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 0)) || interactControlV2.canShare != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 0, (SerializationStrategy) BooleanSerializer.INSTANCE,interactControlV2.canShare);
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 1)) || interactControlV2.canCollect != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 1, (SerializationStrategy) BooleanSerializer.INSTANCE,interactControlV2.canCollect);
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 2)) || interactControlV2.canComment != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 2, (SerializationStrategy) BooleanSerializer.INSTANCE,interactControlV2.canComment);
    }
    // String fields follow the same rule: a null reason is left out of the output unless the
    // format asks for default values to be written.
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 3)) || interactControlV2.noShareReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 3, (SerializationStrategy) StringSerializer.INSTANCE, interactControlV2.noShareReason );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 4)) || interactControlV2.noCollectReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 4, (SerializationStrategy) StringSerializer.INSTANCE,interactControlV2.noCollectReason );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 5)) || interactControlV2.noCommentReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 5, (SerializationStrategy) StringSerializer.INSTANCE, interactControlV2.noCommentReason);
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 6)) || interactControlV2.canDownload != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 6, (SerializationStrategy) BooleanSerializer.INSTANCE,interactControlV2.canDownload );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 7)) || interactControlV2.canDanmaku != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 7, (SerializationStrategy) BooleanSerializer.INSTANCE,interactControlV2.canDanmaku );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 8)) || interactControlV2.canScreen != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 8, (SerializationStrategy) BooleanSerializer.INSTANCE,  interactControlV2.canScreen);
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 9)) || interactControlV2.noDownloadReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 9, (SerializationStrategy) StringSerializer.INSTANCE,  interactControlV2.noDownloadReason);
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 10)) || interactControlV2.noDanmakuReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 10, (SerializationStrategy) StringSerializer.INSTANCE,interactControlV2.noDanmakuReason );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 11)) || interactControlV2.noScreenReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 11, (SerializationStrategy) StringSerializer.INSTANCE, interactControlV2.noScreenReason );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 12)) || interactControlV2.canDigg != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 12, (SerializationStrategy) BooleanSerializer.INSTANCE,interactControlV2.canDigg );
    }
    if ((compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) DESCRIPTOR, 13)) || interactControlV2.noDiggReason != null) {
      compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) DESCRIPTOR, 13, (SerializationStrategy) StringSerializer.INSTANCE, interactControlV2.noDiggReason);
    }
    // Closes the object after all fourteen elements have been considered, matching beginStructure
    // above.
    compositeEncoder.endStructure((SerialDescriptor) DESCRIPTOR);
  }
}
