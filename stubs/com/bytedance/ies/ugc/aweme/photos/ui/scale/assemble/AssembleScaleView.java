/*
 * Stand-in for the photo module's AssembleScaleView: a Fresco image view of a photo post that the
 * user can pinch to zoom. A pinch scales the view about the pinch's focus while the enable block
 * (when set) allows it, never below its size; lifting the fingers puts it back to its size.
 */
package com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.GenericDraweeView;

import kotlin.jvm.functions.Function0;

public class AssembleScaleView extends GenericDraweeView {
    public static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private Function0<Boolean> enableBlock;
    private Object realContainer;
    private float scale = 1f;

    public AssembleScaleView(Context context) {
        this(context, null);
    }

    public AssembleScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return isScaleEnabled();
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /** Decides, at each pinch's start, whether the pinch may zoom; null allows every pinch. */
    public void setEnableBlock(Function0<Boolean> block) {
        enableBlock = block;
    }

    /** The holder (page, view holder) that shows this view. */
    public void setRealContainer(Object container) {
        realContainer = container;
    }

    public Object getRealContainer() {
        return realContainer;
    }

    public boolean isScaleEnabled() {
        return enableBlock == null || Boolean.TRUE.equals(enableBlock.invoke());
    }

    public float getCurrentScale() {
        return scale;
    }

    public void setPlaceholderImage(Drawable drawable) {
        getHierarchy().setPlaceholderImage(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scale = 1f;
            setScaleX(1f);
            setScaleY(1f);
        }
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
