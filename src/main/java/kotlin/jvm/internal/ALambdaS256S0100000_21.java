/*
 * Runs one of 44 one-argument behaviours, chosen by a case index fixed when the instance is built
 * and applied to a single captured object. invoke(p1) switches on caseIndex, casts captured and p1
 * to the types that branch expects, and runs its body. The branches forward lifecycle calls to an
 * IHunterLifecycle, build lazy-helper components, update or persist redirect settings, send a
 * custom content request, sync a ListWidget's children with a list of Props, copy play and danmaku
 * settings between two model families, and build float views for the watch-video and
 * countdown-timer tasks. Most branches return Unit.INSTANCE. Cases 1, 2, 14, 30, 31 and 42 return
 * what they build, while cases 16–19 and any unknown index return null. Case 39 creates a new
 * instance with index 38 to convert a nested setting, so branches can reach each other through
 * fresh instances.
 */
package kotlin.jvm.internal;

import X.MainThreadExecutor2;
import X.ViewUtils2;
import X.FeatureFlags2;
import X.ConditionChecker;
import X.LogUtil2;
import X.AnimatorHelper;
import X.HunterParamsHolder;
import X.JsonUtils2;
import X.RedirectConfig;
import X.RedirectManager;
import X.DownloadNotifier;
import X.JsonParser2;
import X.RequestParams5;
import X.FeatureFlags3;
import X.ResolvedSource;
import X.AppContext2;
import X.RequestMeta;
import X.RequestType2;
import X.ContentRequest;
import X.RequestWrapper2;
import X.RequestBody2;
import X.MiracastListenerHolder;
import X.CastSourceHolder;
import X.PlayerListenerHolder;
import X.CastDeviceHolder;
import X.DanmakuSettingConverter;
import X.ModelConverterV2;
import X.CastSourceDeviceHolder;
import X.EffectMarker;
import X.FloatViewStateListener;
import X.TimerViewDelegate;
import X.ViewLayoutListener;
import X.PullStateListener;
import X.AttachStateListener;
import X.FoldListener;
import X.TimerCallback;
import X.TaskHolder2;
import X.VideoTask3;
import X.CastDependHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.als.dsl.AlsComponentBuilder;
import com.bytedance.als.dsl.ComponentNothingBuilder;
import com.bytedance.als.feature.FeatureDSLComponentBuilder;
import com.bytedance.als.lazy.ALSInternalLazyHelperComponent;
import com.bytedance.als.ui.state.LiveState2;
import com.bytedance.als.ui.state.LiveState3;
import com.bytedance.als.ui.state.LiveState4;
import com.bytedance.als.utilis.SystemClockUtil;
import com.bytedance.android.livehostapi.business.castscreen.bean.ILiveCastSourceUIDevice;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastDanmakuSetting;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastPlayConfig;
import com.bytedance.android.livehostapi.business.castscreen.interfaces.ILiveCastSourceUIDepend;
import com.bytedance.android.livehostapi.business.castscreen.interfaces.ILiveCastSourceUIPlayerListener;
import com.bytedance.android.livehostapi.business.castscreen.interfaces.IMiracastStateListener;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.hunter.ability.IHunterLifecycle;
import com.bytedance.ies.hunter.base.HunterContext;
import com.bytedance.ies.hunter.model.HunterBindParams;
import com.bytedance.ies.hunter.model.HunterCreateViewParams;
import com.bytedance.ies.hunter.model.HunterLoadParams;
import com.bytedance.ies.hunter.model.HunterProcessParams;
import com.bytedance.ies.hunter.popup.HunterPopup;
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper;
import com.bytedance.ies.sve_core.Effect;
import com.bytedance.ies.sve_core.Props;
import com.bytedance.ies.sve_core.PureWidget;
import com.bytedance.ies.sve_list.ListWidget;
import com.bytedance.ies.sve_list.RecyclerViewItemWidget;
import com.bytedance.keva.Keva;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.objectcontainer.ObjectContainer;
import com.bytedance.ott.cast.entity.play.DanmakuSetting;
import com.bytedance.ott.cast.entity.play.PlayConfig;
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceImpl;
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIDevice;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.countdowntimer.impl.CountDownTimerFloatView;
import com.ss.android.ugc.aweme.task.commontask.videotask.model.VideoTaskData;
import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.aweme.task.jingxuan.JxWatchVideoFloatView;
import com.ss.android.ugc.aweme.task.jingxuan.JxWatchVideoViewDelegate;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.tools.repository.api.DownloadEvent;
import com.ss.android.ugc.tools.repository.api.DownloadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Declared with arity 1 through super(1). The runtime type of captured must match the cast the
 * chosen case performs, or invoke throws ClassCastException when it is called.
 */
