/*
 * Runs a monitored, interceptable delete of feed data on a host, either by aid (index 0) or by uid
 * (index 1). It returns the data source's result or a synthetic blocked result. Both branches
 * follow the same order: ask the interceptors whether to block the call, create an operation
 * record from the host's monitor, and tag it with the thread name and intercept flag. They then
 * call beforeOperation, either build the blocked result or call the data source, record a status
 * code, and call afterOperation. The monitor is fetched anew at each of these steps, so the record
 * and the hooks depend on what getMonitor() returns at each point.
 */
package kotlin.jvm.internal;

import X.FeedDataHost;
import X.FeedDataMonitor;
import X.InterceptChecker;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.data.FeedDataOperation;
import com.ss.android.ugc.aweme.feed.listener.DeleteResult;
import com.ss.android.ugc.aweme.feed.listener.InsertResult;
import com.ss.android.ugc.aweme.feed.listener.ReplaceResult;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ALambdaS28S2100000_22 extends Lambda implements Function0 {
    /**
     * 0 selects deleteByAid and 1 selects deleteByUid; any other value returns null and touches
     * nothing.
     */
    public final int switchIndex;
    /**
     * Holds the FeedDataHost given to the constructor. target is passed to the interceptor check,
     * the monitor and the data source, and value is the id being deleted.
     */
    public Object interceptor;
    public String target;
    public String value;

    public ALambdaS28S2100000_22(FeedDataHost host, String target, String value, int i) {
        super(0);
        this.switchIndex = i;
        this.interceptor = host;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return deleteByAid(this);
            case 1:
                return deleteByUid(this);
            default:
                return null;
        }
    }

    /**
     * Operation fields are written only when the monitor exists. With no monitor, the delete still
     * runs and the hooks are skipped.
     */
    public static final Object deleteByAid(ALambdaS28S2100000_22 lambda) {
        String str;
        FeedDataHost host = (FeedDataHost) lambda.interceptor;
        String target = lambda.target;
        String value = lambda.value;
        // Whether to intercept is decided before anything is logged, from the host's interceptors,
        // the target and the operation name "deleteByAid".
        boolean intercepted = InterceptChecker.shouldIntercept(host.interceptors, target, "deleteByAid");
        FeedDataMonitor monitor = host.getMonitor();
        FeedDataOperation operation = monitor != null ? monitor.createOperation(target, "deleteByAid") : null;
        if (operation != null) {
            String name = ThreadMethodProxy.currentThread().getName();
            // Kotlin's check throws NullPointerException if the thread name is null.
            Intrinsics.checkNotNullExpressionValue(name, "");
            operation.put("thread", name);
        }
        if (intercepted) {
            if (operation != null) {
                operation.put("intercepted", "1");
            }
        } else if (operation != null) {
            operation.put("intercepted", "0");
        }
        // A fresh getMonitor() call. If the first call returned null but this one does not,
        // beforeOperation receives a null operation.
        FeedDataMonitor startMonitor = host.getMonitor();
        if (startMonitor != null) {
            startMonitor.beforeOperation(operation);
        }
        Object obj = null;
        // Blocked path: the data source is never called and status_code is "2". The expected type
        // is DeleteResult, so the Boolean and InsertResult comparisons fail and the third test
        // builds a DeleteResult with status 2. An intercepted call therefore returns that object
        // rather than null.
        if (intercepted) {
            if (operation != null) {
                operation.put("status_code", "2");
            }
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DeleteResult.class);
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                obj = Boolean.FALSE;
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(InsertResult.class))) {
                InsertResult insertResult = new InsertResult();
                insertResult.status = 2;
                insertResult.message = "intercept";
                obj = insertResult;
            } else {
                if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(DeleteResult.class))) {
                    DeleteResult deleteResult = new DeleteResult();
                    deleteResult.setStatus(2);
                    obj = deleteResult;
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(ReplaceResult.class))) {
                    ReplaceResult replaceResult = new ReplaceResult();
                    replaceResult.setResult(2, "intercept");
                    obj = replaceResult;
                } else {
                    throw new IllegalStateException(StringBuilderCache.release(StringBuilderCache.get().append("unsupported intercept result type: ").append(DeleteResult.class.getName())));
                }
            }
        } else {
            if (operation != null) {
                // A null id is logged as "" under "aid" but still passed to the data source as
                // null.
                if (value == null) {
                    str = "";
                } else {
                    str = value;
                }
                operation.put("aid", str);
            }
            DeleteResult result = host.dataSource.deleteByAid(value, target);
            // status_code is the result's statusCode as text, so a statusCode of 0 is recorded as
            // "0". A null result is recorded as "-999", and null is returned to the caller.
            if (operation != null) {
                str = null;
                if (result != null) {
                    str = Integer.valueOf(result.statusCode).toString();
                }
                if (str == null) {
                    str = "-999";
                }
                operation.put("status_code", str);
            }
            obj = result;
        }
        // afterOperation runs on both paths and receives the same operation as beforeOperation. An
        // exception from the data source skips it, since nothing here catches it.
        FeedDataMonitor endMonitor = host.getMonitor();
        if (endMonitor != null) {
            endMonitor.afterOperation(operation);
        }
        return obj;
    }

    /**
     * Same steps as deleteByAid, with the operation name "deleteByUid", the id logged under "uid",
     * and the data source's deleteByUid called. The blocked path likewise returns a DeleteResult
     * with status 2, and a null result is recorded as "-999".
     */
    public static final Object deleteByUid(ALambdaS28S2100000_22 lambda) {
        String str;
        FeedDataHost host = (FeedDataHost) lambda.interceptor;
        String target = lambda.target;
        String value = lambda.value;
        boolean intercepted = InterceptChecker.shouldIntercept(host.interceptors, target, "deleteByUid");
        FeedDataMonitor monitor = host.getMonitor();
        FeedDataOperation operation = monitor != null ? monitor.createOperation(target, "deleteByUid") : null;
        if (operation != null) {
            String name = ThreadMethodProxy.currentThread().getName();
            Intrinsics.checkNotNullExpressionValue(name, "");
            operation.put("thread", name);
        }
        if (intercepted) {
            if (operation != null) {
                operation.put("intercepted", "1");
            }
        } else if (operation != null) {
            operation.put("intercepted", "0");
        }
        // As in deleteByAid, this second lookup can yield a monitor while the operation is still
        // null.
        FeedDataMonitor startMonitor = host.getMonitor();
        if (startMonitor != null) {
            startMonitor.beforeOperation(operation);
        }
        Object obj = null;
        if (intercepted) {
            if (operation != null) {
                operation.put("status_code", "2");
            }
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DeleteResult.class);
            if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                obj = Boolean.FALSE;
            } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(InsertResult.class))) {
                InsertResult insertResult = new InsertResult();
                insertResult.status = 2;
                insertResult.message = "intercept";
                obj = insertResult;
            } else {
                if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(DeleteResult.class))) {
                    DeleteResult deleteResult = new DeleteResult();
                    deleteResult.setStatus(2);
                    obj = deleteResult;
                } else if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(ReplaceResult.class))) {
                    ReplaceResult replaceResult = new ReplaceResult();
                    replaceResult.setResult(2, "intercept");
                    obj = replaceResult;
                } else {
                    throw new IllegalStateException(StringBuilderCache.release(StringBuilderCache.get().append("unsupported intercept result type: ").append(DeleteResult.class.getName())));
                }
            }
        } else {
            if (operation != null) {
                // A null id is logged as "" under "uid" but passed to the data source unchanged.
                if (value == null) {
                    str = "";
                } else {
                    str = value;
                }
                operation.put("uid", str);
            }
            DeleteResult result = host.dataSource.deleteByUid(value, target);
            if (operation != null) {
                str = null;
                if (result != null) {
                    str = Integer.valueOf(result.statusCode).toString();
                }
                if (str == null) {
                    str = "-999";
                }
                operation.put("status_code", str);
            }
            obj = result;
        }
        FeedDataMonitor endMonitor = host.getMonitor();
        if (endMonitor != null) {
            endMonitor.afterOperation(operation);
        }
        return obj;
    }
}
