/*
 * A bridge method that holds state for its page; release drops it when the page goes.
 */
package com.bytedance.sdk.xbridge.cn.protocol;

public interface StatefulMethod {
    void release();
}
