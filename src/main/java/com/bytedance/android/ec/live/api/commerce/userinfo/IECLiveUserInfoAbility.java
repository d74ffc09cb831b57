/*
 * Exposes a user's info both as a current snapshot and as streams of updates.
 */
package com.bytedance.android.ec.live.api.commerce.userinfo;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IECLiveUserInfoAbility {
    IEntranceDataSource getEntranceDataSource();

    /**
     * Emits a pair each time the follow state changes.
     */
    Observable<ECFollowPair> getFollowStateChanged();

    Function1<Map<String, String>, Unit> getShowAnchorProfile();

    /**
     * Synchronous counterpart to getUserInfo, which returns an Observable instead.
     */
    ECUserInfo getUserInfo_2();

    Observable<ECUserInfo> getUserInfo();
}
