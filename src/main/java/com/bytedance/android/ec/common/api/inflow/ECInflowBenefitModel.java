/*
 * Singleton holding one static IBenefitDataListener; observeBenefitData overwrites it, so only the
 * most recent listener is kept and it is shared process-wide.
 */
package com.bytedance.android.ec.common.api.inflow;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ECInflowBenefitModel {

    public static final ECInflowBenefitModel INSTANCE;

    public static IBenefitDataListener benefitDataListener;

    public final void clear() {

    }

    public final void observeBenefitData(IBenefitDataListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        benefitDataListener = listener;
    }

    static {
        INSTANCE = new ECInflowBenefitModel();
    }
}
