package com.bytedance.android.livehostapi.foundation.flavor.hotsoon;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livehostapi.foundation.base.IBaseHostApp;

// hotsoon flavor
public interface IHostAppForHS extends IService, IBaseHostApp {
}
