/*
 * Wire ProtoAdapter that serves two protobuf message types from one class. The $t value set at
 * construction routes every redact, encode, decode and encodedSize call to the matching static
 * helper, and any other $t falls through to the base ProtoAdapter. Decoding walks tags between
 * beginMessage and endMessage until nextTag returns -1. Encoding writes each field under its tag
 * and then the message's unknown-field bytes, and encodedSize sums those same pieces. Tag numbers
 * must therefore agree across decode, encode and encodedSize for each type.
 */
package com.squareup.wire;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.EntertainmentPaidWayInfo;
import com.ss.ugc.aweme.EntertainmentVideoPaiWay;
import com.ss.ugc.aweme.InteractControl;

public class APAdapterS3S0000000_21 extends ProtoAdapter {
    // Selects the message type: 0 = EntertainmentVideoPaiWay, 1 = InteractControl.
    public final int $t;

    /**
     * Passes the wire encoding and Java class to ProtoAdapter and records $t. An instance built
     * with a given $t handles only that one message type, so the class argument must match it.
     */
    public APAdapterS3S0000000_21(FieldEncoding fieldEncoding, Class cls, int i) {
        super(fieldEncoding, cls);
        this.$t = i;
    }

    @Override
    public final Object redact(Object obj) {
        // Both redact helpers return their argument unchanged, so redaction removes nothing from
        // either message type.
        switch (this.$t) {
            case 0:
                return redact$0(this, obj);
            case 1:
                return redact$1(this, obj);
            default:
                return super.redact(obj);
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) {
        switch (this.$t) {
            case 0:
                encode$0(this, protoWriter, obj);
                break;
            case 1:
                encode$1(this, protoWriter, obj);
                break;
            default:
                super.encode(protoWriter, obj);
                break;
        }
    }

    @Override
    public final Object decode(ProtoReader protoReader) {
        switch (this.$t) {
            case 0:
                return decode$0(this, protoReader);
            case 1:
                return decode$1(this, protoReader);
            default:
                return super.decode(protoReader);
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        switch (this.$t) {
            case 0:
                return encodedSize$0(this, obj);
            case 1:
                return encodedSize$1(this, obj);
            default:
                return super.encodedSize(obj);
        }
    }

    /**
     * Builds InteractControl by assigning fields directly on a new instance rather than through a
     * builder. Any field whose tag never appears keeps the value a fresh InteractControl already
     * holds.
     */
    public static final Object decode$1(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, ProtoReader protoReader) {
        CheckNpeV2.throwNpe1(protoReader, 0);
        InteractControl interactControl = new InteractControl();
        // The token from beginMessage is handed to endMessage after the loop, which closes this
        // message so the reader can continue after it.
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message's fields, not an error.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    // BOOL.decode returns a Boolean that is unboxed into the primitive field. For
                    // example, tag 1 carrying varint 1 sets canShare to true.
                    interactControl.canShare = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 2:
                    interactControl.canCollect = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 3:
                    interactControl.canComment = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 4:
                    // Reason strings are assigned as decoded; a repeated tag overwrites the
                    // earlier value, so the last occurrence wins.
                    interactControl.noShareReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    interactControl.noCollectReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    interactControl.noCommentReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 7:
                    interactControl.canDownload = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 8:
                    interactControl.canDanmaku = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 9:
                    interactControl.canScreen = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 10:
                    interactControl.noDownloadReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 11:
                    interactControl.noDanmakuReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 12:
                    interactControl.noScreenReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 13:
                    interactControl.canDigg = ProtoAdapter.BOOL.decode(protoReader).booleanValue();
                    break;
                case 14:
                    interactControl.noDiggReason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                default:
                    // Tags outside 1 to 14 are passed to protoReader.LJIIJ. This path has no
                    // builder, so nothing here records them as unknown fields.
                    protoReader.LJIIJ();
                    break;
            }
        }
        protoReader.endMessage(token);
        return interactControl;
    }

