/*
 * Holds a sticker record of 24 optional fields and converts it to and from any
 * kotlinx.serialization format. The fields are strings, a Boolean, a Long, two UrlModel values and
 * three nested objects. The nested $serializer lists these 24 elements under snake_case names, in
 * the same order as the fields. Element index i is tied to bit 1 << i of the seen mask, to slot i
 * of childSerializers and $childSerializers, and to the parameter order of the mask constructor.
 * Decoding gathers values into locals, records which indexes arrived, and hands both to that
 * constructor. Encoding writes fields in index order and drops nulls unless the format asks for
 * defaults.
 */
package com.bytedance.kmp.aweme;

import shared.Disclaimer;
import shared.DisclaimerSerializer;
import shared.SerialFieldIndex;
import shared.StickerStructCompanion;
import shared.TaskDetailLite;
import shared.TaskDetailLiteSerializer;
import shared.UnlockInfo;
import shared.UnlockInfoSerializer;

import lambdas.SerializerSupplier;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and nullable and is set once by one of the two constructors, so absent data
 * is carried as null rather than as an empty string, false or zero.
 */
@Serializable
public final class CommerceStickerStructV2 {

   public static final StickerStructCompanion Companion = new StickerStructCompanion();
   // Lazily created serializers for the UrlModel elements (10 and 17); other slots use fixed serializers.
   public static final Lazy<KSerializer<Object>>[] $childSerializers;
   /**
    * Element 0, "id". Elements 0 to 8, 11 to 16, 21 and 23 are plain strings read with
    * StringSerializer, and this class applies no length or content check to them. Absent and
    * explicit null both end as null, and the two cannot be told apart afterwards.
    */
   public final String id;
   public final String adOwnerId;
   public final String adOwnerName;
   public final String detailDesc;
   public final String detailLetters;
   public final String detailOpenUrl;
   public final String detailWebUrl;
   public final String detailWebUrlTitle;
   public final String screenDesc;
   /**
    * Boxed Boolean for element 9, "screen_switch", so three states survive: true, false, and null
    * for absent. Unboxing without a null check throws NullPointerException.
    */
   public final Boolean screenSwitch;
   /**
    * Element 10. Its serialized key is "publish_icon_url", not a name built from the field. It is
    * decoded and encoded through the lazy serializer in slot 10 of $childSerializers.
    */
   public final UrlModel publishUrl;
   public final String publishLetters;
   public final String publishOpenUrl;
   public final String publishWebUrl;
   public final String publishWebUrlTitle;
   public final String musicId;
   public final String challengeId;
   /**
    * Element 17, "screen_icon". This is the second UrlModel field and it has its own lazy
    * serializer in slot 17.
    */
   public final UrlModel screenIcon;
   /**
    * Element 18, "expire_time", handled by LongSerializer. No unit or range check is made, so any
    * long value or null passes through unchanged.
    */
   public final Long expireTime;
   /**
    * Element 19, "unlock_info", a nested object read by UnlockInfoSerializer. Elements 20 and 22
    * work the same way with DisclaimerSerializer and TaskDetailLiteSerializer.
    */
   public final UnlockInfo unlockInfo;
   public final Disclaimer disclaimer;
   /**
    * Element 21, "sec_ad_owner_id". It is stored separately from adOwnerId and never compared with
    * it in this class.
    */
   public final String secAdOwnerId;
   public final TaskDetailLite taskDetailLite;
   /**
    * Last element, index 23, "flash_id". It is tied to the highest mask bit, 8388608 = 1 << 23.
    */
   public final String flashId;


