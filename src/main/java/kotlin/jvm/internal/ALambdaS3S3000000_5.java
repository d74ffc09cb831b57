/*
 * Copies three captured strings onto the argument passed to invoke(): branch 0 writes them as
 * entries of a bundle, branch 1 sets them on a BizDataCompat, and both return Unit, while any
 * other branch returns null.
 */
package kotlin.jvm.internal;

import android.os.BaseBundle;

import com.ss.android.ugc.aweme.services.composer.common.BizDataCompat;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS3S3000000_5 extends Lambda implements Function1 {

    public String callbackBusinessId;
    public String enterFrom;
    public String shootWay;
    public final int branch;

    @Override
    public final Object invoke(Object param1) {
        switch (branch) {
            case 0:
                return invokeBranch0(this, param1);
            case 1:
                return invokeBranch1(this, param1);
        }
        return null;
    }
    public static final Object invokeBranch0(final ALambdaS3S3000000_5 self, final Object anchor) {
        final BaseBundle bundle = (BaseBundle)anchor;
        CheckNpeV2.throwNpe1(bundle, 0);
        // Keys do not mirror field names: shootWay goes under anchor_title, enterFrom under
        // ai_memory_edit_project and callbackBusinessId under ai_memory_info.
        bundle.putString("anchor_title", self.shootWay);
        bundle.putString("ai_memory_edit_project", self.enterFrom);
        bundle.putString("ai_memory_info", self.callbackBusinessId);
        return Unit.INSTANCE;
    }


    public static final Object invokeBranch1(final ALambdaS3S3000000_5 self, final Object anchor) {
        final BizDataCompat bizDataCompat = (BizDataCompat)anchor;
        CheckNpeV2.throwNpe1(bizDataCompat, 0);
        bizDataCompat.setShootWay(self.shootWay);
        bizDataCompat.setEnterFrom(self.enterFrom);
        bizDataCompat.setCallbackBusinessId(self.callbackBusinessId);
        return Unit.INSTANCE;
    }


    /**
     * Callers pass shootWay, enterFrom, callbackBusinessId in this order, which differs from the
     * field declaration order.
     */
    public ALambdaS3S3000000_5(String shootWay, String enterFrom, String callbackBusinessId, int branch) {
        super(1);
        this.branch = branch;
        this.shootWay = shootWay;
        this.enterFrom = enterFrom;
        this.callbackBusinessId = callbackBusinessId;
    }
}
