package com.bytedance.ies.bullet.core

import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate

/**
 * Stand-in for the hybrid container SDK's Lynx client of a container lifecycle ([IBulletLifeCycle]):
 * the Lynx callbacks the container passes to its Lynx view; a Kotlin property, so that listeners
 * override it as `lynxClient`.
 */
interface ILynxClientHolder {
    var lynxClient: ILynxClientDelegate?
}
