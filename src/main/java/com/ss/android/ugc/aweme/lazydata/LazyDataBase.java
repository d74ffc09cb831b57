/*
 * Holds a lazy-data key, a root key and a concurrent map of initialized marks, each with a getter
 * and a setter. The two keys are volatile, so a value set on one thread is seen by later reads on
 * other threads. The map allows concurrent updates to its entries.
 */
package com.ss.android.ugc.aweme.lazydata;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;

public class LazyDataBase {

    /**
     * Both keys start as empty strings rather than null, and each setter passes its argument to
     * CheckNpeV2.throwNpe1 before storing it.
     */
    public volatile String lazyDataKey = "";
    public volatile String lazyDataRootKey = "";
    public ConcurrentHashMap<Object, Boolean> lazyDataInitializedMarkMap = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Object, Boolean> getLazyDataInitializedMarkMap() {
        return this.lazyDataInitializedMarkMap;
    }

    public final String getLazyDataKey() {
        return this.lazyDataKey;
    }

    public final String getLazyDataRootKey() {
        return this.lazyDataRootKey;
    }

    public final void setLazyDataInitializedMarkMap(ConcurrentHashMap<Object, Boolean> concurrentHashMap) {
        CheckNpeV2.throwNpe1(concurrentHashMap, 0);
        this.lazyDataInitializedMarkMap = concurrentHashMap;
    }

    public final void setLazyDataKey(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.lazyDataKey = str;
    }

    public final void setLazyDataRootKey(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.lazyDataRootKey = str;
    }
}
