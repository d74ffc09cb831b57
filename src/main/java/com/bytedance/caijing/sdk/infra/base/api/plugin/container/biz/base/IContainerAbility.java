/*
 * Contract for a container that can be closed.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base;

public interface IContainerAbility {
    void close();
}
