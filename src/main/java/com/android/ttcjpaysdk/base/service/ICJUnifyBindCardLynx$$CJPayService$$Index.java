/*
 * Registers the unified Lynx bind-card provider in a shared service map under the
 * ICJUnifyBindCardLynx key, instantiating it reflectively from its class name.
 */
package com.android.ttcjpaysdk.base.service;

import app.model.ViewUtils;

import java.util.Map;

public class ICJUnifyBindCardLynx$$CJPayService$$Index {
    /**
     * Every exception while loading, instantiating or casting is swallowed and returns null, which
     * then becomes the map value.
     */
    public static ICJPayNormalBindCardService createService(String name) {
        try {
            return (ICJPayNormalBindCardService)ViewUtils.loadClass(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void initService(Map<Class, ICJPayNormalBindCardService> map) {
        String str = "com.android.ttcjpaysdk.bdpay.bindcard.lynx.CJUnifyLynxBindCardProvider";
        map.put(ICJUnifyBindCardLynx.class, ICJUnifyBindCardLynx$$CJPayService$$Index.createService(str));
    }
}
