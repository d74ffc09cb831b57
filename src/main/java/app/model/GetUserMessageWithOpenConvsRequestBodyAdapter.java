/*
 * Converts a GetUserMessageWithOpenConvsRequestBody to and from protobuf bytes. It carries seven
 * 64-bit values, a string source, a boolean, a 32-bit open_conv_limit, and one nested
 * GetRecentConvAndMsgRequestBody under tag 18. encodedSize and encode must stay in step field for
 * field. decode assigns Builder fields tag by tag and keeps unrecognised tags, and redact recurses
 * into the nested message only.
 */
package app.model;

import com.bytedance.im.core.proto.GetRecentConvAndMsgRequestBody;
import com.bytedance.im.core.proto.GetUserMessageWithOpenConvsRequestBody;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;

public final class GetUserMessageWithOpenConvsRequestBodyAdapter extends ProtoAdapter<GetUserMessageWithOpenConvsRequestBody> {
  public GetUserMessageWithOpenConvsRequestBodyAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, GetUserMessageWithOpenConvsRequestBody.class);
  }

  @Override
  public int encodedSize(GetUserMessageWithOpenConvsRequestBody value) {
    // Tags 17 to 23 need two-byte keys because tag << 3 reaches 136 or more, over the one-byte
    // limit of 127. So open_conv_reverse = true costs 2 key bytes + 1 value byte = 3 bytes.
    return INT64.encodedSizeWithTag(1, value.version)
        + INT64.encodedSizeWithTag(2, value.cmd_index)
        + INT64.encodedSizeWithTag(3, value.stranger_version)
        + INT64.encodedSizeWithTag(4, value.read_version)
        + STRING.encodedSizeWithTag(5, value.source)
        + INT64.encodedSizeWithTag(6, value.consult_version)
        + INT64.encodedSizeWithTag(17, value.notify_version)
        + GetRecentConvAndMsgRequestBody.ADAPTER.encodedSizeWithTag(18, value.get_recent_conv_and_msg)
        + INT64.encodedSizeWithTag(21, value.open_conv_version)
        + BOOL.encodedSizeWithTag(22, value.open_conv_reverse)
        + INT32.encodedSizeWithTag(23, value.open_conv_limit)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, GetUserMessageWithOpenConvsRequestBody value) throws IOException {
    INT64.encodeWithTag(writer, 1, value.version);
    INT64.encodeWithTag(writer, 2, value.cmd_index);
    INT64.encodeWithTag(writer, 3, value.stranger_version);
    INT64.encodeWithTag(writer, 4, value.read_version);
    STRING.encodeWithTag(writer, 5, value.source);
    INT64.encodeWithTag(writer, 6, value.consult_version);
    INT64.encodeWithTag(writer, 17, value.notify_version);
    // The nested body is written as tag 18, then a varint length taken from its adapter's
    // encodedSize, then its bytes. A null body writes nothing.
    GetRecentConvAndMsgRequestBody.ADAPTER.encodeWithTag(writer, 18, value.get_recent_conv_and_msg);
    INT64.encodeWithTag(writer, 21, value.open_conv_version);
    BOOL.encodeWithTag(writer, 22, value.open_conv_reverse);
    INT32.encodeWithTag(writer, 23, value.open_conv_limit);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public GetUserMessageWithOpenConvsRequestBody decode(ProtoReader reader) throws IOException {
    GetUserMessageWithOpenConvsRequestBody.Builder builder = new GetUserMessageWithOpenConvsRequestBody.Builder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.version = INT64.decode(reader); break;
        case 2: builder.cmd_index = INT64.decode(reader); break;
        case 3: builder.stranger_version = INT64.decode(reader); break;
        case 4: builder.read_version = INT64.decode(reader); break;
        case 5: builder.source = STRING.decode(reader); break;
        case 6: builder.consult_version = INT64.decode(reader); break;
        case 17: builder.notify_version = INT64.decode(reader); break;
        // If the nested message appears twice, the later one replaces the earlier one here rather
        // than being merged, since the field is simply assigned.
        case 18: builder.get_recent_conv_and_msg = GetRecentConvAndMsgRequestBody.ADAPTER.decode(reader); break;
        case 21: builder.open_conv_version = INT64.decode(reader); break;
        case 22: builder.open_conv_reverse = BOOL.decode(reader); break;
        case 23: builder.open_conv_limit = INT32.decode(reader); break;
        default: {
          // Unrecognised tags, for instance 7 to 16, are read raw by their wire type and stored
          // for encode to write back.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }
    // Must be given the token from beginMessage, so the reader verifies that it ended exactly at
    // this message's boundary.
    reader.endMessage(token);
    return builder.build();
  }

  @Override
  public GetUserMessageWithOpenConvsRequestBody redact(GetUserMessageWithOpenConvsRequestBody value) {
    GetUserMessageWithOpenConvsRequestBody.Builder builder = value.newBuilder();
    // The null check is needed because the nested message may be absent. When it is present, its
    // own adapter redacts it and the result replaces it in the builder, while the scalar fields
    // pass through unchanged.
    if (builder.get_recent_conv_and_msg != null) builder.get_recent_conv_and_msg = GetRecentConvAndMsgRequestBody.ADAPTER.redact(builder.get_recent_conv_and_msg);
    builder.clearUnknownFields();
    return builder.build();
  }
}
