/*
 * Lets user-info code read ECUserInfo at once or as an Observable, watch follow-state signals, and
 * reach an entrance data source.
 */
package com.bytedance.android.ec.adapter.api.userinfo;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IECLiveUserInfoAbility {

    /**
     * 获取关注状态的信号
     */
    Observable<Object> getFollowStateChanged();

    /**
     * 获取用户信息
     */
    ECUserInfo getUserInfo();

    /**
     * 获取用户信息数据
     */
    Observable<ECUserInfo> getUserInfoObservable();

    /**
     * Returns a Kotlin function that callers invoke with a string map, ignoring its Unit result.
     */
    Function1<Map<String, String>, Unit> getShowAnchorProfile();

    IEntranceDataSource getEntranceDataSource();
}
