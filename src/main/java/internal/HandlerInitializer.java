package internal;

import kotlin.jvm.functions.Function0;

/**
 * Makes the chain tracker's handler on its first use.
 */
public final class HandlerInitializer implements Function0<BcmTrackHandler> {
    @Override
    public BcmTrackHandler invoke() {
        return new BcmTrackHandler();
    }
}
