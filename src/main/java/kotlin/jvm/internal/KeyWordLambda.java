/*
 * Holds a keyword, an index and a target for two one-argument callbacks chosen by type. Type 0
 * receives a ContactCardSearchDelegate and configures it. It enables the delegate and registers
 * video and photo handlers that share a map of the keyword and its one-based position. It then
 * adds handlers gated by an experiment and the entrance config, optionally appends a pair of
 * search-service receivers, and sets a fallback and the handled types. Type 1 receives a
 * Throwable, logs it with the device id, and reports its code and message to TeenMonitorManager,
 * passing the keyword field as the last argument.
 */
package kotlin.jvm.internal;

import X.ExperimentGate;
import X.ContactFeedScreen;
import X.TeenModeLogger;
import X.TeenDidTask;
import X.ContactCardSearchDelegate;
import X.ViewUtils2;
import X.SearchPanelExperiment;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.deviceregister.DeviceRegisterManager;
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException;
import com.ss.android.ugc.aweme.compliance.protection.teenmode.TeenMonitorManager;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.framework.services.dyext.AsyncService;
import com.ss.android.ugc.aweme.search.ISearchService;
import com.ss.android.ugc.aweme.search.entrance.api.SearchEntranceService;
import com.ss.android.ugc.aweme.util.CrashlyticsLog;
import com.ss.android.ugc.aweme.utils.StringExtKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public class KeyWordLambda extends Lambda implements Function1 {
    // Selects which body invoke runs.
    public final int type;
    public String keyWord;
    public int index;
    public Object target;

    /**
     * The argument order (index, target, keyword, type) differs from the field order, so callers
     * pass the int first.
     */
    public KeyWordLambda(int i, Object obj, String str, int type) {
        super(1);
        this.keyWord = str;
        this.index = i;
        this.target = obj;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return configureDelegate(obj);
            case 1:
                return reportDidError(obj);
            default:
                return null;
        }
    }

    private Object configureDelegate(Object obj) {
        ContactCardSearchDelegate delegate = (ContactCardSearchDelegate) obj;
        CheckNpeV2.throwNpe1(delegate, 0);
        delegate.enabled = true;
        delegate.setDefaultHandler((DefaultHandlerLambdas) DefaultHandlerLambdas.get(135));
        // A null or empty keyword is replaced by a fixed fallback label. The position is stored
        // one-based as text, so index 0 becomes "1" and index 4 becomes "5".
        HashMap hashMapOf = MapsKt.hashMapOf(TuplesKt.to("key_word", StringExtKt.isNotNullOrEmpty(this.keyWord) ? this.keyWord : "全部推荐"), TuplesKt.to("key_word_num", String.valueOf(this.index + 1)));
        delegate.register(new String[]{"static_video"}, new MapHandlerLambda((ContactFeedScreen) this.target, hashMapOf, 49));
        delegate.register(new String[]{"static_photo"}, new MapHandlerLambda((ContactFeedScreen) this.target, hashMapOf, 50));
        // These two handlers are added only when the experiment value is true, whereas the handler
        // added after the entrance check is added in every case.
        if (((Boolean) SearchPanelExperiment.enabled.getValue()).booleanValue()) {
            delegate.addHandler(new String[0], (HandlerLambdas) HandlerLambdas.get(480));
            delegate.addHandler(new String[0], new TargetHandlerLambda((ContactFeedScreen) this.target, 411));
        }
        if (SearchEntranceService.INSTANCE.getEntranceConfig().isEnable()) {
            delegate.addHandler(new String[0], (HandlerLambdas) HandlerLambdas.get(481));
        }
        delegate.addHandler(new String[0], new TargetHandlerLambda((ContactFeedScreen) this.target, 412));
        if (ExperimentGate.isEnabled()) {
            // Getting the search service can fail. Any Exception here is logged and skipped, so
            // the delegate still receives its fallback and types below.
            try {
                ISearchService iSearchService = (ISearchService) AsyncService.Companion.from(ISearchService.class).ensureReady();
                ReceiverLambda pairSecond = new ReceiverLambda(iSearchService, 162);
                ReceiverLambda pairFirst = new ReceiverLambda(iSearchService, 165);
                CheckNpeV2.throwNpe1(pairFirst, 0);
                ArrayList value = (ArrayList) delegate.pairList.getValue();
                // The pair puts the receiver built with 165 first and the one built with 162
                // second, and is appended to the delegate's lazily provided pair list.
                ViewUtils2.addAll(TuplesKt.to(pairFirst, pairSecond), value);
            } catch (Exception e) {
                CrashlyticsLog.log(e.getMessage());
                // Two log lines are written: the raw exception message and a fixed message under
                // its own tag.
                CrashlyticsWrapper.log("SearchAiOriginalPage", "插件加载未完成,无法进入新版AI搜原文页");
            }
        }
        delegate.setFallback(new ReceiverLambda((ContactFeedScreen) this.target, 168));
        // The types list is built fresh, with video before photo, matching the two kinds
        // registered above.
        List createListBuilder = CollectionsKt.createListBuilder();
        createListBuilder.add("static_video");
        createListBuilder.add("static_photo");
        delegate.setTypes(CollectionsKt.build(createListBuilder));
        return Unit.INSTANCE;
    }

    private Object reportDidError(Object obj) {
        Throwable e = (Throwable) obj;
        CheckNpeV2.throwNpe1(e, 0);
        // The log text joins a fixed prefix, the exception message and the current device id.
        TeenModeLogger.log(((TeenDidTask) this.target).tag,
                StringBuilderCache.release(StringBuilderCache.get().append("updateTeenageDid error:")
                        .append(e.getMessage()).append("\uff0cdeviceId=").append(DeviceRegisterManager.getDeviceId())));
        String errorMsg;
        int errorCode;
        // A server exception supplies its own code and message. Any other throwable gives code -1
        // and its message through String.valueOf, so a null message becomes the text "null".
        if (e instanceof ApiServerException) {
            ApiServerException serverException = (ApiServerException) e;
            errorMsg = serverException.getErrorMsg();
            errorCode = serverException.getErrorCode();
        } else {
            errorMsg = String.valueOf(e.getMessage());
            errorCode = -1;
        }
        boolean monitorEnabled = TeenMonitorManager.enabled;
        // The second argument turns the index into a flag: 0 stays 0 and any other index gives 1.
        TeenMonitorManager.reportError(errorCode, this.index != 0 ? 1 : 0, 1, errorMsg, this.keyWord);
        return Unit.INSTANCE;
    }
}
