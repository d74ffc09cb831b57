/*
 * Bundles sixteen zero-argument callbacks into one Function0 class. Each instance stores up to
 * three captured objects and a type code fixed at construction. invoke() dispatches on that code
 * to a static helper, which casts the captures back to the types its branch expects. The helpers
 * cover countdown finishing, mask-action and POI routing, building a contact-request controller
 * and an IM setting row, view-model lookup, user and task-state notifications, and component event
 * posting. Because the captures are untyped, a caller must pair each type code with captures of
 * the matching classes, or the casts inside the helper throw ClassCastException.
 */
package kotlin.jvm.internal;

import X.UserStatusEvent;
import X.ComponentActionEvent;
import X.AvatarUpdateEvent;
import X.UrlBuilderFactory;
import X.UrlBuilder;
import X.DomainCleaner;
import X.DomainInfo;
import X.ComponentConfig;
import X.ComponentReportEvent;
import X.ComponentActionInfo;
import X.ComponentInfo;
import X.DefaultViewModelFactory;
import X.ViewModelNotFoundException;
import X.ViewModelOwnerResolver;
import X.ContactRequestParams;
import X.MaskActionHandler;
import X.UserMaskInfo;
import X.UserMaskListener;
import X.PoiRouteHelper;
import X.PoiRouteInfo;
import X.ContactRequestCallback;
import X.ContactRequestController;
import X.ContactRequestCallbackAdapter;
import X.UserStatusProvider;
import X.UserBlockEvent;
import X.TaskState4;
import X.FinishReason;
import X.FinishListener;
import X.UserActionRequest;
import X.UserActionHandler;
import X.ViewUtils2;
import X.ComponentEvent;

import Y.ACallableS11S1000000_3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import bolts.Task;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.dux.tools.ContextExtKt;
import com.bytedance.jedi.ext.adapter.JediViewHolder;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.router.SmartRouter;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.mask.user.BaseUserMaskLayout;
import com.ss.android.ugc.aweme.im.IMAbsSettingPageController;
import com.ss.android.ugc.aweme.pizza_impl.component.PzComponent;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;
import com.ss.android.ugc.aweme.task.core.api.ITaskStateChangeListener;
import com.ss.android.ugc.aweme.usercenter.service.UserCenterWriteService;
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.pizza_api.PizzaServiceProxy;
import com.ss.android.ugc.pizza_api.domain.PzDomainModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments, so every input must arrive
 * through the three captures.
 */
public class ALambdaS106S0300000_8 extends Lambda implements Function0 {
    /**
     * Selects the helper that invoke() runs; codes 0 to 15 are handled, and any other value makes
     * invoke() return null.
     */
    public final int type;
    /**
     * Capture meaning depends on the branch. For type 4, capture0 is a JediViewHolder, capture1 is
     * the view-model class to create and capture2 is the class whose name becomes the provider
     * key.
     */
    public Object capture0;
    public Object capture1;
    public Object capture2;