   static {
      // One slot per descriptor element, 24 in all. Only the slots holding a Lazy are ever read,
      // because every other element names a fixed serializer directly in childSerializers,
      // deserialize and serialize.
      Lazy[] lazySerializers = new Lazy[24];
      lazySerializers[0] = null;
      lazySerializers[1] = null;
      lazySerializers[2] = null;
      lazySerializers[3] = null;
      lazySerializers[4] = null;
      lazySerializers[5] = null;
      lazySerializers[6] = null;
      lazySerializers[7] = null;
      lazySerializers[8] = null;
      lazySerializers[9] = null;
      // With PUBLICATION, concurrent first callers may each run the supplier, but only one result
      // is stored and seen by all of them, so no lock is taken.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // Backs publishUrl. The supplier runs on the first getValue() call, not when this class
      // loads.
      lazySerializers[10] = LazyKt.lazy(mode, new SerializerSupplier(133));
      lazySerializers[11] = null;
      lazySerializers[12] = null;
      lazySerializers[13] = null;
      lazySerializers[14] = null;
      lazySerializers[15] = null;
      lazySerializers[16] = null;
      // Backs screenIcon. It uses a separate Lazy instance that is built the same way as slot 10.
      lazySerializers[17] = LazyKt.lazy(mode, new SerializerSupplier(165));
      lazySerializers[18] = null;
      lazySerializers[19] = null;
      lazySerializers[20] = null;
      lazySerializers[21] = null;
      lazySerializers[22] = null;
      lazySerializers[23] = null;
      $childSerializers = lazySerializers;
   }

   /**
    * Leaves every field null. This matches what deserialize produces for an input object with no
    * elements, where the seen mask is 0.
    */
   public CommerceStickerStructV2() {
      this.id = null;
      this.adOwnerId = null;
      this.adOwnerName = null;
      this.detailDesc = null;
      this.detailLetters = null;
      this.detailOpenUrl = null;
      this.detailWebUrl = null;
      this.detailWebUrlTitle = null;
      this.screenDesc = null;
      this.screenSwitch = null;
      this.publishUrl = null;
      this.publishLetters = null;
      this.publishOpenUrl = null;
      this.publishWebUrl = null;
      this.publishWebUrlTitle = null;
      this.musicId = null;
      this.challengeId = null;
      this.screenIcon = null;
      this.expireTime = null;
      this.unlockInfo = null;
      this.disclaimer = null;
      this.secAdOwnerId = null;
      this.taskDetailLite = null;
      this.flashId = null;
   }

