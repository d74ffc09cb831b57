/*
 * Declares the one call that returns an InflateHandler for asynchronous inflation.
 */
package com.bytedance.android.ec.opt.asyncInflate;

import X.InflateHandler;

public interface IAsyncInflater {
    InflateHandler asyncInflateWithHandler();
}
