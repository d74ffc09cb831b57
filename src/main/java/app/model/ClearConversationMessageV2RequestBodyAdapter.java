/*
 * Converts a clear-conversation request body to and from protobuf bytes under Wire's ProtoAdapter
 * contract: encodedSize predicts the length, encode writes tags 1 to 9 in order, decode rebuilds
 * the value through its Builder, and redact returns a redacted copy. encodedSize and encode must
 * list the same fields, tags and adapters, or an enclosing message's length prefix will not match
 * the bytes actually written.
 */
package app.model;

import com.bytedance.im.core.proto.ClearConversationMessageV2RequestBody;
import com.bytedance.im.core.proto.MuteBadgeCountInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;
import java.io.IOException;

public final class ClearConversationMessageV2RequestBodyAdapter extends ProtoAdapter<ClearConversationMessageV2RequestBody> {
  public ClearConversationMessageV2RequestBodyAdapter() {
    super(FieldEncoding.LENGTH_DELIMITED, ClearConversationMessageV2RequestBody.class);
  }

  @Override
  public int encodedSize(ClearConversationMessageV2RequestBody value) {
    // For tags 1 to 15 the key is one byte, so a conversation_id of "ab" adds 1 key + 1 length + 2
    // bytes = 4. A null field adds 0, and unknownFields adds its raw byte count.
    return STRING.encodedSizeWithTag(1, value.conversation_id)
        + INT64.encodedSizeWithTag(2, value.conversation_short_id)
        + INT32.encodedSizeWithTag(3, value.conversation_type)
        + INT64.encodedSizeWithTag(4, value.last_message_index)
        + INT64.encodedSizeWithTag(5, value.last_message_index_v2)
        + INT32.encodedSizeWithTag(6, value.last_msg_badge_count)
        + MuteBadgeCountInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.mute_badge_count_infos)
        + INT64.encodedSizeWithTag(8, value.last_message_time)
        + INT32.encodedSizeWithTag(9, value.total_thread_important_badge_count)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, ClearConversationMessageV2RequestBody value) throws IOException {
    STRING.encodeWithTag(writer, 1, value.conversation_id);
    INT64.encodeWithTag(writer, 2, value.conversation_short_id);
    INT32.encodeWithTag(writer, 3, value.conversation_type);
    INT64.encodeWithTag(writer, 4, value.last_message_index);
    INT64.encodeWithTag(writer, 5, value.last_message_index_v2);
    INT32.encodeWithTag(writer, 6, value.last_msg_badge_count);
    MuteBadgeCountInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.mute_badge_count_infos);
    INT64.encodeWithTag(writer, 8, value.last_message_time);
    INT32.encodeWithTag(writer, 9, value.total_thread_important_badge_count);
    // Unknown fields already carry their own tags, so writing them raw after the known fields
    // keeps them through a decode-then-encode round trip.
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public ClearConversationMessageV2RequestBody decode(ProtoReader reader) throws IOException {
    ClearConversationMessageV2RequestBody.Builder builder = new ClearConversationMessageV2RequestBody.Builder();
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message. A scalar tag seen twice overwrites the
    // earlier value, while each tag-7 record appends one more badge-count entry.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.conversation_id(STRING.decode(reader)); break;
        case 2: builder.conversation_short_id(INT64.decode(reader)); break;
        case 3: builder.conversation_type(INT32.decode(reader)); break;
        case 4: builder.last_message_index(INT64.decode(reader)); break;
        case 5: builder.last_message_index_v2(INT64.decode(reader)); break;
        case 6: builder.last_msg_badge_count(INT32.decode(reader)); break;
        case 7: builder.muteBadgeCountInfos.add(MuteBadgeCountInfo.ADAPTER.decode(reader)); break;
        case 8: builder.last_message_time(INT64.decode(reader)); break;
        case 9: builder.total_thread_important_badge_count = INT32.decode(reader); break;
        default: {
          // Unrecognised tags are read with the raw adapter for their wire type and stored, so
          // encode writes them back instead of dropping them.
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
  public ClearConversationMessageV2RequestBody redact(ClearConversationMessageV2RequestBody value) {
    ClearConversationMessageV2RequestBody.Builder builder = value.newBuilder();
    // Only the nested badge-count entries are redacted, element by element. This body's own scalar
    // fields are kept as they are, and unknown fields are cleared because their content cannot be
    // checked.
    Internal.redactElements(builder.muteBadgeCountInfos, MuteBadgeCountInfo.ADAPTER);
    builder.clearUnknownFields();
    return builder.build();
  }
}
