/*
 * Adds a skin-info message field to the room model as a model extension. fieldMeta reads the field
 * from ISkinRoomExtensionImpl. declaredMeta ties that implementation to the webcast.data.Room
 * message, the IRoom base interface and this one field, and also supplies how instances are
 * created.
 */
package com.bytedance.android.livesdk.skin

import com.bytedance.android.livesdkapi.depend.model.live.IRoom
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.ModelExtension
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(FlexModelTypeAdapterFactory::class)
public interface ISkinRoom : ModelExtension<IRoom>,IRoom {
public companion object {
// Metadata of the activity_room_skin_info extension field of webcast.data.Room
public val fieldMeta: FieldMeta = FieldMeta(
  "activity_room_skin_info",
  158,
  Type.Message("webcast.data.ActivityRoomSkinInfo"),
  { obj -> (obj as ISkinRoomExtensionImpl).activity_room_skin_info }
)

/**
 * filterIsInstance only turns each array into a list of the expected element type, and every
 * element already matches that type.
 */
public val declaredMeta: DeclaredModelMeta<*> = DeclaredModelMeta(
  ISkinRoomExtensionImpl::class.java,
  Type.Message("webcast.data.Room"),
  arrayOf<Class<*>>(IRoom::class.java).filterIsInstance<Class<*>>(),
  arrayOf<ProtoFieldMeta>(fieldMeta).filterIsInstance<FieldMeta>(),
  FlexModelMetaJVM.instantiation(ISkinRoomExtensionImpl::class)
)
}
}