    /**
     * Decodes EntertainmentVideoPaiWay through its Builder. Tag 2 sets paidType, each tag 3
     * appends one paid way, and every other tag is stored with addUnknownField so build() can
     * carry it.
     */
    public static final Object decode$0(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, ProtoReader protoReader) {
        CheckNpeV2.throwNpe1(protoReader, 0);
        EntertainmentVideoPaiWay.Builder builder = new EntertainmentVideoPaiWay.Builder();
        long token = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag != 2) {
                if (nextTag != 3) {
                    // peekFieldEncoding reports the wire type of the current field. A null result
                    // is treated as VARINT so that a raw adapter can still be picked to consume
                    // the value.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    if (peekFieldEncoding == null) {
                        peekFieldEncoding = FieldEncoding.VARINT;
                    }
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-3 field holds one EntertainmentPaidWayInfo, so a list of three paid
                    // ways arrives as three separate tag-3 fields, appended in order.
                    builder.paidWays.add(EntertainmentPaidWayInfo.ADAPTER.decode(protoReader));
                }
            } else {
                Integer num = ProtoAdapter.INT32.decode(protoReader);
                // A null INT32 result leaves paidType at its builder value instead of storing
                // null.
                if (num != null) {
                    builder.paidType = num;
                }
            }
        }
        protoReader.endMessage(token);
        return builder.build();
    }

    /**
     * Writes tags 1 through 14 in ascending order, using BOOL for the can-flags and STRING for the
     * reasons, and then appends the stored unknown-field bytes unchanged.
     */
    public static final void encode$1(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, ProtoWriter protoWriter, Object obj) {
        InteractControl interactControl = (InteractControl) obj;
        CheckNpeV2.throwNpe2(protoWriter, interactControl, 0, 0);
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(protoWriter, 1, interactControl.canShare);
        protoAdapter.encodeWithTag(protoWriter, 2, interactControl.canCollect);
        protoAdapter.encodeWithTag(protoWriter, 3, interactControl.canComment);
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(protoWriter, 4, interactControl.noShareReason);
        protoAdapter2.encodeWithTag(protoWriter, 5, interactControl.noCollectReason);
        protoAdapter2.encodeWithTag(protoWriter, 6, interactControl.noCommentReason);
        protoAdapter.encodeWithTag(protoWriter, 7, interactControl.canDownload);
        protoAdapter.encodeWithTag(protoWriter, 8, interactControl.canDanmaku);
        protoAdapter.encodeWithTag(protoWriter, 9, interactControl.canScreen);
        protoAdapter2.encodeWithTag(protoWriter, 10, interactControl.noDownloadReason);
        protoAdapter2.encodeWithTag(protoWriter, 11, interactControl.noDanmakuReason);
        protoAdapter2.encodeWithTag(protoWriter, 12, interactControl.noScreenReason);
        protoAdapter.encodeWithTag(protoWriter, 13, interactControl.canDigg);
        protoAdapter2.encodeWithTag(protoWriter, 14, interactControl.noDiggReason);
        // Unknown fields are written last, after every known tag, so bytes that decoding kept are
        // emitted again.
        protoWriter.writeBytes(interactControl.unknownFields());
    }

    /**
     * Writes paidType under tag 2 and each paid way under tag 3 through the repeated adapter,
     * matching the tags decode$0 reads.
     */
    public static final void encode$0(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, ProtoWriter protoWriter, Object obj) {
        EntertainmentVideoPaiWay entertainmentVideoPaiWay = (EntertainmentVideoPaiWay) obj;
        CheckNpeV2.throwNpe2(protoWriter, entertainmentVideoPaiWay, 0, 0);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, entertainmentVideoPaiWay.paidType);
        // asRepeated writes one tag-3 entry per list element, which is the form decode$0 expects.
        EntertainmentPaidWayInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, entertainmentVideoPaiWay.paidWays);
        protoWriter.writeBytes(entertainmentVideoPaiWay.unknownFields());
    }

    /**
     * Adds the tagged size of each of the fourteen fields plus the unknown-field byte count. The
     * terms are listed out of tag order, which does not matter because addition is
     * order-independent. For example, a true canShare contributes two bytes: a one-byte tag key
     * and a one-byte varint.
     */
    public static final int encodedSize$1(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, Object obj) {
        InteractControl interactControl = (InteractControl) obj;
        CheckNpeV2.throwNpe1(interactControl, 0);
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(3, interactControl.canComment) + protoAdapter.encodedSizeWithTag(2, interactControl.canCollect) + protoAdapter.encodedSizeWithTag(1, interactControl.canShare);
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        // This total has to equal what encode$1 writes; adding or renumbering a field in one
        // method without the other makes them disagree.
        return encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(6, interactControl.noCommentReason) + protoAdapter2.encodedSizeWithTag(5, interactControl.noCollectReason) + protoAdapter2.encodedSizeWithTag(4, interactControl.noShareReason) + protoAdapter.encodedSizeWithTag(9, interactControl.canScreen) + protoAdapter.encodedSizeWithTag(8, interactControl.canDanmaku) + protoAdapter.encodedSizeWithTag(7, interactControl.canDownload) + protoAdapter2.encodedSizeWithTag(12, interactControl.noScreenReason) + protoAdapter2.encodedSizeWithTag(11, interactControl.noDanmakuReason) + protoAdapter2.encodedSizeWithTag(10, interactControl.noDownloadReason) + protoAdapter.encodedSizeWithTag(13, interactControl.canDigg) + protoAdapter2.encodedSizeWithTag(14, interactControl.noDiggReason) + interactControl.unknownFields().size();
    }

    /**
     * Sums the repeated tag-3 size, the tag-2 INT32 size and the unknown bytes. This must stay in
     * step with encode$0, because a length-delimited enclosing message relies on this size to
     * frame the bytes.
     */
    public static final int encodedSize$0(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, Object obj) {
        EntertainmentVideoPaiWay entertainmentVideoPaiWay = (EntertainmentVideoPaiWay) obj;
        CheckNpeV2.throwNpe1(entertainmentVideoPaiWay, 0);
        return EntertainmentPaidWayInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, entertainmentVideoPaiWay.paidWays) + ProtoAdapter.INT32.encodedSizeWithTag(2, entertainmentVideoPaiWay.paidType) + entertainmentVideoPaiWay.unknownFields().size();
    }

    /**
     * Returns the same instance; no copy is made.
     */
    public static final Object redact$1(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        return obj;
    }

    /**
     * Returns the same instance; no copy is made.
     */
    public static final Object redact$0(APAdapterS3S0000000_21 aPAdapterS3S0000000_21, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        return obj;
    }
}
