/*
 * Declares the inputs a bridge call reads when loading a page of a user list. The bridge fills
 * each getter from the payload key named in its keyPath. Only source and loadedUsersInfo are
 * marked required, so the other getters can return null when the caller leaves them out.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface UserListLoadParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        keyPath = "source",
        required = true
    )
    String getSource();

    @XBridgeParamField(
        isGetter = true,
        keyPath = "title",
        required = false
    )
    String getTitle();

    @XBridgeParamField(
        isGetter = true,
        keyPath = "initialUid",
        required = false
    )
    String getInitialUid();

    /**
     * loadedUsersInfo arrives as one string rather than a structured list, so any parsing is up to
     * the code that reads it.
     */
    @XBridgeParamField(
        isGetter = true,
        keyPath = "loadedUsersInfo",
        required = true
    )
    String getLoadedUsersInfo();

    /**
     * Boxed Boolean, so an absent hasMoreUser reads as null, not false.
     */
    @XBridgeParamField(
        isGetter = true,
        keyPath = "hasMoreUser",
        required = false
    )
    Boolean getHasMoreUser();

    @XBridgeParamField(
        isGetter = true,
        keyPath = "nextCursor",
        required = false
    )
    String getNextCursor();
}
