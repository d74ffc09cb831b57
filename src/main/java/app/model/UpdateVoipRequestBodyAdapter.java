/*
 * Converts an UpdateVoipRequestBody to and from protobuf wire bytes as a Wire ProtoAdapter. The
 * message has three tags: a channel id string, a VoipStatus and a VoipType. decode keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields, and encode writes those after
 * the known tags. encodedSize sums the same three tags plus the unknown bytes.
 */
package app.model;

import com.bytedance.im.core.proto.UpdateVoipRequestBody;
import com.bytedance.im.core.proto.VoipStatus;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class UpdateVoipRequestBodyAdapter extends ProtoAdapter {
    public UpdateVoipRequestBodyAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, UpdateVoipRequestBody.class);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        UpdateVoipRequestBody body = (UpdateVoipRequestBody) obj;
        // Example: channel_id "ab" costs 4 bytes, and status ONTHECALL, number 4, costs 2. A null
        // v_type adds 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, body.channel_id) + VoipStatus.ADAPTER.encodedSizeWithTag(2, body.status) + VoipType.ADAPTER.encodedSizeWithTag(3, body.v_type) + body.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // getClass throws NullPointerException on a null argument, so a null message fails here
        // before any builder is made.
        UpdateVoipRequestBody body = (UpdateVoipRequestBody) obj;
        body.getClass();
        UpdateVoipRequestBody.Builder builder = new UpdateVoipRequestBody.Builder();
        builder.channel_id = body.channel_id;
        builder.status = body.status;
        builder.v_type = body.v_type;
        builder.addUnknownFields(body.unknownFields());
        // This clears the unknown fields added just above, so the result carries only channel_id,
        // status and v_type.
        builder.clearUnknownFields();
        return builder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) {
        UpdateVoipRequestBody.Builder builder = new UpdateVoipRequestBody.Builder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag == 1) {
                    builder.channel_id = (String) ProtoAdapter.STRING.decode(protoReader);
                } else if (nextTag != 2) {
                    if (nextTag != 3) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        try {
                            builder.v_type = (VoipType) VoipType.ADAPTER.decode(protoReader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    // An unknown status number, such as 50 (which VoipStatusAdapter maps to no
                    // constant), ends up as an unknown varint under tag 2.
                    try {
                        builder.status = (VoipStatus) VoipStatus.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                    }
                }
            } else {
                // Restores the reader's bounds from beginMessage before the built body is
                // returned.
                protoReader.endMessage(beginMessage);
                return builder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        UpdateVoipRequestBody body = (UpdateVoipRequestBody) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, body.channel_id);
        VoipStatus.ADAPTER.encodeWithTag(protoWriter, 2, body.status);
        VoipType.ADAPTER.encodeWithTag(protoWriter, 3, body.v_type);
        protoWriter.writeBytes(body.unknownFields());
    }
}
