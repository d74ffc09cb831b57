/*
 * Converts AccountExtraData to and from any kotlinx.serialization format using a fixed descriptor
 * of fourteen optional named elements. The static block builds the single shared instance and its
 * descriptor together. getDescriptor, childSerializers, deserialize and serialize all depend on
 * the same element order. Decoding reads elements into locals, records in a bit mask which ones
 * appeared, and passes both to the model's constructor. Encoding hands the whole object to the
 * model's own writer inside one structure.
 */
package app.model;

import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountExtraData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AccountExtraDataSerializer implements GeneratedSerializer {
    public static final AccountExtraDataSerializer INSTANCE;
    /**
     * Element index i here is the same position used by childSerializers, the decode switch and
     * the mask bit 1 << i, so inserting or reordering an element means changing all of them
     * together.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AccountExtraDataSerializer serializer = new AccountExtraDataSerializer();
        INSTANCE = serializer;
        // The count of 14 must equal the number of addElement calls below, because the descriptor
        // reserves exactly that many element slots.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountExtraData", serializer, 14);
        // The second argument marks each element optional, so input may leave any of them out
        // without failing the decode.
        serialDescriptor.addElement("last_login_method_name", true);
        serialDescriptor.addElement("linked_platforms", true);
        serialDescriptor.addElement("is_vcd", true);
        serialDescriptor.addElement("is_teen", true);
        serialDescriptor.addElement("is_danger_country_phone", true);
        serialDescriptor.addElement("is_removing_account", true);
        serialDescriptor.addElement("from_session_sign", true);
        serialDescriptor.addElement("has_session_sign", true);
        serialDescriptor.addElement("d_ticket", true);
        serialDescriptor.addElement("avatar_base64", true);
        serialDescriptor.addElement("last_active_time", true);
        serialDescriptor.addElement("phone_info", true);
        serialDescriptor.addElement("last_login_platform", true);
        serialDescriptor.addElement("last_login_time", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default, since this serializer has no type parameters of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list element needs a serializer that the model class keeps lazily, and only slot 1
        // of that array is read here.
        Lazy[] lazyArray = AccountExtraData.$childSerializers;
        KSerializer[] serializers = new KSerializer[14];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable((KSerializer) lazyArray[1].getValue());
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slots 7, 10 and 13 are not wrapped as nullable, which matches the decoder's
        // decodeBooleanElement and decodeLongElement calls, so those three can never be null.
        serializers[7] = booleanSerializer;
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[10] = longSerializer;
        // Nested phone data is handled by PhoneInfoSerializer, wrapped so that the whole nested
        // object may be null.
        serializers[11] = BuiltinSerializersKt.getNullable(PhoneInfoSerializer.INSTANCE);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = longSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every element read must happen between beginStructure and the endStructure call below,
        // on this same CompositeDecoder.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = AccountExtraData.$childSerializers;
        // This is true only when the format promises every element in declaration order, which
        // allows the straight-line branch that needs no index lookup.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        PhoneInfo phoneInfo = null;
        String lastLoginMethodName;
        List linkedPlatforms;
        Boolean isVcd;
        Boolean isTeen;
        Boolean isDangerCountryPhone;
        Boolean isRemovingAccount;
        String fromSessionSign;
        boolean hasSessionSign;
        String dTicket;
        String avatarBase64;
        long lastActiveTime;
        String lastLoginPlatform;
        long lastLoginTime;
        // Bit mask of the elements that were present in the input
        int seenMask;
        // On the default path, elements may arrive in any order or be missing. Every local
        // therefore starts at null, false or 0 and is overwritten only when its index is read.
        if (!decodeSequentially) {
            hasSessionSign = false;
            isDangerCountryPhone = null;
            avatarBase64 = null;
            dTicket = null;
            isTeen = null;
            lastLoginMethodName = null;
            linkedPlatforms = null;
            isVcd = null;
            fromSessionSign = null;
            lastActiveTime = 0L;
            lastLoginTime = 0L;
            lastLoginPlatform = null;
            isRemovingAccount = null;
            seenMask = 0;
            boolean readNext = true;
            while (readNext) {
                // The decoder reports the descriptor index of the next element; -1 is its
                // end-of-structure value and stops the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        readNext = false;
                        break;
                    case 0:
                        // The value read so far is passed back in, so a key that appears twice is
                        // decoded against the value already held.
                        lastLoginMethodName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, lastLoginMethodName);
                        // Each element sets its own bit, 1 << index. For input holding only
                        // elements 0 and 10, the mask ends as 1 | 0x400 = 1025.
                        seenMask |= 1;
                        break;
                    case 1:
                        linkedPlatforms = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyArray[1].getValue(), linkedPlatforms);
                        seenMask |= 2;
                        break;
                    case 2:
                        isVcd = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isVcd);
                        seenMask |= 4;
                        break;
                    case 3:
                        isTeen = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isTeen);
                        seenMask |= 8;
                        break;
                    case 4:
                        isDangerCountryPhone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isDangerCountryPhone);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        isRemovingAccount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isRemovingAccount);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        fromSessionSign = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, fromSessionSign);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        // Boolean and long elements use the primitive readers, because their slots
                        // are not nullable.
                        hasSessionSign = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        dTicket = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, dTicket);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        avatarBase64 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, avatarBase64);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        lastActiveTime = compositeDecoder.decodeLongElement(serialDescriptor, 10);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        phoneInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, PhoneInfoSerializer.INSTANCE, phoneInfo);
                        seenMask |= 0x800;
                        break;
                    case 12:
                        lastLoginPlatform = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, lastLoginPlatform);
                        seenMask |= 0x1000;
                        break;
                    case 13:
                        lastLoginTime = compositeDecoder.decodeLongElement(serialDescriptor, 13);
                        seenMask |= 0x2000;
                        break;
                    // An index outside 0 to 13 cannot be matched to any field, so decoding stops
                    // with an exception.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        } else {
            // On the sequential path, each index is read once in order, with no earlier value to
            // pass in.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            lastLoginMethodName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            linkedPlatforms = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyArray[1].getValue(), null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            isVcd = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, booleanSerializer, null);
            isTeen = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, null);
            isDangerCountryPhone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, null);
            isRemovingAccount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, null);
            fromSessionSign = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            hasSessionSign = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
            dTicket = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            avatarBase64 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            lastActiveTime = compositeDecoder.decodeLongElement(serialDescriptor, 10);
            phoneInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, PhoneInfoSerializer.INSTANCE, null);
            lastLoginPlatform = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            lastLoginTime = compositeDecoder.decodeLongElement(serialDescriptor, 13);
            // All fourteen bits are set, 0x3FFF, since every element was read.
            seenMask = 16383;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask together with every decoded value, so it can tell
        // fields that came from input apart from those left at their starting values.
        return new AccountExtraData(seenMask, lastLoginMethodName, linkedPlatforms, isVcd, isTeen, isDangerCountryPhone, isRemovingAccount, fromSessionSign, hasSessionSign, dTicket, avatarBase64, lastActiveTime, phoneInfo, lastLoginPlatform, lastLoginTime, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AccountExtraData accountExtraData = (AccountExtraData) object;
        CheckNpeV2.throwNpe2(encoder, accountExtraData, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The structure is opened and closed here, and AccountExtraData.writeSelf writes the
        // individual elements between those two calls.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        AccountExtraData.writeSelf(accountExtraData, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
