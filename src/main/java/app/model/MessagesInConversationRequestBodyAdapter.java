/*
 * Converts a MessagesInConversationRequestBody to and from protobuf bytes. encodedSize and encode
 * walk the same ten fields in the same order, tags 1 to 9 and then 20, and must stay in step.
 * decode fills a Builder tag by tag, and redact returns a copy with nested skip ranges redacted
 * and unknown fields removed. Enum and unknown-tag handling keep values this code does not
 * recognise intact across a round trip.
 */
package app.model;

import com.bytedance.im.core.proto.IndexSkipRange;
import com.bytedance.im.core.proto.MessageDirection;
import com.bytedance.im.core.proto.MessagesInConversationRequestBody;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;
import java.io.IOException;

public final class MessagesInConversationRequestBodyAdapter extends ProtoAdapter<MessagesInConversationRequestBody> {
  public MessagesInConversationRequestBodyAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, MessagesInConversationRequestBody.class);
  }

  @Override
  public int encodedSize(MessagesInConversationRequestBody value) {
    return STRING.encodedSizeWithTag(1, value.conversation_id)
        + INT32.encodedSizeWithTag(2, value.conversation_type)
        + INT64.encodedSizeWithTag(3, value.conversation_short_id)
        + MessageDirection.ADAPTER.encodedSizeWithTag(4, value.direction)
        + INT64.encodedSizeWithTag(5, value.anchor_index)
        + INT32.encodedSizeWithTag(6, value.limit)
        + INT64.encodedSizeWithTag(7, value.max_index)
        + IndexSkipRange.ADAPTER.asRepeated().encodedSizeWithTag(8, value.index_skip_ranges)
        + INT64.encodedSizeWithTag(9, value.sub_conversation_short_id)
        + STRING.encodedSizeWithTag(20, value.security_conversation_id)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, MessagesInConversationRequestBody value) throws IOException {
    STRING.encodeWithTag(writer, 1, value.conversation_id);
    INT32.encodeWithTag(writer, 2, value.conversation_type);
    INT64.encodeWithTag(writer, 3, value.conversation_short_id);
    MessageDirection.ADAPTER.encodeWithTag(writer, 4, value.direction);
    INT64.encodeWithTag(writer, 5, value.anchor_index);
    INT32.encodeWithTag(writer, 6, value.limit);
    INT64.encodeWithTag(writer, 7, value.max_index);
    IndexSkipRange.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.index_skip_ranges);
    INT64.encodeWithTag(writer, 9, value.sub_conversation_short_id);
    // Tag 20 needs a two-byte key, since (20 << 3) | 2 = 162 exceeds the one-byte varint limit of
    // 127. A security_conversation_id therefore costs one byte more than a string of equal length
    // under tags 1 to 15.
    STRING.encodeWithTag(writer, 20, value.security_conversation_id);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public MessagesInConversationRequestBody decode(ProtoReader reader) throws IOException {
    MessagesInConversationRequestBody.Builder builder = new MessagesInConversationRequestBody.Builder();
    // The token marks where this message ends. endMessage at the bottom must receive it, so the
    // reader can check that it stopped exactly there and can resume the outer message.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.conversation_id(STRING.decode(reader)); break;
        case 2: builder.conversation_type(INT32.decode(reader)); break;
        case 3: builder.conversation_short_id(INT64.decode(reader)); break;
        case 4: {
          try {
            builder.direction(MessageDirection.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // A direction number with no MessageDirection constant is not an error. It is kept as
            // a varint unknown field, widened to long because the raw varint adapter holds Long
            // values, so encode writes it back under tag 4 while direction stays unset.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 5: builder.anchor_index(INT64.decode(reader)); break;
        case 6: builder.limit(INT32.decode(reader)); break;
        case 7: builder.max_index = INT64.decode(reader); break;
        // index_skip_ranges gains one element per tag-8 record, in arrival order. With no such
        // record it stays as the builder created it.
        case 8: builder.index_skip_ranges.add(IndexSkipRange.ADAPTER.decode(reader)); break;
        case 9: builder.sub_conversation_short_id = INT64.decode(reader); break;
        case 20: builder.security_conversation_id = STRING.decode(reader); break;
        default: {
          // Tags outside the switch are read generically by their wire type, so their bytes
          // survive into unknownFields.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }

  @Override
  public MessagesInConversationRequestBody redact(MessagesInConversationRequestBody value) {
    MessagesInConversationRequestBody.Builder builder = value.newBuilder();
    // Each skip range is replaced by the IndexSkipRange adapter's redacted form. Anchor, limit,
    // indexes and ids pass through unchanged.
    Internal.redactElements(builder.index_skip_ranges, IndexSkipRange.ADAPTER);
    builder.clearUnknownFields();
    return builder.build();
  }
}
