/*
 * Forwards tagged log calls at five levels to a replaceable static delegate, always under the
 * fixed tag "BDCastBiz" with the caller's tag and message joined by an underscore; for example,
 * d("Search", "start") reaches the delegate as d("BDCastBiz", "Search_start").
 */
package com.bytedance.ott.sourceui.api.common.utils;

import impl.DefaultCastSourceUILog;

public final class CastSourceUILog implements ICastSourceUILog {
    public static final CastSourceUILog INSTANCE = new CastSourceUILog();
    /**
     * Public and non-final, so assigning another implementation redirects every later call.
     */
    public static ICastSourceUILog logger = new DefaultCastSourceUILog();

    @Override
    public final boolean isDebugMode() {
        // Constant false; the delegate is not asked.
        return false;
    }

    public final ICastSourceUILog getImpl() {
        return logger;
    }

    @Override
    public final void v(String tag, String msg) {
        logger.v("BDCastBiz", tag + '_' + msg);
    }

    @Override
    public void d(String tag, String msg) {
        logger.d("BDCastBiz", tag + '_' + msg);
    }

    @Override
    public void i(String tag, String msg) {
        logger.i("BDCastBiz", tag + '_' + msg);
    }

    @Override
    public void w(String tag, String msg) {
        logger.w("BDCastBiz", tag + '_' + msg);
    }

    @Override
    public void e(String tag, String msg) {
        logger.e("BDCastBiz", tag + '_' + msg);
    }

}
