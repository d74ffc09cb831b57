/*
 * Base of the strategies that judge touches on a splash ad's slide area: the context, the hit area,
 * the limits and the listener that gets each decision.
 */
package app.model;

import android.content.Context;

public abstract class BaseSlideClickStrategy {
    public final Context context;
    public final SlideHitArea hitArea;
    public final SlideConfig config;
    public final SlideClickListener clickListener;

    public BaseSlideClickStrategy(Context context, SlideHitArea hitArea, SlideConfig config, SlideClickListener clickListener) {
        this.context = context;
        this.hitArea = hitArea;
        this.config = config;
        this.clickListener = clickListener;
    }

    public final Context getContext() {
        return context;
    }
}
