/*
 * Converts a VoipInfo to and from protobuf wire bytes as a Wire ProtoAdapter. VoipInfo has eleven
 * tags: user, caller and id numbers, device, channel and token strings, a VoipStatus, two
 * millisecond timestamps and a VoipType. CallVoipResponseBodyAdapter nests it under tag 1 and
 * calls this adapter for size, encoding and redaction. Because of that nesting, encodedSize must
 * match encode byte for byte. Otherwise the length prefix written by the outer message no longer
 * covers the bytes this encode emits.
 */
package app.model;

import com.bytedance.im.core.proto.VoipInfo;
import com.bytedance.im.core.proto.VoipStatus;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class VoipInfoAdapter extends ProtoAdapter {
    public VoipInfoAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, VoipInfo.class);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Only unknown fields are removed. token and every other declared field stay in the
        // redacted copy.
        VoipInfo.Builder newBuilder = ((VoipInfo) obj).newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        VoipInfo info = (VoipInfo) obj;
        ProtoAdapter<Long> adapter = ProtoAdapter.INT64;
        int encodedSizeWithTag = adapter.encodedSizeWithTag(1, info.user_id);
        ProtoAdapter<String> adapter2 = ProtoAdapter.STRING;
        // All eleven tags fit in one tag byte, because field numbers up to 15 do. created_time_ms
        // of 100000 therefore costs 1 tag byte plus 3 varint bytes. Any negative INT64 costs 1
        // plus 10.
        return encodedSizeWithTag + adapter2.encodedSizeWithTag(2, info.device_id) + adapter2.encodedSizeWithTag(3, info.channel_id) + adapter2.encodedSizeWithTag(4, info.token) + VoipStatus.ADAPTER.encodedSizeWithTag(5, info.status) + adapter.encodedSizeWithTag(6, info.caller_id) + adapter.encodedSizeWithTag(7, info.created_time_ms) + adapter.encodedSizeWithTag(8, info.updated_time_ms) + adapter.encodedSizeWithTag(9, info.con_short_id) + VoipType.ADAPTER.encodedSizeWithTag(10, info.v_type) + adapter.encodedSizeWithTag(11, info.srv_msg_id) + info.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) {
        VoipInfo.Builder builder = new VoipInfo.Builder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // Tags may arrive in any order. Each case overwrites its builder field, so the
                // last occurrence of a tag wins.
                switch (nextTag) {
                    case 1:
                        builder.user_id = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 2:
                        builder.device_id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 3:
                        builder.channel_id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 4:
                        builder.token = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        // Status numbers VoipStatusAdapter does not map, such as 5 to 100, are
                        // kept as unknown varints under tag 5 instead of failing the decode.
                        try {
                            builder.status = (VoipStatus) VoipStatus.ADAPTER.decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 6:
                        builder.caller_id = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 7:
                        builder.created_time_ms = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 8:
                        builder.updated_time_ms = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 9:
                        builder.con_short_id = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 10:
                        // The same fallback keeps an unmapped v_type as an unknown varint under
                        // tag 10.
                        try {
                            builder.v_type = (VoipType) VoipType.ADAPTER.decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                            break;
                        }
                    case 11:
                        builder.srv_msg_id = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    default:
                        // Consuming the unknown value with the raw adapter for its peeked encoding
                        // keeps the loop aligned. A tag such as 12, added by a newer sender, is
                        // preserved here.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            } else {
                // Reaching here means the nested VoipInfo bytes are exhausted. endMessage restores
                // the outer reader so its own loop continues.
                protoReader.endMessage(beginMessage);
                return builder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        VoipInfo info = (VoipInfo) obj;
        ProtoAdapter<Long> adapter = ProtoAdapter.INT64;
        adapter.encodeWithTag(protoWriter, 1, info.user_id);
        ProtoAdapter<String> adapter2 = ProtoAdapter.STRING;
        adapter2.encodeWithTag(protoWriter, 2, info.device_id);
        adapter2.encodeWithTag(protoWriter, 3, info.channel_id);
        adapter2.encodeWithTag(protoWriter, 4, info.token);
        VoipStatus.ADAPTER.encodeWithTag(protoWriter, 5, info.status);
        adapter.encodeWithTag(protoWriter, 6, info.caller_id);
        adapter.encodeWithTag(protoWriter, 7, info.created_time_ms);
        adapter.encodeWithTag(protoWriter, 8, info.updated_time_ms);
        adapter.encodeWithTag(protoWriter, 9, info.con_short_id);
        VoipType.ADAPTER.encodeWithTag(protoWriter, 10, info.v_type);
        adapter.encodeWithTag(protoWriter, 11, info.srv_msg_id);
        // Unknown fields, including enum numbers kept by decode, are written last as their
        // original raw bytes.
        protoWriter.writeBytes(info.unknownFields());
    }
}
