// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): builds one
// request and runs it. Bytes come from http(s), content and file Uris or plain paths on a
// background thread, are decoded with BitmapFactory, rounded by the circle options and handed to
// the target view or listener on the main thread; resource ids are set directly.
package com.bytedance.lighten.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bytedance.lighten.core.converter.BaseImageUrlModel;
import com.bytedance.lighten.core.listener.ImageLoadListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LightenImageRequestBuilder {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object source;
    private Context context;
    private ImageView target;
    private CircleOptions circleOptions;
    private ScaleType scaleType;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private int placeholderRes;
    private int failureRes;
    private Drawable placeholder;
    private String callerId;
    private com.bytedance.lighten.core.listener.LightenImageEventCallback eventCallback;

    LightenImageRequestBuilder(Object source) {
        this.source = source instanceof BaseImageUrlModel ? firstUrl(((BaseImageUrlModel) source).getUrls()) : source;
    }

    private static String firstUrl(List<String> urls) {
        return urls.isEmpty() ? null : urls.get(0);
    }

    public LightenImageRequestBuilder with(Context context) {
        this.context = context;
        return this;
    }

    /** Ties the request to a fragment: it loads with the fragment's context. */
    public LightenImageRequestBuilder with(androidx.fragment.app.Fragment fragment) {
        this.context = fragment.getContext();
        return this;
    }

    public LightenImageRequestBuilder into(ISmartImageView view) {
        return intoImageView(view.asImageView());
    }

    public LightenImageRequestBuilder intoImageView(ImageView view) {
        this.target = view;
        if (context == null) {
            context = view.getContext();
        }
        return this;
    }

    public LightenImageRequestBuilder circle(CircleOptions options) {
        this.circleOptions = options;
        return this;
    }

    public LightenImageRequestBuilder actualImageScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public LightenImageRequestBuilder bitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }

    public LightenImageRequestBuilder placeholder(int resId) {
        this.placeholderRes = resId;
        return this;
    }

    /** The image shown when the load fails. */
    public LightenImageRequestBuilder failureImage(int resId) {
        this.failureRes = resId;
        return this;
    }

    public LightenImageRequestBuilder placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    /** Told whether the displayed image came, after any display listener. */
    public LightenImageRequestBuilder lightenImageEventCallback(com.bytedance.lighten.core.listener.LightenImageEventCallback callback) {
        this.eventCallback = callback;
        return this;
    }

    /** Names the caller for the SDK's load statistics, which this stand-in keeps none of. */
    public LightenImageRequestBuilder callerId(String callerId) {
        this.callerId = callerId;
        return this;
    }

    /** The SDK's fade-in of a circle image; this stand-in shows images at once, without it. */
    public LightenImageRequestBuilder enableCircleAnim(boolean enable) {
        return this;
    }

    /** The size to decode to; this stand-in decodes the whole image and lets the view scale it. */
    public LightenImageRequestBuilder resize(int width, int height) {
        return this;
    }

    /** Animated images are decoded as their first frame here, so there is nothing to play. */
    public LightenImageRequestBuilder autoPlayAnimations(boolean autoPlay) {
        return this;
    }

    /** Shows the placeholder, then the image once it is loaded, in the target view. */
    public void display() {
        display(null);
    }

    /** As display(), and tells the listener (when given) whether the image came. */
    public void display(final ImageLoadListener listener) {
        final ImageView view = target;
        if (view == null) {
            return;
        }
        if (scaleType != null) {
            view.setScaleType(scaleType.imageViewScaleType);
        }
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
            return;
        }
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        } else if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        view.setTag(this);
        load(new ImageLoadListener() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                // A later request into the same view wins.
                if (view.getTag() == LightenImageRequestBuilder.this) {
                    view.setImageBitmap(bitmap);
                    if (listener != null) {
                        listener.onCompleted(bitmap);
                    }
                    if (eventCallback != null) {
                        eventCallback.onCompleted(bitmap);
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (failureRes != 0 && view.getTag() == LightenImageRequestBuilder.this) {
                    view.setImageResource(failureRes);
                }
                if (listener != null && view.getTag() == LightenImageRequestBuilder.this) {
                    listener.onFailed(throwable);
                }
                if (eventCallback != null && view.getTag() == LightenImageRequestBuilder.this) {
                    eventCallback.onFailed(throwable);
                }
            }
        });
    }

    /** Loads the image without showing it, warming nothing but the caller's own use. */
    public void loadBitmap() {
        load(null);
    }

    public void loadBitmap(ImageLoadListener listener) {
        load(listener);
    }

    private void load(final ImageLoadListener listener) {
        final Object src = source;
        final Context ctx = context;
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = round(decode(ctx, src));
            } catch (Throwable t) {
                error = t;
            }
            if (listener == null) {
                return;
            }
            final Bitmap result = bitmap;
            final Throwable failure = error;
            MAIN.post(() -> {
                if (result != null) {
                    listener.onCompleted(result);
                } else {
                    listener.onFailed(failure);
                }
            });
        });
    }

    private Bitmap decode(Context ctx, Object src) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        if (src instanceof Integer) {
            return BitmapFactory.decodeResource(ctx.getResources(), (Integer) src, options);
        }
        if (src == null || src.toString().isEmpty()) {
            throw new IOException("no image source");
        }
        Uri uri = src instanceof Uri ? (Uri) src : Uri.parse(src.toString());
        String scheme = uri.getScheme();
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            in = new URL(uri.toString()).openStream();
        } else if (scheme == null || "file".equals(scheme)) {
            in = new java.io.FileInputStream(uri.getPath());
        } else {
            in = ctx.getContentResolver().openInputStream(uri);
        }
        try (InputStream stream = in) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private Bitmap round(Bitmap bitmap) {
        CircleOptions options = circleOptions;
        if (options == null) {
            return bitmap;
        }
        float[] r = options.radii;
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Path path = new Path();
        path.addRoundRect(bounds, new float[] {r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]}, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        if (options.borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(options.borderWidth);
            border.setColor(options.borderColor);
            canvas.drawPath(path, border);
        }
        return out;
    }
}
