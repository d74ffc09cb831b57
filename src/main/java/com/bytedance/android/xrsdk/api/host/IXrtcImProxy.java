/*
 * Contract that an implementation provides for messaging features: finding and opening
 * conversations, querying users and group members, sending messages, following users and showing
 * notifications. Results that need no waiting are returned directly. The rest arrive through
 * Kotlin Function1 callbacks or the IResultCallback and ISendMessageCallback types, and their
 * timing is up to the implementation. Two nested parameter classes carry the inputs of
 * openSelectMemberActivity and followUser.
 */
package com.bytedance.android.xrsdk.api.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.xrsdk.api.callback.IResultCallback2;
import com.bytedance.android.xrsdk.api.callback.IResultCallback3;
import com.bytedance.android.xrsdk.api.callback.IResultCallback4;
import com.bytedance.android.xrsdk.api.callback.ISendMessageCallback;
import com.bytedance.android.xrsdk.api.model.XrChatMsgModel;
import com.bytedance.android.xrsdk.api.model.user.XrChatRoomPanelNameModel;
import com.bytedance.android.xrsdk.api.model.user.XrUserModel;
import com.ss.android.ugc.aweme.emoji.model.Emoji;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract interface IXrtcImProxy {
   
  public abstract String getExistConversationId(
      Context context, String uid, String secUid, boolean isGroup);
   
  
  public abstract void openImDetailFromClientPush(Context context, Long sessionType, Boolean isGroupChat,
                                                  String conversationId, String clickFrom); //打开IM的二人单聊浮层小窗

  /**
   * The callback is handed a no-argument function instead of a value, and the receiver decides
   * when to run it.
   */
  public abstract void showIMPage(Context context, String conversationId, String clickFrom, boolean isChatRoom, Function1<? super Function0<Unit>, Unit> callback); //打开IM的二人单聊、群聊页面

  public abstract boolean isPersonalRecommendOn(); //获取个性化推荐的开关

  /**
   * The member arrives asynchronously as an XrUserModel. The ? super bound lets a lambda typed on
   * a supertype of XrUserModel be passed.
   */
  public abstract void getGroupMember(String conversationId, long uid, String senUid, Function1<? super XrUserModel, Unit> callback);

  public abstract boolean inChatRoomByDialogFragment();

  //会话拉人
  public abstract void openSelectMemberActivity(OpenSelectMemberActivityParams openSelectMemberActivityParams);

  /**
   * The outcome comes back through the params' IResultCallback4<Integer> callback, the one field
   * FollowUserParams holds.
   */
  public abstract void followUser(FollowUserParams followUserParams);

  public abstract void bindImage(ImageView imageView, String url);

  public abstract String checkAndGetTopChatConversationId();

  public abstract void checkInNotBotherbMode(String conversationId, Function1<? super Boolean, Unit> callback);

  public abstract void checkIsGroupChatValid(Context context, String conversationId, String uid,
                                             Function1<? super Boolean, Unit> callback);

  public abstract void checkShowIMNotification();

  /**
   * Returns a boxed Boolean, so callers must allow for null before unboxing.
   */
  public abstract Boolean checkShowSpecialEmoji(Emoji emoji, String conversationId);

  public abstract void createXrInteractiveManager(LifecycleOwner lifecycleOwner, ViewStub viewStub);

  public abstract void enterPersonDetail(String uid, String secUid, String enterFrom, String enterMethod);

  /**
   * Pairs with genreateIMMessageType: both read the same XrChatMsgModel, with this one yielding
   * the String content and the other an int type.
   */
  public abstract String generateIMMessageContent(XrChatMsgModel msgModel);

  public abstract int genreateIMMessageType(XrChatMsgModel msgModel);

  public abstract int getAge(String birthday);

  public abstract boolean getChatCallEnable();

  public abstract DialogFragment getChatRoomDialogFragment(Activity activity);

  public abstract String getGroupName(long groupId);

  public abstract void getGroupRoomId(String conversationId, Function1<? super Long, Unit> callback);

  public abstract long getImServerDeltaTime();

  public abstract String getUidFromConversationId(String conversationId);

  /**
   * Synchronous cached lookup returning a boxed Long that may be null. getUserActiveByNetwork
   * below is the batched asynchronous form: it takes a list of uids and delivers a Map<String,
   * Long> through its callback.
   */
  public abstract Long getUserActiveByCache(String uid);

  public abstract void getUserActiveByNetwork(List<String> uids, IResultCallback2<Map<String, Long>> callback);

  public abstract void initSimpleMessageModel(String conversationId, long conversationShortId);

  public abstract void isMemberInConversation(String conversationId, long uid, Function1<? super Boolean, Unit> callback);

  public abstract boolean isOnlineStatusSettingEnabled();

  public abstract void openTwiceVerify(String scene, Function1<? super Boolean, Unit> callback);

  /**
   * Returns two values at once as a Kotlin Pair, with a Boolean first and a String second.
   */
  public abstract Pair<Boolean, String> processUserLastActiveTime(long lastActiveTime);

  public abstract void queryUserCompleteInformation(String uid, String secUid,
                                                    IResultCallback3<XrChatRoomPanelNameModel> callback);

  /**
   * Has the same signature as queryXrUserFromNet below. Both deliver an XrUserModel through
   * IResultCallback3 instead of returning it.
   */
  public abstract void queryXrUser(String uid, String secUid, IResultCallback3<XrUserModel> callback);

  public abstract void queryXrUserFromNet(String uid, String secUid, IResultCallback3<XrUserModel> callback);

  /**
   * Unlike the two calls above, this list form returns its map synchronously.
   */
  public abstract Map<String, XrUserModel> queryXrUserList(List<String> uids, String conversationId);

  public abstract void register(IXrSimpleMessageObserver observer);

  public abstract void releaseInteractiveManager();

  public abstract void sendIMMessage(XrChatMsgModel msgModel, String conversationId, ISendMessageCallback callback);

  public abstract void showNotification(IXrNotificationWidget widget);

  public abstract void startChat(Context context, String uid, String secUid, String enterFrom, String enterMethod,
                                 int chatType);

  public abstract void syncSecUidToMain(String secUid);

  /**
   * Mutable argument object for openSelectMemberActivity. Its accessors end in P and read or write
   * the public fields directly.
   */
  public static final class OpenSelectMemberActivityParams {

    public String conversationId;
    public int requestCode;
    public Function1<? super Boolean, Unit> callback;
    /**
     * Starts non-null, so getClickFromP returns a string even if no setter ran, unless the public
     * field is assigned null directly.
     */
    public String clickFrom = "";

    public final String getClickFromP() {
      return clickFrom;
    }

    public final String getConversationIdP() {
      return conversationId;
    }

    public final int getRequestCodeP() {
      return requestCode;
    }

    public final void setConversationIdP(String conversationId) {
      this.conversationId = conversationId;
    }

    public final void setRequestCodeP(
      int requestCode) {
      this.requestCode = requestCode;
    }

    public final void setCallbackP(Function1<? super Boolean, Unit> function1) {
      CheckNpeV2.throwNpe1(function1, 0);
      this.callback = function1;
    }

    public final void setClickFromP(String clickFrom) {
      CheckNpeV2.throwNpe1(clickFrom, 0);
      this.clickFrom = clickFrom;
    }

    public final void setActivityP(
      Activity activity) {
      CheckNpeV2.throwNpe1(activity, 0);
    }

    public final void setAutoSelectOnlineMemberP(boolean autoSelectOnlineMember) {
    }

    public final void setCallingIdP(String callingId) {
    }

    public final void setCurrentFeedShareP(boolean isCurrentFeedShare) {
    }

    public final void setExtraP(Bundle extra) {
    }

    public final void setMediaTypeP(String mediaType) {
      CheckNpeV2.throwNpe1(mediaType, 0);
    }

    public final void setStickyUserSecUidP(
      String stickyUserSecUid) {
    }
  }

  /**
   * Argument object for followUser. Its setters other than setCallbackP store no value, which
   * leaves callback as its only state.
   */
  public static final class FollowUserParams {

    public IResultCallback4<Integer> callback;

    public final void setCallbackP(
      IResultCallback4<Integer> callback) {
      this.callback = callback;
    }

    public final void setChatRoomP(boolean isChatRoom) {
    }

    public final void setContextP(Context context) {
      CheckNpeV2.throwNpe1(context, 0);
    }

    public final void setEnterFromP(String enterFrom) {
    }

    public final void setEnterMethodP(String enterMethod) {
    }

    public final void setFollowStatusP(String followStatus) {
      CheckNpeV2.throwNpe1(followStatus, 0);
    }

    public final void setInFeedShareP(boolean isInFeedShare) {
    }

    public final void setSecUidP(String secUid) {
    }

    public final void setUidP(String uid) {
    }
  }
}
