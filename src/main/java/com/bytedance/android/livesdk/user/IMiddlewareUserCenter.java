/*
 * Declares the user-center contract for live features. It covers the current user and session,
 * reactive streams of user and follow-state changes, follow and unfollow requests, user lookups by
 * id or parameter map, admin checks and follow-prompt dialogs. Results that arrive over time come
 * back as RxJava types (Observable, Flowable, Single), while getters such as getCurrentUser,
 * getCurrentUserIdStr and isLogin return plain values. Follow requests start from the static
 * builder factories at the end and are passed to follow, followWithSync or the unFollow variants.
 */
package com.bytedance.android.livesdk.user;

import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.android.live.api.IUserAttr;
import com.bytedance.android.live.base.model.user.IBaseUser;
import com.bytedance.android.live.base.model.user.UserAttr;
import com.bytedance.android.live.base.model.user.UserEvent;
import com.bytedance.android.live.base.model.user.UserExtra;
import com.bytedance.android.live.network.response.BaseResponse;
import com.bytedance.android.livehostapi.platform.IMiddlewareHostUser;
import com.bytedance.android.livesdkapi.depend.model.follow.FollowPair;
import com.bytedance.android.livesdkapi.depend.model.live.IRoom;
import com.bytedance.android.livesdkapi.depend.model.live.follow.IFollowPair;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public interface IMiddlewareUserCenter {
    void cache(IBaseUser iBaseUser);

    IBaseUser copyCurrentUser();

    Flowable<UserEvent> currentUserStateChange();

    Observable<? extends IFollowPair> follow(FollowParams followParams);

    Observable<? extends IFollowPair> followStateChanged();

    /**
     * Unlike the no-argument overload, this one takes a String and emits the concrete FollowPair
     * type rather than some subtype of IFollowPair.
     */
    Observable<FollowPair> followStateChanged(String str);

    Observable<? extends IFollowPair> followWithRobotVerify(FollowWithVerifyParams followWithVerifyParams);

    Observable<? extends IFollowPair> followWithSync(Context context, IRoom iRoom, FollowParams followParams);

    IMiddlewareUserCenter fromHostUser(IMiddlewareHostUser iMiddlewareHostUser);

    IBaseUser getCurrentUser();

    String getCurrentUserIdStr();

    String getSecUserId(String str);

    String getSessionKey();

    IUserAttr getUserUserAttr();

    /**
     * The default returns null instead of an empty stream, so a caller must null-check the result
     * unless the implementation overrides this method.
     */
    default Flowable<UserEvent> hostUserStateChange() {
        return null;
    }

    boolean interceptOperation(LiveInteractFunction liveInteractFunction);

    boolean isAdmin();

    boolean isLogin();

    boolean isTalkRoomAdmin();

    boolean isUserClass();

    Observable<IBaseUser> login(Context context, MiddlewareLoginParams middlewareLoginParams);

    void markAsOutOfDate(boolean z);

    Observable<? extends IBaseUser> observeCurrentUser();

    Observable<? extends UserAttr> observeCurrentUserAttr();

    Observable<? extends IBaseUser> observeUser(String str);

    /**
     * All five query variants resolve to one BaseResponse pairing an IBaseUser with UserExtra.
     * They differ only in taking an id string, a HashMap of parameters, or a parameter map plus a
     * second map.
     */
    Single<BaseResponse<IBaseUser, UserExtra>> queryUserWithId(String str);

    Single<BaseResponse<IBaseUser, UserExtra>> queryUserWithIdExt(String str);

    Single<BaseResponse<IBaseUser, UserExtra>> queryUserWithParamsMap(HashMap<String, String> hashMap);

    Single<BaseResponse<IBaseUser, UserExtra>> queryUserWithParamsMapExt(HashMap<String, String> hashMap);

    Single<BaseResponse<IBaseUser, UserExtra>> queryUserWithParamsMapWithHeaders(Map<String, String> map, Map<String, String> map2);

    void setRoomAttrsAdminFlag(int i);

    /**
     * The three overloads grow by appending arguments: the second adds a cancel listener, and the
     * third inserts a second boolean and two strings before that listener.
     */
    void showFollowDialog(String str, DialogInterface.OnClickListener onClickListener, Context context, String str2, String str3, String str4, boolean z);

    void showFollowDialog(String str, DialogInterface.OnClickListener onClickListener, Context context, String str2, String str3, String str4, boolean z, DialogInterface.OnCancelListener onCancelListener);

    void showFollowDialog(String str, DialogInterface.OnClickListener onClickListener, Context context, String str2, String str3, String str4, boolean z, boolean z2, String str5, String str6, DialogInterface.OnCancelListener onCancelListener);

    boolean supportAdminEditMicName(Long l);

    boolean supportAdminSetCPosition(Long l);

    Observable<? extends IFollowPair> unFollow(UnFollowParams unFollowParams);

    Observable<? extends IFollowPair> unFollowWithRobotVerify(UnFollowWithVerifyParams unFollowWithVerifyParams);

    Observable<? extends IFollowPair> unFollowWithSync(Context context, IRoom iRoom, UnFollowParams unFollowParams);

    Single<? extends IBaseUser> updateCurrentUser();

    void updateCurrentUserAttr(IUserAttr iUserAttr);

    void updateCurrentUserMuted(boolean z);

    void updateGlobalUserWithRoomUser(IBaseUser iBaseUser, boolean z);

    void updateUserFollowStatus(IFollowPair iFollowPair);

    /**
     * Each call returns a fresh FollowParams.Builder; T is bound to a builder of its own type, the
     * self-typed builder pattern.
     */
    static <T extends FollowParams.Builder<T>> FollowParams.Builder<T> followParams() {
        return new FollowParams.Builder<>();
    }

    /**
     * Same as followParams, but creates a fresh UnFollowParams.Builder for the unfollow calls.
     */
    static <T extends UnFollowParams.Builder<T>> UnFollowParams.Builder<T> unFollowParams() {
        return new UnFollowParams.Builder<>();
    }
}
