/*
 * Context dependency contract that inherits its release behavior from Releasable.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.dependency.depend;

import shared.Releasable;

public interface IBaseCtxDepend extends Releasable {}
