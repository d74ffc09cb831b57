package com.bytedance.caijing.sdk.infra.base.api.container.dependency;

import com.bytedance.caijing.sdk.infra.base.api.container.dependency.depend.IBaseCtxDepend;

/**
 * A container's context dependencies by their type: a bridge method asks it for what the page's
 * container put there (its CJContext with the container id, ...).
 */
public interface ICJContextProvider {
    <T extends IBaseCtxDepend> T getCtx(Class<T> clazz);

    <T extends IBaseCtxDepend> void putCtx(Class<T> clazz, T depend);

    <T extends IBaseCtxDepend> void removeCtx(Class<T> clazz);
}
