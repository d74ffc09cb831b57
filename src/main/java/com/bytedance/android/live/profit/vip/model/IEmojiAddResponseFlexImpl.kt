/*
 * Backs the IEmojiAddResponse interface with a FlexModelBase that can be filled in two ways: Gson
 * uses the FlexModelTypeAdapterFactory named on the class, and a ProtoReader goes through the
 * secondary constructor.
 */
package com.bytedance.android.live.profit.vip.model

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(FlexModelTypeAdapterFactory::class) open class IEmojiAddResponseFlexImpl() : FlexModelBase<IEmojiAddResponse>(IEmojiAddResponse::class), IEmojiAddResponse, ModelXModified {
  constructor(reader: ProtoReader) : this() {
    // Fills dataNode straight from the protobuf stream, using the interface's proto schema to map
    // its fields.
    dataNode.initWith(reader, IEmojiAddResponse.protoSchema)
  }
}
