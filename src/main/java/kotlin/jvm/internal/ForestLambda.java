/*
 * Packs fifteen single-argument callbacks into one Function1 class. The constructor stores four
 * untyped captures and a kind code, and invoke switches on kind to a static body that casts each
 * capture to the type that body needs. The bodies serve a resource-loading pipeline: finishing and
 * post-processing Forest responses, reusing preloaded results, turning responses into WebView
 * responses, rewriting CSP headers, loading Lynx templates and components, pushing data updates
 * into a Lynx view, and recording stage outcomes into a JSON status array paired with a
 * CountDownLatch. Each kind reads its captures in its own order, so the constructor arguments must
 * match the body that kind selects.
 */
package kotlin.jvm.internal;

import support.LynxTemplateUpdate;
import support.StageInfo;
import support.ForestLoadResult;
import support.PostProcessRunner;
import support.PreloadContext;
import support.ResponseInfo;
import support.PipelineState;
import support.EventConsumer;
import support.EmptyResult;
import support.ResourceRequest;
import support.ResourceConfig;
import support.ResourceLoader;
import support.LoadCallback;
import support.ResponseRewriter;
import support.ArgusLogger;
import support.CspRewriter;
import support.LoadError;
import support.ResourceType;
import support.CopiedDataStream;
import support.ResourceCallback;

import tasks.ResourceCallable;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import bolts.Task;

