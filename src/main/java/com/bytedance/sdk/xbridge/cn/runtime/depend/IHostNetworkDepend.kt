package com.bytedance.sdk.xbridge.cn.runtime.depend

/**
 * What the XBridge runtime needs of the host's network stack (XBaseRuntime.hostNetworkDepend);
 * IHostNetworkDependV2 adds the request call.
 */
interface IHostNetworkDepend
