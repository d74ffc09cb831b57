/*
 * Converts a CallVoipResponseBody to and from protobuf wire bytes as a Wire ProtoAdapter. It
 * covers eight tags: a nested VoipInfo, a callee id list, a status code, three strings, a check
 * code and a VoipMode enum. The nested info is handled by VoipInfo.ADAPTER in every method, so its
 * size, encoding and redaction depend on that adapter. encode and encodedSize must list the same
 * tags for the length prefixes to be correct.
 */
package app.model;

import com.bytedance.im.core.proto.CallVoipResponseBody;
import com.bytedance.im.core.proto.VoipInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

public final class CallVoipResponseBodyAdapter extends ProtoAdapter {
    public CallVoipResponseBodyAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, CallVoipResponseBody.class);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CallVoipResponseBody.Builder newBuilder = ((CallVoipResponseBody) obj).newBuilder();
        VoipInfo voipInfo = newBuilder.info;
        if (voipInfo != null) {
            newBuilder.info = (VoipInfo) VoipInfo.ADAPTER.redact(voipInfo);
        }
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CallVoipResponseBody body = (CallVoipResponseBody) obj;
        // For tag 1 this counts the tag byte, the length prefix and VoipInfo's own encodedSize. An
        // error in VoipInfoAdapter's size therefore makes this whole message's length wrong.
        int encodedSizeWithTag = VoipInfo.ADAPTER.encodedSizeWithTag(1, body.info);
        ProtoAdapter<Long> adapter = ProtoAdapter.INT64;
        // status is INT32, so a negative value such as -1 costs a 10-byte varint plus its tag, 11
        // bytes. A small positive value such as 3 costs 2.
        return encodedSizeWithTag + adapter.asRepeated().encodedSizeWithTag(2, body.callee_ids) + ProtoAdapter.INT32.encodedSizeWithTag(3, body.status) + ProtoAdapter.STRING.encodedSizeWithTag(4, body.extra_info) + adapter.encodedSizeWithTag(5, body.check_code) + ProtoAdapter.STRING.encodedSizeWithTag(6, body.check_message) + ProtoAdapter.STRING.encodedSizeWithTag(7, body.ref_channel_id) + VoipMode.ADAPTER.encodedSizeWithTag(8, body.voip_mode) + body.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) {
        CallVoipResponseBody.Builder builder = new CallVoipResponseBody.Builder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        // A second tag 1 replaces the earlier info rather than merging with it.
                        builder.info = (VoipInfo) VoipInfo.ADAPTER.decode(protoReader);
                        break;
                    case 2:
                        builder.callee_ids.add(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 3:
                        builder.status = (Integer) ProtoAdapter.INT32.decode(protoReader);
                        break;
                    case 4:
                        builder.extra_info = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        builder.check_code = (Long) ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 6:
                        builder.check_message = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 7:
                        builder.ref_channel_id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 8:
                        // An unrecognised voip_mode number is kept as an unknown varint under tag
                        // 8, so encode writes it back. The break inside each branch stops case 8
                        // from falling into default.
                        try {
                            builder.voip_mode = (VoipMode) VoipMode.ADAPTER.decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        // The peeked encoding tells the raw adapter whether to consume a varint, a
                        // fixed-width value or a length-delimited block. This keeps the loop
                        // aligned on the next tag.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            } else {
                // Closes the bounds opened by beginMessage so an enclosing reader resumes at the
                // right offset.
                protoReader.endMessage(beginMessage);
                return builder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        CallVoipResponseBody body = (CallVoipResponseBody) obj;
        VoipInfo.ADAPTER.encodeWithTag(protoWriter, 1, body.info);
        ProtoAdapter<Long> adapter = ProtoAdapter.INT64;
        adapter.asRepeated().encodeWithTag(protoWriter, 2, body.callee_ids);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, body.status);
        ProtoAdapter<String> adapter2 = ProtoAdapter.STRING;
        adapter2.encodeWithTag(protoWriter, 4, body.extra_info);
        // check_code reuses the INT64 adapter taken for callee_ids. Here it writes a single tagged
        // value rather than a list.
        adapter.encodeWithTag(protoWriter, 5, body.check_code);
        adapter2.encodeWithTag(protoWriter, 6, body.check_message);
        adapter2.encodeWithTag(protoWriter, 7, body.ref_channel_id);
        VoipMode.ADAPTER.encodeWithTag(protoWriter, 8, body.voip_mode);
        protoWriter.writeBytes(body.unknownFields());
    }
}
