/*
 * Handles resource responses and file transfers as a Function1 whose three fields change meaning
 * with caseIndex. Case 0 records a Response under the recorder's key, then hands it to the
 * callback, on the main thread when the flag is set. Case 1 passes the response, recorder, flag
 * and callback to ALambdaS9S0310000_12 and posts it through Dispatchers2.post. Case 2 copies a
 * file to a sibling with a .gkfsf suffix and appends the TransferResult to a shared list. It then
 * removes the source or the target depending on the outcome and posts a completion event on
 * EventBus3.
 */
package kotlin.jvm.internal;

import X.DispatchExecutor;
import X.Dispatchers2;
import X.EventBus3;
import X.FileDeleteEvent;
import X.GkFSLogger;
import X.FileSystemConfig;
import X.ReadErrorType;
import X.ResponseCallbackTask;
import X.ResponseRecorder;
import X.TransferCompletedEvent;
import X.TransferResult;
import X.TransferResultFactory;
import X.ViewUtils2;

import com.bytedance.forest.model.Response;
import com.bytedance.geckox.logger.GeckoLogger;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

public class ALambdaS37S0210000_12 extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * A ResponseRecorder in cases 0 and 1. In case 2 it is a List of allowed extensions, each
     * written with its leading dot.
     */
    public Object target;
    /**
     * In cases 0 and 1 it chooses main-thread delivery. In case 2 it instead decides whether the
     * source file is deleted after a successful transfer.
     */
    public boolean dispatchOnMain;
    /**
     * A Function1 that receives the Response in cases 0 and 1. In case 2 it is the List that
     * collects the TransferResult of each file passing the extension check.
     */
    public Object callback;

    public ALambdaS37S0210000_12(Object obj, boolean dispatchOnMain, Object obj2, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = obj;
        this.callback = obj2;
        this.dispatchOnMain = dispatchOnMain;
    }

    public static final Object invoke$1(ALambdaS37S0210000_12 aLambdaS37S0210000_12, Object obj) {
        Response it = (Response) obj;
        CheckNpeV2.throwNpe1(it, 0);
        DispatchExecutor dispatchExecutor = Dispatchers2.main;
        Dispatchers2.post(new ALambdaS9S0310000_12(it, (ResponseRecorder) aLambdaS37S0210000_12.target, aLambdaS37S0210000_12.dispatchOnMain, (Function1) aLambdaS37S0210000_12.callback, 1));
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS37S0210000_12 aLambdaS37S0210000_12, Object obj) {
        Response it = (Response) obj;
        CheckNpeV2.throwNpe1(it, 0);
        // Recording comes before delivery, so the callback runs only after the response is stored
        // under recordKey.
        ResponseRecorder.recordResp(it, ((ResponseRecorder) aLambdaS37S0210000_12.target).recordKey);
        if (aLambdaS37S0210000_12.dispatchOnMain) {
            DispatchExecutor dispatchExecutor = Dispatchers2.main;
            Dispatchers2.runMain(new ResponseCallbackTask(it, (Function1) aLambdaS37S0210000_12.callback));
        } else {
            ((Function1) aLambdaS37S0210000_12.callback).invoke(it);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS37S0210000_12 aLambdaS37S0210000_12, Object obj) {
        File file = (File) obj;
        CheckNpeV2.throwNpe1(file, 0);
        // The target sits in the same directory as the source, with a suffix added to the name:
        // dir/a.json becomes dir/a.json.gkfsf.
        File it = new File(file.getParent(), StringBuilderCache.release(StringBuilderCache.get().append(file.getName()).append(".gkfsf")));
        TransferResult event;
        try {
            GkFSLogger logger = FileSystemConfig.logger;
            int logId = logger.sequence.incrementAndGet();
            // The extension gets a leading dot, so a.json gives .json, and a name without a dot
            // gives just a dot.
            String ex = StringBuilderCache.release(StringBuilderCache.get().append('.').append(FilesKt.getExtension(file)));
            // Blocked extensions are skipped, as is anything outside a non-empty allow list
            if (!ArraysKt.contains(FileSystemConfig.blockedExtensions, ex) && (((List) aLambdaS37S0210000_12.target).isEmpty() || ((List) aLambdaS37S0210000_12.target).contains(ex))) {
                if (file.exists()) {
                    String message = StringBuilderCache.release(StringBuilderCache.get().append("start to transfer from ").append(file));
                    CheckNpeV2.throwNpe2("GeckoFileSystem", message, 0, 0);
                    GeckoLogger.LIZIZ("gkfs-debug-tag", logger.formatLog(logId, "GeckoFileSystem", message));
                    event = FileSystemConfig.transferFile(file, it);
                } else {
                    // Thrown inside the try, so the catch below turns a missing source into a
                    // failed TransferResult like any other error.
                    throw new IOException("origin file not exists");
                }
            } else {
                // Filtered files return here: no result is added to the list and no completion
                // event is posted.
                return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            GkFSLogger.logError$default(FileSystemConfig.logger, "GeckoFileSystem", StringBuilderCache.release(StringBuilderCache.get().append("error occur in transfer ").append(file).append(": ").append(t.getMessage())), t, true, 4);
            // Any failure, including one thrown by transferFile, becomes a result tagged
            // STORE_GENERIC_ERROR, so the list update, cleanup and event below still run.
            event = TransferResultFactory.create(file, it, t, ReadErrorType.STORE_GENERIC_ERROR);
        }
        ((List) aLambdaS37S0210000_12.callback).add(event);
        // Success needs both the source file check and the target result check to pass.
        boolean result = event.sourceCheck.fileCheck.passed && event.targetCheck.resultCheck.passed;
        if (result) {
            // With the flag set, the source is removed after success, and a FileDeleteEvent is
            // posted if that deletion fails.
            if (aLambdaS37S0210000_12.dispatchOnMain && !ViewUtils2.deleteFile(file)) {
                EventBus3.post(new FileDeleteEvent(file));
            }
        } else {
            // A failed transfer removes the target file and leaves the source in place.
            ViewUtils2.deleteFile(it);
        }
        GkFSLogger.log$default(FileSystemConfig.logger, "GeckoFileSystem", "finish transferring " + event.file.getAbsolutePath() + ", result=" + result, 0, true, 4);
        EventBus3.post(new TransferCompletedEvent(event));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this, p1);
            case 1:
                return invoke$1(this, p1);
            case 2:
                return invoke$2(this, p1);
            default:
                return null;
        }
    }
}
