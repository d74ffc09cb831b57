package com.bytedance.dux.popover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The bubble of a DuxPopover: a rounded rectangle with an arrow on the side that faces the anchor,
 * drawn around the content it holds. The orientation names where the bubble sits against its anchor
 * (0 below it, 1 to its right, 2 to its left, 3 above it), so the arrow is on the opposite edge,
 * bubbleOffset pixels along that edge. Every side keeps padding pixels for the shadow, the arrow
 * side arrowHeight more, and the default text view gets the horizontal and vertical text padding.
 */
public class DuxPopoverLayout extends LinearLayout {
    /** The default corner radius, in pixels. */
    public static float cornerRadius = dp(8);
    /** A fixed bubble size set by a popover built with one (0: sized by its content). */
    public static int defaultWidth;
    public static int defaultHeight;

    /** The drawn shadow: colour, blur radius and offset, in pixels. */
    public static final class ShadowConfig {
        public int color = 0x33000000;
        public float radius;
        public float dx;
        public float dy;
    }

    public final ShadowConfig shadowConfig = new ShadowConfig();
    public int mWidth;
    public int mHeight;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int arrowHeight = Math.round(dp(6));
    private final int padding = Math.round(dp(2));
    private float radius = cornerRadius;
    private int bgColor = Color.parseColor("#FF161823");
    private int orientation = 3;
    private float bubbleOffset = -1f;
    private float horizontalPadding = dp(12);
    private float verticalPadding = dp(8);
    private boolean needArrow = true;
    private boolean needBg = true;
    private boolean needShadow = true;
    private boolean transparentBg;
    private boolean useDefaultView = true;
    private boolean singleDrawSign;
    private boolean clearBitmapCacheEnabled;
    private boolean clearCacheBitmapSizeChanged;
    private boolean expandedHitAreaEnabled;

    public DuxPopoverLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        border.setStyle(Paint.Style.STROKE);
        updatePadding();
    }

    private static float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    public int getArrowHeight() {
        return needArrow ? arrowHeight : 0;
    }

    /** The shadow margin kept on each side, in pixels. */
    public int getPadding() {
        return padding;
    }

    /** Where the arrow sits along its edge, in pixels from the edge's start. */
    public float getBubbleOffset() {
        return bubbleOffset;
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setMBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setBubbleOrientation(int orientation) {
        this.orientation = orientation;
        updatePadding();
    }

    /** Puts the arrow on the side given by orientation, offset pixels along it. */
    public void setBubbleParams(int orientation, float offset) {
        this.orientation = orientation;
        this.bubbleOffset = offset;
        updatePadding();
    }

    public void setMVerticalPadding(float padding) {
        verticalPadding = padding;
        updatePadding();
    }

    public void setMHorizontalPadding(float padding) {
        horizontalPadding = padding;
        updatePadding();
    }

    public void setMNeedArrow(boolean need) {
        needArrow = need;
        updatePadding();
    }

    public void setMNeedBg(boolean need) {
        needBg = need;
        invalidate();
    }

    public void setMNeedShadow(boolean need) {
        needShadow = need;
        invalidate();
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        border.setStrokeWidth(width);
        invalidate();
    }

    public void setTransparentBg(boolean transparent) {
        transparentBg = transparent;
        invalidate();
    }

    /** False when the bubble holds a caller's view: then it adds no text padding. */
    public void setUseDefaultView(boolean use) {
        useDefaultView = use;
        updatePadding();
    }

    public void setMSingleDrawSign(boolean sign) {
        singleDrawSign = sign;
    }

    public void setClearBitmapCacheEnabled(boolean enabled) {
        clearBitmapCacheEnabled = enabled;
    }

    public void setClearCacheBitmapSizeChanged(boolean enabled) {
        clearCacheBitmapSizeChanged = enabled;
    }

    /** Whether touches just outside the bubble (in a PopoverTouchContainer's padding) count as its own. */
    public void setExpandedHitAreaEnabled(boolean enabled) {
        expandedHitAreaEnabled = enabled;
    }

    public boolean isExpandedHitAreaEnabled() {
        return expandedHitAreaEnabled;
    }

    /** Rebuilds the bubble's outline for this size. */
    public void updateSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        buildPath();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSize(w, h);
    }

    private void updatePadding() {
        int h = padding + (useDefaultView ? Math.round(horizontalPadding) : 0);
        int v = padding + (useDefaultView ? Math.round(verticalPadding) : 0);
        int arrow = getArrowHeight();
        setPadding(h + (orientation == 1 ? arrow : 0), v + (orientation == 0 ? arrow : 0),
                h + (orientation == 2 ? arrow : 0), v + (orientation == 3 ? arrow : 0));
        buildPath();
        invalidate();
    }

    private void buildPath() {
        path.reset();
        if (mWidth <= 0 || mHeight <= 0) {
            return;
        }
        int arrow = getArrowHeight();
        RectF body = new RectF(padding + (orientation == 1 ? arrow : 0), padding + (orientation == 0 ? arrow : 0),
                mWidth - padding - (orientation == 2 ? arrow : 0), mHeight - padding - (orientation == 3 ? arrow : 0));
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (arrow == 0) {
            return;
        }
        boolean horizontalEdge = orientation == 0 || orientation == 3;
        float start = horizontalEdge ? body.left : body.top;
        float end = horizontalEdge ? body.right : body.bottom;
        float at = bubbleOffset < 0 ? (start + end) / 2 : bubbleOffset;
        at = Math.max(start + radius + arrow, Math.min(end - radius - arrow, at));
        Path tip = new Path();
        switch (orientation) {
            case 0:
                tip.moveTo(at - arrow, body.top);
                tip.lineTo(at, body.top - arrow);
                tip.lineTo(at + arrow, body.top);
                break;
            case 3:
                tip.moveTo(at - arrow, body.bottom);
                tip.lineTo(at, body.bottom + arrow);
                tip.lineTo(at + arrow, body.bottom);
                break;
            case 1:
                tip.moveTo(body.left, at - arrow);
                tip.lineTo(body.left - arrow, at);
                tip.lineTo(body.left, at + arrow);
                break;
            default:
                tip.moveTo(body.right, at - arrow);
                tip.lineTo(body.right + arrow, at);
                tip.lineTo(body.right, at + arrow);
                break;
        }
        tip.close();
        path.op(tip, Path.Op.UNION);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needBg && !transparentBg) {
            fill.setColor(bgColor);
            if (needShadow && shadowConfig.radius > 0) {
                fill.setShadowLayer(shadowConfig.radius, shadowConfig.dx, shadowConfig.dy, shadowConfig.color);
            } else {
                fill.clearShadowLayer();
            }
            canvas.drawPath(path, fill);
        }
        if (border.getStrokeWidth() > 0) {
            canvas.drawPath(path, border);
        }
        super.onDraw(canvas);
    }
}
