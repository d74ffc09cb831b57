// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a bridge method
// of a web page, with its name and who may call it.
package com.bytedance.ies.xbridge;

public interface IDLXBridgeMethod {
    /** Who may call a method: any page, protected pages, the app's own pages, or secure pages only. */
    enum Access {
        PUBLIC,
        PROTECT,
        PRIVATE,
        SECURE
    }

    String getName();

    Access getAccess();
}
