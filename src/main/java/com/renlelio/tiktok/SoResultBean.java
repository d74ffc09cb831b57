/*
 * Holds seven string fields of a result, each returned as is by its getter; the fields are public
 * and have no setters.
 */
package com.renlelio.tiktok;

public class SoResultBean{
    public String basePath;
    public String ret;
    public String code;
    /**
     * Path starts as the empty string, so getPath returns an empty string rather than null when
     * Path is never set; every other field defaults to null.
     */
    public String Path = "";
    public String baseEncInfo;
    public String baseEncKey;
    public String baseSignInfo;

    public final String getBaseEncInfo() {
        return baseEncInfo;
    }

    public final String getBaseEncKey() {
        return baseEncKey;
    }

    public final String getBasePath() {
        return basePath;
    }

    public final String getBaseSignInfo() {
        return baseSignInfo;
    }

    public final String getCode() {
        return code;
    }

    public final String getPath() {
        return Path;
    }

    public final String getRet() {
        return ret;
    }
}
