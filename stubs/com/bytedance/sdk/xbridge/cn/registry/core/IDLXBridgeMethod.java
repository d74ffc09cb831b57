// Stand-in for the XBridge SDK (outside code no registry serves): a bridge method: name, access, and a handler taking the params map.
package com.bytedance.sdk.xbridge.cn.registry.core;

import java.util.Map;

public interface IDLXBridgeMethod {
    enum Access {
        PUBLIC,
        PROTECT,
        PRIVATE,
        SECURE
    }

    enum Compatibility {
        Compatible,
        Incompatible;

        public boolean isCompatible() {
            return this == Compatible;
        }
    }

    interface Callback {
        void invoke(Map<String, Object> data);
    }

    String getName();

    Access getAccess();

    default Compatibility getCompatibility() {
        return Compatibility.Compatible;
    }

    default boolean canRunInBackground() {
        return false;
    }

    void realHandle(IBDXBridgeContext bridgeContext, Map<String, Object> params, Callback callback);
}
