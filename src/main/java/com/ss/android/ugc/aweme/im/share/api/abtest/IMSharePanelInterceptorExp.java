/*
 * Experiment holder keyed by the ABKey annotation. DEFAULT (false) and OPEN (true) label the two
 * groups, with OPEN marked as the default. isOpen reads a Lazy built from an ExpValueSupplier, so
 * the value is computed on first use and then reused.
 */
package com.ss.android.ugc.aweme.im.share.api.abtest;

import supplier.ExpValueSupplier;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("im_share_panel_interceptor_exp")
public final class IMSharePanelInterceptorExp {
    @Group("关闭")
    public static final boolean DEFAULT = false;
    public static final IMSharePanelInterceptorExp INSTANCE = new IMSharePanelInterceptorExp();
    @Group(isDefault = true, value = "添加拦截器")
    public static final boolean OPEN = true;
    public static final Lazy openLazy = LazyKt.lazy((ExpValueSupplier) new ExpValueSupplier());

    /**
     * Casts the lazy value to Boolean and unboxes it; a non-Boolean value throws
     * ClassCastException and a null value throws NullPointerException.
     */
    public final boolean isOpen() {
        return ((Boolean) openLazy.getValue()).booleanValue();
    }
}
