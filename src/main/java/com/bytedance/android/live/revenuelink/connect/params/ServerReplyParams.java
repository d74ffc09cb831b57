/*
 * Declares the field schema of a serializable reply model. Each FieldMeta binds a wire name, a
 * distinct integer from 0 to 15 and a primitive type, and the Companion's static block gathers
 * them into one DeclaredModelMeta tied to ServerReplyParamsSerialImpl. That class implements the
 * getters and setters declared here by reading and writing a data node keyed by these same metas,
 * so each accessor pair must share one constant and one type.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM;
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.SerializableObject;
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta;
import com.bytedance.tools.kcp.modelx.runtime.internal.Type;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Gson converts this interface with FlexModelTypeAdapterFactory instead of its default reflective
 * adapter.
 */
@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface ServerReplyParams extends SerializableObject<ServerReplyParams> {
    /**
     * Reading COMPANION initializes Companion, which runs its static block and fills
     * DECLARED_META.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * Each FieldMeta takes a wire name, an integer unique within this model, a Primitive type
         * and null; the type must agree with the cast in the matching getter of
         * ServerReplyParamsSerialImpl, e.g. INT32 with Integer, LONG with Long, STRING with
         * String.
         */
        public static final FieldMeta BIZ_TYPE_META = new FieldMeta("biz_type", 11, Type.Primitive.INT32.INSTANCE, null);
        public static final FieldMeta BITRATE_KBPS_META = new FieldMeta("bitrate_kbps", 12, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta CHANNEL_ID_META = new FieldMeta("channel_id", 0, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta CLIENT_ATTACHED_INFO_META = new FieldMeta("client_attached_info", 9, Type.Primitive.STRING.INSTANCE, null);
        public static final FieldMeta INVITE_USER_ID_META = new FieldMeta("invite_user_id", 3, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta MATCH_TYPE_META = new FieldMeta("match_type", 8, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta MULTI_PK_MODE_META = new FieldMeta("multi_pk_mode", 6, Type.Primitive.INT32.INSTANCE, null);
        public static final FieldMeta OPEN_GAME_APP_ID_META = new FieldMeta("open_game_app_id", 10, Type.Primitive.STRING.INSTANCE, null);
        public static final FieldMeta REPLY_STATUS_META = new FieldMeta("reply_status", 1, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta RESOLUTION_HEIGHT_META = new FieldMeta("resolution_height", 14, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta RESOLUTION_WIDTH_META = new FieldMeta("resolution_width", 13, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta ROOM_ID_META = new FieldMeta("room_id", 2, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta SCENE_META = new FieldMeta("scene", 5, Type.Primitive.LONG.INSTANCE, null);
        public static final FieldMeta SEC_INVITE_USER_ID_META = new FieldMeta("sec_invite_user_id", 4, Type.Primitive.STRING.INSTANCE, null);
        public static final FieldMeta SWITCH_PLAY_MODE_META = new FieldMeta("switch_play_mode", 7, Type.Primitive.INT32.INSTANCE, null);
        /**
         * Assigned only in the static block below, which runs after the META constants above are
         * initialized in textual order, so the array there holds no null constant.
         */
        public static final DeclaredModelMeta DECLARED_META;

        /**
         * Every call returns the same instance, built once during class initialization.
         */
        public final ExportedModelMeta<ServerReplyParams> getMETA() {
            return DECLARED_META;
        }

        static {
            // Field 15 is built as a local, so it takes part in the model meta while no constant
            // names it outside this block.
            FieldMeta inviteOpenIdMeta = new FieldMeta("invite_open_id", 15, Type.Primitive.STRING.INSTANCE, null);
            // The field list keeps this array order rather than the integer order, with
            // ROOM_ID_META first and MULTI_PK_MODE_META last.
            ProtoFieldMeta[] arr = new ProtoFieldMeta[]{ROOM_ID_META, RESOLUTION_HEIGHT_META, RESOLUTION_WIDTH_META, REPLY_STATUS_META, inviteOpenIdMeta, BIZ_TYPE_META, OPEN_GAME_APP_ID_META, SEC_INVITE_USER_ID_META, SCENE_META, SWITCH_PLAY_MODE_META, BITRATE_KBPS_META, MATCH_TYPE_META, INVITE_USER_ID_META, CLIENT_ATTACHED_INFO_META, CHANNEL_ID_META, MULTI_PK_MODE_META};
            // Derived from the Kotlin class of ServerReplyParamsSerialImpl, the same class handed
            // to DeclaredModelMeta below.
            Function1 instantiation = FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(ServerReplyParamsSerialImpl.class));
            Type.Message message = new Type.Message("__serializable_object__.com.bytedance.android.live.revenuelink.connect.params.ServerReplyParams");
            // No oneof groups are declared, so this list is passed on empty.
            ArrayList oneOfMetas = new ArrayList();
            ArrayList<ProtoFieldMeta> fieldMetas = new ArrayList<>();
            // Only plain field metas go into the field list
            for (ProtoFieldMeta meta : arr) {
                // Every element of arr is a FieldMeta, so all 16 entries pass this check and
                // fieldMetas ends with 16 items.
                if (meta instanceof FieldMeta) {
                    fieldMetas.add(meta);
                }
            }
            DECLARED_META = new DeclaredModelMeta(ServerReplyParamsSerialImpl.class, message, oneOfMetas, fieldMetas, instantiation);
        }
    }

    void setInviteUserId(long value);

    void setClientAttachedInfo(String value);

    void setOpenGameAppId(String value);

    void setResolutionHeight(long value);

    void setResolutionWidth(long value);

    void setBitrateKbps(long value);

    void setMultiPkMode(int value);

    void setSwitchPlayMode(int value);

    void setSecInviteUserId(String value);

    void setMatchType(long value);

    long getInviteUserId();

    long getBitrateKbps();

    int getBizType();

    long getChannelId();

    String getClientAttachedInfo();

    long getMatchType();

    int getMultiPkMode();

    String getOpenGameAppId();

    long getReplyStatus();

    long getResolutionHeight();

    long getResolutionWidth();

    long getRoomId();

    long getScene();

    String getSecInviteUserId();

    int getSwitchPlayMode();

    void setReplyStatus(long value);

    void setBizType(int value);

    void setChannelId(long value);

    void setRoomId(long value);

    void setScene(long value);
}
