/*
 * Lists the common payment page bridge methods by name, under the business name "common", for
 * whatever gathers the maps of all bridge modules. getJsbMap builds a new LinkedHashMap on every
 * call, so the fourteen entries come back in the order they are put, and a caller may change its
 * map without affecting later calls.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.JsbCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ICodeCommonBizJsb;
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBBackBlock;
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBBlockNativeBack;
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBRequestWXH5Payment;
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBSendPageStatus;
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBSetVisible;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The common payment page bridge methods (the base H5 ones), by name; registered for
 * ICodeCommonBizJsb in META-INF/services, so CJBizJSBHelper.collectJsbMethods(true) gathers them
 * with the biz modules' methods.
 */
public final class CJPayCodeCommonBizJsb implements ICodeCommonBizJsb {
    @Override
    public String getBizName() {
        return "common";
    }

    @Override
    public Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> getJsbMap() {
        // Each key is the method name the page calls. A later put of the same key would replace
        // the earlier class, so names must stay distinct.
        Map<String, Class<? extends AbsJSBMethod<? extends JsbParams, ? extends JsbCallback>>> map = new LinkedHashMap<>();
        map.put("ttcjpay.ttpay", JSBTtpay.class);
        map.put("ttcjpay.vipInfo", JSBVipInfo.class);
        map.put("ttcjpay.encrypt", JSBEncrypt.class);
        map.put("ttcjpay.goSettings", JSBGoSettings.class);
        map.put("ttcjpay.checkLivePlugin", JSBCheckLivePlugin.class);
        // Five handler classes come from the h5jsb package; the rest resolve from this package.
        map.put("ttcjpay.backBlock", JSBBackBlock.class);
        map.put("ttcjpay.blockNativeBack", JSBBlockNativeBack.class);
        map.put("ttcjpay.sendPageStatus", JSBSendPageStatus.class);
        map.put("ttcjpay.setVisible", JSBSetVisible.class);
        map.put("ttcjpay.requestWXH5Payment", JSBRequestWXH5Payment.class);
        map.put("ttcjpay.chooseMedia", JSBChooseMedia.class);
        map.put("ttcjpay.saveImgToAlbum", JSBSaveImgToAlbum.class);
        map.put("ttcjpay.createRewardedVideo", JSBCreateRewardedVideo.class);
        map.put("ttcjpay.updateWidget", JSBUpdateWidget.class);
        return map;
    }
}