    public ALambdaS106S0300000_8(final Object capture0, final Object capture1, final Object capture2, final int type) {
        super(0);
        this.type = type;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return finishByCountdown(this);
            case 1:
                return openRoute(this);
            case 2:
                return createConfig(this);
            case 3:
                return buildSettingItem(this);
            case 4:
                return findViewModel(this);
            case 5:
                return fragmentViewModel(this);
            case 6:
                return fragmentActivityViewModel(this);
            case 7:
                return updateUser(this);
            case 8:
                return updateUserBlock(this);
            case 9:
                return notifyTaskStateChange(this);
            case 10:
                return routePoi(this);
            case 11:
                return consumeEvent(this);
            case 12:
                return hideEvent(this);
            case 13:
                return showEvent(this);
            case 14:
                return reportComponentEvent(this);
            case 15:
                return reportComponentEventWithFlag(this);
            default:
        }
        // Codes outside 0..15 reach this line and yield null rather than Unit.INSTANCE.
        return null;
    }

    /**
     * Runs its side effects at most once per shared flag. The captured BooleanRef is set before
     * anything else happens, so a second invocation, or another lambda sharing the same ref, does
     * nothing.
     */
    public static final Object finishByCountdown(ALambdaS106S0300000_8 lambda) {
        Ref.BooleanRef finished = (Ref.BooleanRef) lambda.capture0;
        if (!finished.element) {
            finished.element = true;
            FinishListener listener = (FinishListener) lambda.capture1;
            // The finish listener is optional; a null listener skips only the callback, and the
            // disposal and background task still run.
            if (listener != null) {
                listener.onFinish(FinishReason.COUNTDOWN_FINISH);
            }

            // Stops the countdown subscription held in capture2 only if it is still live; capture2
            // itself must be non-null.
            if (!((Disposable) lambda.capture2).isDisposed()) {
                ((Disposable) lambda.capture2).dispose();
            }

            // Hands the named callable to a bolts background thread; the returned Task is not
            // awaited.
            Task.callInBackground(new ACallableS11S1000000_3("Finish by countdown timer", 0));
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds a controller from the captured context and params. It wraps the caller's callback in
     * ContactRequestCallbackAdapter before assigning it, so the controller calls the adapter
     * rather than the raw callback.
     */
    public static final Object createConfig(ALambdaS106S0300000_8 lambda) {
        ContactRequestController controller = new ContactRequestController((Context) lambda.capture0, (ContactRequestParams) lambda.capture1);
        controller.callback = new ContactRequestCallbackAdapter((ContactRequestCallback) lambda.capture2);
        return controller;
    }

    /**
     * Posts a "consume" action to the captured domain. Success is derived from status == 0, so
     * status 0 gives true and any non-zero status gives false; the extra payload is passed through
     * unchanged.
     */
    public static final Object consumeEvent(ALambdaS106S0300000_8 lambda) {
        PizzaServiceProxy.INSTANCE.postEvent(((DomainInfo) lambda.capture0).domainName, new ComponentActionEvent(((ComponentActionInfo) lambda.capture1).status == 0, ((PzComponent) (ComponentInfo) lambda.capture2).id(), "consume", ((ComponentActionInfo) lambda.capture1).extra));
        return Unit.INSTANCE;
    }

    /**
     * Same event shape as consumeEvent, tagged "hide".
     */
    public static final Object hideEvent(ALambdaS106S0300000_8 lambda) {
        PizzaServiceProxy.INSTANCE.postEvent(((DomainInfo) lambda.capture0).domainName, new ComponentActionEvent(((ComponentActionInfo) lambda.capture1).status == 0, ((PzComponent) (ComponentInfo) lambda.capture2).id(), "hide", ((ComponentActionInfo) lambda.capture1).extra));
        return Unit.INSTANCE;
    }

    /**
     * Same event shape as consumeEvent, tagged "show".
     */
    public static final Object showEvent(ALambdaS106S0300000_8 lambda) {
        PizzaServiceProxy.INSTANCE.postEvent(((DomainInfo) lambda.capture0).domainName, new ComponentActionEvent(((ComponentActionInfo) lambda.capture1).status == 0, ((PzComponent) (ComponentInfo) lambda.capture2).id(), "show", ((ComponentActionInfo) lambda.capture1).extra));
        return Unit.INSTANCE;
    }

    /**
     * Builds the urge-reply push setting row. Title and description are string resources of the
     * captured context, and the current value is the boxed PushSettings.imUrgeReplyPush, which may
     * be null. A type-25 lambda bound to the page controller handles changes.
     */
    public static final Object buildSettingItem(ALambdaS106S0300000_8 lambda) {
        String title = ((Context) lambda.capture0).getString(2131839833);
        // Only the title is checked; a null title throws NullPointerException here, while the
        // description is passed through as returned.
        Intrinsics.checkNotNullExpressionValue(title, "");
        String description = ((Context) lambda.capture0).getString(2131839585);
        Integer value = ((PushSettings) lambda.capture1).imUrgeReplyPush;
        IMAbsSettingPageController controller = (IMAbsSettingPageController) lambda.capture2;
        ALambdaS265S0100000_8 onChange = new ALambdaS265S0100000_8(controller, 25);
        return new IMAbsSettingPageController.SettingItemConfig(title, description, value, onChange, 4);
    }

    /**
     * Scopes the view model to the fragment's host activity, so fragments of one activity share
     * the instance. requireActivity throws IllegalStateException if the fragment is detached. The
     * key is capture2's class name while capture1 gives the class to create, so distinct keys
     * yield distinct instances of the same class.
     */
    public static final Object fragmentViewModel(ALambdaS106S0300000_8 lambda) {
        ViewModelProvider provider = ViewModelProviders.of(((Fragment) lambda.capture0).requireActivity(), DefaultViewModelFactory.INSTANCE);
        String key = JvmClassMappingKt.getJavaClass((KClass) lambda.capture2).getName();
        Intrinsics.checkNotNullExpressionValue(key, "");
        return provider.get(key, JvmClassMappingKt.getJavaClass((KClass) lambda.capture1));
    }

    /**
     * Resolves through the same steps as fragmentViewModel: activity-scoped and keyed by
     * capture2's class name.
     */
    public static final Object fragmentActivityViewModel(ALambdaS106S0300000_8 lambda) {
        ViewModelProvider provider = ViewModelProviders.of(((Fragment) lambda.capture0).requireActivity(), DefaultViewModelFactory.INSTANCE);
        String key = JvmClassMappingKt.getJavaClass((KClass) lambda.capture2).getName();
        Intrinsics.checkNotNullExpressionValue(key, "");
        return provider.get(key, JvmClassMappingKt.getJavaClass((KClass) lambda.capture1));
    }

    /**
     * Notifies an avatar change for the captured user, turning a null uid into an empty string.
     * Both UrlModel values are read from their ObjectRefs at call time, so whatever was last
     * stored in them is sent.
     */
    public static final Object updateUser(ALambdaS106S0300000_8 lambda) {
        IUserServiceHelper.getInstance().notifyAvatarUpdated(new AvatarUpdateEvent(NullableExtensionsKt.atLeastEmptyString(((User) lambda.capture0).uid), (UrlModel) ((Ref.ObjectRef) lambda.capture1).element, (UrlModel) ((Ref.ObjectRef) lambda.capture2).element));
        return Unit.INSTANCE;
    }

    /**
     * Sends the transition from capture1 to capture2 to each listener in the captured list. An
     * exception from one listener is logged and does not stop the others from being notified.
     */
    public static final Object notifyTaskStateChange(ALambdaS106S0300000_8 lambda) {
        Iterator iterator = ViewUtils2.iteratorOf((ArrayList) lambda.capture0);
        Intrinsics.checkNotNullExpressionValue(iterator, "");

        while (iterator.hasNext()) {
            ITaskStateChangeListener it = (ITaskStateChangeListener) iterator.next();

            try {
                it.onStateChanged((TaskState4) lambda.capture1, (TaskState4) lambda.capture2);
            } catch (Exception e) {
                // The StringBuilder is borrowed from a cache; release returns it to the cache and
                // yields the built string.
                ALog.e("TaskStateMachine", StringBuilderCache.release(StringBuilderCache.get().append("notifyTaskStateChange error:").append(e)));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Handles a mask action click. An empty schema means the payload is handled locally against an
     * Activity; otherwise the schema is opened as a route. In both cases the layout's listener is
     * told afterwards.
     */
    public static final Object openRoute(ALambdaS106S0300000_8 lambda) {
        Context context;
        // The schema must be non-null; only length 0 selects the local-handler path.
        if (((UserMaskInfo) lambda.capture0).action.schema.length() == 0) {
            context = ((DuxTextView) lambda.capture1).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            // Prefers the activity behind the text view's context and falls back to the top of the
            // activity stack when that context wraps none.
            Activity activity = ContextExtKt.getActivity(context);
            if (activity == null) {
                activity = ActivityStack.getTopActivity();
            }

            // Throws if both lookups gave null, so MaskActionHandler never receives a null
            // activity.
            Intrinsics.checkNotNull(activity);
            MaskActionHandler.handle(activity, ((UserMaskInfo) lambda.capture0).action.payload);
        } else {
            SmartRouter.buildRoute(((DuxTextView) lambda.capture1).getContext(), ((UserMaskInfo) lambda.capture0).action.schema).open();
        }

        // The mask listener is optional and is called after the action has been dispatched.
        UserMaskListener listener = ((BaseUserMaskLayout) lambda.capture2).maskListener;
        if (listener != null) {
            listener.onActionClick((UserMaskInfo) lambda.capture0);
        }

        return Unit.INSTANCE;
    }

    /**
     * Posts a component report to the cleaner's domain. enabled is true only when the component
     * has a config whose enabled flag is set, so a missing config counts as disabled. version is
     * null when the domain model is absent.
     */
    public static final Object reportComponentEvent(ALambdaS106S0300000_8 lambda) {
        PizzaServiceProxy proxy = PizzaServiceProxy.INSTANCE;
        String domainName = ((DomainCleaner) lambda.capture0).domainName;
        boolean autoShow = ((ComponentEvent) lambda.capture1).isAutoShow();
        String componentId = ((PzComponent) (ComponentInfo) lambda.capture2).id();
        List<String> tags = ((PzComponent) (ComponentInfo) lambda.capture2).getTags();
        ComponentConfig config = ((PzComponent) (ComponentInfo) lambda.capture2).config;
        boolean enabled = config != null && config.enabled;
        String source = ((ComponentEvent) lambda.capture1).source;
        PzDomainModel domainModel = ((DomainCleaner) lambda.capture0).domainModel;
        Integer version = domainModel != null ? Integer.valueOf(domainModel.getVersion()) : null;
        proxy.postEvent(domainName, new ComponentReportEvent(autoShow, componentId, tags, enabled, source, version));
        return Unit.INSTANCE;
    }

    /**
     * Sends the same report as reportComponentEvent plus the event's refresh flag, using the
     * ComponentReportEvent overload that takes refresh before version.
     */
    public static final Object reportComponentEventWithFlag(ALambdaS106S0300000_8 lambda) {
        PizzaServiceProxy proxy = PizzaServiceProxy.INSTANCE;
        String domainName = ((DomainCleaner) lambda.capture0).domainName;
        boolean autoShow = ((ComponentEvent) lambda.capture1).isAutoShow();
        String componentId = ((PzComponent) (ComponentInfo) lambda.capture2).id();
        List<String> tags = ((PzComponent) (ComponentInfo) lambda.capture2).getTags();
        ComponentConfig config = ((PzComponent) (ComponentInfo) lambda.capture2).config;
        boolean enabled = config != null && config.enabled;
        ComponentEvent event = (ComponentEvent) lambda.capture1;
        String source = event.source;
        boolean refresh = event.isRefresh();
        PzDomainModel domainModel = ((DomainCleaner) lambda.capture0).domainModel;
        Integer version = domainModel != null ? Integer.valueOf(domainModel.getVersion()) : null;
        proxy.postEvent(domainName, new ComponentReportEvent(autoShow, componentId, tags, enabled, source, refresh, version));
        return Unit.INSTANCE;
    }

    /**
     * Finds a view model for the view holder's host. A Fragment host starts a search up the
     * fragment tree, and a FragmentActivity host uses its own provider directly. Any other host
     * throws IllegalStateException.
     */
    public static final Object findViewModel(ALambdaS106S0300000_8 lambda) {
        Object owner = ViewModelOwnerResolver.resolve(((JediViewHolder) lambda.capture0).getHost());
        String key = JvmClassMappingKt.getJavaClass((KClass) lambda.capture2).getName();
        Intrinsics.checkNotNullExpressionValue(key, "");
        if (owner instanceof Fragment) {
            Fragment fragment;
            // original keeps the starting fragment, so the activity fallback uses its activity
            // even after the loop has moved up to parents.
            Fragment original = fragment = (Fragment) owner;

            // Walk up the parent fragments until one holds the view model, else fall back to the activity
            while (true) {
                ViewModel viewModel;
                if (fragment != null) {
                    try {
                        // A ViewModelNotFoundException at this level moves the search to the
                        // parent fragment. For example, child throws, then parent throws, then the
                        // parent's parent is null, which ends in the activity lookup.
                        viewModel = ViewModelProviders.of(fragment, DefaultViewModelFactory.INSTANCE).get(key, JvmClassMappingKt.getJavaClass((KClass) lambda.capture1));
                    } catch (ViewModelNotFoundException e) {
                        fragment = fragment.getParentFragment();
                        continue;
                    }
                } else {
                    // Past the root fragment there is nothing left to try, and a null here selects
                    // the activity-scoped fallback.
                    viewModel = null;
                }

                // The loop returns on the first pass that does not throw; continue is the only way
                // it iterates.
                return viewModel == null
                        ? ViewModelProviders.of(original.requireActivity(), DefaultViewModelFactory.INSTANCE).get(key, JvmClassMappingKt.getJavaClass((KClass) lambda.capture1))
                        : viewModel;
            }
        } else if (owner instanceof FragmentActivity) {
            return ViewModelProviders.of((FragmentActivity) owner, DefaultViewModelFactory.INSTANCE).get(key, JvmClassMappingKt.getJavaClass((KClass) lambda.capture1));
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Maps actionType to a user-service notification: 0 is a status change, 1 a hidden user, 2 a
     * not-see change, 3 an unblock, and 4 a block that is also written to the user center. Other
     * values notify nothing.
     */
    public static final Object updateUserBlock(ALambdaS106S0300000_8 lambda) {
        UserActionRequest request = (UserActionRequest) lambda.capture0;
        switch (request.actionType) {
            case 0:
                IUserServiceHelper.getInstance().notifyUserStatusChanged(new UserStatusEvent(request.uid, request.secUid, ((UserStatusProvider) lambda.capture2).getStatus(), request.source));
                break;
            case 1:
                ((UserActionHandler) lambda.capture1).getClass();
                User hiddenUser = new User();
                hiddenUser.uid = request.uid;
                hiddenUser.secUid = request.secUid;
                // userNotShow is stored as status + 1, so status 0 gives 1; userNotSee below takes
                // the status unchanged.
                hiddenUser.userNotShow = ((UserStatusProvider) lambda.capture2).getStatus() + 1;
                IUserServiceHelper.getInstance().notifyUserHidden(hiddenUser);
                break;
            case 2:
                ((UserActionHandler) lambda.capture1).getClass();
                User notSeeUser = new User();
                notSeeUser.uid = request.uid;
                notSeeUser.secUid = request.secUid;
                notSeeUser.userNotSee = ((UserStatusProvider) lambda.capture2).getStatus();
                IUserServiceHelper.getInstance().notifyUserNotSeeChanged(notSeeUser);
                break;
            case 3:
                IUserServiceHelper.getInstance().notifyUserUnblocked(new UserBlockEvent(request.uid, request.status));
                break;
            case 4:
                // The same event object goes to both the user-service helper and the user-center
                // write service.
                UserBlockEvent blockEvent = new UserBlockEvent(request.uid, request.status);
                IUserServiceHelper.getInstance().notifyUserBlocked(blockEvent);
                UserCenterWriteService.INSTANCE.getService().onUserBlocked(blockEvent);
        }

        return Unit.INSTANCE;
    }

    /**
     * Opens a POI route from the captured context, route info and bundle. routeType 1 rebuilds the
     * schema's query with referrer values, and routeType 3 appends them through a UrlBuilder. Any
     * other or null type opens the schema as is, and a null route info opens an empty route.
     */
    public static final Object routePoi(ALambdaS106S0300000_8 lambda) {
        Context context = (Context) lambda.capture0;
        PoiRouteHelper helper = PoiRouteHelper.INSTANCE;
        PoiRouteInfo routeInfo = (PoiRouteInfo) lambda.capture1;
        PoiBundle poiBundle = (PoiBundle) lambda.capture2;
        helper.getClass();
        // Starting empty means a null routeInfo or null schema still opens a route, with the empty
        // string.
        String route = "";
        String schema;
        if (routeInfo != null) {
            Integer routeType = routeInfo.getRouteType();
            if (routeType != null) {
                if (routeType.intValue() == 1) {
                    // Null bundle fields become empty strings, except enter_from, which is added
                    // only when from is non-empty.
                    HashMap referrerMap = new HashMap<>();
                    String value;
                    if (poiBundle == null || (value = poiBundle.poiId) == null) {
                        value = "";
                    }

                    referrerMap.put("poi_id", value);
                    if (poiBundle == null || (value = poiBundle.awemeid) == null) {
                        value = "";
                    }

                    referrerMap.put("item_id", value);
                    if (poiBundle == null || (value = poiBundle.sessionId) == null) {
                        value = "";
                    }

                    referrerMap.put("trace_session_id", value);
                    if (poiBundle != null) {
                        value = poiBundle.from;
                        if (value != null && value.length() != 0) {
                            referrerMap.put("enter_from", value);
                        }
                    }

                    String baseUrl = routeInfo.getSchema();
                    if (baseUrl == null) {
                        baseUrl = "";
                    }

                    // Copies the schema's existing query so it can be merged with the referrer
                    // values. A parameter whose value is null is skipped, and for a repeated name
                    // getQueryParameter keeps only the first value.
                    HashMap queryMap;
                    if (baseUrl.length() == 0) {
                        queryMap = new HashMap<>();
                    } else {
                        Uri uri = Uri.parse(baseUrl);
                        queryMap = new HashMap<>();
                        for (String name : uri.getQueryParameterNames()) {
                            String parameter = uri.getQueryParameter(name);
                            if (parameter != null) {
                                queryMap.put(name, parameter);
                            }
                        }
                    }

                    // The builder's query is cleared and rebuilt from queryMap, so each name
                    // appears once; HashMap order means the rebuilt parameter order need not match
                    // the schema.
                    Uri.Builder builder = Uri.parse(baseUrl).buildUpon().clearQuery();
                    Iterable referrerEntries = ViewUtils2.entriesOf(referrerMap);
                    Intrinsics.checkNotNullExpressionValue(referrerEntries, "");
                    // Referrer values only fill query parameters the schema leaves empty
                    for (Map.Entry entry : (Iterable<Map.Entry>) referrerEntries) {
                        CharSequence existing = (CharSequence) ViewUtils2.getOrNull(queryMap, entry.getKey());
                        if (existing != null && existing.length() != 0) {
                            continue;
                        }
                        // For example, a schema with poi_id=42 keeps 42, while an empty poi_id is
                        // replaced by the bundle's poiId, or by "" when the bundle has none.
                        queryMap.put(entry.getKey(), entry.getValue());
                    }

                    Iterable queryEntries = ViewUtils2.entriesOf(queryMap);
                    Intrinsics.checkNotNullExpressionValue(queryEntries, "");
                    for (Map.Entry entry : (Iterable<Map.Entry>) queryEntries) {
                        builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }

                    schema = builder.build().toString();
                    Intrinsics.checkNotNullExpressionValue(schema, "");
                    route = schema;
                    SmartRouter.buildRoute(context, route).open();
                    return Unit.INSTANCE;
                }

                // The type 3 path reads enter_from from fromExtra rather than from, and passes
                // empty strings for missing bundle fields.
                if (routeType.intValue() == 3) {
                    String baseUrl = routeInfo.getSchema();
                    UrlBuilder urlBuilder = UrlBuilderFactory.create(baseUrl == null ? "" : baseUrl);
                    String value;
                    if (poiBundle == null || (value = poiBundle.poiId) == null) {
                        value = "";
                    }

                    PoiRouteHelper.appendParam(urlBuilder, "poi_id", value);
                    if (poiBundle == null || (value = poiBundle.awemeid) == null) {
                        value = "";
                    }

                    PoiRouteHelper.appendParam(urlBuilder, "item_id", value);
                    if (poiBundle == null || (value = poiBundle.fromExtra) == null) {
                        value = "";
                    }

                    PoiRouteHelper.appendParam(urlBuilder, "enter_from", value);
                    if (poiBundle != null) {
                        String sessionId = poiBundle.sessionId;
                        if (sessionId != null) {
                            // route is reused as the session-id holder: it stays empty unless the
                            // bundle carries a sessionId, and it is then overwritten with the
                            // built URL.
                            route = sessionId;
                        }
                    }

                    urlBuilder.addParam("trace_session_id", route);
                    route = urlBuilder.build().toString();
                    Intrinsics.checkNotNull(route);
                    SmartRouter.buildRoute(context, route).open();
                    return Unit.INSTANCE;
                }
            }

            // Reached for route types other than 1 and 3, or a null type; the schema is opened
            // unchanged, or "" if it is null.
            schema = routeInfo.getSchema();
            if (schema != null) {
                route = schema;
            }
        }

        SmartRouter.buildRoute(context, route).open();
        return Unit.INSTANCE;
    }
}