public class ALambdaS256S0100000_21 extends Lambda implements Function1 {
    /**
     * The one object the selected case reads or writes. Its type depends on caseIndex: for example
     * a HunterPopup for cases 0 and 8, a ListWidget for 21, a TimerViewDelegate for 42 and a
     * RedirectManager for 15–17 and 20.
     */
    public Object captured;
    /**
     * Picks the branch in invoke. Because it is final, a given instance performs the same
     * behaviour on every call.
     */
    public final int caseIndex;

    /**
     * General constructor: pairs any captured object with the branch index that will interpret it.
     */
    public ALambdaS256S0100000_21(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * Stores only componentBuilder as the captured object. Case 2 casts captured to
     * FeatureDSLComponentBuilder, so this constructor matches that index.
     */
    public ALambdaS256S0100000_21(ComponentNothingBuilder builder, FeatureDSLComponentBuilder componentBuilder, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = componentBuilder;
    }

    /**
     * Stores only componentBuilder as the captured object. Case 1 casts captured to
     * AlsComponentBuilder, so this constructor matches that index.
     */
    public ALambdaS256S0100000_21(ComponentNothingBuilder builder, AlsComponentBuilder componentBuilder, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = componentBuilder;
    }

    /**
     * Each branch interprets p1 differently: a lifecycle listener, a container, a Boolean, a list,
     * a range, a holder to fill, a Context or an Integer. Passing the wrong argument type for the
     * fixed index fails at the cast.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            // Binds the popup's HunterContext to the listener. If the context was never set,
            // throwUninitializedPropertyAccessException throws, so onHunterBind is reached only
            // with a set context.
            case 0:
                IHunterLifecycle it = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it, 0);
                HunterContext hunterContext = ((HunterPopup) captured).hunterContext;
                if (hunterContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    hunterContext = null;
                }
                it.onHunterBind(hunterContext);
                return Unit.INSTANCE;
            case 1:
                ObjectContainer it2 = (ObjectContainer) p1;
                CheckNpeV2.throwNpe1(it2, 0);
                // The start time is taken before the component is constructed and is passed to
                // afterInit together with the new component. The component itself, not Unit, is
                // what the caller receives.
                long l = SystemClockUtil.INSTANCE.uptimeMillis();
                ALSInternalLazyHelperComponent aLSInternalLazyHelperComponent = new ALSInternalLazyHelperComponent(it2);
                ((AlsComponentBuilder) captured).afterInit(aLSInternalLazyHelperComponent, l);
                return aLSInternalLazyHelperComponent;
            // Same steps as case 1, but the timing and the new component go to a
            // FeatureDSLComponentBuilder.
            case 2:
                ObjectContainer it3 = (ObjectContainer) p1;
                CheckNpeV2.throwNpe1(it3, 0);
                long uptimeMillis = SystemClockUtil.INSTANCE.uptimeMillis();
                ALSInternalLazyHelperComponent lazyHelperComponent = new ALSInternalLazyHelperComponent(it3);
                ((FeatureDSLComponentBuilder) captured).afterInit(lazyHelperComponent, uptimeMillis);
                return lazyHelperComponent;
            // Cases 3 to 6 ignore p1 and call the captured state's callback with true. They differ
            // only in which LiveState type captured is cast to.
            case 3:
                ((LiveState2) captured).callback.invoke(true);
                return Unit.INSTANCE;
            case 4:
                ((LiveState2) captured).callback.invoke(true);
                return Unit.INSTANCE;
            case 5:
                ((LiveState3) captured).callback.invoke(true);
                return Unit.INSTANCE;
            case 6:
                ((LiveState4) captured).callback.invoke(true);
                return Unit.INSTANCE;
            // Cases 7 and 9 to 12 pass the captured object straight to the listener hook that
            // matches its type: process start, template data, bundle, process end or load start.
            case 7:
                IHunterLifecycle it4 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it4, 0);
                it4.onHunterProcessStart((HunterProcessParams) captured);
                return Unit.INSTANCE;
            // Same uninitialized-context guard as case 0, but only the context's URI is handed to
            // the listener.
            case 8:
                IHunterLifecycle it5 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it5, 0);
                HunterContext popupContext = ((HunterPopup) captured).hunterContext;
                if (popupContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    popupContext = null;
                }
                it5.onHunterProcessUri(popupContext.getHunterUri());
                return Unit.INSTANCE;
            case 9:
                IHunterLifecycle it6 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it6, 0);
                it6.onHunterProcessTemplateData((LynxInitDataWrapper) captured);
                return Unit.INSTANCE;
            case 10:
                IHunterLifecycle it7 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it7, 0);
                it7.onHunterProcessBundle((Bundle) captured);
                return Unit.INSTANCE;
            case 11:
                IHunterLifecycle it8 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it8, 0);
                it8.onHunterProcessEnd((HunterProcessParams) captured);
                return Unit.INSTANCE;
            case 12:
                IHunterLifecycle it9 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it9, 0);
                it9.onHunterLoadStart((HunterLoadParams) captured);
                return Unit.INSTANCE;
            // Only effects that are EffectMarker instances receive the item widget's context as
            // their registry. Any other effect is left as it is, and the case still returns Unit.
            case 13:
                Effect it10 = (Effect) p1;
                CheckNpeV2.throwNpe1(it10, 0);
                // The conditional yields null for non-markers, which the following null check uses
                // to skip the assignment.
                EffectMarker effectMarker = (EffectMarker) (!(it10 instanceof EffectMarker) ? null : it10);
                if (effectMarker != null) {
                    effectMarker.registry = ((RecyclerViewItemWidget) captured).context;
                }
                return Unit.INSTANCE;
            // Builds the watch-video float view for the given Context, restores its saved
            // position, gives it a state listener and a sequence number, and sets its remaining
            // time.
            case 14:
                Context it11 = (Context) p1;
                CheckNpeV2.throwNpe1(it11, 0);
                JxWatchVideoFloatView jxWatchVideoFloatView = new JxWatchVideoFloatView(it11);
                JxWatchVideoViewDelegate jxWatchVideoViewDelegate2 = (JxWatchVideoViewDelegate) captured;
                float f4 = jxWatchVideoViewDelegate2.positionX;
                // A saved position of -1 on both axes means nothing is stored, and the view keeps
                // its default placement. If only one axis is -1 the position is still applied: for
                // example (-1, 200) sets X to -1 and Y to 200.
                if (!(f4 == -1.0f && jxWatchVideoViewDelegate2.positionY == -1.0f)) {
                    float f5 = jxWatchVideoViewDelegate2.positionY;
                    String str3 = jxWatchVideoViewDelegate2.horizontalPos;
                    CheckNpeV2.throwNpe1(str3, 0);
                    jxWatchVideoFloatView.lastX = f4;
                    jxWatchVideoFloatView.lastY = f5;
                    jxWatchVideoFloatView.horizontalPos = str3;
                    jxWatchVideoFloatView.setX(f4);
                    // lastY was just set to f5, so this sets the same value that setX's partner
                    // coordinate holds.
                    jxWatchVideoFloatView.setY(jxWatchVideoFloatView.lastY);
                }
                jxWatchVideoFloatView.setStateListener(new FloatViewStateListener((JxWatchVideoViewDelegate) captured));
                JxWatchVideoViewDelegate jxWatchVideoViewDelegate3 = (JxWatchVideoViewDelegate) captured;
                // Post-increment: the view gets the count from before the increment. For example,
                // a delegate count of 3 gives the view 3 and leaves the delegate at 4 for the next
                // view.
                int i2 = jxWatchVideoViewDelegate3.count;
                jxWatchVideoViewDelegate3.count = i2 + 1;
                jxWatchVideoFloatView.setCount(i2);
                JxWatchVideoViewDelegate jxWatchVideoViewDelegate4 = (JxWatchVideoViewDelegate) captured;
                long mLeftTime = jxWatchVideoViewDelegate4.mLeftTime;
                // A negative stored time falls back to the task data's left time. The fallback is
                // 0 when the task, its data or its value is missing: -1 with a task value of 30000
                // gives 30000. Zero and positive stored values are used as they are.
                if (mLeftTime < 0) {
                    VideoTask3 videoTask = jxWatchVideoViewDelegate4.mVideoTask;
                    if (videoTask == null) {
                        mLeftTime = 0;
                    } else {
                        VideoTaskData taskData = videoTask.getTaskData();
                        if (taskData == null) {
                            mLeftTime = 0;
                        } else {
                            Long leftTime = taskData.getLeftTime();
                            mLeftTime = leftTime != null ? leftTime : 0L;
                        }
                    }
                }
                jxWatchVideoFloatView.setLeftTime(mLeftTime);
                return jxWatchVideoFloatView;
            // Replaces the manager's current config with the one delivered. Case 20 performs the
            // same assignment.
            case 15:
                RedirectConfig it12 = (RedirectConfig) p1;
                CheckNpeV2.throwNpe1(it12, 0);
                ((RedirectManager) captured).config = it12;
                return Unit.INSTANCE;
            // Cases 16 and 17 unbox the Boolean but do not use its value; a null argument would
            // throw on unboxing. They trigger a refresh or a reload(false) on the manager and
            // return null.
            case 16:
                ((Boolean) p1).booleanValue();
                ((RedirectManager) captured).refresh();
                return null;
            case 17:
                ((Boolean) p1).booleanValue();
                ((RedirectManager) captured).reload(false);
                return null;
            // Serializes the captured redirect config to JSON and saves it as a string under the
            // redirect_rules key.
            case 18:
                ((Boolean) p1).booleanValue();
                CheckNpeV2.throwNpe1("annie_redirect", 0);
                // The key-value store is looked up by name. The JSON is built even if no store is
                // returned, but it is saved only when one is.
                final Keva prefs = ViewUtils2.getKeva(1, "annie_redirect");
                final RedirectConfig redirectConfig = (RedirectConfig) captured;
                CheckNpeV2.throwNpe1(redirectConfig, 0);
                JSONObject jSONObject2 = new JSONObject();
                // Null fields are left out of the JSON instead of being written as null.
                // settingsDataInitTime is written in every case.
                JSONObject redirectRules = redirectConfig.redirectRules;
                if (redirectRules != null) {
                    Intrinsics.checkNotNull(redirectRules);
                    JsonUtils2.putValue("redirectRules", redirectRules, jSONObject2);
                }
                JSONObject commonConfig = redirectConfig.commonConfig;
                if (commonConfig != null) {
                    Intrinsics.checkNotNull(commonConfig);
                    JsonUtils2.putValue("commonConfig", commonConfig, jSONObject2);
                }
                // The JSON key written for this field uses a different capitalisation from the
                // field name, so anything reading the saved JSON must use the key's spelling.
                String geckoCdnVersion = redirectConfig.geckoCdnVersion;
                if (geckoCdnVersion != null) {
                    Intrinsics.checkNotNull(geckoCdnVersion);
                    JsonUtils2.putValue("geckoCDNVersion", geckoCdnVersion, jSONObject2);
                }
                JsonUtils2.putValue("settingsDataInitTime", redirectConfig.settingsDataInitTime, jSONObject2);
                String rulesJson = JsonUtils2.toJsonString(jSONObject2);
                CheckNpeV2.throwNpe2("redirect_rules", rulesJson, 0, 0);
                if (prefs != null) {
                    prefs.storeString("redirect_rules", rulesJson);
                }
                return null;
            // Sends a custom content request, but only when the feature setting is enabled, the
            // condition checker reports enabled, and the request has a URL. Every path through
            // this case returns null, whether a request is sent or not.
            case 19:
                ((Boolean) p1).booleanValue();
                ContentRequest contentRequest = (ContentRequest) captured;
                CheckNpeV2.throwNpe1(contentRequest, 0);
                if (FeatureFlags2.settings.enabled) {
                    // An unset checker makes the accessor throw rather than return null, so
                    // isEnabled below never runs on null.
                    ConditionChecker conditionChecker = AppContext2.shared.conditionChecker;
                    if (conditionChecker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        conditionChecker = null;
                    }
                    String str;
                    if (conditionChecker.isEnabled() && (str = contentRequest.url) != null) {
                        Intrinsics.checkNotNull(str);
                        RequestWrapper2 requestWrapper4 = new RequestWrapper2();
                        RequestBody2 requestBody7 = new RequestBody2();
                        // Levels outside 0 to 8 are reset to 2: for example -1 or 9 become 2,
                        // while 0 and 8 are kept.
                        if (contentRequest.level < 0 || contentRequest.level > 8) {
                            contentRequest.level = 2;
                        }
                        JSONObject jSONObject4 = contentRequest.data;
                        // data is only validated here. A null parse result aborts the whole
                        // request, but the original data object, not the parsed result, is what
                        // goes into the body.
                        if (jSONObject4 != null && JsonParser2.parseData(contentRequest.name, jSONObject4, null) == null) {
                            return null;
                        }
                        JSONObject jSONObject5 = contentRequest.params;
                        JSONObject parsedParams;
                        // params and extra follow the same rule. If absent they become null in the
                        // body; if present but failing to parse, the request is dropped; otherwise
                        // the parsed result is used.
                        if (jSONObject5 == null) {
                            parsedParams = null;
                        } else {
                            String paramsName = contentRequest.name;
                            Intrinsics.checkNotNull(jSONObject5);
                            parsedParams = JsonParser2.parseParams(paramsName, jSONObject5, null);
                            if (parsedParams == null) {
                                return null;
                            }
                        }
                        JSONObject jSONObject6 = contentRequest.extra;
                        JSONObject parsedExtra;
                        if (jSONObject6 == null) {
                            parsedExtra = null;
                        } else {
                            String extraName = contentRequest.name;
                            Intrinsics.checkNotNull(jSONObject6);
                            parsedExtra = JsonParser2.parseExtra(extraName, jSONObject6, null);
                            if (parsedExtra == null) {
                                return null;
                            }
                        }
                        String requestName = contentRequest.name;
                        CheckNpeV2.throwNpe1(requestName, 0);
                        // The body is filled only after every parse step has succeeded, so an
                        // aborted request never leaves a partly filled wrapper in use.
                        requestBody7.name = requestName;
                        requestBody7.level = contentRequest.level;
                        requestBody7.params = parsedParams;
                        requestBody7.data = contentRequest.data;
                        requestBody7.extra = parsedExtra;
                        CheckNpeV2.throwNpe1(requestBody7, 0);
                        requestWrapper4.body = requestBody7;
                        String enterFrom = contentRequest.enterFrom;
                        // enterFrom overwrites the request parameter only when the caller supplied
                        // one.
                        if (enterFrom != null) {
                            RequestParams5 requestParams6 = requestWrapper4.requestParams;
                            Intrinsics.checkNotNull(enterFrom);
                            requestParams6.enterFrom = enterFrom;
                        }
                        // The original URL stays as the request URL. The channel, bundle name and
                        // resolved URL derived from it are recorded separately in the meta.
                        ResolvedSource resolvedSource = FeatureFlags3.resolveSource(str);
                        requestWrapper4.requestParams.setUrl(str);
                        requestWrapper4.requestParams.setRequestType(RequestType2.Custom);
                        RequestMeta requestMeta = requestWrapper4.requestParams.meta;
                        requestMeta.channel = resolvedSource.channel;
                        requestMeta.bundleName = resolvedSource.bundleName;
                        String resolvedUrl = resolvedSource.resolvedUrl;
                        CheckNpeV2.throwNpe1(resolvedUrl, 0);
                        requestMeta.resolvedUrl = resolvedUrl;
                        // The load config is built from the finished wrapper and the resolved
                        // source. Completion is passed to a separate lambda instance with index 38
                        // that captures the same wrapper.
                        FeatureFlags3.load(requestWrapper4, FeatureFlags3.buildConfig(requestWrapper4, resolvedSource), new ALambdaS234S0100000_21(requestWrapper4, 38));
                        return null;
                    }
                    return null;
                }
                return null;
            case 20:
                RedirectConfig it13 = (RedirectConfig) p1;
                CheckNpeV2.throwNpe1(it13, 0);
                ((RedirectManager) captured).config = it13;
                return Unit.INSTANCE;
            // Reconciles the ListWidget's children with a new list of Props. Widgets are reused by
            // position, missing ones are created, and leftovers are hidden; after each pass the
            // update listeners run.
            case 21:
                List list = (List) p1;
                CheckNpeV2.throwNpe1(list, 0);
                Iterable iterable = list;
                int index = -1;
                int i3 = 0;
                for (Object obj2 : iterable) {
                    int i4 = i3 + 1;
                    // The counter turns negative only after int overflow, in which case
                    // throwIndexOverflow throws instead of indexing with a negative position.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    Props props = (Props) obj2;
                    // getOrNull returns null past the end of the current widgets, so each position
                    // beyond the existing count gets a new widget.
                    PureWidget pureWidget = (PureWidget) CollectionsKt.getOrNull(((ListWidget) captured).widgets, i3);
                    if (pureWidget == null) {
                        // A new widget is created by the factory, appended, loaded into the list,
                        // passed to the creation hook, and only then given its props. The hook
                        // therefore sees the widget before its props are applied.
                        PureWidget invoke = (PureWidget) ((ListWidget) captured).widgetFactory.invoke(props);
                        ((ArrayList) ((ListWidget) captured).widgets).add(invoke);
                        invoke.load((ListWidget) captured, 2131379093);
                        Function1 onWidgetCreated = ((ListWidget) captured).onWidgetCreated;
                        if (onWidgetCreated != null) {
                            onWidgetCreated.invoke(invoke);
                        }
                        invoke.update(props);
                    } else {
                        // An existing widget is updated only when its props differ by equals. It
                        // is shown in either case, because an earlier, shorter list may have
                        // hidden it.
                        if (!Intrinsics.areEqual(pureWidget.props(), props)) {
                            pureWidget.update(props);
                        }
                        pureWidget.show();
                    }
                    // Ends as the last position filled, or -1 for an empty list.
                    index = i3;
                    i3 = i4;
                }
                int size = ((ArrayList) ((ListWidget) captured).widgets).size();
                // Widgets past the last filled position are hidden, not removed, so a longer list
                // later can reuse them. For example, 5 widgets and 3 props hide widgets 3 and 4;
                // an empty list hides all of them.
                for (int i5 = index + 1; i5 < size; i5++) {
                    ((PureWidget) ((ArrayList) ((ListWidget) captured).widgets).get(i5)).hide();
                }
                // Listeners run after every reconcile, including an empty one.
                for (Function0 function0 : (ArrayList<Function0>) ((ListWidget) captured).onUpdatedListeners) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Cases 22 to 29 take their arguments from the params holder through getValue() at the
            // moment the callback runs, not from values stored in this lambda.
            case 22:
                IHunterLifecycle it14 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it14, 0);
                it14.onHunterBindEnd((HunterBindParams) ((HunterParamsHolder) captured).bindParams.getValue());
                return Unit.INSTANCE;
            case 23:
                IHunterLifecycle it15 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it15, 0);
                it15.onHunterProcessStart((HunterProcessParams) ((HunterParamsHolder) captured).processParams.getValue());
                return Unit.INSTANCE;
            case 24:
                // Passes only the URI of the holder's context.
                IHunterLifecycle it16 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it16, 0);
                it16.onHunterProcessUri(((HunterParamsHolder) captured).getHunterContext().getHunterUri());
                return Unit.INSTANCE;
            case 25:
                IHunterLifecycle it17 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it17, 0);
                it17.onHunterProcessTemplateData((LynxInitDataWrapper) ((HunterParamsHolder) captured).templateData.getValue());
                return Unit.INSTANCE;
            case 26:
                IHunterLifecycle it18 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it18, 0);
                it18.onHunterProcessBundle((Bundle) ((HunterParamsHolder) captured).bundle.getValue());
                return Unit.INSTANCE;
            case 27:
                IHunterLifecycle it19 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it19, 0);
                it19.onHunterProcessContextProviderFactory((ContextProviderFactory) ((HunterParamsHolder) captured).contextProviderFactory.getValue());
                return Unit.INSTANCE;
            case 28:
                IHunterLifecycle it20 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it20, 0);
                it20.onHunterProcessEnd((HunterProcessParams) ((HunterParamsHolder) captured).processParams.getValue());
                return Unit.INSTANCE;
            case 29:
                IHunterLifecycle it21 = (IHunterLifecycle) p1;
                CheckNpeV2.throwNpe1(it21, 0);
                it21.onHunterCreateViewStart((HunterCreateViewParams) ((HunterParamsHolder) captured).createViewParams.getValue());
                return Unit.INSTANCE;
            // Cases 30 and 31 cut the captured text with Kotlin's range substring, which includes
            // both ends. For example, "abcdef" with 1..3 gives "bcd".
            case 30:
                IntRange it22 = (IntRange) p1;
                CheckNpeV2.throwNpe1(it22, 0);
                return StringsKt.substring((CharSequence) captured, it22);
            case 31:
                IntRange it23 = (IntRange) p1;
                CheckNpeV2.throwNpe1(it23, 0);
                return StringsKt.substring((CharSequence) captured, it23);
            // Cases 32, 34, 35, 36, 37 and 40 share one pattern: the captured dependency, device,
            // listener or source is stored on the holder passed in.
            case 32:
                CastDependHolder it24 = (CastDependHolder) p1;
                CheckNpeV2.throwNpe1(it24, 0);
                ILiveCastSourceUIDepend setter = (ILiveCastSourceUIDepend) captured;
                CheckNpeV2.throwNpe1(setter, 0);
                it24.depend = setter;
                return Unit.INSTANCE;
            // Copies the live-cast danmaku area, font size, alpha and extras onto the cast
            // DanmakuSetting. Case 38 performs the reverse copy.
            case 33:
                DanmakuSetting it25 = (DanmakuSetting) p1;
                CheckNpeV2.throwNpe1(it25, 0);
                it25.setDanmakuArea(((LiveCastDanmakuSetting) captured).danmakuArea);
                it25.setFontSize(((LiveCastDanmakuSetting) captured).fontSize);
                it25.setFontAlpha(((LiveCastDanmakuSetting) captured).fontAlpha);
                it25.setExtras(((LiveCastDanmakuSetting) captured).getExtras());
                return Unit.INSTANCE;
            case 34:
                CastDeviceHolder it26 = (CastDeviceHolder) p1;
                CheckNpeV2.throwNpe1(it26, 0);
                ILiveCastSourceUIDevice setter2 = (ILiveCastSourceUIDevice) captured;
                CheckNpeV2.throwNpe1(setter2, 0);
                it26.device = setter2;
                return Unit.INSTANCE;
            case 35:
                MiracastListenerHolder it27 = (MiracastListenerHolder) p1;
                CheckNpeV2.throwNpe1(it27, 0);
                IMiracastStateListener setter3 = (IMiracastStateListener) captured;
                CheckNpeV2.throwNpe1(setter3, 0);
                it27.listener = setter3;
                return Unit.INSTANCE;
            case 36:
                CastSourceDeviceHolder it28 = (CastSourceDeviceHolder) p1;
                CheckNpeV2.throwNpe1(it28, 0);
                ICastSourceUIDevice setter4 = (ICastSourceUIDevice) captured;
                CheckNpeV2.throwNpe1(setter4, 0);
                it28.device = setter4;
                return Unit.INSTANCE;
            case 37:
                PlayerListenerHolder it29 = (PlayerListenerHolder) p1;
                CheckNpeV2.throwNpe1(it29, 0);
                ILiveCastSourceUIPlayerListener setter5 = (ILiveCastSourceUIPlayerListener) captured;
                CheckNpeV2.throwNpe1(setter5, 0);
                it29.listener = setter5;
                return Unit.INSTANCE;
            // The reverse of case 33: fills a live-cast danmaku setting from the captured cast
            // DanmakuSetting. Case 39 uses this branch as the filler for the nested conversion.
            case 38:
                LiveCastDanmakuSetting it30 = (LiveCastDanmakuSetting) p1;
                CheckNpeV2.throwNpe1(it30, 0);
                it30.setDanmakuArea(((DanmakuSetting) captured).getDanmakuArea());
                it30.setFontSize(((DanmakuSetting) captured).getFontSize());
                it30.setFontAlpha(((DanmakuSetting) captured).getFontAlpha());
                HashMap<String, Object> extras = ((DanmakuSetting) captured).getExtras();
                CheckNpeV2.throwNpe1(extras, 0);
                it30.extras = extras;
                return Unit.INSTANCE;
            // Copies a cast PlayConfig into a live-cast play config, including its nested danmaku
            // setting. Case 41 performs the reverse copy.
            case 39:
                LiveCastPlayConfig it32 = (LiveCastPlayConfig) p1;
                CheckNpeV2.throwNpe1(it32, 0);
                it32.playerType = ((PlayConfig) captured).getPlayerType();
                it32.setUiType(((PlayConfig) captured).getUiType());
                DanmakuSetting danmakuSetting3 = ((PlayConfig) captured).getDanmakuSetting();
                LiveCastDanmakuSetting liveCastDanmakuSetting;
                // The nested setting is converted through ModelConverterV2, with a new instance of
                // this class at index 38 as the field filler. If the source setting is null or the
                // conversion returns null, a default LiveCastDanmakuSetting is used, so this step
                // never sets null.
                if (danmakuSetting3 == null || (liveCastDanmakuSetting = (LiveCastDanmakuSetting) ModelConverterV2.INSTANCE.convert(danmakuSetting3,
                        (AFLambdaS156S0000000_21) AFLambdaS156S0000000_21.get$arr$(146),
                        new ALambdaS256S0100000_21(danmakuSetting3, 38))) == null) {
                    liveCastDanmakuSetting = new LiveCastDanmakuSetting();
                }
                it32.setDanmakuSetting(liveCastDanmakuSetting);
                it32.continuousPlay = ((PlayConfig) captured).getContinuousPlay();
                it32.keepPlayList = ((PlayConfig) captured).getKeepPlayList();
                return Unit.INSTANCE;
            case 40:
                CastSourceHolder it31 = (CastSourceHolder) p1;
                CheckNpeV2.throwNpe1(it31, 0);
                ICastSourceImpl setter6 = (ICastSourceImpl) captured;
                CheckNpeV2.throwNpe1(setter6, 0);
                it31.castSource = setter6;
                return Unit.INSTANCE;
            // Fills a cast PlayConfig from the captured live-cast config. A null conversion result
            // is replaced with a new DanmakuSetting, mirroring the default in case 39.
            case 41:
                PlayConfig playConfig = (PlayConfig) p1;
                CheckNpeV2.throwNpe1(playConfig, 0);
                playConfig.setPlayerType(((LiveCastPlayConfig) captured).playerType);
                playConfig.setUiType(((LiveCastPlayConfig) captured).uiType);
                DanmakuSetting danmakuSetting2 = DanmakuSettingConverter.toDanmakuSetting(((LiveCastPlayConfig) captured).danmakuSetting);
                playConfig.setDanmakuSetting(danmakuSetting2 == null ? new DanmakuSetting() : danmakuSetting2);
                playConfig.setContinuousPlay(((LiveCastPlayConfig) captured).continuousPlay);
                playConfig.setKeepPlayList(((LiveCastPlayConfig) captured).keepPlayList);
                return Unit.INSTANCE;
            // Inflates the countdown-timer float view for the given Context, schedules its
            // positioning, wires its listeners and callbacks, and binds it to the delegate's task
            // data.
            case 42:
                Context context = (Context) p1;
                CheckNpeV2.throwNpe1(context, 0);
                LogUtil2.info("VideoTimerViewHelper",
                        StringBuilderCache.release(StringBuilderCache.get().append("generateView form:")
                        .append(context.getClass().getSimpleName())));
                // The layout is inflated without a parent, and its root is cast to
                // CountDownTimerFloatView. A different root type would throw ClassCastException
                // here.
                View inflate = LayoutInflater.from(context).inflate(2131560250, null);
                Intrinsics.checkNotNull(inflate, "");
                CountDownTimerFloatView countDownTimerFloatView = (CountDownTimerFloatView) inflate;
                // Only when both screen dimensions read 0 does positioning wait for the view's
                // layout. If either dimension is non-zero, positioning is posted to the main
                // thread instead.
                if (((TimerViewDelegate) captured).getScreenWidth(context) == 0.0f && ((TimerViewDelegate) captured).getScreenHeight(context) == 0.0f) {
                    AnimatorHelper.doOnLayout(countDownTimerFloatView, new ViewLayoutListener(context, countDownTimerFloatView, (TimerViewDelegate) captured));
                } else {
                    Lazy lazy = MainThreadExecutor2.mainHandler;
                    MainThreadExecutor2.post(new ALambdaS191S0200000_21(countDownTimerFloatView, (TimerViewDelegate) captured, 8));
                }
                countDownTimerFloatView.setFoldListener(new FoldListener((TimerViewDelegate) captured));
                countDownTimerFloatView.setViewPullStateChangeListener(new PullStateListener(context, countDownTimerFloatView, (TimerViewDelegate) captured));
                countDownTimerFloatView.addOnAttachStateChangeListener(new AttachStateListener(countDownTimerFloatView));
                countDownTimerFloatView.setMFinishClickCallback(new ALambdaS249S0100000_14((TimerViewDelegate) captured, 190));
                TaskHolder2 taskHolder = ((TimerViewDelegate) captured).taskHolder;
                ALog.d("VideoTimerViewHelper",
                        StringBuilderCache.release(StringBuilderCache.get().append("data is ").append(taskHolder)));
                // A missing holder is replaced with one built from all-null arguments, so bindData
                // below never receives null.
                if (taskHolder == null) {
                    taskHolder = new TaskHolder2(null, null, null, null, null, null, null, null, null, 511, null);
                }
                ITask iTask = ((TimerViewDelegate) captured).task;
                String str2;
                // The holder's task key is overwritten on every call, set to null when the
                // delegate has no task.
                if (iTask == null) {
                    str2 = null;
                } else {
                    str2 = iTask.getTaskKey();
                }
                taskHolder.setTaskKey(str2);
                // Binding comes last, after the holder has its key and all listeners are attached.
                countDownTimerFloatView.bindData(taskHolder, new TimerCallback((TimerViewDelegate) captured), ((TimerViewDelegate) captured).viewConfig);
                ALog.d("VideoTimerViewHelper",
                        StringBuilderCache.release(StringBuilderCache.get().append("success init float view: ").append(countDownTimerFloatView)));
                return countDownTimerFloatView;
            // Emits a START download event for this notifier's key, with the integer argument as
            // the event's last field.
            case 43:
                int i6 = ((Number) p1).intValue();
                DownloadNotifier downloadNotifier = (DownloadNotifier) captured;
                downloadNotifier.eventSubject.onNext(new DownloadEvent<>(DownloadState.START, downloadNotifier.downloadKey, null, null, Integer.valueOf(i6)));
                return Unit.INSTANCE;
            // Any index outside 0 to 43 does nothing and returns null.
            default:
                return null;
        }
    }
}
