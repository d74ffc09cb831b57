/*
 * Declares the invite-parameter model as getters and setters, and its Companion describes the
 * serialized form. Each exposed property has a FieldMeta giving its snake_case wire name, a
 * numeric tag and a primitive type. The static block builds those metas, adds two extra string
 * fields, and wraps them all in a DeclaredModelMeta. That meta names ServerInviteParamsSerialImpl
 * as the concrete class and is returned by getMETA.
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

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface ServerInviteParams extends SerializableObject<ServerInviteParams> {
   /**
    * Reading COMPANION reads Companion.INSTANCE, which initializes the Companion class and
    * therefore runs its static block, so every FieldMeta and MODEL_META exist once this field has
    * been read.
    */
   ServerInviteParams.Companion COMPANION = ServerInviteParams.Companion.INSTANCE;

   void setSecToUserId(String secToUserId);

   void setActivityName(String activityName);

   void setToRoomId(long toRoomId);

   void setMatchType(String matchType);

   void setTheme(String theme);

   void setClientAttachedInfo(String clientAttachedInfo);

   void setInviteeScene(long inviteeScene);

   void setInviteType(long inviteType);

   /**
    * The followed-user ids are exposed as a single String, matching the string type given to
    * invitee_followed_user_ids (tag 14), not as a list.
    */
   String getInviteeFollowedUserIds();

   void setBitrateKbps(long bitrateKbps);

   void setMultiPkMode(int multiPkMode);

   void setInviteSource(int inviteSource);

   void setOpenGameAppId(String openGameAppId);

   void setResolutionWidth(long resolutionWidth);

   void setResolutionHeight(long resolutionHeight);

   void setBattleAttachedInfo(String battleAttachedInfo);

   void setInviteStatus(int inviteStatus);

   void setInviteeFollowedUserIds(String inviteeFollowedUserIds);

   void setMatchSubType(int matchSubType);

   long getBitrateKbps();

   long getDuration();

   int getInviteStatus();

   String getMatchType();

   int getMatchSubType();

   String getTheme();

   long getInviteeScene();

   long getInviteType();

   String getSecToUserId();

   long getResolutionWidth();

   long getResolutionHeight();

   String getActivityName();

   String getBattleAttachedInfo();

   /**
    * Room id has a getter here and a setter further down (setRoomId), backed by room_id, tag 0.
    */
   long getRoomId();

   void setBattleConfigSetting(String battleConfigSetting);

   long getChannelId();

   int getInviteSource();

   int getMultiPkMode();

   void setBizType(int bizType);

   void setScene(long scene);

   void setToUserId(long toUserId);

   long getToRoomId();

   void setDuration(long duration);

   void setChannelId(long channelId);

   long getToUserId();

   void setRoomId(long roomId);

   String getClientAttachedInfo();

   String getBattleConfigSetting();

   long getScene();

   String getOpenGameAppId();

   int getBizType();

   // The fields below are the ones InviteParams.toServerParams fills, under tags 27 to 37.
   long getMode();

   void setMode(long mode);

   String getRoundInfo();

   void setRoundInfo(String roundInfo);

   int getColorIndex();

   void setColorIndex(int colorIndex);

   int getShowPrompt();

   void setShowPrompt(int showPrompt);

   int getLinkMicBattleVersion();

   void setLinkMicBattleVersion(int linkMicBattleVersion);

   int getLinkGuest();

   void setLinkGuest(int linkGuest);

   String getEnableAi();

   void setEnableAi(String enableAi);

   String getPanelType();

   void setPanelType(String panelType);

   long getSongId();

   void setSongId(long songId);

   long getOrientation();

   void setOrientation(long orientation);

   String getRoomToErrMsg();

   void setRoomToErrMsg(String roomToErrMsg);

   public static final class Companion {
      public static final Companion INSTANCE = new Companion();
      /**
       * Each constant is assigned exactly once in the static block below; declaration order here
       * has no effect on tags.
       */
      public static final FieldMeta DURATION;
      public static final FieldMeta INVITE_TYPE;
      public static final FieldMeta MATCH_SUB_TYPE;
      public static final FieldMeta MATCH_TYPE;
      public static final FieldMeta ROOM_ID;
      public static final FieldMeta INVITE_STATUS;
      public static final FieldMeta CLIENT_ATTACHED_INFO;
      public static final FieldMeta RESOLUTION_WIDTH;
      public static final FieldMeta INVITE_SOURCE;
      public static final FieldMeta INVITEE_SCENE;
      public static final FieldMeta BIZ_TYPE;
      public static final FieldMeta OPEN_GAME_APP_ID;
      public static final FieldMeta ACTIVITY_NAME;
      public static final FieldMeta MULTI_PK_MODE;
      public static final FieldMeta BATTLE_ATTACHED_INFO;
      public static final FieldMeta RESOLUTION_HEIGHT;
      public static final FieldMeta INVITEE_FOLLOWED_USER_IDS;
      public static final FieldMeta SCENE;
      public static final FieldMeta TO_USER_ID;
      public static final FieldMeta CHANNEL_ID;
      public static final FieldMeta BITRATE_KBPS;
      public static final FieldMeta TO_ROOM_ID;
      public static final FieldMeta BATTLE_CONFIG_SETTING;
      public static final FieldMeta THEME;
      public static final FieldMeta SEC_TO_USER_ID;
      public static final FieldMeta MODE;
      public static final FieldMeta ROUND_INFO;
      public static final FieldMeta COLOR_INDEX;
      public static final FieldMeta SHOW_PROMPT;
      public static final FieldMeta LINK_MIC_BATTLE_VERSION;
      public static final FieldMeta LINK_GUEST;
      public static final FieldMeta ENABLE_AI;
      public static final FieldMeta PANEL_TYPE;
      public static final FieldMeta SONG_ID;
      public static final FieldMeta ORIENTATION;
      public static final FieldMeta ROOM_TO_ERR_MSG;
      /**
       * Built last in the static block because it needs every FieldMeta to be assigned first.
       */
      public static final DeclaredModelMeta MODEL_META;

      /**
       * Returns the DeclaredModelMeta built in the static block, typed to the interface so callers
       * get ServerInviteParams as the model type.
       */
      public final ExportedModelMeta<ServerInviteParams> getMETA() {
         return MODEL_META;
      }

      static {
         // The Primitive instances are fetched once and reused, so all long fields share the same
         // LONG type object; the string and int32 types are fetched later, just before their first
         // use.
         Type.Primitive.LONG longType = Type.Primitive.LONG.INSTANCE;
         // Tags run from 0 to 26 in the order the metas are created, and every meta passes null as
         // its last argument.
         ROOM_ID = new FieldMeta("room_id", 0, longType, null);
         TO_ROOM_ID = new FieldMeta("to_room_id", 1, longType, null);
         TO_USER_ID = new FieldMeta("to_user_id", 2, longType, null);
         Type.Primitive.STRING stringType = Type.Primitive.STRING.INSTANCE;
         MATCH_TYPE = new FieldMeta("match_type", 3, stringType, null);
         DURATION = new FieldMeta("duration", 4, longType, null);
         THEME = new FieldMeta("theme", 5, stringType, null);
         SEC_TO_USER_ID = new FieldMeta("sec_to_user_id", 6, stringType, null);
         INVITE_TYPE = new FieldMeta("invite_type", 7, longType, null);
         SCENE = new FieldMeta("scene", 8, longType, null);
         ACTIVITY_NAME = new FieldMeta("activity_name", 9, stringType, null);
         Type.Primitive.INT32 int32Type = Type.Primitive.INT32.INSTANCE;
         MATCH_SUB_TYPE = new FieldMeta("match_sub_type", 10, int32Type, null);
         INVITE_SOURCE = new FieldMeta("invite_source", 11, int32Type, null);
         MULTI_PK_MODE = new FieldMeta("multi_pk_mode", 12, int32Type, null);
         INVITEE_SCENE = new FieldMeta("invitee_scene", 13, longType, null);
         INVITEE_FOLLOWED_USER_IDS = new FieldMeta("invitee_followed_user_ids", 14, stringType, null);
         BATTLE_CONFIG_SETTING = new FieldMeta("battle_config_setting", 15, stringType, null);
         INVITE_STATUS = new FieldMeta("invite_status", 16, int32Type, null);
         BATTLE_ATTACHED_INFO = new FieldMeta("battle_attached_info", 17, stringType, null);
         CLIENT_ATTACHED_INFO = new FieldMeta("client_attached_info", 18, stringType, null);
         OPEN_GAME_APP_ID = new FieldMeta("open_game_app_id", 19, stringType, null);
         CHANNEL_ID = new FieldMeta("channel_id", 20, longType, null);
         BIZ_TYPE = new FieldMeta("biz_type", 21, int32Type, null);
         BITRATE_KBPS = new FieldMeta("bitrate_kbps", 22, longType, null);
         RESOLUTION_WIDTH = new FieldMeta("resolution_width", 23, longType, null);
         RESOLUTION_HEIGHT = new FieldMeta("resolution_height", 24, longType, null);
         // to_open_id (tag 25) and invitee_followed_user_open_ids (tag 26) get no Companion
         // constant and no accessor, yet they are still listed in fields, so the model meta knows
         // of them.
         FieldMeta toOpenId = new FieldMeta("to_open_id", 25, stringType, null);
         FieldMeta inviteeFollowedUserOpenIds = new FieldMeta("invitee_followed_user_open_ids", 26, stringType, null);
         MODE = new FieldMeta("mode", 27, longType, null);
         ROUND_INFO = new FieldMeta("round_info", 28, stringType, null);
         COLOR_INDEX = new FieldMeta("color_index", 29, int32Type, null);
         SHOW_PROMPT = new FieldMeta("show_prompt", 30, int32Type, null);
         LINK_MIC_BATTLE_VERSION = new FieldMeta("link_mic_battle_version", 31, int32Type, null);
         LINK_GUEST = new FieldMeta("link_guest", 32, int32Type, null);
         ENABLE_AI = new FieldMeta("enable_ai", 33, stringType, null);
         PANEL_TYPE = new FieldMeta("panel_type", 34, stringType, null);
         SONG_ID = new FieldMeta("song_id", 35, longType, null);
         ORIENTATION = new FieldMeta("orientation", 36, longType, null);
         ROOM_TO_ERR_MSG = new FieldMeta("room_to_err_msg", 37, stringType, null);
         // The array holds all 38 metas, tags 0 through 37, each once but not in tag order; a new
         // field must be both created above and listed here to reach MODEL_META.
         ProtoFieldMeta[] fields = new ProtoFieldMeta[]{
            ROOM_ID,
            ACTIVITY_NAME,
            RESOLUTION_WIDTH,
            INVITEE_FOLLOWED_USER_IDS,
            BATTLE_CONFIG_SETTING,
            BATTLE_ATTACHED_INFO,
            SCENE,
            DURATION,
            INVITE_TYPE,
            toOpenId,
            BITRATE_KBPS,
            MATCH_SUB_TYPE,
            MATCH_TYPE,
            THEME,
            SEC_TO_USER_ID,
            INVITE_STATUS,
            CLIENT_ATTACHED_INFO,
            RESOLUTION_HEIGHT,
            inviteeFollowedUserOpenIds,
            INVITEE_SCENE,
            INVITE_SOURCE,
            BIZ_TYPE,
            OPEN_GAME_APP_ID,
            TO_USER_ID,
            TO_ROOM_ID,
            MULTI_PK_MODE,
            CHANNEL_ID,
            MODE,
            ROUND_INFO,
            COLOR_INDEX,
            SHOW_PROMPT,
            LINK_MIC_BATTLE_VERSION,
            LINK_GUEST,
            ENABLE_AI,
            PANEL_TYPE,
            SONG_ID,
            ORIENTATION,
            ROOM_TO_ERR_MSG
         };
         // Builds the factory that creates instances from the Kotlin class of
         // ServerInviteParamsSerialImpl, the same class passed as the concrete type below.
         Function1 instantiation = FlexModelMetaJVM.instantiation(Reflection.getOrCreateKotlinClass(ServerInviteParamsSerialImpl.class));
         // The message type name is the fixed prefix followed by the fully qualified name of this
         // interface.
         Type.Message message = new Type.Message("__serializable_object__.com.bytedance.android.live.revenuelink.connect.params.ServerInviteParams");
         // Nothing is ever added to this list, so the meta is built with an empty first list.
         ArrayList extraFields = new ArrayList<>();
         ArrayList plainFields = new ArrayList<>();
         // Only plain field metas are collected into the second list
         for (ProtoFieldMeta field : fields) {
            // Every entry in fields is currently a FieldMeta, so all 38 land in plainFields; the
            // test only filters if some other ProtoFieldMeta kind is added to the array.
            if (field instanceof FieldMeta) {
               plainFields.add(field);
            }
         }
         // Passes the concrete class, message type, the empty list, the 38 plain fields and the
         // instantiation factory.
         MODEL_META = new DeclaredModelMeta<>(ServerInviteParamsSerialImpl.class, message, extraFields, plainFields, instantiation);
      }
   }
}
