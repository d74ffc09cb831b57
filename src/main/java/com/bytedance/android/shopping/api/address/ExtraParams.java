/*
 * Immutable holder of three Boolean address options; the no-argument constructor sets all three to
 * false.
 */
package com.bytedance.android.shopping.api.address;

public final class ExtraParams {

    public final Boolean saveCurrentAddress;

    public final Boolean syncWrite;

    public final Boolean withoutNetwork;

    public ExtraParams() {
        this(false, false, false);
    }

    /**
     * The argument order is syncWrite, saveCurrentAddress, withoutNetwork, which differs from the
     * field order; the boxed values may be null.
     */
    public ExtraParams(Boolean syncWrite, Boolean saveCurrentAddress, Boolean withoutNetwork) {
        this.syncWrite = syncWrite;
        this.saveCurrentAddress = saveCurrentAddress;
        this.withoutNetwork = withoutNetwork;
    }

    public final Boolean getSaveCurrentAddress() {
        return saveCurrentAddress;
    }

    public final Boolean getSyncWrite() {
        return syncWrite;
    }

    public final Boolean getWithoutNetwork() {
        return withoutNetwork;
    }
}
