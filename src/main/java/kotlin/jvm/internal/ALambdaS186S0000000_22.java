/*
 * A one-argument callback that takes a possibly null IHostCommerceService and calls one of three
 * no-argument methods on it, chosen by kind 0, 1 or 2. A null service is skipped and Unit is still
 * returned. Any other kind returns null without touching the argument.
 */
package kotlin.jvm.internal;

import com.bytedance.android.ec.live.api.commerce.IHostCommerceService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS186S0000000_22 extends Lambda implements Function1 {
    public final int kind;

    /**
     * Every constructor stores only the kind. The other arguments are not kept, so invoke never
     * reads them.
     */
    public ALambdaS186S0000000_22(String str, String str2, int i) {
        super(1);
        this.kind = i;
    }

    public ALambdaS186S0000000_22(boolean z, int i) {
        super(1);
        this.kind = i;
    }

    public ALambdaS186S0000000_22(int i, int i2) {
        super(1);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IHostCommerceService iHostCommerceService = (IHostCommerceService) obj;
                if (iHostCommerceService != null) {
                    iHostCommerceService.LJJII();
                }
                return Unit.INSTANCE;
            case 1:
                IHostCommerceService iHostCommerceService2 = (IHostCommerceService) obj;
                if (iHostCommerceService2 != null) {
                    iHostCommerceService2.LJJIFFI();
                }
                return Unit.INSTANCE;
            case 2:
                IHostCommerceService iHostCommerceService3 = (IHostCommerceService) obj;
                if (iHostCommerceService3 != null) {
                    iHostCommerceService3.LJJIJIIJI();
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
