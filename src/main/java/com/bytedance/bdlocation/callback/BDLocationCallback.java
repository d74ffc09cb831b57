package com.bytedance.bdlocation.callback;

import X.BDLocationException;

import com.bytedance.bdlocation.BDLocation;

/**
 * BDLocationCallback是开发者应该关注的定位回调
 */
public interface BDLocationCallback {
    /**
     * 定位成功返回BDLocation对象
     */
    void onLocationChanged(BDLocation bdLocation);

    /**
     * 定位失败返回异常信息
     */
    void onError(BDLocationException bdLocationException);
}