   // Used by the generated serializer; each bit of seenMask marks an element that was decoded.
   public CommerceStickerStructV2(int seenMask, String id, String adOwnerId, String adOwnerName, String detailDesc, String detailLetters, String detailOpenUrl, String detailWebUrl, String detailWebUrlTitle, String screenDesc, Boolean screenSwitch, UrlModel publishUrl, String publishLetters, String publishOpenUrl, String publishWebUrl, String publishWebUrlTitle, String musicId, String challengeId, UrlModel screenIcon, Long expireTime, UnlockInfo unlockInfo, Disclaimer disclaimer, String secAdOwnerId, TaskDetailLite taskDetailLite, String flashId) {
      // No element is required: the required-bit pattern is 0, so this test is false for any mask
      // and any subset of the 24 elements is accepted.
      if((seenMask & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 0, CommerceStickerStructV2.$serializer.INSTANCE.getDescriptor());
      }

      // Bit i stands for element i, and a clear bit discards the argument even if it is non-null.
      // Example: an input with only "id" and "expire_time" gives mask 1 | 262144 = 262145. Here id
      // and expireTime keep their values and the other 22 fields become null.
      if((seenMask & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if((seenMask & 2) == 0) {
         this.adOwnerId = null;
      } else {
         this.adOwnerId = adOwnerId;
      }

      if((seenMask & 4) == 0) {
         this.adOwnerName = null;
      } else {
         this.adOwnerName = adOwnerName;
      }

      if((seenMask & 8) == 0) {
         this.detailDesc = null;
      } else {
         this.detailDesc = detailDesc;
      }

      if((seenMask & 16) == 0) {
         this.detailLetters = null;
      } else {
         this.detailLetters = detailLetters;
      }

      if((seenMask & 32) == 0) {
         this.detailOpenUrl = null;
      } else {
         this.detailOpenUrl = detailOpenUrl;
      }

      if((seenMask & 64) == 0) {
         this.detailWebUrl = null;
      } else {
         this.detailWebUrl = detailWebUrl;
      }

      if((seenMask & 128) == 0) {
         this.detailWebUrlTitle = null;
      } else {
         this.detailWebUrlTitle = detailWebUrlTitle;
      }

      if((seenMask & 256) == 0) {
         this.screenDesc = null;
      } else {
         this.screenDesc = screenDesc;
      }

      if((seenMask & 512) == 0) {
         this.screenSwitch = null;
      } else {
         this.screenSwitch = screenSwitch;
      }

      // Bit 1024 is 1 << 10, element 10, which the descriptor calls "publish_icon_url".
      if((seenMask & 1024) == 0) {
         this.publishUrl = null;
      } else {
         this.publishUrl = publishUrl;
      }

      if((seenMask & 2048) == 0) {
         this.publishLetters = null;
      } else {
         this.publishLetters = publishLetters;
      }

      if((seenMask & 4096) == 0) {
         this.publishOpenUrl = null;
      } else {
         this.publishOpenUrl = publishOpenUrl;
      }

      if((seenMask & 8192) == 0) {
         this.publishWebUrl = null;
      } else {
         this.publishWebUrl = publishWebUrl;
      }

      if((seenMask & 16384) == 0) {
         this.publishWebUrlTitle = null;
      } else {
         this.publishWebUrlTitle = publishWebUrlTitle;
      }

      if((seenMask & 32768) == 0) {
         this.musicId = null;
      } else {
         this.musicId = musicId;
      }

      if((seenMask & 65536) == 0) {
         this.challengeId = null;
      } else {
         this.challengeId = challengeId;
      }

      // Bit 131072 is 1 << 17 and guards screenIcon, the second UrlModel element.
      if((seenMask & 131072) == 0) {
         this.screenIcon = null;
      } else {
         this.screenIcon = screenIcon;
      }

      if((seenMask & 262144) == 0) {
         this.expireTime = null;
      } else {
         this.expireTime = expireTime;
      }

      if((seenMask & 524288) == 0) {
         this.unlockInfo = null;
      } else {
         this.unlockInfo = unlockInfo;
      }

      // The bits keep following element position (20 here) even though the descriptor's
      // SerialFieldIndex values jump to 1021 at this element.
      if((seenMask & 1048576) == 0) {
         this.disclaimer = null;
      } else {
         this.disclaimer = disclaimer;
      }

      if((seenMask & 2097152) == 0) {
         this.secAdOwnerId = null;
      } else {
         this.secAdOwnerId = secAdOwnerId;
      }

      if((seenMask & 4194304) == 0) {
         this.taskDetailLite = null;
      } else {
         this.taskDetailLite = taskDetailLite;
      }

      // All 24 bits together make 16777215, the mask deserialize sets when it reads elements in
      // order, so every field keeps its argument in that case.
      if((seenMask & 8388608) == 0) {
         this.flashId = null;
      } else {
         this.flashId = flashId;
      }
   }

   /**
    * The HIDDEN level keeps Kotlin source from naming this class directly. Java code, such as the
    * mask constructor above, still refers to it through INSTANCE.
    */
   @kotlin.Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "This synthesized declaration should not be used directly"
   )
   public static final class $serializer implements GeneratedSerializer<CommerceStickerStructV2> {

      /**
       * Declared before the static block, so INSTANCE is already set when it is passed to the
       * descriptor constructor. Moving it below would pass null.
       */
      public static final CommerceStickerStructV2.$serializer INSTANCE = new CommerceStickerStructV2.$serializer();
      /**
       * Built once during class initialization. It is returned by getDescriptor and handed to the
       * decoder and encoder on every call.
       */
      public static final PluginGeneratedSerialDescriptor descriptor;


      static {
         // The count 24 must equal the number of addElement calls, both serializer array sizes and
         // the number of mask bits.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.CommerceStickerStructV2", INSTANCE, 24);
         // The second argument marks the element optional. A format may omit it, and the decoder
         // then leaves its bit clear instead of failing.
         serialDescriptor.addElement("id", true);
         // pushAnnotation attaches to the element added most recently, so each annotation must
         // come right after its own addElement call.
         serialDescriptor.pushAnnotation(new SerialFieldIndex(1));
         serialDescriptor.addElement("ad_owner_id", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(2));
         serialDescriptor.addElement("ad_owner_name", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(3));
         serialDescriptor.addElement("detail_desc", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(4));
         serialDescriptor.addElement("detail_letters", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(5));
         serialDescriptor.addElement("detail_open_url", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(6));
         serialDescriptor.addElement("detail_web_url", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(7));
         serialDescriptor.addElement("detail_web_url_title", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(8));
         serialDescriptor.addElement("screen_desc", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(9));
         serialDescriptor.addElement("screen_switch", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(10));
         // The serialized key comes from this string alone, so renaming the publishUrl field
         // leaves the key unchanged.
         serialDescriptor.addElement("publish_icon_url", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(11));
         serialDescriptor.addElement("publish_letters", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(12));
         serialDescriptor.addElement("publish_open_url", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(13));
         serialDescriptor.addElement("publish_web_url", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(14));
         serialDescriptor.addElement("publish_web_url_title", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(15));
         serialDescriptor.addElement("music_id", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(16));
         serialDescriptor.addElement("challenge_id", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(17));
         serialDescriptor.addElement("screen_icon", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(18));
         serialDescriptor.addElement("expire_time", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(19));
         serialDescriptor.addElement("unlock_info", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(20));
         serialDescriptor.addElement("disclaimer", true);
         // Annotation values run 1 to 20 for the first twenty elements, then 1021 to 1024 for the
         // last four. The code in this class indexes elements by position (20 to 23), not by these
         // values.
         serialDescriptor.pushAnnotation(new SerialFieldIndex(1021));
         serialDescriptor.addElement("sec_ad_owner_id", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(1022));
         serialDescriptor.addElement("task_detail_lite", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(1023));
         serialDescriptor.addElement("flash_id", true);
         serialDescriptor.pushAnnotation(new SerialFieldIndex(1024));
         descriptor = serialDescriptor;
      }

      /**
       * The class has no type parameters, so the default from GeneratedSerializer is used.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      /**
       * Returns one serializer per element in descriptor order, each wrapped by getNullable so
       * that null values can be encoded and decoded. A new array is built on every call.
       */
      @Override
      public final KSerializer<?>[] childSerializers() {
         Lazy<KSerializer<Object>>[] lazySerializers = CommerceStickerStructV2.$childSerializers;
         // Entry i must serve element i. A shifted entry would make a format read one field with
         // another field's serializer.
         KSerializer[] serializers = new KSerializer[24];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[9] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
         // Calling getValue() here builds the lazy UrlModel serializer if no earlier call has done
         // so.
         serializers[10] = BuiltinSerializersKt.getNullable(lazySerializers[10].getValue());
         serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[17] = BuiltinSerializersKt.getNullable(lazySerializers[17].getValue());
         // Indexes 18 to 22 mix Long, the three nested-object serializers and a string. This order
         // must match the per-index serializers named in deserialize and serialize.
         serializers[18] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
         serializers[19] = BuiltinSerializersKt.getNullable(UnlockInfoSerializer.INSTANCE);
         serializers[20] = BuiltinSerializersKt.getNullable(DisclaimerSerializer.INSTANCE);
         serializers[21] = BuiltinSerializersKt.getNullable(stringSerializer);
         serializers[22] = BuiltinSerializersKt.getNullable(TaskDetailLiteSerializer.INSTANCE);
         serializers[23] = BuiltinSerializersKt.getNullable(stringSerializer);
         return serializers;
      }

      /**
       * Reads one object and builds it through the mask constructor. The format picks one of the
       * two branches, and both end by closing the structure before the object is created.
       */
      @Override
      public final CommerceStickerStructV2 deserialize(Decoder decoder) {
         CheckNpeV2.throwNpe1(decoder, 0);
         PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
         // This beginStructure is paired with the endStructure call placed after both branches.
         CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
         Lazy<KSerializer<Object>>[] lazySerializers = CommerceStickerStructV2.$childSerializers;
         String publishWebUrlTitle = null;
         String id;
         String adOwnerId;
         String adOwnerName;
         String detailDesc;
         String detailLetters;
         String detailOpenUrl;
         String detailWebUrl;
         String detailWebUrlTitle;
         String screenDesc;
         Boolean screenSwitch;
         UrlModel publishUrl;
         String publishLetters;
         String publishOpenUrl;
         String publishWebUrl;
         String musicId;
         String challengeId;
         UrlModel screenIcon;
         Long expireTime;
         UnlockInfo unlockInfo;
         Disclaimer disclaimer;
         String secAdOwnerId;
         TaskDetailLite taskDetailLite;
         String flashId;
         int seenMask;
         // decodeSequentially() is true for formats that give every element in descriptor order.
         // Otherwise elements may arrive in any order, or be missing, and are read in the loop.
         if(!compositeDecoder.decodeSequentially()) {
            id = null;
            adOwnerId = null;
            adOwnerName = null;
            detailDesc = null;
            detailLetters = null;
            detailOpenUrl = null;
            detailWebUrl = null;
            detailWebUrlTitle = null;
            screenDesc = null;
            screenSwitch = null;
            publishUrl = null;
            publishLetters = null;
            publishOpenUrl = null;
            publishWebUrl = null;
            musicId = null;
            challengeId = null;
            screenIcon = null;
            expireTime = null;
            unlockInfo = null;
            disclaimer = null;
            secAdOwnerId = null;
            taskDetailLite = null;
            flashId = null;
            // Starts at zero, and each decoded element ORs in its bit, so the final mask lists the
            // indexes that appeared.
            seenMask = 0;
            // Cleared only by index -1. The loop has no other exit apart from an exception.
            boolean decoding = true;

            while(decoding) {
               // Returns the descriptor index of the next element. -1 ends the object, and any
               // index outside 0 to 23 reaches the default branch and throws
               // UnknownFieldException.
               int index = compositeDecoder.decodeElementIndex(serialDescriptor);
               switch(index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The current local is passed as the previous value. If a key repeats, whatever
                  // the later decode returns is stored and the bit stays set.
                  id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                  seenMask |= 1;
                  break;
               case 1:
                  adOwnerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, adOwnerId);
                  seenMask |= 2;
                  break;
               case 2:
                  adOwnerName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, adOwnerName);
                  seenMask |= 4;
                  break;
               case 3:
                  detailDesc = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, detailDesc);
                  seenMask |= 8;
                  break;
               case 4:
                  detailLetters = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, detailLetters);
                  seenMask |= 16;
                  break;
               case 5:
                  detailOpenUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, detailOpenUrl);
                  seenMask |= 32;
                  break;
               case 6:
                  detailWebUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, detailWebUrl);
                  seenMask |= 64;
                  break;
               case 7:
                  detailWebUrlTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, detailWebUrlTitle);
                  seenMask |= 128;
                  break;
               case 8:
                  screenDesc = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, screenDesc);
                  seenMask |= 256;
                  break;
               case 9:
                  screenSwitch = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, screenSwitch);
                  seenMask |= 512;
                  break;
               case 10:
                  // The lazy serializer is typed KSerializer<Object>, so the result is cast to
                  // UrlModel. Any other type fails here with ClassCastException.
                  publishUrl = (UrlModel)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, lazySerializers[10].getValue(), publishUrl);
                  seenMask |= 1024;
                  break;
               case 11:
                  publishLetters = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, publishLetters);
                  seenMask |= 2048;
                  break;
               case 12:
                  publishOpenUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, publishOpenUrl);
                  seenMask |= 4096;
                  break;
               case 13:
                  publishWebUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, publishWebUrl);
                  seenMask |= 8192;
                  break;
               case 14:
                  publishWebUrlTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, publishWebUrlTitle);
                  seenMask |= 16384;
                  break;
               case 15:
                  musicId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, musicId);
                  seenMask |= 32768;
                  break;
               case 16:
                  challengeId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, challengeId);
                  seenMask |= 65536;
                  break;
               case 17:
                  screenIcon = (UrlModel)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, lazySerializers[17].getValue(), screenIcon);
                  seenMask |= 131072;
                  break;
               case 18:
                  expireTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, expireTime);
                  seenMask |= 262144;
                  break;
               case 19:
                  unlockInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, UnlockInfoSerializer.INSTANCE, unlockInfo);
                  seenMask |= 524288;
                  break;
               case 20:
                  disclaimer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, DisclaimerSerializer.INSTANCE, disclaimer);
                  seenMask |= 1048576;
                  break;
               case 21:
                  secAdOwnerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, secAdOwnerId);
                  seenMask |= 2097152;
                  break;
               case 22:
                  taskDetailLite = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, TaskDetailLiteSerializer.INSTANCE, taskDetailLite);
                  seenMask |= 4194304;
                  break;
               case 23:
                  flashId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, flashId);
                  seenMask |= 8388608;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            // Sequential path: each of the 24 elements is decoded once in index order with no
            // previous value, since nothing has been read yet.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            adOwnerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            adOwnerName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            detailDesc = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            detailLetters = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            detailOpenUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            detailWebUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            detailWebUrlTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            screenDesc = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            screenSwitch = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, null);
            publishUrl = (UrlModel)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, lazySerializers[10].getValue(), null);
            publishLetters = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            publishOpenUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            publishWebUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            publishWebUrlTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            musicId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
            challengeId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
            screenIcon = (UrlModel)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, lazySerializers[17].getValue(), null);
            expireTime = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, null);
            unlockInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, UnlockInfoSerializer.INSTANCE, null);
            disclaimer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, DisclaimerSerializer.INSTANCE, null);
            secAdOwnerId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
            taskDetailLite = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, TaskDetailLiteSerializer.INSTANCE, null);
            flashId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, stringSerializer, null);
            // 16777215 = 2^24 − 1 sets all 24 bits, so the constructor keeps every decoded value,
            // including explicit nulls.
            seenMask = 16777215;
         }

         // Closes the structure after the last element is read and before the object is built.
         compositeDecoder.endStructure(serialDescriptor);
         // Argument order must match the mask constructor exactly. The constructor, not this
         // method, uses the mask to decide which fields stay null.
         return new CommerceStickerStructV2(seenMask, id, adOwnerId, adOwnerName, detailDesc, detailLetters, detailOpenUrl, detailWebUrl, detailWebUrlTitle, screenDesc, screenSwitch, publishUrl, publishLetters, publishOpenUrl, publishWebUrl, publishWebUrlTitle, musicId, challengeId, screenIcon, expireTime, unlockInfo, disclaimer, secAdOwnerId, taskDetailLite, flashId);
      }

      /**
       * Writes fields in index order 0 to 23 between beginStructure and endStructure. Each field
       * is written only when the format asks for defaults or the value is non-null.
       */
      @Override
      public final void serialize(Encoder encoder, CommerceStickerStructV2 value) {
         CheckNpeV2.throwNpe2(encoder, value, 0, 0);
         PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
         Lazy<KSerializer<Object>>[] lazySerializers = CommerceStickerStructV2.$childSerializers;
         // If the format answers false for element defaults, a null field is skipped. Example: an
         // object with only musicId set writes element 15, "music_id", alone. If it answers true,
         // null is written explicitly for this element.
         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.adOwnerId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.adOwnerId);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.adOwnerName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.adOwnerName);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.detailDesc != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.detailDesc);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.detailLetters != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.detailLetters);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.detailOpenUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.detailOpenUrl);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.detailWebUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.detailWebUrl);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.detailWebUrlTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.detailWebUrlTitle);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.screenDesc != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.screenDesc);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.screenSwitch != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.screenSwitch);
         }

         // Uses the same lazy slot 10 as decoding, so the UrlModel serializer is built by
         // whichever direction runs first.
         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.publishUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, lazySerializers[10].getValue(), value.publishUrl);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.publishLetters != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.publishLetters);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.publishOpenUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.publishOpenUrl);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.publishWebUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.publishWebUrl);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.publishWebUrlTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.publishWebUrlTitle);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.musicId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.musicId);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.challengeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.challengeId);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.screenIcon != null) {
            // Slot 17 serves screenIcon in both directions in the same way.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, lazySerializers[17].getValue(), value.screenIcon);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.expireTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, value.expireTime);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.unlockInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, UnlockInfoSerializer.INSTANCE, value.unlockInfo);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.disclaimer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, DisclaimerSerializer.INSTANCE, value.disclaimer);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.secAdOwnerId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, value.secAdOwnerId);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || value.taskDetailLite != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, TaskDetailLiteSerializer.INSTANCE, value.taskDetailLite);
         }

         if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || value.flashId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, value.flashId);
         }

         // Runs even when every field was skipped, so an all-null object still produces an empty,
         // closed structure.
         compositeEncoder.endStructure(serialDescriptor);
      }

      /**
       * Returns the descriptor built once in the static block. Element names, count and order as
       * seen by formats all come from it.
       */
      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }
}
