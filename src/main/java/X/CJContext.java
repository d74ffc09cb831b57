/*
 * A payment container's own context as its bridge methods read it: the container's id.
 */
package X;

import com.bytedance.caijing.sdk.infra.base.api.container.dependency.depend.IBaseCtxDepend;

public class CJContext implements IBaseCtxDepend {
    private final String containerId;

    public CJContext(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    @Override
    public void release() {
    }
}
