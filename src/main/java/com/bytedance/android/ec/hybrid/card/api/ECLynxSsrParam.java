/*
 * Holds SSR bytes plus a hydrate data map and a hydrate url, each assigned once in the constructor
 * and exposed through getters.
 */
package com.bytedance.android.ec.hybrid.card.api;

import java.util.Map;

public final class ECLynxSsrParam implements Cloneable {
    public final Map<String, Object> hydrateData;
    public final String hydrateUrl;
    public final byte[] ssrData;

    public ECLynxSsrParam(byte[] bArr, Map<String, ? extends Object> map, String str) {
        this.ssrData = bArr;
        // The map is stored as given, not copied, so later changes the caller makes show through.
        this.hydrateData = (Map<String, Object>) map;
        this.hydrateUrl = str;
    }

    public final Map<String, Object> getHydrateData() {
        return this.hydrateData;
    }

    public final String getHydrateUrl() {
        return this.hydrateUrl;
    }

    public final byte[] getSsrData() {
        return this.ssrData;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: the clone shares the same byte array and map.
        return super.clone();
    }
}
