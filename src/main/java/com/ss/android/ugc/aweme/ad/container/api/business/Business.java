/*
 * Base type holding a business's parameter object, which is passed through CheckNpeV2.throwNpe1
 * before the final field is set.
 */
package com.ss.android.ugc.aweme.ad.container.api.business;

import X.BusinessParams;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class Business {
    public final BusinessParams params;

    public Business(BusinessParams params) {
        CheckNpeV2.throwNpe1(params, 0);
        this.params = params;
    }
}
