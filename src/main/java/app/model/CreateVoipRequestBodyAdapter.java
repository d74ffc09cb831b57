/*
 * Converts a CreateVoipRequestBody to and from protobuf wire bytes as a Wire ProtoAdapter. The
 * message has six tags: an idempotent id string, a VoipType, two INT64 ids, a reference channel
 * string and a VoipMode. decode loops until the reader signals the end of the message.
 * Unrecognised tags, and enum numbers outside the two enums, are kept as unknown fields so that
 * encode can emit them after the known tags. encodedSize must add up exactly what encode writes.
 */
package app.model;

import com.bytedance.im.core.proto.CreateVoipRequestBody;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class CreateVoipRequestBodyAdapter extends ProtoAdapter {
    public CreateVoipRequestBodyAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, CreateVoipRequestBody.class);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CreateVoipRequestBody.Builder newBuilder = ((CreateVoipRequestBody) obj).newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CreateVoipRequestBody body = (CreateVoipRequestBody) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        int encodedSizeWithTag = adapter.encodedSizeWithTag(1, body.idempotent_id) + VoipType.ADAPTER.encodedSizeWithTag(2, body.v_type);
        ProtoAdapter<Long> adapter2 = ProtoAdapter.INT64;
        // For INT64, 300 costs 1 tag byte plus 2 varint bytes, 3 in all. Any negative id costs 1
        // plus 10, 11 in all. Null fields add nothing.
        return encodedSizeWithTag + adapter2.encodedSizeWithTag(3, body.con_short_id) + adapter2.encodedSizeWithTag(4, body.srv_msg_id) + adapter.encodedSizeWithTag(5, body.ref_channel_id) + VoipMode.ADAPTER.encodedSizeWithTag(6, body.voip_mode) + body.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) {
        CreateVoipRequestBody.Builder builder = new CreateVoipRequestBody.Builder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // Each case stores into the builder and breaks. A tag that appears twice keeps the
                // last value.
                switch (nextTag) {
                    case 1:
                        builder.idempotent_id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        // A v_type number not in VoipType is saved as an unknown varint under tag
                        // 2, so it survives a decode-encode round trip.
                        try {
                            builder.v_type = (VoipType) VoipType.ADAPTER.decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        builder.con_short_id = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 4:
                        builder.srv_msg_id = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 5:
                        builder.ref_channel_id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        // The same fallback applies to voip_mode, which is kept as an unknown
                        // varint under tag 6.
                        try {
                            builder.voip_mode = (VoipMode) VoipMode.ADAPTER.decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                            break;
                        }
                    default:
                        // peekFieldEncoding must be read before the raw adapter consumes the
                        // value. It tells the raw adapter how many bytes belong to the unknown
                        // field.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            } else {
                protoReader.endMessage(beginMessage);
                return builder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        CreateVoipRequestBody body = (CreateVoipRequestBody) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(protoWriter, 1, body.idempotent_id);
        VoipType.ADAPTER.encodeWithTag(protoWriter, 2, body.v_type);
        ProtoAdapter<Long> adapter2 = ProtoAdapter.INT64;
        adapter2.encodeWithTag(protoWriter, 3, body.con_short_id);
        adapter2.encodeWithTag(protoWriter, 4, body.srv_msg_id);
        adapter.encodeWithTag(protoWriter, 5, body.ref_channel_id);
        VoipMode.ADAPTER.encodeWithTag(protoWriter, 6, body.voip_mode);
        // Unknown fields are copied as raw bytes after tag 6.
        protoWriter.writeBytes(body.unknownFields());
    }
}
