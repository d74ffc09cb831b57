/*
 * Describes a web container's business context. An activity, web view, schema union, monitor
 * service, JS bridge and ad extra params are attached through setters, and several of them are
 * read back through matching getters. It also has a popup flag and a class-keyed get, and it
 * carries the IZhima and IBulletMonitor contracts.
 */
package com.ss.android.ugc.aweme.zhima;

import android.app.Activity;
import android.webkit.WebView;

import com.bytedance.ies.bullet.service.base.IMonitorReportService;
import com.bytedance.ies.bullet.service.base.bridge.IWebJsBridge;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.ies.bullet.service.schema.ISchemaModel;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.bytedance.ies.bullet.service.schema.model.BDXContainerModel;
import com.bytedance.ies.bullet.service.schema.model.BDXPageModel;
import com.ss.android.ugc.aweme.ad.model.AdExtraParamsBundle;
import com.ss.android.ugc.aweme.bullet.IBulletMonitor;

public interface IBulletBusiness extends IZhima, IBulletMonitor {
    Activity getActivity();

    void attachActivity(Activity activity);

    WebView getWebView();

    void attachWebView(WebView webView);

    void attachSchemaModelUnion(SchemaModelUnion schemaModelUnion);

    void attachMonitor(IMonitorReportService iMonitorReportService);

    IWebJsBridge getWebJsBridge();

    void attachWebJsBridge(IWebJsBridge iWebJsBridge);

    AdExtraParamsBundle getExtraParams();

    void attachExtraParams(AdExtraParamsBundle adExtraParamsBundle);

    /**
     * DefaultImpls supplies null for this getter and for the three model getters after it.
     */
    ISchemaModel getKitModel();

    BDXContainerModel getContainerModel();

    ISchemaData getSchemaData();

    BDXPageModel getUiModel();

    boolean getPopupEnable();

    void setPopupEnable(boolean z);

    <T> T get(Class<T> cls);

    /**
     * Static fallbacks that take the implementing instance, ignore it and return null, so callers
     * of these getters must expect null.
     */
    public final class DefaultImpls {
        public static ISchemaModel getKitModel(IBulletBusiness iBulletBusiness) {
            return null;
        }

        public static BDXContainerModel getContainerModel(IBulletBusiness iBulletBusiness) {
            return null;
        }

        public static ISchemaData getSchemaData(IBulletBusiness iBulletBusiness) {
            return null;
        }

        public static BDXPageModel getUiModel(IBulletBusiness iBulletBusiness) {
            return null;
        }
    }
}
