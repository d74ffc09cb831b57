/*
 * Finds the pay SDK's general payment (IGeneralPay) through the payment SDK's service manager.
 */
package X;

import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;

public final class GeneralPayManager {
    private static final GeneralPayManager INSTANCE = new GeneralPayManager();

    public static GeneralPayManager getInstance() {
        return INSTANCE;
    }

    /** Null when no general payment is registered. */
    public IGeneralPay getGeneralPay() {
        return CJServiceManager.getServiceOrNull(IGeneralPay.class);
    }
}
