/*
 * Two kinds of VM scope implement VMScope: Current, one shared instance created when the class
 * loads, and Specified, which holds the KlayKey it was constructed with in its final key field.
 */
package com.bytedance.kmp.klay.vm;

import com.bytedance.kmp.klay.ui.KlayKey;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface VMScope {
    public final class Current implements VMScope {
        public static final Current INSTANCE;
        
        static {
            INSTANCE = new Current();
        }
    }
    
    public final class Specified<T extends KlayKey> implements VMScope {
        public static final int $stable;
        public final T key;
        
        static {
            $stable = 0;
        }
        
        public Specified(final T key) {
            super();
            CheckNpeV2.throwNpe1(key, 0);
            this.key = key;
        }
    }
}
