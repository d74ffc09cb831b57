/*
 * A TextureView that keeps its own Surface and SurfaceTexture across detach and visibility
 * changes, so video can resume on the same texture, and sizes itself to the video's aspect ratio.
 * An internal VideoViewSurfaceListener creates and releases the Surface and flags readiness, then
 * forwards events to the listener given to setSurfaceTextureListener. When the window or the view
 * becomes visible, refreshSurface reattaches the cached texture if the view holds a different one.
 * onMeasure reads videoWidth, videoHeight and scaleMode on every pass.
 */
package app.model;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.zenlafen.base.log.LynxLog;
import com.zenlafen.tasm.base.LLog;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TextureVideoView extends TextureView {

    /**
     * This Surface is built over surfaceTexture by the internal listener and returned by
     * getSurface. It is released and replaced there when it becomes stale.
     */
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    /**
     * When this is true, the destroyed callback keeps the texture alive so that refreshSurface can
     * reattach it later.
     */
    public boolean reuseSurfaceTexture;
    /**
     * Set once the available callback has produced a surface in reuse mode; cleared only when a
     * texture is destroyed with reuse off.
     */
    public boolean surfaceReady;
    public SurfaceTextureListener userListener;

    /**
     * The size from the last onLayout, updated only when it changes.
     */
    public int layoutWidth;
    public int layoutHeight;

    /**
     * The video frame size; onMeasure applies scaleMode only when both values are positive.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * The last size passed to setMeasuredDimension; it is reset to 0 on attach.
     */
    public int measuredWidth;
    public int measuredHeight;

    //FitXY = 1,
    //CenterCrop = 2,
    public int scaleMode = 2;

    public TextureVideoView(Context context) {
        super(context, null, 0);
        setReuseSurfaceTexture(true);
        // 内部 listener 负责管理 surface，并转发给 setSurfaceTextureListener 设置的 listener
        super.setSurfaceTextureListener(new VideoViewSurfaceListener(this));
    }

    public void setReuseSurfaceTexture(boolean reuseSurfaceTexture) {
        this.reuseSurfaceTexture = reuseSurfaceTexture;
    }

    /**
     * Re-measures only when the mode actually changes, so repeated calls with the same mode
     * trigger no layout pass.
     */
    public void setVideoViewLayout(int mode) {
        if (this.scaleMode != mode) {
            this.scaleMode = mode;
            requestLayout();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Clears the cached measured size so the first measure after attaching starts from zero.
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both the view's own visibility and the window's visibility must be VISIBLE before the
        // cached texture is reattached.
        if (getVisibility() == View.VISIBLE && visibility == View.VISIBLE) {
            refreshSurface();
        }
    }

    /**
     * Null counts as released, and API 26 and later ask SurfaceTexture.isReleased directly. Older
     * versions look the method up by reflection, trying getMethod and then getDeclaredMethod. If
     * both lookups fail, the call throws a caught exception, or the result is not a Boolean, the
     * answer is false, so callers treat the texture as still usable.
     */
    public static boolean isSurfaceTextureReleased(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            return surfaceTexture.isReleased();
        }
        if (TextUtils.isEmpty("isReleased")) {
            return false;
        }
        Method method = null;
        try {
            LynxLog.d("TextureVideoView", "thread id : " + ThreadMethodProxy.currentThread().getName());
            method = SurfaceTexture.class.getMethod("isReleased");
        } catch (Throwable throwable) {
            LLog.e("TextureVideoView", "exception in getMethod, pkg : " +
                    SurfaceTexture.class.getName() + ", function : " + "isReleased" + ", " + throwable.toString());
            try {
                method = SurfaceTexture.class.getDeclaredMethod("isReleased");
            } catch (Throwable ignored) {
                LLog.e("TextureVideoView", "exception in getMethod fallback " + throwable.getMessage());
            }
        }
        if (method != null) {
            try {
                // 声明可能抛出的受检异常，供下面的 catch 使用
                if (false) {
                    throw (IllegalAccessException) null;
                }
                if (false) {
                    throw (InvocationTargetException) null;
                }
                // Any result that is not a Boolean falls through to the final false.
                Object result = ViewUtils.invokeMethod(surfaceTexture, method, new Object[0]);
                if (result instanceof Boolean) {
                    return (Boolean) result;
                }
            } catch (IllegalAccessException exception) {
                LLog.e("TextureVideoView", "isSurfaceTextureReleased encounter exception " + exception.getMessage());
            } catch (InvocationTargetException wrappedException) {
                LLog.e("TextureVideoView", "isSurfaceTextureReleased encounter exception " + wrappedException.getMessage());
            }
        }
        return false;
    }

    /**
     * Runs only in reuse mode, with a ready and valid surface, and when the view currently holds a
     * different texture than the cached one. A released cached texture is logged and skipped,
     * leaving the view's own texture in place; otherwise the user listener is told the texture is
     * available with a width and height of 0.
     */
    public final void refreshSurface() {
        if (reuseSurfaceTexture
                && surfaceTexture != null && surfaceReady && surface != null && surface.isValid()
                && surfaceTexture != getSurfaceTexture()) {
            boolean released = isSurfaceTextureReleased(surfaceTexture);
            LLog.e("TextureVideoView", "isSurfaceTextureReleased:" + released);
            if (!released) {
                setSurfaceTexture(surfaceTexture);
                if (userListener != null) {
                    userListener.onSurfaceTextureAvailable(surfaceTexture, 0, 0);
                }
            }
        }
    }

    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener listener) {
        userListener = listener;
    }

    /**
     * Returns null before the first available callback and after a destroy has released the
     * surface.
     */
    public Surface getSurface() {
        return surface;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        try {
            // Exceptions from the superclass are logged and swallowed, so the refresh below still
            // runs.
            super.onVisibilityChanged(changedView, visibility);
        } catch (Exception exception) {
            LLog.e("TextureVideoView", "onVisibilityChanged encounter exception " + exception.getMessage());
        }
        // Only this view's own visibility change triggers a refresh; visibility changes of an
        // ancestor are ignored here.
        if (changedView == this) {
            if (visibility == View.VISIBLE) {
                refreshSurface();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the fallback size when the spec leaves a dimension open: the minimum size plus
        // padding.
        int defaultWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int defaultHeight = getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the spec size, AT_MOST caps the fallback at the spec size, and UNSPECIFIED
        // keeps the fallback.
        int suggestedWidth = defaultWidth;
        if (widthMode == MeasureSpec.EXACTLY) {
            suggestedWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            suggestedWidth = Math.min(defaultWidth, widthSize);
        }

        int suggestedHeight = defaultHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            suggestedHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            suggestedHeight = Math.min(defaultHeight, heightSize);
        }

        // Mode 1, or an unknown video size, keeps the size derived from the spec unchanged.
        if (this.scaleMode != 1 && this.videoWidth > 0 && this.videoHeight > 0) {
            // Mode 2 grows whichever dimension is too small, so the view covers the available area
            // at the video's aspect ratio. For a 1080x1920 area and a 1920x1080 video, 0.5625 is
            // not greater than 1.78, so the width becomes 1920*(1920/1080), which is 3413, and the
            // view measures 3413x1920.
            if (this.scaleMode == 2) {
                if ((float) this.videoHeight / (float) this.videoWidth > (float) suggestedHeight / (float) suggestedWidth) {
                    suggestedHeight = (int) ((float) this.videoHeight * ((float) suggestedWidth * 1.0F / (float) this.videoWidth));
                } else {
                    suggestedWidth = (int) ((float) this.videoWidth * ((float) suggestedHeight * 1.0F / (float) this.videoHeight));
                }

                if (this.measuredWidth != suggestedWidth || this.measuredHeight != suggestedHeight) {
                    this.measuredWidth = suggestedWidth;
                    this.measuredHeight = suggestedHeight;
                }

                this.setMeasuredDimension(suggestedWidth, suggestedHeight);
                return;
            }

            // Any other mode fits inside: take the height for the full width, and if that is too
            // tall, take the width for the full height instead. For a 1080x1920 area and a
            // 1920x1080 video, 1080/1920*1080 gives 607, which fits, so the view measures
            // 1080x607.
            int fittedHeight = (int) ((float) suggestedWidth * 1.0F / (float) this.videoWidth * (float) this.videoHeight);
            if (fittedHeight <= suggestedHeight) {
                suggestedHeight = fittedHeight;
            } else {
                suggestedWidth = (int) ((float) this.videoWidth * ((float) suggestedHeight * 1.0F / (float) this.videoHeight));
            }

            if (this.measuredWidth != suggestedWidth || this.measuredHeight != suggestedHeight) {
                this.measuredWidth = suggestedWidth;
                this.measuredHeight = suggestedHeight;
            }

            this.setMeasuredDimension(suggestedWidth, suggestedHeight);
        } else {
            if (this.measuredWidth != suggestedWidth || this.measuredHeight != suggestedHeight) {
                this.measuredWidth = suggestedWidth;
                this.measuredHeight = suggestedHeight;
            }

            this.setMeasuredDimension(suggestedWidth, suggestedHeight);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Records the laid-out size after the superclass has positioned the view.
        super.onLayout(changed, left, top, right, bottom);
        int width = this.getWidth();
        int height = this.getHeight();
        if (this.layoutWidth != width || this.layoutHeight != height) {
            this.layoutWidth = width;
            this.layoutHeight = height;
        }

    }
}
