package app.model;

import android.util.DisplayMetrics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ScreenMetricsHolder {
    public static final ScreenMetricsHolder INSTANCE = new ScreenMetricsHolder();
    public static final Lazy screenMetricsLazy;

    static {
        ViewUtils.getAppResources().getDisplayMetrics();
        screenMetricsLazy = LazyKt.lazy(new Function0<DisplayMetrics>() {
            @Override
            public final DisplayMetrics invoke() {
                return ViewUtils.getAppResources().getDisplayMetrics();
            }
        });
    }
}
