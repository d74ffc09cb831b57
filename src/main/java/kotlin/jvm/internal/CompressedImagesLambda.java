package kotlin.jvm.internal;

import android.app.Activity;
import android.net.Uri;

import app.model.AnimatorHelper;
import app.model.CompressResultCallback;
import app.model.ImageChooseHandler;
import app.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 chosen by $t. Kind 104: the compressed images of a pick (the argument) go to the
 * handler's callback (l1) on the screen's (l0) main thread, each with its Base64 text when the pick
 * asked for it.
 */
public class CompressedImagesLambda extends Lambda<Unit> implements Function1<List<MediaItem>, Unit> {
    public final int $t;
    public Object l0;
    public Object l1;

    public CompressedImagesLambda(Object l0, Object l1, int t) {
        super(1);
        this.l0 = l0;
        this.l1 = l1;
        this.$t = t;
    }

    @Override
    public Unit invoke(List<MediaItem> arg) {
        switch ($t) {
            case 104: {
                Activity activity = (Activity) l0;
                ImageChooseHandler handler = (ImageChooseHandler) l1;
                List<MediaItem> items = new ArrayList<>(arg);
                if (handler.getReturnBase64()) {
                    for (MediaItem item : items) {
                        item.setBase64(ImageChooseHandler.encodeUriBase64(activity, Uri.parse(item.getPath())));
                    }
                }
                AnimatorHelper.runWithLoading(activity, new CompressResultCallback(handler, items));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body of kind " + $t);
        }
    }
}