import com.bytedance.forest.Forest;
import com.bytedance.forest.chain.fetchers.PreloadFetcher;
import com.bytedance.forest.model.Request;
import com.bytedance.forest.model.RequestOperation;
import com.bytedance.forest.model.Response;
import com.bytedance.forest.postprocessor.ForestPostProcessor;
import com.bytedance.forest.postprocessor.ProcessedData;
import com.bytedance.forest.utils.ForestPipelineContext;
import com.bytedance.ies.argus.api.params.ShouldInterceptResponseRewritePayload;
import com.bytedance.ies.bullet.core.BulletContext;
import com.bytedance.ies.bullet.core.BulletRLContext;
import com.bytedance.ies.bullet.forest.ForestResourceInfo;
import com.bytedance.ies.bullet.lynx.LynxKitInitParams;
import com.bytedance.ies.bullet.lynx.LynxKitView;
import com.bytedance.ies.bullet.service.base.ResourceInfo;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel;
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.TemplateData;
import com.branevan.relaxframework.RelaxFrameworkKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForestLambda extends Lambda implements Function1 {
   /**
    * Selects the body that invoke runs. Values 0 to 14 map to bodies; any other value makes invoke
    * return null without touching the captures.
    */
   public final int kind;
   /**
    * The meaning of each capture depends on kind, and every body casts it on use, so a capture of
    * the wrong type fails with ClassCastException only when the lambda is invoked.
    */
   public Object capture0;
   public Object capture1;
   public Object capture2;
   public Object capture3;

   public ForestLambda(Object capture0, Object capture1, Object capture2, Object capture3, int kind) {
      // Arity one matches the single argument of Function1.
      super(1);
      this.kind = kind;
      this.capture0 = capture0;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
   }

   /**
    * Sends a finished Response to one of two consumers. capture1 receives an EmptyResult when the
    * response info is marked rejected, or a Throwable when the load failed. Otherwise capture0
    * receives the built WebView response. capture2 is the ResourceRequest and capture3 the
    * ResourceConfig.
    */
   public static final Object handleResponse(ForestLambda self, Object it) {
      Response response = (Response) it;
      boolean succeed = response.isSucceed();
      Integer httpCode = null;
      Object result = null;
      if (succeed) {
         ResponseInfo info = response.getResponseInfo();
         if (info != null && info.isRejected()) {
            ((EventConsumer) self.capture1).accept(new EmptyResult());
         } else {
            ResponseInfo headerInfo = response.getResponseInfo();
            if (headerInfo != null) {
               Map<String, String> headers = headerInfo.getHeaders();
               if (headers != null) {
                  // Stamps the update time into the headers before the WebView response is built,
                  // so the header travels with what capture0 receives. This step is skipped when
                  // the info or the header map is null.
                  headers.put("x-ttwebview-response-update-time", String.valueOf(response.getUpdateTime()));
               }
            }

            EventConsumer consumer = (EventConsumer) self.capture0;
            WebResourceResponse webResponse = response.provideWebResourceResponse();
            // When no WebResourceResponse can be provided, result stays null and capture0 is
            // handed null.
            if (webResponse != null) {
               ResourceRequest resourceRequest = (ResourceRequest) self.capture2;
               ResourceConfig resourceConfig = (ResourceConfig) self.capture3;
               // Only the presence of the copyResponse key matters; its value is never read.
               if (resourceRequest.getOptions() != null && resourceRequest.getOptions().containsKey("copyResponse")) {
                  webResponse.setData(new CopiedDataStream(webResponse.getData()));
               }
               ResponseInfo codeInfo = response.getResponseInfo();
               if (codeInfo != null) {
                  httpCode = codeInfo.getHttpCode();
                  result = httpCode;
               }
               // httpCode stays null when there is no response info, and buildResponse then
               // receives null for it.
               result = ResponseRewriter.buildResponse(webResponse, resourceConfig, httpCode);
            }

            consumer.accept(result);
         }
      } else {
         // The message ends with the HTTP code, for example "anniex pia load resource error,
         // httpCode=404". When the response info is absent, it ends with "null", because result is
         // still null in this branch.
         ResponseInfo info;
         ((EventConsumer) self.capture1)
            .accept(new Throwable(StringBuilderCache.release(StringBuilderCache.get()
               .append("anniex pia load resource error, httpCode=")
               .append((info = response.getResponseInfo()) != null ? Integer.valueOf(info.getHttpCode()) : result))));
      }

      return Unit.INSTANCE;
   }

   /**
    * Hands the preload context to the PreloadFetcher in capture0 along with the captured request
    * and response. It then passes that same response to the callback in capture3, which runs only
    * after the fetcher call returns.
    */
   public static final Object reuseFromPreloaded(ForestLambda self, Object it) {
      PreloadContext context = (PreloadContext) it;
      ((PreloadFetcher) self.capture0).reuseFromPreloaded(context, (Request) self.capture1, (Response) self.capture2);
      ((Function1) self.capture3).invoke((Response) self.capture2);
      return Unit.INSTANCE;
   }

   /**
    * Rewrites the CSP of the WebView response in capture1, using the list in capture2, and stores
    * the result on the payload in capture3, where the caller picks it up. The argument it is
    * ignored.
    */
   public static final Object rewriteCspResponse(ForestLambda self, Object it) {
      WebResourceResponse response = ((CspRewriter) self.capture0)
         .rewrite((WebResourceResponse) self.capture1, (List) self.capture2, null);
      ((ShouldInterceptResponseRewritePayload) self.capture3).rewrittenResponse = response;
      return Unit.INSTANCE;
   }

   /**
    * Performs the same rewrite as rewriteCspResponse, preceded by an info log for the case where
    * the policy has no script directive.
    */
   public static final Object injectScriptWithCsp(ForestLambda self, Object it) {
      ArgusLogger.info(
         "WebMainFrameScriptInjectStrategyProvider",
         "inject script success with handle csp, no script directive, not modify csp header"
      );
      WebResourceResponse response = ((CspRewriter) self.capture0)
         .rewrite((WebResourceResponse) self.capture1, (List) self.capture2, null);
      ((ShouldInterceptResponseRewritePayload) self.capture3).rewrittenResponse = response;
      return Unit.INSTANCE;
   }

   /**
    * Performs the same rewrite again, logged for the case where unsafe-inline is already allowed.
    */
   public static final Object injectScriptUnsafeInline(ForestLambda self, Object it) {
      ArgusLogger.info(
         "WebMainFrameScriptInjectStrategyProvider",
         "inject script success with handle csp, unsafe inline enable, not modify csp header"
      );
      WebResourceResponse response = ((CspRewriter) self.capture0)
         .rewrite((WebResourceResponse) self.capture1, (List) self.capture2, null);
      ((ShouldInterceptResponseRewritePayload) self.capture3).rewrittenResponse = response;
      return Unit.INSTANCE;
   }

   /**
    * Marks both finish stages on the pipeline context and sets the operation state to FINISHED
    * before Forest delivers the response to the callback in capture3. The callback therefore
    * always observes a finished operation.
    */
   public static final Object finishRequest(ForestLambda self, Object it) {
      Response response = (Response) it;
      ((ForestPipelineContext) self.capture1)
         .markStages(null, new String[]{"res_load_internal_finish", "res_pipeline_finish"});
      RequestOperation operation = (RequestOperation) self.capture2;
      operation.state = PipelineState.FINISHED;
      ((Forest) self.capture0).finishWithCallback(response, (ForestPipelineContext) self.capture1, (Function1) self.capture3);
      return Unit.INSTANCE;
   }

   /**
    * Runs the post-processor held in the ObjectRef in capture1 on the Response unwrapped from the
    * ProcessedData, passing the remaining queue from capture2 and the completion callback from
    * capture3. The ref is read at call time, so a processor stored after construction is the one
    * used.
    */
   public static final Object postProcess(ForestLambda self, Object it) {
      ProcessedData data = (ProcessedData) it;
      ((PostProcessRunner) self.capture0)
         .process(
            (ForestPostProcessor) ((Ref.ObjectRef) self.capture1).element, (Queue) self.capture2, (Response) data.getData(), (Function1) self.capture3
         );
      return Unit.INSTANCE;
   }

   /**
    * Publishes the incoming value into the shared ref in capture0 first. Only then does capture1
    * receive a new callback of kind 27, built from the ref in capture2 and the ResourceCallback in
    * capture3.
    */
   public static final Object emitCallback(ForestLambda self, Object it) {
      ((Ref.ObjectRef) self.capture0).element = it;
      ((Function1) self.capture1)
         .invoke(new ResponseCallbackLambda((Ref.ObjectRef) self.capture2, (ResourceCallback) self.capture3, 27));
      return Unit.INSTANCE;
   }

   /**
    * Publishes the incoming value into the ref in capture0, then returns whatever
    * RelaxFrameworkKt.execute returns for a kind 7 pipeline callback over the Function2, list and
    * counter captures. This is the one body whose return value is not Unit.INSTANCE directly.
    */
   public static final Object startPipeline(ForestLambda self, Object it) {
      ((Ref.ObjectRef) self.capture0).element = it;
      return RelaxFrameworkKt.execute(new PipelineCallbackLambda((Function2) self.capture1,
         (ArrayList) self.capture2, (Ref.IntRef) self.capture3, 7));
   }

   /**
    * Appends an entry such as {"name": stage, "status": "success"} to the pipeline status array of
    * the ResourceInfo in capture1, taking the stage name from capture3, and stores the incoming
    * value in the ref in capture0.
    */
   public static final Object recordSuccess(ForestLambda self, Object it) {
      try {
         ((Ref.ObjectRef) self.capture0).element = it;
         JSONArray pipelineStatus = ((ResourceInfo) self.capture1).getPipelineStatus();
         JSONObject status = new JSONObject();
         status.put("name", ((StageInfo) self.capture3).name);
         status.put("status", "success");
         pipelineStatus.put(status);
         ((CountDownLatch) self.capture2).countDown();
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // JSONObject.put declares JSONException. rethrow lets it propagate unwrapped without a
         // throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Works like recordSuccess, but the ResourceInfo is in capture0. It records status "fail" with
    * the error message, where a null message becomes the text "null". It also clears the shared
    * success flag in capture1 before counting down the latch in capture2.
    */
   public static final Object recordFailure(ForestLambda self, Object it) {
      try {
         Throwable error = (Throwable) it;
         JSONArray pipelineStatus = ((ResourceInfo) self.capture0).getPipelineStatus();
         JSONObject status = new JSONObject();
         status.put("name", ((StageInfo) self.capture3).name);
         status.put("status", "fail");
         status.put("message", String.valueOf(error.getMessage()));
         pipelineStatus.put(status);
         ((Ref.BooleanRef) self.capture1).element = false;
         ((CountDownLatch) self.capture2).countDown();
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Pushes new data into the Lynx view of the given kit view, and does nothing when lynxView is
    * null. prepareData runs before globalProps is read, so the update carries the props as that
    * call leaves them.
    */
   public static final Object updateLynxTemplate(ForestLambda self, Object it) {
      LynxKitView lynxKitView = (LynxKitView) it;
      LynxView lynxView = lynxKitView.lynxView;
      if (lynxView != null) {
         LynxTemplateUpdate update = new LynxTemplateUpdate();
         CubeInstance instance = (CubeInstance) self.capture0;
         Map dataMap = (Map) self.capture1;
         CubeInternalSchemaModel model = (CubeInternalSchemaModel) self.capture2;
         Map actionArg = (Map) self.capture3;
         instance.prepareData(model, dataMap);
         update.globalProps = TemplateData.fromMap(instance.globalProps);
         TemplateData data = TemplateData.fromMap(actionArg);
         // The update data comes from the map in capture3 with bullet_update_type set to 1 added.
         data.put("bullet_update_type", 1);
         update.data = data;
         lynxView.LJJJ(update.build());
      }

      return Unit.INSTANCE;
   }

   /**
    * Follows the same steps as updateLynxTemplate, using the other package's CubeInstance and
    * schema model types.
    */
   public static final Object updateLynxTemplateLocal(ForestLambda self, Object it) {
      LynxKitView lynxKitView = (LynxKitView) it;
      LynxView lynxView = lynxKitView.lynxView;
      if (lynxView != null) {
         LynxTemplateUpdate update = new LynxTemplateUpdate();
         com.bytedance.locallife.cube.impl.CubeInstance instance = (com.bytedance.locallife.cube.impl.CubeInstance) self.capture0;
         Map dataMap = (Map) self.capture1;
         com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel model = (com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel) self.capture2;
         Map actionArg = (Map) self.capture3;
         instance.prepareData(model, dataMap);
         update.globalProps = TemplateData.fromMap(instance.globalProps);
         TemplateData data = TemplateData.fromMap(actionArg);
         data.put("bullet_update_type", 1);
         update.data = data;
         lynxView.LJJJ(update.build());
      }

      return Unit.INSTANCE;
   }

   /**
    * On success, records where the result came from on the resource context when both the bullet
    * context and the resource context exist. It then calls the Function2 in capture1 with resource
    * info for the Uri in capture2 and the kit's templateEnabled flag, which defaults to true when
    * initParams is null. On failure, capture3 receives an IllegalStateException carrying the error
    * info.
    */
   public static final Object loadTemplate(ForestLambda self, Object it) {
      ForestLoadResult result = (ForestLoadResult) it;
      if (result.isSucceed()) {
         BulletContext context = ((LynxKitView) self.capture0).getBulletContainer().getBulletContext();
         if (context != null) {
            BulletRLContext rlContext = context.getResourceContext();
            if (rlContext != null) {
               rlContext.setResFrom(Response.convertResFrom(result.getResFrom()));
            }
         }

         if (result.hasTemplate && result.getTemplate() != null) {
            Function2 onLoaded = (Function2) self.capture1;
            ForestResourceInfo info = new ForestResourceInfo((Uri) self.capture2, result);
            LynxKitInitParams params = ((LynxKitView) self.capture0).initParams;
            onLoaded.invoke(info, params != null ? params.templateEnabled : true);
         } else {
            Function2 onLoaded = (Function2) self.capture1;
            ForestResourceInfo info = new ForestResourceInfo((Uri) self.capture2, result);
            LynxKitInitParams params = ((LynxKitView) self.capture0).initParams;
            onLoaded.invoke(info, params != null ? params.templateEnabled : true);
         }
      } else {
         ((Function1) self.capture3)
            .invoke(
               new IllegalStateException(
                  StringBuilderCache.release(StringBuilderCache.get()
                     .append("Forest load template failed, msg=").append(result.getErrorInfo()))
               )
            );
      }

      return Unit.INSTANCE;
   }

   /**
    * On success, wraps the loader, response, callback and resource type in a ResourceCallable.
    * Dynamic components run on the bolts background executor unless the Uri asks for a synchronous
    * load. Every other resource type runs on the calling thread.
    */
   public static final Object loadResourceAsync(ForestLambda self, Object it) {
      Response response = (ForestLoadResult) it;
      if (response.isSucceed()) {
         ResourceType resourceType;
         ResourceCallable callable = new ResourceCallable((ResourceLoader) self.capture3, response,
            (LoadCallback) self.capture2, resourceType = (ResourceType) self.capture0, 2);
         if (resourceType == ResourceType.LynxResourceTypeDynamicComponent) {
            String syncLoad = ((Uri) self.capture1).getQueryParameter("forest_sync_load");
            // A missing parameter counts as "0", so only the exact text "1" forces a synchronous
            // call. For example, forest_sync_load=true still goes to the background.
            if (Intrinsics.areEqual(syncLoad == null ? "0" : syncLoad, "1")) {
               callable.call();
            } else {
               Task.call(callable, Task.BACKGROUND_EXECUTOR);
            }
         } else {
            callable.call();
         }
      } else {
         // The callback may be null, in which case the failure is dropped. Otherwise the message
         // reads like "LynxResourceTypeDynamicComponent load error, " followed by the error info,
         // with "null" in place of the type name when capture0 is null.
         LoadCallback callback = (LoadCallback) self.capture2;
         if (callback != null) {
            ResourceType resourceType;
            LoadError error = LoadError.create(new Error(StringBuilderCache.release(StringBuilderCache.get()
               .append((resourceType = (ResourceType) self.capture0) != null ? resourceType.name() : null).append(" load error, ")
               .append(response.getErrorInfo()))));
            callback.onLoadError(error);
         }
      }

      return Unit.INSTANCE;
   }

   // Runs the lambda body selected by kind.
   @Override
   public final Object invoke(Object it) {
      switch (kind) {
         case 0:
            return finishRequest(this, it);
         case 1:
            return reuseFromPreloaded(this, it);
         case 2:
            return postProcess(this, it);
         case 3:
            return loadTemplate(this, it);
         case 4:
            return updateLynxTemplate(this, it);
         case 5:
            return updateLynxTemplateLocal(this, it);
         case 6:
            return emitCallback(this, it);
         case 7:
            return startPipeline(this, it);
         case 8:
            return loadResourceAsync(this, it);
         case 9:
            return rewriteCspResponse(this, it);
         case 10:
            return injectScriptWithCsp(this, it);
         case 11:
            return injectScriptUnsafeInline(this, it);
         case 12:
            return recordSuccess(this, it);
         case 13:
            return recordFailure(this, it);
         case 14:
            return handleResponse(this, it);
         // An unknown kind returns null rather than throwing.
         default:
            return null;
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets callers write "throw rethrow(t)", so the compiler sees a
      // throw while the original exception propagates unchanged.
      throw (T) thrown;
   }
}
