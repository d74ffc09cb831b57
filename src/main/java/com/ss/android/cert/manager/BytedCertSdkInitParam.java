/*
 * Holds the options handed to the cert SDK at init. The fields are public and mutable and nothing
 * checks them, so unset fields keep Java defaults (false, 0, null) except enabled, which starts
 * true. Nested types group related options: a factory for AnnieX fragments, per-DPI face-detect
 * circle sizing, network-auth ids and permission settings.
 */
package com.ss.android.cert.manager;

import X.BytedCertDepend;

import android.app.Activity;
import android.os.Bundle;

import com.ss.android.cert.manager.ablity.ICertDialogDepend;
import com.ss.android.cert.manager.ablity.SettingsDelegate;
import com.ss.android.cert.manager.web.anniex.IAnnieXFragment;

import java.util.List;
import java.util.Map;

public final class BytedCertSdkInitParam {
    public boolean enableAnnieX;
    public IAnnieXDepend annieXDepend;
    public BytedCertDepend depend;
    public String channel;
    public boolean enableReport;
    public boolean enableCache;
    public boolean enableWebView;
    public boolean debugMode;
    public CnNetAuthParams cnNetAuthParams;
    public int retryCount;
    public long timeoutMillis;
    public int maxRetryCount;
    public ICertDialogDepend dialogDepend;
    public PermissionParam permissionParam;
    public boolean enabled = true;
    public List<String> hostWhitelist;
    public SettingsDelegate settingsDelegate;
    public List<FaceDetectCycleConfig> faceDetectCycleConfigs;

    /**
     * Factory for an IAnnieXFragment, given the activity it belongs to and an argument bundle.
     */
    public interface IAnnieXDepend {
        IAnnieXFragment createFragment(Activity activity, Bundle bundle);
    }

    /**
     * Immutable triple of base DPI, radius scale and vertical offset scale; the getters only
     * return the constructor values.
     */
    public static class FaceDetectCycleConfig {
        public final int baseDpi;
        public final float radiusScale;
        public final float offsetYScale;

        public int getBaseDpi() {
            return this.baseDpi;
        }

        public float getOffsetYScale() {
            return this.offsetYScale;
        }

        public float getRadiusScale() {
            return this.radiusScale;
        }

        public FaceDetectCycleConfig(int baseDpi, float radiusScale, float offsetYScale) {
            this.baseDpi = baseDpi;
            this.radiusScale = radiusScale;
            this.offsetYScale = offsetYScale;
        }
    }

    /**
     * Both ids are fixed final fields, so getAppId and getOrgID always return the values assigned
     * here.
     */
    public static class CnNetAuthParams {
        public final String orgId = "YOUR_ORG_ID";
        public final String appId = "YOUR_APP_ID";

        public String getAppId() {
            return this.appId;
        }

        public String getOrgID() {
            return this.orgId;
        }
    }

    /**
     * showMask is always false and extras always null, and getLocalizationUsageMap always returns
     * null, so callers must handle a missing map.
     */
    public static class PermissionParam {
        public final boolean showMask = false;
        public final Map<String, String> extras = null;

        public boolean isShowMask() {
            return this.showMask;
        }

        public Map<String, Map<String, String>> getLocalizationUsageMap() {
            return null;
        }
    }
}
