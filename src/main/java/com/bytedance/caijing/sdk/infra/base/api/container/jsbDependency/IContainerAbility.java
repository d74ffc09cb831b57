/*
 * Contract for a container that can close itself, reporting success.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency;

public interface IContainerAbility {
    boolean closeContainer();
}
