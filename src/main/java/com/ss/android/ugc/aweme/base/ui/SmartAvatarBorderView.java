package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bytedance.lighten.core.ISmartImageView;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.core.listener.ImageLoadListener;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;

/** A round avatar with a border ring of a given width and colour; loads the avatar from its urls. */
public class SmartAvatarBorderView extends CircleImageView implements ISmartImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;

    public SmartAvatarBorderView(Context context) {
        this(context, null);
    }

    public SmartAvatarBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderWidth(int width) {
        setBorderWidth((float) width);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void loadImage(UrlModel avatar) {
        if (avatar != null) {
            Lighten.load(UrlModelConverter.convert(avatar)).intoImageView(this).display();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth > 0f) {
            float r = (Math.min(getWidth(), getHeight()) - borderWidth) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, borderPaint);
        }
    }

    /** The border ring's width in pixels. */
    public void setBorderWidthPx(int width) {
        setBorderWidth((float) width);
    }

    /** Loads the avatar; the view's own size bounds it, the size and scene are for the loader's cache. */
    public void bindImage(UrlModel avatar, int width, int height, String scene, boolean resize) {
        loadImage(avatar);
    }

    @Override
    public android.widget.ImageView asImageView() {
        return this;
    }

    /**
     * Loads the avatar for a caller: resized to width x height when both are set (the request size
     * is the loader's cache hint), with the circle fade when asked, and tells the listener (when
     * given) whether it came. The last flag has no effect here.
     */
    public void loadImage(UrlModel avatar, int[] requestSize, int width, int height, String callerId,
            boolean circleAnim, ImageLoadListener listener, boolean flag) {
        if (avatar == null) {
            return;
        }
        LightenImageRequestBuilder request = Lighten.load(UrlModelConverter.convert(avatar));
        if (width > 0 && height > 0) {
            request.resize(width, height);
        }
        request.enableCircleAnim(circleAnim);
        request.callerId(callerId);
        request.into(this);
        request.display(listener);
    }
}
