/*
 * Four suspend bodies chosen by index share one string field. Body 0 fetches that string as a URL
 * with a blocking OkHttp GET and returns the response text. Bodies 1 and 2 report a content click
 * or show event whose scene is looked up from the string, and body 3 passes the string as an event
 * name to a tracker. invoke calls create to get a fresh instance carrying the same string and
 * index, then runs invokeSuspend on it with Unit. Nothing suspends, so body 0 holds the calling
 * thread for the whole network call.
 */
package kotlin.coroutines.jvm.internal;

import X.ContextProvider;
import X.EventTracker3;
import X.LogUtils;
import X.TrackerProvider;
import X.ViewUtils2;

import com.bytedance.android.ug.expore.suggestion.oppo.SeedlingCardManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.freeflowcard.freeflowmember.FreeMemberManager;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ASLambdaS38S1000000_6 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used as the URL by body 0, as the scene lookup key by bodies 1 and 2, and as the event name
     * by body 3.
     */
    public String fallbackUrl;
    // Selects which lambda body this instance runs.
    public final int index;

    public ASLambdaS38S1000000_6(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.fallbackUrl = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        if (i == 0) {
            // create ignores obj and copies only fallbackUrl and the index, so each run gets its
            // own continuation.
            return ((BaseContinuationImpl) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        if (i == 1) {
            return ((BaseContinuationImpl) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        if (i == 2) {
            return ((BaseContinuationImpl) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        // Any index outside 0 to 3 returns null.
        if (i != 3) {
            return null;
        } else {
            return ((BaseContinuationImpl) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = this.index;
        if (i == 0) {
            return new ASLambdaS38S1000000_6(this.fallbackUrl, continuation, 0);
        }
        if (i == 1) {
            return new ASLambdaS38S1000000_6(this.fallbackUrl, continuation, 1);
        }
        if (i == 2) {
            return new ASLambdaS38S1000000_6(this.fallbackUrl, continuation, 2);
        }
        if (i != 3) {
            // Indexes outside 0 to 3 defer to the base create instead of building an instance.
            return super.create(obj, continuation);
        }
        return new ASLambdaS38S1000000_6(this.fallbackUrl, continuation, 3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        if (i == 0) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            try {
                // An empty string is rejected before any request is built; a null field would fail
                // here with NullPointerException instead.
                if (this.fallbackUrl.length() == 0) {
                    throw new IOException("fallback url is empty");
                }
                Request.Builder builder = new Request.Builder();
                builder.url(this.fallbackUrl);
                // execute() runs the call synchronously on the current thread using the client
                // returned by ViewUtils2.buildClient.
                Response execute = ViewUtils2.buildClient(new OkHttpClient.Builder()).newCall(builder.build()).execute();
                // isSuccessful covers codes 200 to 299; a 404, for example, takes the error path
                // with the message "Request failed with code: 404".
                if (execute.isSuccessful()) {
                    ResponseBody body = execute.body();
                    // string() reads the whole body and closes it; a missing body ends in the
                    // "Response body is null" IOException.
                    String string = body != null ? body.string() : null;
                    if (string != null) {
                        return string;
                    }
                    throw new IOException("Response body is null");
                }
                // On failure the body is closed before throwing, so the connection is released.
                if (execute.body() != null) {
                    execute.body().close();
                }
                throw new IOException(StringBuilderCache.release(StringBuilderCache.get().append("Request failed with code: ").append(execute.code())));
            } catch (Throwable e) {
                throw rethrow(e);
            }
        } else if (i == 1) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            try {
                // If getScene or put throws, the error is logged at level 6 and the event is still
                // sent with whatever keys were put before the failure.
                String scene = SeedlingCardManager.getScene(this.fallbackUrl);
                jSONObject.put("ug_mfr_type", "system_suggestion");
                jSONObject.put("ug_mfr_position", "xiaobu_suggestion");
                jSONObject.put("ug_mfr_scene", scene);
            } catch (Exception e2) {
                LogUtils.log(6, "OppoSeedlingCard", StringBuilderCache.release(StringBuilderCache.get().append("mobContentClick error: ").append(e2.getMessage())));
            }
            // Runs whether or not the parameters were filled in completely.
            ContextProvider.getInstance().logEvent("ug_mfr_client_content_click", jSONObject);
            return Unit.INSTANCE;
        } else if (i == 2) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            JSONObject jSONObject2 = new JSONObject();
            try {
                String scene = SeedlingCardManager.getScene(this.fallbackUrl);
                jSONObject2.put("ug_mfr_type", "system_suggestion");
                jSONObject2.put("ug_mfr_position", "xiaobu_suggestion");
                jSONObject2.put("ug_mfr_scene", scene);
            } catch (Exception e3) {
                LogUtils.log(6, "OppoSeedlingCard", StringBuilderCache.release(StringBuilderCache.get().append("mobContentShow error: ").append(e3.getMessage())));
            }
            // Sent even when building the parameters failed, as with the click event.
            ContextProvider.getInstance().logEvent("ug_mfr_client_content_show", jSONObject2);
            return Unit.INSTANCE;
        } else if (i != 3) {
            throw new IllegalStateException("Unexpected index: " + i);
        } else {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            try {
                EventTracker3 tracker = TrackerProvider.getTracker();
                // A null tracker means no event is sent and the body still returns Unit.
                if (tracker != null) {
                    tracker.onEvent(this.fallbackUrl, FreeMemberManager.getEventParams());
                }
            } catch (IllegalStateException unused) {
            }
            return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
