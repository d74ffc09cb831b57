/*
 * Models three posting UI states. LOADING and SUCCESS are shared singletons whose reason is the
 * empty string set by the no-argument constructor, while FAIL_AND_RETRY carries a caller-given
 * reason.
 */
package com.ss.android.ugc.aweme.services.external.generalpost;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class GeneralPostUIState {
    public final String reason;

    public static final class FAIL_AND_RETRY extends GeneralPostUIState {
        public FAIL_AND_RETRY(String str) {
            super(str, 0);
            // Java requires the super call first, so the reason is stored before CheckNpeV2 sees
            // it.
            CheckNpeV2.throwNpe1(str, 0);
        }
    }

    public static final class LOADING extends GeneralPostUIState {
        public static final LOADING INSTANCE = new LOADING();
    }

    public static final class SUCCESS extends GeneralPostUIState {
        public static final SUCCESS INSTANCE = new SUCCESS();
    }

    public final String getReason() {
        return this.reason;
    }

    public GeneralPostUIState(String str, int i) {
        this(str);
    }

    public GeneralPostUIState(String str) {
        this.reason = str;
    }

    public GeneralPostUIState() {
        this("");
    }
}
