/*
 * Converts LifeBcmRawChainItem to and from kotlinx.serialization form as five nullable elements.
 * The elements are page_id, btm, btm_show_id and jump_with_token as strings, and content as
 * ChainContent. The static block fixes the element order on a shared descriptor, and every method
 * addresses elements by those indices 0 to 4. Decoding builds a presence mask with bits 1, 2, 4, 8
 * and 16, one per element, and passes it first to the LifeBcmRawChainItem constructor. Encoding
 * writes only the elements that are non-null, unless the format asks to encode defaults.
 */
package app.model;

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

public final class LifeBcmRawChainItemSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the companion and any enclosing serializer return this object.
     */
    public static final LifeBcmRawChainItemSerializer INSTANCE = new LifeBcmRawChainItemSerializer();

    /**
     * Descriptor with five elements, created before the static block below adds their names; the
     * block must run before any method uses it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bytedance.locallife.clientdata.bean.LifeBcmRawChain.Item", INSTANCE, 5);

    static {
        // Order here defines the indices 0 to 4 used in deserialize and serialize, so inserting or
        // moving a name shifts every index. true marks each element as optional.
        descriptor.addElement("page_id", true);
        descriptor.addElement("btm", true);
        descriptor.addElement("btm_show_id", true);
        descriptor.addElement("jump_with_token", true);
        descriptor.addElement("content", true);
    }

    @Override
       public KSerializer<?>[] typeParametersSerializers() {
               return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
       }

      /**
       * One nullable serializer per element in index order; the first four are strings, and the
       * last delegates to ChainContentSerializer.
       */
      @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ChainContentSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = LifeBcmRawChainItemSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String pageId = null;
        String btm;
        String btmShowId;
        String jumpWithToken;
        ChainContent content;
        int mask;
        // A sequential decoder guarantees all elements in order, so each is read once with no
        // previous value, and the mask is 31, meaning all five bits are set.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            pageId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            btm = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            btmShowId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            jumpWithToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            content = (ChainContent) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ChainContentSerializer.INSTANCE, null);
            mask = 31;
        } else {
            // In index mode all values start null and the mask starts at 0; each element read sets
            // its own bit, so an element that never arrives leaves its bit clear.
            mask = 0;
            btm = null;
            btmShowId = null;
            jumpWithToken = null;
            content = null;
            while (true) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is DECODE_DONE, meaning the decoder has no more elements for this structure.
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0: {
                        // The current value is passed as previousValue, so a key that appears
                        // twice is decoded again and its bit is set again. Input with only btm and
                        // content yields mask 2 | 16 = 18 and leaves the other three null.
                        pageId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pageId);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        btm = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, btm);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        btmShowId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, btmShowId);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        jumpWithToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, jumpWithToken);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        // content is decoded by ChainContentSerializer, so a malformed nested
                        // object fails here and is not stored as null.
                        content = (ChainContent) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ChainContentSerializer.INSTANCE, content);
                        mask |= 16;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 4 throws UnknownFieldException, and the structure
                        // is left open.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }

        // Closing the structure before construction lets the decoder check that it is at the end
        // of this object.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first so the constructor can tell an absent element from one that was
        // present but null.
        return new LifeBcmRawChainItem(mask, pageId, btm, btmShowId, jumpWithToken, content);
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        LifeBcmRawChainItem item = (LifeBcmRawChainItem) object;
              // The encoder and the item go through CheckNpeV2 before any element is written.
              CheckNpeV2.throwNpe2(encoder, item, 0, 0);
              // descriptor is static, so this.descriptor is the same shared object every other
              // method uses.
              PluginGeneratedSerialDescriptor serialDescriptor = this.descriptor;
              CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || item.pageId != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, item.pageId);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || item.btm != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, item.btm);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || item.btmShowId != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, item.btmShowId);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || item.jumpWithToken != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, item.jumpWithToken);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || item.content != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, ChainContentSerializer.INSTANCE, item.content);
              }
              // endStructure is always reached after the five checks, even when no element was
              // written.
              beginStructure.endStructure(serialDescriptor);
    }

      @Override
       public SerialDescriptor getDescriptor() {
              return descriptor;
      }
}
