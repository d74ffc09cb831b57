/*
 * Loads a screenshot bitmap with bounded retries, run as a no-argument function. Tag 1 decodes the
 * file at path. On success it posts the decoded bitmap and its copy to the main thread. On failure
 * it schedules a tag 0 instance after ScreenshotLoader.retryDelay, which calls loadScreenshot
 * again with the count raised by one. Once the count reaches 3, it stops retrying, posts the error
 * to the main thread and reports it.
 */
package kotlin.jvm.internal;

import X.MainHandler;
import X.MainThreadRunnable;
import X.ScreenshotLoader;
import X.ViewUtils2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.crash.Ensure;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS1S2201000_3 extends Lambda implements Function0 {
    public final int tag;
    public Object callback;
    public Object context;
    public String cacheKey;
    public String path;
    public int retryCount;

    public static final Object invoke$0(ALambdaS1S2201000_3 lambda) {
        ScreenshotLoader.loadScreenshot(lambda.retryCount + 1, (Context) lambda.context, (Consumer) lambda.callback, lambda.path, lambda.cacheKey);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS1S2201000_3 lambda) {
        Bitmap bitmap = ScreenshotLoader.decodeBitmap(0, 0, lambda.path, false);
        // A null bitmap, or one with zero width or height, counts as a failed read.
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            Bitmap bitmap2 = ViewUtils2.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Intrinsics.checkNotNullExpressionValue(bitmap2, "");
            MainHandler.handler.post(new MainThreadRunnable(new ALambdaS173S0200000_3(bitmap, bitmap2, 189)));
        } else if (lambda.retryCount < 3) {
            long delay = ScreenshotLoader.retryDelay;
            // retry later; path and cache key keep the order expected by invoke$0
            ScreenshotLoader.runDelayed(delay, new ALambdaS1S2201000_3(lambda.retryCount, (Context) lambda.context, (Consumer) lambda.callback, lambda.path, lambda.cacheKey, 0));
        } else {
            // Reached when retryCount is 3 or more; the message carries the count and path so the
            // failed file can be identified.
            Exception exception = new Exception(StringBuilderCache.release(StringBuilderCache.get().append("origin bitmap is still null after several reads ").append(lambda.retryCount).append(", path: ").append(lambda.path)));
            MainHandler.handler.post(new MainThreadRunnable(new ALambdaS216S0100000_3(exception, 881)));
            // Besides being posted to the main thread, the exception is reported under the
            // ScreenshotBitmap_null key.
            Ensure.ensureNotReachHere(exception, "ScreenshotBitmap_null");
            CheckNpeV2.throwNpe1(StringBuilderCache.release(StringBuilderCache.get().append("获取截屏图片失败，请联系 @example_dev。路径: ").append(lambda.path)), 0);
        }
        return Unit.INSTANCE;
    }
    public ALambdaS1S2201000_3(int retryCount, Context context, Consumer consumer, String path, String cacheKey, int tag) {
        super(0);
        this.tag = tag;
        // Both branches store the same five fields in a different order, so the stored state does
        // not depend on tag.
        if (tag != 0) {
            this.path = path;
            this.retryCount = retryCount;
            this.context = context;
            this.cacheKey = cacheKey;
            this.callback = consumer;
        } else {
            this.context = context;
            this.path = path;
            this.cacheKey = cacheKey;
            this.callback = consumer;
            this.retryCount = retryCount;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
        case 0:
            return invoke$0(this);
        case 1:
            return invoke$1(this);
        default:
            return null;
        }
    }
}
