/*
 * PoiPreviewLambda is a Function1 that takes an IExternalService and, picked by type, either
 * starts an async POI preview task or saves a file to the system album and posts the result to the
 * main thread. Its generic Object fields change meaning per type: for type 1, activity holds a
 * File, creation a CompletionBlock, method a LinkedHashMap and block an Integer.
 */
package kotlin.jvm.internal;

import X.CacheStore2;
import X.PoiPreviewAsyncTask;
import X.PoiSaveResultRunnable;

import android.app.Activity;

import com.bytedance.ies.xbridge.model.idl.CompletionBlock;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiPreviewImageMethod;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.composer.common.Creation;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public class PoiPreviewLambda extends Lambda implements Function1 {
    // Selects which lambda body invoke(Object) runs.
    public final int type;
    public Object activity;
    public Object creation;
    public Object method;
    public Object block;
    public int index;

    /**
     * Builds a PoiPreviewAsyncTask from the stored activity, creation, method, block and index,
     * and hands it to asyncService with the activity.
     */
    public static final Object runPoiPreview(PoiPreviewLambda self, Object o) {
        IExternalService service = (IExternalService)o;
        CheckNpeV2.throwNpe1(service, 0);
        Activity activity = (Activity)self.activity;
        service.asyncService(activity, "poipoipoi", new PoiPreviewAsyncTask(activity, (Creation)self.creation, (XPoiPreviewImageMethod)self.method, (CacheStore2)self.block, self.index));
        return Unit.INSTANCE;
    }

    public static final Object runSaveToAlbum(PoiPreviewLambda self, Object o) {
        IExternalService service = (IExternalService)o;
        CheckNpeV2.throwNpe1(service, 0);
        // The name is the file's base name, then the current millis, then ".jpeg", e.g.
        // "photo.png" at 1234ms gives "photo1234.jpeg", so names differ per save.
        String fileName = StringBuilderCache.release(StringBuilderCache.get().append(FilesKt.getNameWithoutExtension((File)self.activity)).append(System.currentTimeMillis()).append(".jpeg"));
        // The save runs on the thread that invoked this lambda; only the result delivery is moved
        // to the main thread.
        String saveResult = service.storyService().saveSystemAlbumFile(((File)self.activity).getAbsolutePath(), fileName, false, null);
        // Returns Handler.post's boolean, not Unit; the runnable gets the completion block, map,
        // save result, index and Integer.
        return ThreadUtils.getMainThreadHandler().post(new PoiSaveResultRunnable((CompletionBlock)self.creation, (LinkedHashMap)self.method, saveResult, self.index, (Integer)self.block));
    }

    public PoiPreviewLambda(Object activity, Object creation, Object method, Object block, int index, int type) {
        // Arity 1, to match Function1.
        super(1);
        this.type = type;
        this.activity = activity;
        this.creation = creation;
        this.method = method;
        this.block = block;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                return runPoiPreview(this, o);
            }
            case 1: {
                return runSaveToAlbum(this, o);
            }
            default: {
                return null;
            }
        }
    }
}
