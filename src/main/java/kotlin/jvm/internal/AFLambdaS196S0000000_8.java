/*
 * Bundles thirty-seven unrelated two-argument callbacks into one Function2 class, choosing which
 * body runs from the index stored in $t. Callers get one shared instance per index through
 * get$arr$, which caches it in the static array, and invoke(arg1, arg2) then hands both arguments
 * to the matching static invoke$N method. The bodies fall into groups such as dismissing a Dialog,
 * filling a ConstructionConfig.Builder from NavigationParams, reshaping list state, reacting to a
 * teen time-lock sync, and showing subscribe or unsubscribe panels for a feed event card. Apart
 * from the instance cache the class keeps no state of its own; each body works on its arguments
 * and on the services it calls.
 */
package kotlin.jvm.internal;

import shared.AwemeListEvent;
import shared.AwemeListLoader;
import shared.CardClickListener;
import shared.CardLoadListener;
import shared.DefaultListLoader;
import shared.DitoNodeBinder;
import shared.EmptySearchParams;
import shared.EnterFromConstants;
import shared.FeedListState;
import shared.HotListEntry;
import shared.LargeFontHelper;
import shared.ListState2;
import shared.NavigationParamsHolder;
import shared.NearbyDataSourceParams;
import shared.PanelBuilderWrapper;
import shared.SearchPageParams;
import shared.ShortVideoHelper;
import shared.SubscribeCardParams;
import shared.SubscribeCardView;
import shared.SubscribeDialogCallback;
import shared.SubscribePanelListener;
import shared.UserInfoWrapper;
import shared.ViewUtils2;

import Y.ACListenerS7S0200000_8;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.ttcjpaysdk.base.ktextension.CJPayKotlinExtensionsKt;
import com.bytedance.android.ug.Log;
import com.bytedance.android.xrsdk.api.sdk.IXrRingToneService;
import com.bytedance.dux.panel.DuxBasicPanel;
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader;
import com.bytedance.dux.tools.ViewExtensionsKt;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.bytedance.locallife.dito.data.DitoTreeNode;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.router.SmartRouter;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.detail.ultra.config.ConstructionConfig;
import com.ss.android.ugc.aweme.detail.ultra.config.NavigationParams;
import com.ss.android.ugc.aweme.detail.ultra.wrapper.UltraOperatorWrapper;
import com.ss.android.ugc.aweme.feed.alien_card.template.type.natives.view.AlienCardTemplateInteractionView;
import com.ss.android.ugc.aweme.feed.alien_card.template.type.natives.view.builder.AlienCardSubscribePanelBuilder$build$2$3;
import com.ss.android.ugc.aweme.feed.alien_card.template.type.natives.view.builder.AlienCardUnsubscribePanelBuilder;
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelFlow;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.double_column.detailfeed.newarch.DPPDataSource;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.feed.service.VideoSpeedService;
import com.ss.android.ugc.aweme.hubble.feed.inner.SearchMiddlePageDataSource;
import com.ss.android.ugc.aweme.im.service.model.JumpRingToneParams;
import com.ss.android.ugc.aweme.im.service.model.XrMobRingToneEnterFrom;
import com.ss.android.ugc.aweme.im.service.model.XrMobRingToneEnterMethod;
import com.ss.android.ugc.aweme.im.service.utils.IMExtensionsKt;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.minigame_impl.merge.feed.directplay.FeedDirectPlayCardViewModel;
import com.ss.android.ugc.aweme.minigame_impl.merge.feed.directplayinner.FeedDirectInnerDataSource;
import com.ss.android.ugc.aweme.minigame_impl.merge.feed.directplayinner.FeedDirectInnerTestDataSource;
import com.ss.android.ugc.aweme.teen.protection.TeenTimeLockMonitorV2;
import com.ss.android.ugc.aweme.teen.protection.TeenTimeManager;
import com.ss.android.ugc.aweme.teen.protection.settings.TeenOnlyTimeLockSettings;
import com.ss.android.ugc.aweme.teen.protection.ui.TeenTimeLockActivity;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.FeedCardActionButtonInfo;
import com.ss.ugc.aweme.FeedCardLynxConfig;
import com.ss.ugc.aweme.FeedCardSubscribeConfig;
import com.ss.ugc.aweme.FeedCardTemplateInfo;
import com.ss.ugc.aweme.FeedEventCardInfo;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Extends Lambda with arity 2, so any instance can be passed where a two-argument Kotlin function
 * is expected; the behaviour comes entirely from $t.
 */
public class AFLambdaS196S0000000_8 extends Lambda implements Function2 {

