/*
 * Converts a CallVoipRequestBody to and from protobuf wire bytes as a Wire ProtoAdapter. encode
 * and encodedSize walk the same six tags in the same order and must stay in step: a caller that
 * writes this message as a length-prefixed field relies on encodedSize to predict exactly what
 * encode emits. decode fills a builder tag by tag and keeps anything it cannot map as unknown
 * fields, which encode writes back. The string-to-string map adapter built in the constructor is
 * the only state, and all three methods share it.
 */
package app.model;

import com.bytedance.im.core.proto.CallVoipRequestBody;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.util.Map;

public final class CallVoipRequestBodyAdapter extends ProtoAdapter {
    /**
     * Built once and reused for field 4. Each map entry travels as its own occurrence of tag 4,
     * carrying one string key and one string value.
     */
    public final ProtoAdapter extAdapter;

    public CallVoipRequestBodyAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, CallVoipRequestBody.class);
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        this.extAdapter = ProtoAdapter.newMapAdapter(adapter, adapter);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CallVoipRequestBody.Builder newBuilder = ((CallVoipRequestBody) obj).newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CallVoipRequestBody body = (CallVoipRequestBody) obj;
        ProtoAdapter<Long> adapter = ProtoAdapter.INT64;
        int encodedSizeWithTag = adapter.asRepeated().encodedSizeWithTag(1, body.callee_ids);
        ProtoAdapter<String> adapter2 = ProtoAdapter.STRING;
        // Example: channel_id "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all. A
        // null singular field or an empty list adds 0, matching encode, which writes nothing for
        // it. Unknown fields count at their raw size because encode copies them verbatim.
        return encodedSizeWithTag + adapter2.encodedSizeWithTag(2, body.channel_id) + VoipType.ADAPTER.encodedSizeWithTag(3, body.v_type) + this.extAdapter.encodedSizeWithTag(4, body.ext) + adapter.asRepeated().encodedSizeWithTag(5, body.ref_channel_users) + adapter2.encodedSizeWithTag(6, body.con_id) + body.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) {
        CallVoipRequestBody.Builder builder = new CallVoipRequestBody.Builder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the bytes bounded by beginMessage are used up. A repeated
            // singular tag overwrites the earlier value, while tags 1 and 5 append to their lists.
            // Tag 4 entries merge into ext, and a later duplicate key wins.
            if (nextTag != -1) {
                if (nextTag == 1) {
                    builder.callee_ids.add(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.channel_id = (String) ProtoAdapter.STRING.decode(protoReader);
                } else if (nextTag != 3) {
                    if (nextTag != 4) {
                        if (nextTag != 5) {
                            if (nextTag != 6) {
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.con_id = (String) ProtoAdapter.STRING.decode(protoReader);
                            }
                        } else {
                            builder.ref_channel_users.add(ProtoAdapter.INT64.decode(protoReader));
                        }
                    } else {
                        builder.ext.putAll((Map) this.extAdapter.decode(protoReader));
                    }
                } else {
                    // A v_type number the enum does not know, say 9, raises
                    // EnumConstantNotFoundException. It is kept as an unknown varint under tag 3,
                    // so encode reproduces it instead of dropping it.
                    try {
                        builder.v_type = (VoipType) VoipType.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            } else {
                protoReader.endMessage(beginMessage);
                return builder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) {
        CallVoipRequestBody body = (CallVoipRequestBody) obj;
        ProtoAdapter<Long> adapter = ProtoAdapter.INT64;
        adapter.asRepeated().encodeWithTag(protoWriter, 1, body.callee_ids);
        ProtoAdapter<String> adapter2 = ProtoAdapter.STRING;
        adapter2.encodeWithTag(protoWriter, 2, body.channel_id);
        VoipType.ADAPTER.encodeWithTag(protoWriter, 3, body.v_type);
        this.extAdapter.encodeWithTag(protoWriter, 4, body.ext);
        adapter.asRepeated().encodeWithTag(protoWriter, 5, body.ref_channel_users);
        adapter2.encodeWithTag(protoWriter, 6, body.con_id);
        // Unknown fields go after the known ones. A re-encoded message may therefore order its
        // tags differently from the bytes it was decoded from.
        protoWriter.writeBytes(body.unknownFields());
    }
}
