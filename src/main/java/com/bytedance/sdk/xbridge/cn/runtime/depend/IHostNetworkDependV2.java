/*
 * Extends the base network dependency with requestNetwork, which returns a NetworkResult directly
 * rather than through a listener.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend;

import X.NetworkResult;

import java.util.Map;

public interface IHostNetworkDependV2 extends IHostNetworkDepend {
    NetworkResult requestNetwork(String str, Map map);
}
