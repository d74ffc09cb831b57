/*
 * Wraps a Bullet container view and keeps a bounds rectangle and a corner-radius array matched to
 * the view. onSizeChanged rebuilds the rectangle from the current width and height. setRadius
 * overwrites every radius entry and requests a redraw. Each drawing helper is built by its factory
 * on first access, and the same instance is returned afterwards, so changes made through a getter
 * persist.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.ui;

import X.PaintFactory;
import X.PathFactory;
import X.RadiusArrayFactory;
import X.RectFFactory;
import X.RoundedBulletCompanion;
import X.TemPathFactory;
import X.XfermodeFactory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.net.Uri;
import android.util.AttributeSet;

import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RoundedBulletContainerView extends BulletContainerView {
    public static final RoundedBulletCompanion Companion = new RoundedBulletCompanion();
    /**
     * Each delegate runs its factory once, on the first getValue call; the private getters below
     * cast that cached object to its drawing type.
     */
    public final Lazy rectF$delegate = LazyKt.lazy((RectFFactory) new RectFFactory());
    public final Lazy path$delegate = LazyKt.lazy((PathFactory) new PathFactory());
    public final Lazy temPath$delegate = LazyKt.lazy((TemPathFactory) new TemPathFactory());
    public final Lazy paint$delegate = LazyKt.lazy((PaintFactory) new PaintFactory());
    public final Lazy radiusArray$delegate = LazyKt.lazy((RadiusArrayFactory) new RadiusArrayFactory());
    public final Lazy mode$delegate = LazyKt.lazy((XfermodeFactory) new XfermodeFactory());

    private final Xfermode getMode() {
        return (Xfermode) this.mode$delegate.getValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    private final Path getPath() {
        return (Path) this.path$delegate.getValue();
    }

    private final float[] getRadiusArray() {
        return (float[]) this.radiusArray$delegate.getValue();
    }

    private final RectF getRectF() {
        return (RectF) this.rectF$delegate.getValue();
    }

    private final Path getTemPath() {
        return (Path) this.temPath$delegate.getValue();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        CheckNpeV2.throwNpe1(canvas, 0);
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onLoadModelSuccess(Uri uri, IKitViewService iKitViewService, SchemaModelUnion schemaModelUnion) {
        CheckNpeV2.throwNpe2(uri, schemaModelUnion, 0, 0);
        super.onLoadModelSuccess(uri, iKitViewService, schemaModelUnion);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Extends the rectangle one pixel past every edge, so a 100 by 50 view gives (-1, -1, 101,
        // 51).
        getRectF().set(-1.0f, -1.0f, ((float) getWidth()) + 1.0f, ((float) getHeight()) + 1.0f);
    }

    /**
     * Writes the same value into every slot of the cached radius array, so setRadius(12) makes
     * each entry 12.0f, whatever the array's length. invalidate then schedules a redraw that uses
     * the new radii.
     */
    public void setRadius(int i) {
        int length = getRadiusArray().length;
        for (int i2 = 0; i2 < length; i2++) {
            getRadiusArray()[i2] = (float) i;
        }
        invalidate();
    }

    public RoundedBulletContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }

    /**
     * Passes a default style attribute of 0, which is the constructor form used when the view is
     * inflated from an XML layout.
     */
    public RoundedBulletContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
