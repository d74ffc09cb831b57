/*
 * Holds settings for one location client as public mutable fields with defaults, and provides
 * setters that assign a field and return the same object so calls can be chained. Fields without a
 * setter are read and written directly.
 */
package com.bytedance.bdlocation.client;

public class BDLocationClientOption {

    // 触发类型
    public int triggerType = 1;
    // 精度类型
    public int accuracyLevel = 4;
    // 定位类型
    public int locationMode = 2;

    /**
     * onceTimeOut, needAddress, gpsEnabled, appKey and onceLocation have no setter; they start at
     * 0, false or null until assigned directly.
     */
    public long onceTimeOut;

    public boolean needAddress;

    public boolean gpsEnabled;

    /**
     * Fixed at 3 and final, so no caller can change it.
     */
    public final int retryCount = 3;

    // 缓存最大可容忍时间
    public long maxCacheTime = 600000;

    // 定位尝试超时时间
    public long locationTimeOut = 30000;

    /**
     * 定位成功后上传定位数据源
     */
    public String uploadSource = "";
    /**
     * 是否需要上传定位结果
     */
    public boolean upload = true;

    /**
     * 缓存数据的过期时间
     */
    public long expireTime = -1;

    /**
     * 是否启用缓存
     */
    public boolean cacheEnabled = true;

    /**
     * A plain flag kept apart from bpeaCert, which holds the certificate object itself.
     */
    public boolean cert;

    /**
     * 业务凭证
     */
    public Object bpeaCert;

    public String appKey;

    public boolean onceLocation;

    /**
     * Setters store the value as given, with no range or null checks.
     */
    public BDLocationClientOption setTriggerType(int type) {
        this.triggerType = type;
        return this;
    }

    public BDLocationClientOption setAccuracyLevel(int accuracyLevel) {
        this.accuracyLevel = accuracyLevel;
        return this;
    }

    public BDLocationClientOption setLocationMode(int locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public BDLocationClientOption setMaxCacheTime(long cacheTime) {
        this.maxCacheTime = cacheTime;
        return this;
    }

    public BDLocationClientOption setLocationTimeOut(long timeOut) {
        this.locationTimeOut = timeOut;
        return this;
    }

    public BDLocationClientOption setCert(boolean cert) {
        this.cert = cert;
        return this;
    }

    public BDLocationClientOption setBpeaCert(Object bpeaCert) {
        this.bpeaCert = bpeaCert;
        return this;
    }

    /**
     * Returns void, so it must be the last call in a setter chain.
     */
    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public BDLocationClientOption setUploadSource(String source) {
        this.uploadSource = source;
        return this;
    }
}
