/*
 * Holds a token string, maps of request parameters and headers, and a mutable extra string that
 * starts empty. The nested builder takes a token enum and collects parameters and headers in
 * insertion order. It then builds the token from the enum's token value and those maps.
 */
package com.ss.android.ugc.aweme.compliance.api.config;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComplianceProtectionToken {
    public final String token;

    public final String getToken() {
        return this.token;
    }

    public final Map<String, String> params;

    public ComplianceProtectionToken(String str, Map<String, String> map, Map<String, String> map2) {
        this.token = str;
        this.params = map;
        this.headers = map2;
        this.extra = "";
    }

    /**
     * Throws a NullPointerException whenever called, so usable instances come only from the
     * three-argument constructor.
     */
    public ComplianceProtectionToken() {
        throw null;
    }

    public final Map<String, String> headers;
    public String extra;

    public static final class Builder {
        public final Map<String, String> headers;
        public final Map<String, String> params;
        public final TokenEnum tokenEnum;

        public final void addParam(String str, String str2) {
            CheckNpeV2.throwNpe2(str, str2, 0, 0);
            // A repeated key replaces the stored value but keeps its first position in the
            // LinkedHashMap iteration order.
            this.params.put(str, str2);
        }

        public final void addHeader(String str, String str2) {
            CheckNpeV2.throwNpe2(str, str2, 0, 0);
            this.headers.put(str, str2);
        }

        public final ComplianceProtectionToken build() {
            // The builder's own maps go into the token as they are, so entries added after build
            // also appear in the built token.
            return new ComplianceProtectionToken(this.tokenEnum.getToken(), this.params, this.headers);
        }

        public Builder(TokenEnum tokenEnum) {
            CheckNpeV2.throwNpe1(tokenEnum, 0);
            this.tokenEnum = tokenEnum;
            this.params = new LinkedHashMap<>();
            this.headers = new LinkedHashMap<>();
        }
    }
}
