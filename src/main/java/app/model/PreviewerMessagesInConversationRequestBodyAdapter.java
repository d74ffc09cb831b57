/*
 * Converts a PreviewerMessagesInConversationRequestBody to and from protobuf bytes. Its nine known
 * fields match MessagesInConversationRequestBody tag for tag, but tag 20 is absent, so a security
 * conversation id sent under tag 20 is read as an unknown field and kept raw. encodedSize and
 * encode must cover the same fields, decode writes straight into Builder fields, and redact
 * returns a copy.
 */
package app.model;

import com.bytedance.im.core.proto.IndexSkipRange;
import com.bytedance.im.core.proto.MessageDirection;
import com.bytedance.im.core.proto.PreviewerMessagesInConversationRequestBody;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;
import java.io.IOException;

public final class PreviewerMessagesInConversationRequestBodyAdapter extends ProtoAdapter<PreviewerMessagesInConversationRequestBody> {
  public PreviewerMessagesInConversationRequestBodyAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, PreviewerMessagesInConversationRequestBody.class);
  }

  @Override
  public int encodedSize(PreviewerMessagesInConversationRequestBody value) {
    // INT32 and INT64 write negative numbers as ten-byte varints. So limit = -1 costs 1 key + 10
    // bytes, while limit = 20 costs 1 + 1, and an unset (null) field adds nothing.
    return STRING.encodedSizeWithTag(1, value.conversation_id)
        + INT32.encodedSizeWithTag(2, value.conversation_type)
        + INT64.encodedSizeWithTag(3, value.conversation_short_id)
        + MessageDirection.ADAPTER.encodedSizeWithTag(4, value.direction)
        + INT64.encodedSizeWithTag(5, value.anchor_index)
        + INT32.encodedSizeWithTag(6, value.limit)
        + INT64.encodedSizeWithTag(7, value.max_index)
        + IndexSkipRange.ADAPTER.asRepeated().encodedSizeWithTag(8, value.index_skip_ranges)
        + INT64.encodedSizeWithTag(9, value.sub_conversation_short_id)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, PreviewerMessagesInConversationRequestBody value) throws IOException {
    STRING.encodeWithTag(writer, 1, value.conversation_id);
    INT32.encodeWithTag(writer, 2, value.conversation_type);
    INT64.encodeWithTag(writer, 3, value.conversation_short_id);
    // When decode stored an unrecognised direction number as an unknown field, direction is null
    // here and writes nothing. That number is written again by writeBytes below.
    MessageDirection.ADAPTER.encodeWithTag(writer, 4, value.direction);
    INT64.encodeWithTag(writer, 5, value.anchor_index);
    INT32.encodeWithTag(writer, 6, value.limit);
    INT64.encodeWithTag(writer, 7, value.max_index);
    IndexSkipRange.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.index_skip_ranges);
    INT64.encodeWithTag(writer, 9, value.sub_conversation_short_id);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public PreviewerMessagesInConversationRequestBody decode(ProtoReader reader) throws IOException {
    PreviewerMessagesInConversationRequestBody.Builder builder = new PreviewerMessagesInConversationRequestBody.Builder();
    long token = reader.beginMessage();
    // Tags may arrive in any order and more than once. Each scalar assignment keeps the last value
    // seen, and tag 8 appends.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.conversation_id = STRING.decode(reader); break;
        case 2: builder.conversation_type = INT32.decode(reader); break;
        case 3: builder.conversation_short_id = INT64.decode(reader); break;
        case 4: {
          try {
            builder.direction = MessageDirection.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // The unmatched direction number is kept under tag 4 as a varint, so a later encode
            // reproduces it.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 5: builder.anchor_index = INT64.decode(reader); break;
        case 6: builder.limit = INT32.decode(reader); break;
        case 7: builder.max_index = INT64.decode(reader); break;
        case 8: builder.index_skip_ranges.add(IndexSkipRange.ADAPTER.decode(reader)); break;
        case 9: builder.sub_conversation_short_id = INT64.decode(reader); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }
    // Closes the scope opened by beginMessage, checking that the reader consumed exactly this
    // message's bytes.
    reader.endMessage(token);
    return builder.build();
  }

  @Override
  public PreviewerMessagesInConversationRequestBody redact(PreviewerMessagesInConversationRequestBody value) {
    PreviewerMessagesInConversationRequestBody.Builder builder = value.newBuilder();
    Internal.redactElements(builder.index_skip_ranges, IndexSkipRange.ADAPTER);
    // Unknown fields are cleared because the adapter cannot tell what they hold. Known scalar
    // fields are copied unchanged.
    builder.clearUnknownFields();
    return builder.build();
  }
}
