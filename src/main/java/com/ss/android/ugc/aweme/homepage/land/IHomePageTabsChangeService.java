package com.ss.android.ugc.aweme.homepage.land;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 主页tabs变化接口
public interface IHomePageTabsChangeService {
    // 添加tabs变化监听回调
    void addTabsChangeListener(Function1<? super String, Unit> listener);

    // 通知tabs变化
    void notifyTabsChanged();
}
