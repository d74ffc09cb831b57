/*
 * Four unrelated one-argument callbacks share this Function1 class, and the value of $t fixed at
 * construction picks which one invoke runs. Type 0 hands an Alipay auth request to a pay utility.
 * Type 1 reports a template load failure. Type 2 turns back-key events into a JS event on the
 * fragment's card. Type 3 decodes a successful resource response into the shared
 * TemplateCacheStore and schedules JS code cache generation. The slots l1, s0, z3 and l2 are read
 * with casts that differ per case, so a caller must fill them with the types the chosen case
 * expects.
 */
package kotlin.jvm.internal;

import X.LoadOptions;
import X.BoolParser2;
import X.ChannelKey2;
import X.TemplateSource;
import X.ErrorReporter2;
import X.TemplateDecodeOptions;
import X.TemplateCacheStore;
import X.CachedTemplate;
import X.CacheRecord2;
import X.SchemaUtils;
import X.CacheLogger;

import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayAlipayAuthCallback;
import com.bytedance.android.annie.api.card.IHybridComponent;
import com.bytedance.android.annie.container.fragment.AnnieFragment;
import com.bytedance.android.annie.service.setting.AnnieConfigSettingKeys;
import com.bytedance.caijing.sdk.biz.pay.api.ITTCJPayUtilsCompat;
import com.bytedance.forest.model.GeckoModel;
import com.bytedance.forest.model.Response;
import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.lynx.LynxKitView;
import com.bytedance.ies.bullet.service.base.BulletLogger;
import com.bytedance.ies.bullet.service.base.api.LogLevel;
import com.bytedance.locallife.cube.decode.LynxTemplateDecodeImpl;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.TemplateBundle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public class ALambdaS3S1210000_12 extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 3 each have behaviour, and any other value makes invoke
     * return null without touching the slots.
     */
    public final int $t;
    /**
     * Cast per case to Activity (0), IBulletLifeCycle (1), AnnieFragment (2) or LoadOptions (3);
     * in case 3 it may be null, and then decoding uses default options.
     */
    public Object l1;
    /**
     * Used as the auth string (0), the template URL (1), the JS event name (2) or the schema whose
     * query flags are parsed (3).
     */
    public String s0;
    /**
     * Forwarded to authAlipay (0), chooses the "Forest" or "RL" log prefix (1), inverts the key
     * handler's return value (2) and gates the enable_code_cache query flag (3).
     */
    public boolean z3;
    /**
     * Cast per case to TTCJPayAlipayAuthCallback (0), LynxKitView (1), JSONObject event payload
     * (2) or TemplateSource (3); in case 3 it may be null, and then caches are keyed by channel
     * and bundle.
     */
    public Object l2;

    /**
     * Takes the payload before the flag, while the other constructor takes the flag before the
     * callback; both store into the same four slots.
     */
    public ALambdaS3S1210000_12(Object receiver, String text, Object argument, boolean flag, int type) {
        super(1);
        this.$t = type;
        this.l1 = receiver;
        this.s0 = text;
        this.l2 = argument;
        this.z3 = flag;
    }

    /**
     * Typed form used for the auth case; the activity and callback land in l1 and l2 just as the
     * untyped constructor would put them.
     */
    public ALambdaS3S1210000_12(Activity activity, String text, boolean flag, TTCJPayAlipayAuthCallback callback, int type) {
        super(1);
        this.$t = type;
        this.l1 = activity;
        this.s0 = text;
        this.z3 = flag;
        this.l2 = callback;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                ITTCJPayUtilsCompat iTTCJPayUtilsCompat = (ITTCJPayUtilsCompat) obj;
                // When no pay utility is supplied, the callback still gets a result, an empty map,
                // so the caller is not left waiting.
                if (iTTCJPayUtilsCompat != null) {
                    iTTCJPayUtilsCompat.authAlipay((Activity) this.l1, this.s0, this.z3, (TTCJPayAlipayAuthCallback) this.l2);
                    return Unit.INSTANCE;
                }
                ((TTCJPayAlipayAuthCallback) this.l2).onAuthResult(new LinkedHashMap());
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                // The error passed in is checked before it is forwarded to the lifecycle, the
                // reporter and the logger.
                CheckNpeV2.throwNpe1(error, 0);
                ((IBulletLifeCycle) this.l1).onLoadFail(Uri.parse(this.s0), error);
                // The reporter is optional on the view's context; without one, only the lifecycle
                // and the log hear about the failure.
                ErrorReporter2 errorReporter = ((LynxKitView) this.l2).getBulletContext().getErrorReporter();
                if (errorReporter != null) {
                    errorReporter.onLoadError(this.s0, error);
                }
                BulletLogger bulletLogger = BulletLogger.INSTANCE;
                String sessionId = ((LynxKitView) this.l2).sessionId;
                // For example, with z3 true and s0 "a.js" the logged text is "Forest load template
                // error. url: a.js".
                String message = StringBuilderCache.release(StringBuilderCache.get().append(this.z3 ? "Forest" : "RL").append(" load template error. url: ").append(this.s0));
                LogLevel logLevel = LogLevel.E;
                bulletLogger.getClass();
                BulletLogger.printLog(sessionId, message, "XLynxKit", error, logLevel);
                return Unit.INSTANCE;
            case 2:
                KeyEvent keyEvent = (KeyEvent) obj;
                // Key code 4 is the Android back key; any other key returns false, leaving the
                // event unhandled here.
                if (keyEvent.getKeyCode() == 4) {
                    Object value = AnnieConfigSettingKeys.ANNIE_FIX_CONTAINER_SHOULD_CLOSE_TRIGGER_TWICE.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "");
                    // With the setting on, only key-up (action 1) sends the JS event, so a back
                    // press whose down and up both arrive sends it once; with the setting off,
                    // each back event sends it.
                    if (((Boolean) value).booleanValue()) {
                        if (keyEvent.getAction() == 1) {
                            IHybridComponent mAnnieCard = ((AnnieFragment) this.l1).getMAnnieCard();
                            if (mAnnieCard != null) {
                                mAnnieCard.sendJsEvent(this.s0, (JSONObject) this.l2);
                            }
                        }
                    } else {
                        IHybridComponent mAnnieCard2 = ((AnnieFragment) this.l1).getMAnnieCard();
                        if (mAnnieCard2 != null) {
                            mAnnieCard2.sendJsEvent(this.s0, (JSONObject) this.l2);
                        }
                    }
                    // The return value ignores whether a card existed: z3 false consumes the back
                    // event, z3 true lets it pass on.
                    return true ^ this.z3;
                }
                return false;
            case 3:
                Response response = (Response) obj;
                CheckNpeV2.throwNpe1(response, 0);
                // A failed response ends case 3 with no caching and no report.
                if (response.isSucceed()) {
                    LynxTemplateDecodeImpl lynxTemplateDecodeImpl = LynxTemplateDecodeImpl.INSTANCE;
                    boolean checkCodeCache = this.z3;
                    String schema = this.s0;
                    LoadOptions loadOptions = (LoadOptions) this.l1;
                    TemplateSource templateSource = (TemplateSource) this.l2;
                    lynxTemplateDecodeImpl.getClass();
                    GeckoModel geckoModel = response.getRequest().getGeckoModel();
                    String channel = geckoModel.getChannel();
                    String bundle = geckoModel.getBundle();
                    // Work goes on only if some cache key exists: a template source, or a channel
                    // and a bundle that are both non-empty.
                    if (templateSource != null || !(channel.length() == 0 || bundle.length() == 0)) {
                        // The response version is compared with cached records and templates to
                        // decide whether anything needs redoing.
                        long version = response.getVersion();
                        boolean enableCodeCache = false;
                        // The enable_code_cache query flag is honoured only when z3 is set; for
                        // example "…?enable_code_cache=true" turns it on, while a parse error is
                        // logged and leaves it off.
                        if (checkCodeCache && schema != null && !StringsKt.isBlank(schema)) {
                            try {
                                Boolean enableFlag = BoolParser2.toBooleanOrNull(Uri.parse(schema).getQueryParameter("enable_code_cache"));
                                enableCodeCache = enableFlag != null && enableFlag.booleanValue();
                            } catch (Exception e) {
                                CacheLogger.logError(StringBuilderCache.release(StringBuilderCache.get().append("enableCodeCache failed lynxSchema:").append(schema)), e);
                            }
                        }
                        boolean onlyDoCodeCache = false;
                        // The only_do_code_cache flag is read whether or not z3 is set, and a
                        // missing or unparsable value leaves it false.
                        if (schema != null && !StringsKt.isBlank(schema)) {
                            try {
                                Boolean onlyFlag = BoolParser2.toBooleanOrNull(Uri.parse(schema).getQueryParameter("only_do_code_cache"));
                                if (onlyFlag != null) {
                                    onlyDoCodeCache = onlyFlag.booleanValue();
                                }
                            } catch (Exception e) {
                                // a malformed schema means the flag is off
                            }
                        }
                        // Only when both flags are true does this path skip full template caching
                        // and just produce the JS code cache.
                        if (onlyDoCodeCache && enableCodeCache) {
                            // Only (re)generate the JS code cache unless it is already done for this version
                            ChannelKey2 channelKey = new ChannelKey2(channel, bundle);
                            // Records are looked up under the source key when a TemplateSource
                            // exists, otherwise under the channel and bundle pair.
                            CacheRecord2 cacheRecord = templateSource != null ? TemplateCacheStore.urlRecords.get(templateSource.key) : TemplateCacheStore.channelRecords.get(channelKey);
                            // A valid record of the same version means the code cache is already
                            // done, so nothing runs.
                            if (cacheRecord == null || !cacheRecord.valid || cacheRecord.version != version) {
                                try {
                                    LynxTemplateDecodeImpl.INSTANCE.getClass();
                                    CachedTemplate cachedTemplate = templateSource != null ? TemplateCacheStore.urlTemplates.get(templateSource.key) : TemplateCacheStore.channelTemplates.get(channelKey);
                                    // An already decoded bundle is reused; otherwise the response
                                    // bytes are decoded with the mode and strict settings from
                                    // LoadOptions, or with defaults when it is null.
                                    TemplateBundle templateBundle = cachedTemplate == null ? null : cachedTemplate.templateBundle;
                                    if (templateBundle == null) {
                                        byte[] templateData = response.provideBytes();
                                        templateBundle = templateData == null ? null : loadOptions == null ? TemplateBundle.fromTemplate(templateData) : TemplateBundle.fromTemplate(templateData, new TemplateDecodeOptions(loadOptions.mode, loadOptions.strict, null));
                                    }
                                    if (templateBundle != null) {
                                        // The record is written before the task is posted, so a
                                        // later call with the same version skips this work.
                                        CacheRecord2 cacheRecord2 = new CacheRecord2(version, true);
                                        if (templateSource != null) {
                                            CheckNpeV2.throwNpe2(templateSource.key, cacheRecord2, 0, 0);
                                            TemplateCacheStore.urlRecords.put(templateSource.key, cacheRecord2);
                                            // The name passed to the cache task is the source key
                                            // when present, otherwise the schema with the code
                                            // cache prefix applied.
                                            if (templateSource.key != null) {
                                                schema = templateSource.key;
                                            }
                                        } else {
                                            CheckNpeV2.throwNpe2(channelKey, cacheRecord2, 0, 0);
                                            TemplateCacheStore.channelRecords.put(channelKey, cacheRecord2);
                                            schema = SchemaUtils.withCodeCachePrefix(schema);
                                        }
                                        templateBundle.postJsCacheGenerationTask(schema, false);
                                    }
                                } catch (Throwable ignored) {
                                    // failures here are dropped without a report
                                }
                            }
                        } else {
                            CachedTemplate cachedTemplate = null;
                            if (templateSource != null) {
                                CheckNpeV2.throwNpe1(templateSource.key, 0);
                                cachedTemplate = TemplateCacheStore.urlTemplates.get(templateSource.key);
                            } else if (channel != null && channel.length() != 0 && bundle != null && bundle.length() != 0) {
                                cachedTemplate = TemplateCacheStore.channelTemplates.get(new ChannelKey2(channel, bundle));
                            }
                            // A cached template of the same version is not decoded again; code
                            // cache generation runs only if code cache is enabled and the current
                            // cached entry exists with valid false.
                            if (cachedTemplate != null && cachedTemplate.version == version) {
                                // Template of this version is already decoded; only the code cache may be missing
                                if (enableCodeCache) {
                                    CachedTemplate currentTemplate;
                                    if (templateSource != null) {
                                        currentTemplate = TemplateCacheStore.urlTemplates.get(templateSource.key);
                                    } else {
                                        if (channel == null || channel.length() == 0 || bundle == null || bundle.length() == 0) {
                                            return Unit.INSTANCE;
                                        }
                                        currentTemplate = TemplateCacheStore.channelTemplates.get(new ChannelKey2(channel, bundle));
                                    }
                                    if (currentTemplate == null || currentTemplate.valid) {
                                        return Unit.INSTANCE;
                                    }
                                    LynxTemplateDecodeImpl.generateCodeCache(channel, bundle, enableCodeCache, schema, templateSource);
                                }
                                return Unit.INSTANCE;
                            }
                            // A response with no bytes leaves the caches unchanged.
                            byte[] templateData = response.provideBytes();
                            if (templateData != null) {
                                LynxTemplateDecodeImpl.INSTANCE.getClass();
                                ChannelKey2 channelKey = new ChannelKey2(channel, bundle);
                                CachedTemplate latestTemplate;
                                if (templateSource != null) {
                                    CheckNpeV2.throwNpe1(templateSource.key, 0);
                                    latestTemplate = TemplateCacheStore.urlTemplates.get(templateSource.key);
                                } else {
                                    latestTemplate = TemplateCacheStore.channelTemplates.get(channelKey);
                                }
                                // The cache is checked again just before decoding; if the same
                                // version is there by now, only the code cache step runs.
                                if (latestTemplate != null && latestTemplate.version == version) {
                                    LynxTemplateDecodeImpl.generateCodeCache(channel, bundle, enableCodeCache, schema, templateSource);
                                } else {
                                    Throwable failure = null;
                                    try {
                                        // A valid bundle is stored through cacheTemplate and, with
                                        // code cache enabled, gets a generation task. An invalid
                                        // one is reported with its error message, or "invalid" if
                                        // none, and a null bundle is dropped silently.
                                        TemplateBundle templateBundle = loadOptions == null ? TemplateBundle.fromTemplate(templateData) : TemplateBundle.fromTemplate(templateData, new TemplateDecodeOptions(loadOptions.mode, loadOptions.strict, null));
                                        if (templateBundle != null) {
                                            if (templateBundle.isValid()) {
                                                LynxTemplateDecodeImpl.cacheTemplate(channelKey, version, templateBundle, enableCodeCache, templateSource);
                                                if (enableCodeCache) {
                                                    if (templateSource != null) {
                                                        if (templateSource.key != null) {
                                                            schema = templateSource.key;
                                                        }
                                                    } else {
                                                        schema = SchemaUtils.withCodeCachePrefix(schema);
                                                    }
                                                    templateBundle.postJsCacheGenerationTask(schema, false);
                                                }
                                            } else {
                                                String errorMessage = templateBundle.getErrorMessage();
                                                LynxTemplateDecodeImpl.onDecodeFailed(templateSource, channelKey, version, errorMessage == null ? "invalid" : errorMessage);
                                            }
                                        }
                                    } catch (Throwable decodeError) {
                                        // Anything thrown in the try, including from cacheTemplate
                                        // or task posting, is kept and reported once below as a
                                        // decode failure.
                                        failure = decodeError;
                                    }
                                    if (failure != null) {
                                        LynxTemplateDecodeImpl decodeImpl = LynxTemplateDecodeImpl.INSTANCE;
                                        // For example, a failure with message "bad header" is
                                        // reported as "exception:bad header".
                                        String failureMessage = StringBuilderCache.release(StringBuilderCache.get().append("exception:").append(failure.getMessage()));
                                        decodeImpl.getClass();
                                        LynxTemplateDecodeImpl.onDecodeFailed(templateSource, channelKey, version, failureMessage);
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path through case 3 ends in Unit, including early exits for failed
                // responses, missing keys and absent bytes.
                return Unit.INSTANCE;
            default:
                // An unknown $t yields null rather than Unit.
                return null;
        }
    }
}
