package Y;

import X.ImageLoadCallback2;
import X.LottieResourceInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Callable;

/**
 * Kind 0: loads a nearby card's Lottie layer (info) from its resource channel in the background.
 * A json that is there and parses goes into the layer's view with its pictures read from the
 * layer's image folder; the layer is marked loaded and its callback told so on the main thread.
 * Otherwise the callback is told it failed, after the backup picture (backupPath, where given and
 * present) has been handed to imageCallback.
 */
public final class LottieLayerLoadCallable implements Callable<Object> {
    public final String backupPath;
    public final LottieResourceInfo info;
    public final Context context;
    public final ImageLoadCallback2 imageCallback;
    public final int kind;

    public LottieLayerLoadCallable(String backupPath, LottieResourceInfo info, Context context, ImageLoadCallback2 imageCallback, int kind) {
        this.backupPath = backupPath;
        this.info = info;
        this.context = context;
        this.imageCallback = imageCallback;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind != 0) {
            throw new IllegalStateException("no load of kind " + kind);
        }
        LottieComposition composition = null;
        File json = new File(info.tracker.resolve(info.jsonPath));
        if (json.isFile()) {
            try (FileInputStream in = new FileInputStream(json)) {
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(in, json.getPath());
                composition = result.getValue();
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (composition != null) {
            LottieComposition loaded = composition;
            main.post(() -> {
                info.view.setImageAssetDelegate(asset ->
                        BitmapFactory.decodeFile(info.tracker.resolve(info.imagesPath + asset.getFileName())));
                info.view.setComposition(loaded);
                info.loaded = true;
                info.callback.onLoaded(info, true);
            });
            return loaded;
        }
        Bitmap backup = backupPath == null ? null : BitmapFactory.decodeFile(info.tracker.resolve(backupPath));
        main.post(() -> {
            if (backup != null && imageCallback != null) {
                imageCallback.onImageLoaded(backup);
            }
            info.callback.onLoaded(info, false);
        });
        return null;
    }
}