    /**
     * One slot per lambda index, 0 to 36. A slot stays null until get$arr$ is first asked for that
     * index, and from then on it holds the single shared instance for it.
     */
    public static final AtomicReferenceArray arr$ = new AtomicReferenceArray<>(37);

    /**
     * Chooses the body that invoke runs. It is final and set once in the constructor, so a given
     * instance always acts as the same lambda.
     */
    public final int $t;

    // Lazily creates one shared instance per lambda index
    public static AFLambdaS196S0000000_8 get$arr$(int index) {
        // The index must lie in 0 to 36; any other value makes the array access throw
        // IndexOutOfBoundsException before an instance is made.
        AFLambdaS196S0000000_8 instance = (AFLambdaS196S0000000_8) arr$.get(index);
        if (instance == null) {
            // compareAndSet installs the new instance only if the slot is still null. If another
            // thread filled it first, that instance stays, and the re-read on the next line
            // returns it, so every caller of one index receives the same object.
            arr$.compareAndSet(index, null, new AFLambdaS196S0000000_8(index));
            return (AFLambdaS196S0000000_8) arr$.get(index);
        } else {
            return instance;
        }
    }

    /**
     * Public, so an instance can also be built directly. Such an instance is not cached, and an
     * index outside 0 to 36 gives an instance whose invoke returns null.
     */
    public AFLambdaS196S0000000_8(int index) {
        // The arity passed to Lambda is 2, matching Function2.
        super(2);
        this.$t = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case passes the receiver and both raw arguments to a static body. Indexes with no
        // case reach the default branch and yield null instead of a result.
        switch (this.$t) {
          default: return null;
          case 0: return invoke$0((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 1: return invoke$1((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 2: return invoke$2((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 3: return invoke$3((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 4: return invoke$4((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 5: return invoke$5((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 6: return invoke$6((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 7: return invoke$7((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 8: return invoke$8((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 9: return invoke$9((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 10: return invoke$10((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 11: return invoke$11((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 12: return invoke$12((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 13: return invoke$13((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 14: return invoke$14((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 15: return invoke$15((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 16: return invoke$16((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 17: return invoke$17((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 18: return invoke$18((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 19: return invoke$19((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 20: return invoke$20((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 21: return invoke$21((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 22: return invoke$22((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 23: return invoke$23((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 24: return invoke$24((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 25: return invoke$25((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 26: return invoke$26((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 27: return invoke$27((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 28: return invoke$28((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 29: return invoke$29((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 30: return invoke$30((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 31: return invoke$31((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 32: return invoke$32((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 33: return invoke$33((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 34: return invoke$34((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 35: return invoke$35((AFLambdaS196S0000000_8) this, arg1, arg2);
          case 36: return invoke$36((AFLambdaS196S0000000_8) this, arg1, arg2);
        }
    }

    /**
     * Treats arg1 as a Dialog and closes it through dismissSafely, ignoring arg2. Indexes 1, 2,
     * 23, 24, 28, 32, 33, 34 and 35 run the same body, so a change to dialog handling has to be
     * made in each copy.
     */
    public static final Object invoke$0(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        // The dialog goes to CheckNpeV2.throwNpe1 before use, the same check that precedes
        // argument use throughout this class.
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        // Returns Unit.INSTANCE because the callback has no result value of its own.
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$1(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$2(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Fills a page builder from navigation params: a page-config lambda that captures params, and
     * data-source params built around a NavigationParamsHolder. arg1 must be a
     * ConstructionConfig.Builder and arg2 a NavigationParams, or the casts throw
     * ClassCastException.
     */
    public static final Object invoke$3(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        ConstructionConfig.Builder builder = (ConstructionConfig.Builder) arg1;
        NavigationParams params = (NavigationParams) arg2;
        CheckNpeV2.throwNpe2(builder, params, 0, 0);
        builder.pageConfig(new ALambdaS243S0100000_8(params, 25));
        // Unlike invoke$13 and invoke$36, no lambda and no loader go in here; the first argument
        // is null and the holder carries the navigation params.
        NearbyDataSourceParams dataSourceParams = new NearbyDataSourceParams(null, new NavigationParamsHolder(params), 3);
        CheckNpeV2.throwNpe1(dataSourceParams, 0);
        // The data-source params go straight into the builder's field, not through a builder
        // method, and replace any value set there earlier.
        builder.dataSourceParams = dataSourceParams;
        return Unit.INSTANCE;
    }

    /**
     * Error callback. It logs the failing string from arg1 under the tag
     * SearchAdShortConvertService. arg2 is only checked, not used.
     */
    public static final Object invoke$4(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        String s = (String) arg1;
        CheckNpeV2.throwNpe2(s, arg2, 0, 0);
        Log.e("SearchAdShortConvertService", "match error " + s);
        return Unit.INSTANCE;
    }

    /**
     * Factory for a HotListEntry from a context and an optional key. Unlike most bodies here, arg2
     * may be null.
     */
    public static final Object invoke$5(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        String s = (String) arg2;
        CheckNpeV2.throwNpe1(context, 0);
        // A null key falls back to "homepage_hot". For example, (ctx, null) yields
        // HotListEntry(ctx, "homepage_hot"), while (ctx, "x") keeps "x".
        return new HotListEntry(context, s == null ? "homepage_hot" : s);
    }

    /**
     * List-event listener. arg2 is compared by reference with AwemeListEvent.REFRESH, and only a
     * refresh notifies the video speed service. Every other event, and arg1, is ignored once
     * checked.
     */
    public static final Object invoke$6(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        if (arg2 == AwemeListEvent.REFRESH) {
            VideoSpeedService.getInstance().onRefresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callback that only checks both arguments and returns Unit. Indexes 9, 10 and 29 are
     * identical.
     */
    public static final Object invoke$7(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Picks the data source from the string extras "ids" and "cids".
     */
    public static final Object invoke$8(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        ConstructionConfig.Builder builder = (ConstructionConfig.Builder) arg1;
        NavigationParams params = (NavigationParams) arg2;
        CheckNpeV2.throwNpe2(builder, params, 0, 0);
        String ids = params.extras.getString("ids");
        String cids = params.extras.getString("cids");
        // A missing cids becomes "", so cids alone never selects the empty case.
        String string = cids == null ? "" : cids;
        // With ids present this builds SearchPageParams(ids, cids or ""), otherwise
        // EmptySearchParams. For example, ids="a" with no cids gives SearchPageParams("a", ""),
        // and no ids gives EmptySearchParams whatever cids holds.
        Object data = ids != null ? new SearchPageParams(ids, string) : new EmptySearchParams();
        // The chosen params are captured by a lambda, and UltraOperatorWrapper wraps that lambda
        // to form the builder's data source.
        builder.dataSource(new UltraOperatorWrapper(new ALambdaS243S0100000_8(data, 61)));
        return Unit.INSTANCE;
    }

    /**
     * Same no-op as invoke$7.
     */
    public static final Object invoke$9(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Same no-op as invoke$7.
     */
    public static final Object invoke$10(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Click handler for a card's action button. It walks from the VideoItemParams to the feed
     * context's Context and, when one exists, opens the route named by the schema found along
     * aweme.feedEventCardInfo.templateInfo.lynxConfig.actionButton. The result is Boolean false on
     * every return path, including after the route is opened.
     */
    public static final Object invoke$11(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Boolean openSchema = false;
        Context context;
        String schema = null;
        // Only a cast, with no null check. A null arg1 skips the whole block and returns false, as
        // does a null feed context or a null context.
        VideoItemParams data = (VideoItemParams) arg1;
        if (data != null) {
            IFeedContext mFeedContext = data.mFeedContext;
            if (mFeedContext != null) {
                Context context2 = mFeedContext.getContextP();
                if (context2 != null) {
                    Aweme aweme = data.getAweme();
                    if (aweme != null) {
                        FeedEventCardInfo feedEventCardInfo = aweme.feedEventCardInfo;
                        if (feedEventCardInfo != null) {
                            FeedCardTemplateInfo templateInfo = feedEventCardInfo.templateInfo;
                            if (templateInfo != null) {
                                FeedCardLynxConfig lynxConfig = templateInfo.lynxConfig;
                                if (lynxConfig != null) {
                                    FeedCardActionButtonInfo actionButton = lynxConfig.actionButton;
                                    if (actionButton != null) {
                                        schema = actionButton.schema;
                                    }
                                }
                            }
                        }
                    }
                    // Only reached with a non-null context, so the route call below always gets
                    // the context from the feed context.
                    context = context2;
                } else {
                    return openSchema;
                }
            } else {
                return openSchema;
            }
            SmartRouter.buildRoute(context, schema).open();
        }
        return openSchema;
    }

    /**
     * Panel styling callback. It appends two fixed colour values to the builder in arg2, the first
     * with the flag true and the second with false. arg1 is unused and may be null.
     */
    public static final Object invoke$12(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        PanelBuilderWrapper safeBuilder = (PanelBuilderWrapper) arg2;
        CheckNpeV2.throwNpe1(safeBuilder, 0);
        PanelBuilderWrapper.appendColor(safeBuilder, -1471402, null, true, 6);
        PanelBuilderWrapper.appendColor(safeBuilder, -8567258, null, false, 6);
        return Unit.INSTANCE;
    }

    /**
     * Sets up the detail panel page. The flow stored under "detail_panel_flow" feeds
     * DPPDataSource, and the title read for "dpp_detail_title" feeds the page-config lambda.
     */
    public static final Object invoke$13(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        ConstructionConfig.Builder builder = (ConstructionConfig.Builder) arg1;
        NavigationParams params = (NavigationParams) arg2;
        CheckNpeV2.throwNpe2(builder, params, 0, 0);
        Object pageFlow = params.getValue("detail_panel_flow");
        // The flow is required. A missing value fails checkNotNull, and a value of another type
        // fails the cast on the next line.
        Intrinsics.checkNotNull(pageFlow);
        DetailPagePanelFlow flow = (DetailPagePanelFlow) pageFlow;
        String pageTitle = (String) params.getParam("", "dpp_detail_title");
        builder.pageConfig(new ALambdaS63S1000000_8(pageTitle, 2));
        // The ability lambda is the shared cached instance at index 58 of another lambda class,
        // not a new object.
        builder.ability(AFLambdaS169S0000000_8.get$arr$(58));
        builder.dataSource(new DPPDataSource(flow));
        // The data-source params pair a cached lambda (index 137) with a fresh AwemeListLoader for
        // each call.
        NearbyDataSourceParams dataSourceParams = new NearbyDataSourceParams(AFLambdaS161S0000000_3.get$arr$(137), new AwemeListLoader(), 1);
        CheckNpeV2.throwNpe1(dataSourceParams, 0);
        builder.dataSourceParams = dataSourceParams;
        return Unit.INSTANCE;
    }

    /**
     * Click handler that opens the ringtone picker for the call-ringtone setting cell.
     */
    public static final Object invoke$14(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        View view = (View) arg1;
        CheckNpeV2.throwNpe2(view, arg2, 0, 0);
        String enterFrom1 = XrMobRingToneEnterFrom.SETTING_CHAT_AND_CALL.getValue();
        String enterMethod1 = XrMobRingToneEnterMethod.CALL_RINGTONE_SET_CELL.getValue();
        String conversationId = "";
        String convertShortId = "";
        String conversationType = "";
        // The params carry the setting enter-from and enter-method values, with empty conversation
        // id, short id and type, because no conversation is involved. The first argument is null.
        JumpRingToneParams params = new JumpRingToneParams(null, enterFrom1, enterMethod1, conversationId, convertShortId, conversationType);
        // A null service means none is available, and the null check below then turns the click
        // into a no-op.
        IXrRingToneService service = (IXrRingToneService) Hive.INSTANCE.getServiceOrNull(IXrRingToneService.class);
        if (service != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            service.showRingToneSelectDialog(IMExtensionsKt.asFragmentActivity(context), params);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the shared ShortVideoHelper style to the panel builder in arg2. arg1 is unused and
     * may be null.
     */
    public static final Object invoke$15(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        PanelBuilderWrapper panelBuilderWrapper = (PanelBuilderWrapper) arg2;
        CheckNpeV2.throwNpe1(panelBuilderWrapper, 0);
        ShortVideoHelper.applyStyle(panelBuilderWrapper);
        return Unit.INSTANCE;
    }

    /**
     * Shows the interaction view's text in bold. Style 1 is Typeface.BOLD, and a null typeface
     * makes TextView use the default typeface in that style. Views without a text view are left as
     * they are. invoke$18 is identical.
     */
    public static final Object invoke$16(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        AlienCardTemplateInteractionView it = (AlienCardTemplateInteractionView) arg2;
        CheckNpeV2.throwNpe1(it, 0);
        AppCompatTextView textView = it.getTextView();
        if (textView != null) {
            textView.setTypeface(null, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Records that the direct-play card was entered through the common enter button by posting
     * COMMON_ENTER_BUTTON to the card view model's enterSource. Any missing link (params, feed
     * context, fragment, view model or live data) just skips the post. The result is false in
     * every case.
     */
    public static final Object invoke$17(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Fragment fragment = null;
        VideoItemParams videoItemParams = (VideoItemParams) arg1;
        IFeedContext mFeedContext = null;
        if (videoItemParams != null) {
            mFeedContext = videoItemParams.mFeedContext;
        }
        if (mFeedContext != null) {
            fragment = mFeedContext.getFragmentP();
        }
        // The view model is looked up from the feed fragment, which may be null here; the null
        // check on the result covers that case.
        FeedDirectPlayCardViewModel viewModel = ShortVideoHelper.getCardViewModel(fragment);
        if (viewModel != null) {
            QLiveData uLiveData = viewModel.enterSource;
            if (uLiveData != null) {
                uLiveData.postValue(EnterFromConstants.COMMON_ENTER_BUTTON);
            }
        }
        return false;
    }

    /**
     * Same bold-text body as invoke$16.
     */
    public static final Object invoke$18(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        AlienCardTemplateInteractionView it = (AlienCardTemplateInteractionView) arg2;
        CheckNpeV2.throwNpe1(it, 0);
        AppCompatTextView textView = it.getTextView();
        if (textView != null) {
            textView.setTypeface(null, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses between the test and the normal direct-play data source from the "inner_test" param.
     */
    public static final Object invoke$19(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        ConstructionConfig.Builder builder = (ConstructionConfig.Builder) arg1;
        NavigationParams params = (NavigationParams) arg2;
        CheckNpeV2.throwNpe2(builder, params, 0, 0);
        // Only the exact string "1" selects the test source. "true", "0" or any other value gives
        // the normal one.
        boolean isTestMode = Intrinsics.areEqual(params.getParam("0", "inner_test"), "1");
        builder.dataSource(isTestMode ? new FeedDirectInnerTestDataSource() : new FeedDirectInnerDataSource());
        // The same flag is also captured by the page-config lambda, so both the data source and
        // the page config see one decision.
        builder.pageConfig(new ALambdaS11S0010000_8(isTestMode, 1));
        return Unit.INSTANCE;
    }

    /**
     * Reducer step. It returns FeedListState.copyWith applied to the state in arg1, with the
     * ListState2 from arg2 in place of the list state and the other arguments fixed. Both
     * arguments must be non-null and of those types.
     */
    public static final Object invoke$20(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        return FeedListState.copyWith((FeedListState) arg1, null, null, 0, null, (ListState2) arg2, 15);
    }

    /**
     * Identity transform. It returns arg1 as given and ignores arg2.
     */
    public static final Object invoke$21(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe1(arg1, 0);
        return arg1;
    }

    /**
     * Handles the result of a teen-mode time sync. arg1 says whether the sync succeeded, and arg2
     * is a timestamp compared with TeenTimeManager.getCurrentTime(). A failed sync does nothing.
     */
    public static final Object invoke$22(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        boolean synced = ((Boolean) arg1).booleanValue();
        // Both arguments are unboxed, so a null in either throws NullPointerException. arg2 may be
        // any Number, and it is read as a long.
        long timestamp = ((Number) arg2).longValue();
        if (synced) {
            // With the time-lock-only setting on, the lock page stays if teen mode is on and the
            // manager still reports a lock. Otherwise an open lock activity that is not finishing
            // is closed.
            if (TeenOnlyTimeLockSettings.getInstance().isEnabled()) {
                if (ComplianceServiceProvider.teenModeService().isTeenModeON()) {
                    if (TeenTimeManager.isLocked()) {
                        return Unit.INSTANCE;
                    }
                }
                // Reached when teen mode is off or when the manager reports no lock.
                TeenTimeLockActivity activity = TeenTimeManager.getLockActivity();
                if (activity != null && !activity.isFinishing()) {
                    // The reported reason follows the activity's mode: time_lock in time-lock mode
                    // and curfew otherwise, both tagged sync.
                    if (activity.isTimeLockMode()) {
                        TeenTimeLockMonitorV2.reportUnlock("time_lock", "sync");
                    } else {
                        TeenTimeLockMonitorV2.reportUnlock("curfew", "sync");
                    }
                    ALog.i("TeenTimeLock", "sync success and close lock page");
                    activity.finish();
                }
            } else {
                // With the setting off, the page closes only if the timestamp lags the current
                // time by more than 2000 and the activity is in time-lock mode. For example,
                // timestamp 10000 against current 12500 gives 12000 < 12500 and closes it, while
                // 11000 gives 13000 < 12500, which is false, and keeps it.
                if (timestamp + 2000 < TeenTimeManager.getCurrentTime()) {
                    TeenTimeLockActivity activity = TeenTimeManager.getLockActivity();
                    if (activity != null && activity.isTimeLockMode()) {
                        ALog.i("TeenTimeLock", "sync success and close lock page");
                        TeenTimeLockMonitorV2.reportUnlock("time_lock", "sync");
                        activity.finish();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$23(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$24(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the ListState2 from arg2 in a UserInfoWrapper. arg1 is checked but not used.
     */
    public static final Object invoke$25(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        CheckNpeV2.throwNpe1(arg2, 0);
        return new UserInfoWrapper((ListState2) arg2);
    }

    /**
     * Builds a DitoNodeBinder from the view model in arg1 and the tree node in arg2. The casts fix
     * the argument order as (view model, node).
     */
    public static final Object invoke$26(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        return new DitoNodeBinder((DitoViewModel) arg1, (DitoTreeNode) arg2);
    }

    /**
     * No-op that checks only arg2, so unlike invoke$7 a null arg1 is accepted here.
     */
    public static final Object invoke$27(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe1(arg2, 0);
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$28(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Same no-op as invoke$7.
     */
    public static final Object invoke$29(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        CheckNpeV2.throwNpe2(arg1, arg2, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Subscribe-button handler for a feed event card. If the card config says the user is already
     * subscribed, it opens the action button schema and returns FALSE. Otherwise it builds a
     * subscribe card view inside a bottom panel, shows it, and returns TRUE once a context has
     * been found. Null params or a missing context give FALSE.
     */
    public static final Object invoke$30(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        VideoItemParams data = (VideoItemParams) arg1;
        if (data != null) {
            // subscribed is true only when every link down to subscribeCardConfig exists and
            // isUserSubscribed is set. Any missing link counts as not subscribed, which leads to
            // the subscribe panel.
            boolean subscribed = false;
            Aweme aweme = data.getAweme();
            if (aweme != null) {
                FeedEventCardInfo feedEventCardInfo = aweme.feedEventCardInfo;
                if (feedEventCardInfo != null) {
                    FeedCardTemplateInfo templateInfo = feedEventCardInfo.templateInfo;
                    if (templateInfo != null) {
                        FeedCardSubscribeConfig subscribeCardConfig = templateInfo.subscribeCardConfig;
                        if (subscribeCardConfig != null && subscribeCardConfig.isUserSubscribed) {
                            subscribed = true;
                        }
                    }
                }
            }
            String schema = null;
            UrlModel cover = null;
            if (subscribed) {
                // Already subscribed: open the card's action schema instead of the subscribe panel
                IFeedContext mFeedContext = data.mFeedContext;
                if (mFeedContext != null) {
                    Context context = mFeedContext.getContextP();
                    if (context != null) {
                        Aweme aweme1 = data.getAweme();
                        if (aweme1 != null) {
                            FeedEventCardInfo feedEventCardInfo1 = aweme1.feedEventCardInfo;
                            if (feedEventCardInfo1 != null) {
                                FeedCardTemplateInfo templateInfo1 = feedEventCardInfo1.templateInfo;
                                if (templateInfo1 != null) {
                                    FeedCardLynxConfig lynxConfig = templateInfo1.lynxConfig;
                                    if (lynxConfig != null) {
                                        FeedCardActionButtonInfo actionButton = lynxConfig.actionButton;
                                        if (actionButton != null) {
                                            schema = actionButton.schema;
                                        }
                                    }
                                }
                            }
                        }
                        SmartRouter.buildRoute(context, schema).open();
                    }
                }
                return Boolean.FALSE;
            }
            if (data != null) {
                IFeedContext mFeedContext = data.mFeedContext;
                if (mFeedContext != null) {
                    Context context = mFeedContext.getContextP();
                    if (context != null) {
                        Aweme aweme1 = data.getAweme();
                        Video video;
                        UrlModel originCover;
                        float ratio;
                        // The card image keeps the cover's aspect ratio. ratio is the original
                        // cover's width divided by its height, falling back to 1.0 when there is
                        // no cover. For example, a 720x1280 cover gives 0.5625.
                        if (aweme1 != null && (video = aweme1.getVideo()) != null
                                && (originCover = video._getOriginCover()) != null) {
                            // size first holds the width and is then overwritten with the height
                            // from a second lookup, so the division below uses the height as its
                            // denominator.
                            int size = originCover.width;
                            float coverWidth = size;
                            Aweme aweme2 = data.getAweme();
                            if (aweme2 != null) {
                                Video video1 = aweme2.getVideo();
                                if (video1 != null) {
                                    UrlModel originCover1 = video1._getOriginCover();
                                    if (originCover1 != null) {
                                        size = originCover1.height;
                                    }
                                }
                            }
                            // A zero height falls back to a ratio of 1.0, which avoids a division
                            // by zero.
                            ratio = size != 0 ? coverWidth / size : 1.0F;
                        } else {
                            ratio = 1.0F;
                        }
                        IFeedContext mFeedContext1 = data.mFeedContext;
                        if (mFeedContext1 != null) {
                            Fragment fragmentP = mFeedContext1.getFragmentP();
                            if (fragmentP != null) {
                                // The panel goes on the fragment's child fragment manager. Without
                                // a fragment or a manager nothing is shown, but TRUE is still
                                // returned.
                                FragmentManager fragmentManager = fragmentP.getChildFragmentManager();
                                if (fragmentManager != null) {
                                    Aweme aweme2 = data.getAweme();
                                    String eventType = data.getEventType();
                                    SubscribeCardParams cardParams = new SubscribeCardParams(aweme2, eventType);
                                    Drawable drawable = ContextCompat.getDrawable(context, 2131234122);
                                    // The title is the fixed card text preceded by two spaces,
                                    // built through the cached StringBuilder and stored as the
                                    // header title.
                                    cardParams.title = StringBuilderCache.release(StringBuilderCache.get().append("  ")
                                            .append((Object) "异形卡模版 申请"));
                                    cardParams.titleIcon = drawable;
                                    cardParams.desc = "在推荐页持续为您推荐xxxxx";
                                    Aweme aweme3 = data.getAweme();
                                    if (aweme3 != null) {
                                        Video video1 = aweme3.getVideo();
                                        if (video1 != null) {
                                            cover = video1._getOriginCover();
                                        }
                                    }
                                    // cover is null when the aweme, video or cover is missing, and
                                    // it is passed to the converter as it stands.
                                    cardParams.image = UrlModelConverter.convert(cover);
                                    cardParams.imageDesc = "推荐页卡片";
                                    // The image height is 192 dp (TypedValue unit 1 is
                                    // COMPLEX_UNIT_DIP) converted to pixels and rounded. The width
                                    // is that rounded value times ratio, truncated toward zero.
                                    // For example, at density 3.0, 192 dp is 576 px, and with
                                    // ratio 0.5625 the width is (int) 324.0 = 324.
                                    float cardSize = 192;
                                    Integer imageWidth = (int) (ratio
                                            * MathKt.roundToInt(TypedValue.applyDimension(1, cardSize,
                                            ViewUtils2.getResources().getDisplayMetrics())));
                                    Integer imageHeight = MathKt.roundToInt(TypedValue.applyDimension(1, cardSize,
                                            ViewUtils2.getResources().getDisplayMetrics()));
                                    cardParams.imageWidth = imageWidth;
                                    cardParams.imageHeight = imageHeight;
                                    CardClickListener clickListener = CardClickListener.INSTANCE;
                                    CheckNpeV2.throwNpe1(clickListener, 0);
                                    cardParams.clickListener = clickListener;
                                    CardLoadListener loadListener = CardLoadListener.INSTANCE;
                                    CheckNpeV2.throwNpe1(loadListener, 0);
                                    cardParams.loadListener = loadListener;
                                    CheckNpeV2.throwNpe1(context, 0);
                                    SubscribeCardView subscribeCardView = new SubscribeCardView(context);
                                    // The large-font flag is read here and again for the header
                                    // below, so the card and the header follow the same setting.
                                    subscribeCardView.setAdaptLargeFont(LargeFontHelper.isEnabled());
                                    subscribeCardView.initView();
                                    subscribeCardView.setDesc(cardParams.desc);
                                    subscribeCardView.setImageDesc(cardParams.imageDesc);
                                    subscribeCardView.setImage(cardParams.image);
                                    Integer width = cardParams.imageWidth;
                                    Integer height = cardParams.imageHeight;
                                    // The computed size goes into the image view's existing layout
                                    // params. If the view or its params are absent, the image
                                    // keeps the size its layout gives it.
                                    View imageView = subscribeCardView.imageView;
                                    if (imageView != null) {
                                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                        if (layoutParams != null) {
                                            if (width != null) {
                                                layoutParams.width = width;
                                            }
                                            if (height != null) {
                                                layoutParams.height = height;
                                            }
                                        }
                                    }
                                    // The builder is created with fixed constructor arguments.
                                    // Only header, content and cancelable are set on it
                                    // afterwards.
                                    DuxBasicPanel.Builder builder = new DuxBasicPanel.Builder(0, false, false, null,
                                            null, false, false, false, null, false, null, null, false, false, null,
                                            false, false, null, false, 524287, null);
                                    BasicPanelDefaultHeader header = new BasicPanelDefaultHeader(context, null, null,
                                            false, false, false, 62, null);
                                    if (LargeFontHelper.isEnabled()) {
                                        header.setLimitLargeFontScale();
                                    }
                                    CharSequence title = cardParams.title;
                                    // A null title would become ""; here it is always set above,
                                    // so the two-space-prefixed text and the icon are used.
                                    header.setTitleWithIcon(title == null ? "" : title, cardParams.titleIcon, Boolean.TRUE);
                                    header.setTitleSize(17.0F, 2);
                                    // Hides the header's close control. Together with cancelable =
                                    // false below, the controls attached to this panel are the
                                    // card's cancel and confirm listeners and the dismiss
                                    // listener.
                                    ViewExtensionsKt.makeInvisible(header.getCloseView());
                                    builder.header(header);
                                    builder.content(subscribeCardView);
                                    builder.cancelable = false;
                                    DuxBasicPanel panel = builder.build();
                                    // The cancel and confirm listeners are attached after build
                                    // because they capture the built panel together with
                                    // cardParams.
                                    subscribeCardView.setCancelListener(new ACListenerS7S0200000_8(panel, cardParams, 73));
                                    subscribeCardView.setConfirmListener(new ACListenerS7S0200000_8(panel, cardParams, 74));
                                    panel.getLifecycle()
                                            .addObserver(new AlienCardSubscribePanelBuilder$build$2$3(cardParams, panel));
                                    panel.onDismissListener = new SubscribePanelListener(cardParams);
                                    // Shown with the tag IHSubscribeFactory, the same tag the
                                    // unsubscribe panel in invoke$31 uses.
                                    panel.show(fragmentManager, "IHSubscribeFactory");
                                }
                            }
                        }
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Unsubscribe handler. When the card config exists and says the user is not subscribed, it
     * returns FALSE without showing anything. Otherwise, whether subscribed or with no config
     * found, it shows a confirm panel for cancelling the subscription and returns TRUE. TRUE also
     * comes back when data is null or no fragment manager is available.
     */
    public static final Object invoke$31(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        VideoItemParams data = (VideoItemParams) arg1;
        if (data != null) {
            Aweme aweme = data.getAweme();
            if (aweme != null) {
                FeedEventCardInfo feedEventCardInfo = aweme.feedEventCardInfo;
                if (feedEventCardInfo != null) {
                    FeedCardTemplateInfo templateInfo = feedEventCardInfo.templateInfo;
                    if (templateInfo != null) {
                        FeedCardSubscribeConfig subscribeCardConfig = templateInfo.subscribeCardConfig;
                        if (subscribeCardConfig != null) {
                            if (!subscribeCardConfig.isUserSubscribed) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                }
            }
            IFeedContext mFeedContext = data.mFeedContext;
            if (mFeedContext != null) {
                Fragment fragmentP = mFeedContext.getFragmentP();
                if (fragmentP != null) {
                    FragmentManager fragmentManager = fragmentP.getChildFragmentManager();
                    if (fragmentManager != null) {
                        Aweme aweme1 = data.getAweme();
                        String eventType = data.getEventType();
                        AlienCardUnsubscribePanelBuilder alienCardUnsubscribePanelBuilder = new AlienCardUnsubscribePanelBuilder(aweme1, eventType);
                        alienCardUnsubscribePanelBuilder.title = "是否取消订阅";
                        // The confirm action captures data, so it acts on this card's params when
                        // confirmed.
                        ALambdaS265S0100000_8 confirmAction = new ALambdaS265S0100000_8(data, 55);
                        CheckNpeV2.throwNpe1(confirmAction, 0);
                        alienCardUnsubscribePanelBuilder.confirmAction = confirmAction;
                        SubscribeDialogCallback dialogAction = SubscribeDialogCallback.INSTANCE;
                        CheckNpeV2.throwNpe1(dialogAction, 0);
                        // The click listener captures both the shared SubscribeDialogCallback and
                        // the builder itself, so it can only be set once the builder exists.
                        alienCardUnsubscribePanelBuilder.clickListener = new ACListenerS7S0200000_8(dialogAction, alienCardUnsubscribePanelBuilder, 75);
                        // Shown on the fragment's child fragment manager under the same tag as the
                        // subscribe panel in invoke$30.
                        alienCardUnsubscribePanelBuilder.build().show(fragmentManager, "IHSubscribeFactory");
                    }
                }
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$32(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$33(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$34(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Same dialog dismissal as invoke$0.
     */
    public static final Object invoke$35(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        Dialog dialog = (Dialog) arg1;
        CheckNpeV2.throwNpe1(dialog, 0);
        CJPayKotlinExtensionsKt.dismissSafely(dialog);
        return Unit.INSTANCE;
    }

    /**
     * Sets up the search middle page. The page config and the data-source-params lambda are the
     * cached instances 231 and 229 of another lambda class, used with a fresh
     * SearchMiddlePageDataSource and DefaultListLoader. arg2 is checked but not used, so these
     * settings do not depend on navigation params.
     */
    public static final Object invoke$36(AFLambdaS196S0000000_8 this0, Object arg1, Object arg2) {
        ConstructionConfig.Builder builder = (ConstructionConfig.Builder) arg1;
        CheckNpeV2.throwNpe2(builder, arg2, 0, 0);
        builder.pageConfig(AFLambdaS169S0000000_8.get$arr$(231));
        builder.dataSource(new SearchMiddlePageDataSource());
        NearbyDataSourceParams dataSourceParams = new NearbyDataSourceParams(AFLambdaS169S0000000_8.get$arr$(229), new DefaultListLoader(), 1);
        CheckNpeV2.throwNpe1(dataSourceParams, 0);
        builder.dataSourceParams = dataSourceParams;
        return Unit.INSTANCE;
    }
}
