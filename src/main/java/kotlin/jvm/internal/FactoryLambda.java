/*
 * Implements one two-argument function whose fixed integer type picks one of 131 bodies, numbered
 * 0 to 130, and getInstance hands out a single cached instance for each number. Most bodies are
 * factories: given an Android Context they build a view, given a view model and a tree node they
 * build a model, and given a parent view or ViewGroup plus a view model they build a view holder.
 * The other bodies are callbacks. They return Unit, turn strings into Boolean or Int, preload a
 * video, log a plugin load failure, send a parsed refresh payload to the registered listeners, or
 * resolve a tempo view or model from URL query parameters. Each body casts its raw arguments to
 * the exact types it needs, so the caller has to match those types for the chosen index.
 */
package kotlin.jvm.internal;

import X.ActivityHolder2;
import X.DitoAutoEventModel;
import X.DitoDefaultModel;
import X.DitoLynxModel;
import X.DitoNormalHolderFactory;
import X.DitoPlaceHolderModel;
import X.DitoSpaceModel;
import X.DitoStatusModel;
import X.DitoToolbarModel;
import X.DitoViewPagerModel;
import X.GsonProvider;
import X.LocalLifeAutoEventModel;
import X.LocalLifeDefaultModel;
import X.LocalLifeFeedModel;
import X.LocalLifeLynxModel;
import X.LocalLifeNormalHolderFactory;
import X.LocalLifePlaceHolderModel;
import X.LocalLifeSpaceModel;
import X.LocalLifeStatusModel;
import X.LocalLifeToolbarModel;
import X.LocalLifeViewPagerModel;
import X.LynxPerfConfig;
import X.PoiBottomSpaceModel;
import X.PoiBundleTask;
import X.PoiCategoryCollectModel;
import X.PoiCollectCardModel;
import X.PoiCollectEmptyModel;
import X.PoiDetailLynxModel;
import X.PoiDialogFlags;
import X.PoiGridFeedCommentModel;
import X.PoiLynxEmbeddedModel;
import X.PoiRateLynxModel;
import X.PoiShelfContainerModel;
import X.PoiUgcRateEmptyModel;
import X.RefreshListener;
import X.RefreshRegistry;
import X.ShelfPerfConfig;
import X.StringChecks;
import X.TempoContainerFactory;
import X.TempoContainerModel;
import X.TempoContainerRegistry;
import X.TempoErrorModel;
import X.TempoFallbackModel;
import X.ViewLayoutHelper;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout;
import com.bytedance.ies.ugc.aweme.dito.core.adapter.GridDynamicViewHolder;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickSpaceView;
import com.bytedance.ies.ugc.aweme.dito.provider.DitoEmptySpaceView;
import com.bytedance.ies.ugc.aweme.dito.view.DitoViewPagerView;
import com.bytedance.locallife.dito.common.lynx.DitoLynxView;
import com.bytedance.locallife.dito.common.view.DitoAutoEventView;
import com.bytedance.locallife.dito.common.view.DitoDefaultLoadMore;
import com.bytedance.locallife.dito.common.view.DitoDefaultStatusView;
import com.bytedance.locallife.dito.common.view.DitoDefaultToolbar;
import com.bytedance.locallife.dito.common.view.DitoLoadMoreModel;
import com.bytedance.locallife.dito.common.view.DitoSpaceView;
import com.bytedance.locallife.dito.common.view.DitoToolbar;
import com.bytedance.locallife.dito.common.view.GeneralPlaceHolderDitoView;
import com.bytedance.locallife.dito.core.adapter.NormalDynamicViewHolder;
import com.bytedance.locallife.dito.data.DitoNode;
import com.bytedance.locallife.groupon.guesslike.ditonative.LifeFeedSaasDitoModelGroupon;
import com.bytedance.locallife.groupon.guesslike.ditonative.LifeFeedSaasDitoViewGroupon;
import com.bytedance.locallife.groupon.struct.RefreshStruct;
import com.bytedance.locallife.host.tempo.view.PoiTempoView;
import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView;
import com.bytedance.locallife.host.turbo.dito.PoiLynxEmbeddedView;
import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView;
import com.bytedance.locallife.page.poi.LifePoiDialogFragment;
import com.bytedance.locallife.pdp.entity.DitoHeaderDataModel;
import com.bytedance.locallife.pdp.entity.GoodsNativeDetailPayFooterDataModel;
import com.bytedance.locallife.pdp.groupondetail.card.CardSimpleTitleDitoModel;
import com.bytedance.locallife.pdp.groupondetail.card.CardSimpleTitleDitoView;
import com.bytedance.locallife.pdp.groupondetail.card.CardTitleDitoModel;
import com.bytedance.locallife.pdp.groupondetail.card.CardTitleDitoView;
import com.bytedance.locallife.pdp.groupondetail.card.CardWrapperDitoView;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailCommonContentDitoModel;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailCommonContentDitoView;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailImageDitoModel;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailImageDitoView;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailQualificationDitoModel;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailQualificationDitoView;
import com.bytedance.locallife.pdp.groupondetail.card.GrouponDetailWrapperDitoModel;
import com.bytedance.locallife.pdp.headimage.card.HeadImageDitoModel;
import com.bytedance.locallife.pdp.view.GoodLynxDitoModel;
import com.bytedance.locallife.poi.dito.container.ui.DitoContainerSketchModel;
import com.bytedance.locallife.poi.dito.container.ui.DitoContainerSketchView;
import com.bytedance.locallife.poi.experiment.PoiShelfNativeContainerConfig;
import com.bytedance.locallife.poi.experiment.PoiStandardEmbeddedViewConfig;
import com.bytedance.locallife.poi.fragment.PoiDetailBizContainerFragment;
import com.bytedance.locallife.poi.newdetail.component.PoiBottomSpaceView;
import com.bytedance.locallife.poi.newdetail.component.PoiEmptyVideoDitoView;
import com.bytedance.locallife.poi.newdetail.component.feed.coi.PoiCoiFlowFeedModel;
import com.bytedance.locallife.poi.newdetail.component.feed.grid.PoiGridFeedCommendLynxModel;
import com.bytedance.locallife.poi.poidetail.container.component.NewPoiDetailLynxView;
import com.bytedance.locallife.poi.poidetail.container.component.PoiBaseLynxDitoModel;
import com.bytedance.locallife.poi.view.mall.view.PoiMallTitleView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.collect.component.DitoCollectEmptyCollectionView;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCategoryCollectCard;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNew;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailLynxView;
import com.ss.android.ugc.aweme.newdetail.component.feed.grid.PoiGridFeedBannerLynxView;
import com.ss.android.ugc.aweme.newdetail.component.feed.grid.PoiGridFeedCommentLynxView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcScoreView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.ugc.component.NewPoiRateLynxView;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcRateListEmptyView;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.aweme.video.VideoPreloaderManagerUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Instances hold no mutable state, and everything they do follows from the final type index, so a
 * single shared instance per index can be reused from any thread.
 */
public class FactoryLambda extends Lambda implements Function2 {
    /**
     * One slot per index from 0 to 130. Slots start null and are filled at most once, through
     * compareAndSet in getInstance. An index outside 0..130 makes get or compareAndSet throw
     * IndexOutOfBoundsException.
     */
    public static final AtomicReferenceArray instances = new AtomicReferenceArray<>(131);
    /**
     * Chooses the body that invoke runs and never changes after construction. The constructor
     * accepts any int, but values outside 0..130 make invoke return null.
     */
    public final int type;

    public FactoryLambda(int i) {
        // Declares arity 2 to Lambda, matching the two parameters of invoke.
        super(2);
        this.type = i;
    }

    // Dispatches to the lambda body selected by this instance's index.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Every case passes this instance and both raw arguments through untouched. The static
        // bodies do their own casts, so a wrong argument type fails inside the body with a
        // ClassCastException, not here.
        switch (this.type) {
            case 0:
                return create0(this, arg1, arg2);
            case 1:
                return create1(this, arg1, arg2);
            case 2:
                return create2(this, arg1, arg2);
            case 3:
                return create3(this, arg1, arg2);
            case 4:
                return create4(this, arg1, arg2);
            case 5:
                return create5(this, arg1, arg2);
            case 6:
                return create6(this, arg1, arg2);
            case 7:
                return create7(this, arg1, arg2);
            case 8:
                return create8(this, arg1, arg2);
            case 9:
                return create9(this, arg1, arg2);
            case 10:
                return create10(this, arg1, arg2);
            case 11:
                return create11(this, arg1, arg2);
            case 12:
                return create12(this, arg1, arg2);
            case 13:
                return create13(this, arg1, arg2);
            case 14:
                return create14(this, arg1, arg2);
            case 15:
                return create15(this, arg1, arg2);
            case 16:
                return create16(this, arg1, arg2);
            case 17:
                return create17(this, arg1, arg2);
            case 18:
                return create18(this, arg1, arg2);
            case 19:
                return create19(this, arg1, arg2);
            case 20:
                return create20(this, arg1, arg2);
            case 21:
                return create21(this, arg1, arg2);
            case 22:
                return create22(this, arg1, arg2);
            case 23:
                return create23(this, arg1, arg2);
            case 24:
                return create24(this, arg1, arg2);
            case 25:
                return create25(this, arg1, arg2);
            case 26:
                return create26(this, arg1, arg2);
            case 27:
                return create27(this, arg1, arg2);
            case 28:
                return create28(this, arg1, arg2);
            case 29:
                return create29(this, arg1, arg2);
            case 30:
                return create30(this, arg1, arg2);
            case 31:
                return create31(this, arg1, arg2);
            case 32:
                return create32(this, arg1, arg2);
            case 33:
                return create33(this, arg1, arg2);
            case 34:
                return create34(this, arg1, arg2);
            case 35:
                return create35(this, arg1, arg2);
            case 36:
                return create36(this, arg1, arg2);
            case 37:
                return create37(this, arg1, arg2);
            case 38:
                return create38(this, arg1, arg2);
            case 39:
                return create39(this, arg1, arg2);
            case 40:
                return create40(this, arg1, arg2);
            case 41:
                return create41(this, arg1, arg2);
            case 42:
                return create42(this, arg1, arg2);
            case 43:
                return create43(this, arg1, arg2);
            case 44:
                return create44(this, arg1, arg2);
            case 45:
                return create45(this, arg1, arg2);
            case 46:
                return create46(this, arg1, arg2);
            case 47:
                return create47(this, arg1, arg2);
            case 48:
                return create48(this, arg1, arg2);
            case 49:
                return create49(this, arg1, arg2);
            case 50:
                return create50(this, arg1, arg2);
            case 51:
                return create51(this, arg1, arg2);
            case 52:
                return create52(this, arg1, arg2);
            case 53:
                return create53(this, arg1, arg2);
            case 54:
                return create54(this, arg1, arg2);
            case 55:
                return create55(this, arg1, arg2);
            case 56:
                return create56(this, arg1, arg2);
            case 57:
                return create57(this, arg1, arg2);
            case 58:
                return create58(this, arg1, arg2);
            case 59:
                return create59(this, arg1, arg2);
            case 60:
                return create60(this, arg1, arg2);
            case 61:
                return create61(this, arg1, arg2);
            case 62:
                return create62(this, arg1, arg2);
            case 63:
                return create63(this, arg1, arg2);
            case 64:
                return create64(this, arg1, arg2);
            case 65:
                return create65(this, arg1, arg2);
            case 66:
                return create66(this, arg1, arg2);
            case 67:
                return create67(this, arg1, arg2);
            case 68:
                return create68(this, arg1, arg2);
            case 69:
                return create69(this, arg1, arg2);
            case 70:
                return create70(this, arg1, arg2);
            case 71:
                return create71(this, arg1, arg2);
            case 72:
                return create72(this, arg1, arg2);
            case 73:
                return create73(this, arg1, arg2);
            case 74:
                return create74(this, arg1, arg2);
            case 75:
                return create75(this, arg1, arg2);
            case 76:
                return create76(this, arg1, arg2);
            case 77:
                return create77(this, arg1, arg2);
            case 78:
                return create78(this, arg1, arg2);
            case 79:
                return create79(this, arg1, arg2);
            case 80:
                return create80(this, arg1, arg2);
            case 81:
                return create81(this, arg1, arg2);
            case 82:
                return create82(this, arg1, arg2);
            case 83:
                return create83(this, arg1, arg2);
            case 84:
                return create84(this, arg1, arg2);
            case 85:
                return create85(this, arg1, arg2);
            case 86:
                return create86(this, arg1, arg2);
            case 87:
                return create87(this, arg1, arg2);
            case 88:
                return create88(this, arg1, arg2);
            case 89:
                return create89(this, arg1, arg2);
            case 90:
                return create90(this, arg1, arg2);
            case 91:
                return create91(this, arg1, arg2);
            case 92:
                return create92(this, arg1, arg2);
            case 93:
                return create93(this, arg1, arg2);
            case 94:
                return create94(this, arg1, arg2);
            case 95:
                return create95(this, arg1, arg2);
            case 96:
                return create96(this, arg1, arg2);
            case 97:
                return create97(this, arg1, arg2);
            case 98:
                return create98(this, arg1, arg2);
            case 99:
                return create99(this, arg1, arg2);
            case 100:
                return create100(this, arg1, arg2);
            case 101:
                return create101(this, arg1, arg2);
            case 102:
                return create102(this, arg1, arg2);
            case 103:
                return create103(this, arg1, arg2);
            case 104:
                return create104(this, arg1, arg2);
            case 105:
                return create105(this, arg1, arg2);
            case 106:
                return create106(this, arg1, arg2);
            case 107:
                return create107(this, arg1, arg2);
            case 108:
                return create108(this, arg1, arg2);
            case 109:
                return create109(this, arg1, arg2);
            case 110:
                return create110(this, arg1, arg2);
            case 111:
                return create111(this, arg1, arg2);
            case 112:
                return create112(this, arg1, arg2);
            case 113:
                return create113(this, arg1, arg2);
            case 114:
                return create114(this, arg1, arg2);
            case 115:
                return create115(this, arg1, arg2);
            case 116:
                return create116(this, arg1, arg2);
            case 117:
                return create117(this, arg1, arg2);
            case 118:
                return create118(this, arg1, arg2);
            case 119:
                return create119(this, arg1, arg2);
            case 120:
                return create120(this, arg1, arg2);
            case 121:
                return create121(this, arg1, arg2);
            case 122:
                return create122(this, arg1, arg2);
            case 123:
                return create123(this, arg1, arg2);
            case 124:
                return create124(this, arg1, arg2);
            case 125:
                return create125(this, arg1, arg2);
            case 126:
                return create126(this, arg1, arg2);
            case 127:
                return create127(this, arg1, arg2);
            case 128:
                return create128(this, arg1, arg2);
            case 129:
                return create129(this, arg1, arg2);
            case 130:
                return create130(this, arg1, arg2);
            // For an unknown index nothing is built or run, and the caller gets null instead of an
            // exception.
            default:
                return null;
        }
    }

    /**
     * A no-op callback that ignores both arguments and returns the shared Unit instance, so it
     * fits wherever a Function2 with a Unit result is expected.
     */
    public static final Object create0(FactoryLambda lambda, Object arg1, Object arg2) {
        return Unit.INSTANCE;
    }

    /**
     * The same no-op as create0: both arguments are ignored and Unit is returned.
     */
    public static final Object create59(FactoryLambda lambda, Object arg1, Object arg2) {
        return Unit.INSTANCE;
    }

    /**
     * Another no-op body. It never reads its arguments and always returns Unit.INSTANCE.
     */
    public static final Object create60(FactoryLambda lambda, Object arg1, Object arg2) {
        return Unit.INSTANCE;
    }

    /**
     * Ignores both arguments and builds a fresh PoiDetailBizContainerFragment on each call, so two
     * callers never receive the same fragment object.
     */
    public static final Object create65(FactoryLambda lambda, Object arg1, Object arg2) {
        return new PoiDetailBizContainerFragment();
    }

    /**
     * Identity on the first argument. It returns arg1 unchanged, including null, and ignores arg2.
     */
    public static final Object create89(FactoryLambda lambda, Object arg1, Object arg2) {
        return arg1;
    }

    /**
     * View factory that expects a Context in arg1 and ignores arg2. A new PoiUgcScoreView is built
     * on every call, with no caching.
     */
    public static final Object create1(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiUgcScoreView(context);
    }

    /**
     * Builds a new NewPoiRateLynxView from the Context in arg1; arg2 is not read.
     */
    public static final Object create100(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new NewPoiRateLynxView(context);
    }

    /**
     * Model factory that expects the imported DitoViewModel in arg1 and the imported DitoTreeNode
     * in arg2. Both go straight into the PoiRateLynxModel constructor.
     */
    public static final Object create101(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiRateLynxModel(model, node);
    }

    /**
     * Builds a PoiUgcRateListEmptyView for the Context in arg1, ignoring arg2.
     */
    public static final Object create102(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiUgcRateListEmptyView(context);
    }

    /**
     * Wraps the imported DitoViewModel and DitoTreeNode in a new PoiUgcRateEmptyModel. Passing the
     * locallife.dito variants here would throw ClassCastException.
     */
    public static final Object create103(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiUgcRateEmptyModel(model, node);
    }

    /**
     * Takes the fully qualified locallife.dito DitoViewModel and DitoTreeNode rather than the
     * imported ones, and builds a LocalLifeFeedModel from them.
     */
    public static final Object create104(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeFeedModel(model, node);
    }

    /**
     * Builds a LifeFeedSaasDitoViewGroupon from a Context. create107 does exactly the same, so
     * either index gives an equivalent view.
     */
    public static final Object create105(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new LifeFeedSaasDitoViewGroupon(context);
    }

    /**
     * Builds a LifeFeedSaasDitoModelGroupon from the locallife.dito view model and tree node.
     * create108 is identical.
     */
    public static final Object create106(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LifeFeedSaasDitoModelGroupon(model, node);
    }

    /**
     * Same body as create105: a new LifeFeedSaasDitoViewGroupon for the given Context.
     */
    public static final Object create107(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new LifeFeedSaasDitoViewGroupon(context);
    }

    /**
     * Same body as create106: a new LifeFeedSaasDitoModelGroupon from the locallife.dito model and
     * node.
     */
    public static final Object create108(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LifeFeedSaasDitoModelGroupon(model, node);
    }

    /**
     * Builds the imported DitoStickSpaceView. create35 builds a different, fully qualified class
     * with the same simple name.
     */
    public static final Object create11(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoStickSpaceView(context);
    }

    /**
     * Builds a DitoPoiCategoryCollectCard from a Context. create80 has the same body.
     */
    public static final Object create111(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoPoiCategoryCollectCard(context);
    }

    /**
     * Builds a PoiCategoryCollectModel from the imported view model and node, as create79 also
     * does.
     */
    public static final Object create112(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiCategoryCollectModel(model, node);
    }

    /**
     * Builds a DitoCollectEmptyCollectionView for the Context in arg1.
     */
    public static final Object create113(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoCollectEmptyCollectionView(context);
    }

    /**
     * Builds a PoiCollectEmptyModel from the imported view model and node. create81 has the same
     * body.
     */
    public static final Object create114(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiCollectEmptyModel(model, node);
    }

    /**
     * Builds a LocalLifeAutoEventModel from the locallife.dito view model and tree node.
     */
    public static final Object create116(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeAutoEventModel(model, node);
    }

    /**
     * Builds the imported DitoSpaceView. create14 builds another class with the same simple name
     * from a different package.
     */
    public static final Object create117(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoSpaceView(context);
    }

    /**
     * Builds a LocalLifeSpaceModel from the locallife.dito argument pair.
     */
    public static final Object create118(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeSpaceModel(model, node);
    }

    /**
     * Builds the imported GeneralPlaceHolderDitoView. create16 builds a different class that
     * shares the simple name.
     */
    public static final Object create119(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new GeneralPlaceHolderDitoView(context);
    }

    /**
     * Builds a DitoDefaultModel from the imported view model and node. create19 and create28 use
     * the same constructor.
     */
    public static final Object create12(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoDefaultModel(model, node);
    }

    /**
     * Builds a LocalLifePlaceHolderModel from the locallife.dito view model and node.
     */
    public static final Object create120(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifePlaceHolderModel(model, node);
    }

    /**
     * Builds the imported DitoDefaultToolbar. create18 builds a different, fully qualified
     * DitoDefaultToolbar.
     */
    public static final Object create121(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoDefaultToolbar(context);
    }

    /**
     * Builds a LocalLifeDefaultModel. That model is also produced by create36, 38, 66, 68, 70, 71
     * and 74.
     */
    public static final Object create122(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds the imported DitoToolbar. create91 has the same body, while create20 and create32
     * build another DitoToolbar class.
     */
    public static final Object create123(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoToolbar(context);
    }

    /**
     * Builds a LocalLifeToolbarModel from the locallife.dito pair. create90 is identical.
     */
    public static final Object create124(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeToolbarModel(model, node);
    }

    /**
     * Builds the imported DitoDefaultStatusView for the Context in arg1.
     */
    public static final Object create125(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoDefaultStatusView(context);
    }

    /**
     * Builds a LocalLifeStatusModel. create41 has the same body.
     */
    public static final Object create126(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeStatusModel(model, node);
    }

    /**
     * Builds the imported DitoDefaultLoadMore view from a Context.
     */
    public static final Object create127(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoDefaultLoadMore(context);
    }

    /**
     * Builds the imported DitoLoadMoreModel, which takes the locallife.dito view model and node.
     * create25 builds a different class with the same simple name from the other argument types.
     */
    public static final Object create128(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new DitoLoadMoreModel(model, node);
    }

    /**
     * Builds the imported DitoAutoEventView for the Context in arg1.
     */
    public static final Object create129(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoAutoEventView(context);
    }

    /**
     * Builds a DitoAutoEventModel from the imported DitoViewModel and DitoTreeNode.
     */
    public static final Object create13(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoAutoEventModel(model, node);
    }

    /**
     * Builds the fully qualified DitoSpaceView, not the imported class of the same name that
     * create117 builds.
     */
    public static final Object create14(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoSpaceView(context);
    }

    /**
     * Builds a DitoSpaceModel from the imported view model and node.
     */
    public static final Object create15(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoSpaceModel(model, node);
    }

    /**
     * Builds the fully qualified GeneralPlaceHolderDitoView, as opposed to the imported one in
     * create119.
     */
    public static final Object create16(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.GeneralPlaceHolderDitoView(context);
    }

    /**
     * Builds a DitoPlaceHolderModel from the imported view model and node.
     */
    public static final Object create17(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoPlaceHolderModel(model, node);
    }

    /**
     * Builds the fully qualified DitoDefaultToolbar from a Context.
     */
    public static final Object create18(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoDefaultToolbar(context);
    }

    /**
     * Same body as create12: a DitoDefaultModel from the imported pair.
     */
    public static final Object create19(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoDefaultModel(model, node);
    }

    /**
     * Builds a PoiDetailLynxView for the Context in arg1; arg2 is unused.
     */
    public static final Object create2(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiDetailLynxView(context);
    }

    /**
     * Builds the fully qualified DitoToolbar. create32 has exactly the same body.
     */
    public static final Object create20(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar(context);
    }

    /**
     * Builds a DitoToolbarModel from the imported pair. create31 is identical.
     */
    public static final Object create21(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoToolbarModel(model, node);
    }

    /**
     * Builds the fully qualified DitoDefaultStatusView from a Context.
     */
    public static final Object create22(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoDefaultStatusView(context);
    }

    /**
     * Builds a DitoStatusModel from the imported view model and node.
     */
    public static final Object create23(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoStatusModel(model, node);
    }

    /**
     * Builds the fully qualified DitoDefaultLoadMore view.
     */
    public static final Object create24(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoDefaultLoadMore(context);
    }

    /**
     * Builds the fully qualified DitoLoadMoreModel from the imported view model and node.
     */
    public static final Object create25(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoLoadMoreModel(model, node);
    }

    /**
     * Builds the fully qualified DitoAutoEventView for the given Context.
     */
    public static final Object create26(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoAutoEventView(context);
    }

    /**
     * Builds the imported DitoEmptySpaceView. create37 builds another class with the same simple
     * name.
     */
    public static final Object create27(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoEmptySpaceView(context);
    }

    /**
     * A third index, after create12 and create19, that builds DitoDefaultModel from the imported
     * pair.
     */
    public static final Object create28(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoDefaultModel(model, node);
    }

    /**
     * Builds the imported DitoViewPagerView. create39 builds a different class with the same
     * simple name.
     */
    public static final Object create29(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoViewPagerView(context);
    }

    /**
     * Builds a PoiDetailLynxModel from the imported view model and node.
     */
    public static final Object create3(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiDetailLynxModel(model, node);
    }

    /**
     * Builds a DitoViewPagerModel from the imported view model and node.
     */
    public static final Object create30(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoViewPagerModel(model, node);
    }

    /**
     * Same as create21: a DitoToolbarModel from the imported pair.
     */
    public static final Object create31(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoToolbarModel(model, node);
    }

    /**
     * Same as create20: the fully qualified DitoToolbar for the given Context.
     */
    public static final Object create32(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar(context);
    }

    /**
     * Holder factory. arg1 is the parent ViewGroup and arg2 the locallife.dito view model.
     * Building is left entirely to LocalLifeNormalHolderFactory.create, and its result is returned
     * as is.
     */
    public static final Object create33(FactoryLambda lambda, Object arg1, Object arg2) {
        ViewGroup group = (ViewGroup) arg1;
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg2;
        int holderType = NormalDynamicViewHolder.HOLDER_TYPE;
        return LocalLifeNormalHolderFactory.create(group, model);
    }

    /**
     * Builds the fully qualified DitoStickSpaceView, which differs from the imported class that
     * create11 builds.
     */
    public static final Object create35(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.locallife.dito.plugin.DitoStickSpaceView(context);
    }

    /**
     * Builds a LocalLifeDefaultModel from the locallife.dito pair.
     */
    public static final Object create36(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds the fully qualified DitoEmptySpaceView, which differs from the imported one in
     * create27.
     */
    public static final Object create37(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.locallife.dito.provider.DitoEmptySpaceView(context);
    }

    /**
     * Builds a LocalLifeDefaultModel; same body as create36.
     */
    public static final Object create38(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds the fully qualified DitoViewPagerView from a Context.
     */
    public static final Object create39(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.locallife.dito.view.DitoViewPagerView(context);
    }

    /**
     * Builds the imported PoiGridFeedCommentLynxView. create76 builds a different, fully qualified
     * class with that name.
     */
    public static final Object create4(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiGridFeedCommentLynxView(context);
    }

    /**
     * Builds a LocalLifeViewPagerModel from the locallife.dito view model and node.
     */
    public static final Object create40(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeViewPagerModel(model, node);
    }

    /**
     * Same as create126: a LocalLifeStatusModel from the locallife.dito pair.
     */
    public static final Object create41(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeStatusModel(model, node);
    }

    /**
     * Builds a CardWrapperDitoView for the Context in arg1.
     */
    public static final Object create42(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new CardWrapperDitoView(context);
    }

    /**
     * Builds a GrouponDetailWrapperDitoModel from the locallife.dito view model and node.
     */
    public static final Object create43(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new GrouponDetailWrapperDitoModel(model, node);
    }

    /**
     * Builds a CardSimpleTitleDitoView from a Context.
     */
    public static final Object create44(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new CardSimpleTitleDitoView(context);
    }

    /**
     * Builds a CardSimpleTitleDitoModel from the locallife.dito pair.
     */
    public static final Object create45(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new CardSimpleTitleDitoModel(model, node);
    }

    /**
     * Builds a CardTitleDitoView from a Context.
     */
    public static final Object create46(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new CardTitleDitoView(context);
    }

    /**
     * Builds a CardTitleDitoModel from the locallife.dito pair.
     */
    public static final Object create47(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new CardTitleDitoModel(model, node);
    }

    /**
     * Builds a GrouponDetailCommonContentDitoView for the given Context.
     */
    public static final Object create48(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new GrouponDetailCommonContentDitoView(context);
    }

    /**
     * Builds a GrouponDetailCommonContentDitoModel from the locallife.dito view model and node.
     */
    public static final Object create49(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new GrouponDetailCommonContentDitoModel(model, node);
    }

    /**
     * Builds a PoiGridFeedCommentModel from the imported view model and node.
     */
    public static final Object create5(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiGridFeedCommentModel(model, node);
    }

    /**
     * Builds a GrouponDetailImageDitoView from a Context.
     */
    public static final Object create50(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new GrouponDetailImageDitoView(context);
    }

    /**
     * Builds a GrouponDetailImageDitoModel from the locallife.dito pair.
     */
    public static final Object create51(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new GrouponDetailImageDitoModel(model, node);
    }

    /**
     * Builds a GrouponDetailQualificationDitoView from a Context.
     */
    public static final Object create52(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new GrouponDetailQualificationDitoView(context);
    }

    /**
     * Builds a GrouponDetailQualificationDitoModel from the locallife.dito pair.
     */
    public static final Object create53(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new GrouponDetailQualificationDitoModel(model, node);
    }

    /**
     * Builds a HeadImageDitoModel from the locallife.dito view model and node.
     */
    public static final Object create54(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new HeadImageDitoModel(model, node);
    }

    /**
     * Builds a DitoHeaderDataModel. create56 has the same body, so both indices yield equivalent
     * models.
     */
    public static final Object create55(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new DitoHeaderDataModel(model, node);
    }

    /**
     * Same body as create55: a new DitoHeaderDataModel.
     */
    public static final Object create56(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new DitoHeaderDataModel(model, node);
    }

    /**
     * Builds a GoodsNativeDetailPayFooterDataModel from the locallife.dito pair.
     */
    public static final Object create57(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new GoodsNativeDetailPayFooterDataModel(model, node);
    }

    /**
     * Builds a GoodLynxDitoModel from the locallife.dito view model and node.
     */
    public static final Object create58(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new GoodLynxDitoModel(model, node);
    }

    /**
     * Builds a PoiGridFeedBannerLynxView for the Context in arg1.
     */
    public static final Object create6(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiGridFeedBannerLynxView(context);
    }

    /**
     * Builds a LocalLifeLynxModel from the locallife.dito pair.
     */
    public static final Object create61(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeLynxModel(model, node);
    }

    /**
     * Builds the imported DitoLynxView. The diamond leaves its type argument to inference, because
     * the declared return type is Object.
     */
    public static final Object create62(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoLynxView<>(context);
    }

    /**
     * Builds a DitoContainerSketchModel from the locallife.dito view model and node.
     */
    public static final Object create63(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new DitoContainerSketchModel(model, node);
    }

    /**
     * Builds the imported DitoContainerSketchView. create86 builds a different, fully qualified
     * class with that name.
     */
    public static final Object create64(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoContainerSketchView(context);
    }

    /**
     * Builds another LocalLifeDefaultModel from the locallife.dito pair.
     */
    public static final Object create66(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds a PoiEmptyVideoDitoView from a Context.
     */
    public static final Object create67(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiEmptyVideoDitoView(context);
    }

    /**
     * Builds a LocalLifeDefaultModel, like create66.
     */
    public static final Object create68(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds the imported PoiBottomSpaceView. create7 builds a different class with the same
     * simple name.
     */
    public static final Object create69(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiBottomSpaceView(context);
    }

    /**
     * Builds the fully qualified PoiBottomSpaceView, which differs from the imported one in
     * create69.
     */
    public static final Object create7(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.ss.android.ugc.aweme.newdetail.component.PoiBottomSpaceView(context);
    }

    /**
     * Builds a LocalLifeDefaultModel from the locallife.dito pair.
     */
    public static final Object create70(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Same body as create70.
     */
    public static final Object create71(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds a PoiMallTitleView for the given Context.
     */
    public static final Object create72(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new PoiMallTitleView(context);
    }

    /**
     * Builds a NewPoiDetailLynxView from a Context.
     */
    public static final Object create73(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new NewPoiDetailLynxView(context);
    }

    /**
     * Builds one more LocalLifeDefaultModel from the locallife.dito pair.
     */
    public static final Object create74(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeDefaultModel(model, node);
    }

    /**
     * Builds a PoiBaseLynxDitoModel from the locallife.dito view model and node.
     */
    public static final Object create75(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new PoiBaseLynxDitoModel(model, node);
    }

    /**
     * Builds the fully qualified PoiGridFeedCommentLynxView, which differs from the imported one
     * in create4.
     */
    public static final Object create76(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.locallife.poi.newdetail.component.feed.grid.PoiGridFeedCommentLynxView(context);
    }

    /**
     * Builds a PoiGridFeedCommendLynxModel from the locallife.dito pair.
     */
    public static final Object create77(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new PoiGridFeedCommendLynxModel(model, node);
    }

    /**
     * Builds a PoiCoiFlowFeedModel from the locallife.dito view model and node.
     */
    public static final Object create78(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new PoiCoiFlowFeedModel(model, node);
    }

    /**
     * Same as create112: a PoiCategoryCollectModel from the imported pair.
     */
    public static final Object create79(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiCategoryCollectModel(model, node);
    }

    /**
     * Builds a PoiBottomSpaceModel from the imported view model and node. create93 is identical.
     */
    public static final Object create8(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiBottomSpaceModel(model, node);
    }

    /**
     * Same as create111: a DitoPoiCategoryCollectCard for the given Context.
     */
    public static final Object create80(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoPoiCategoryCollectCard(context);
    }

    /**
     * Same as create114: a PoiCollectEmptyModel from the imported pair.
     */
    public static final Object create81(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiCollectEmptyModel(model, node);
    }

    /**
     * Builds a DitoPoiCollectCardNew from a Context.
     */
    public static final Object create82(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoPoiCollectCardNew(context);
    }

    /**
     * Builds a PoiCollectCardModel from the imported view model and node.
     */
    public static final Object create83(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiCollectCardModel(model, node);
    }

    /**
     * Builds the fully qualified DitoLynxView with an inferred type argument, as opposed to the
     * imported one in create62.
     */
    public static final Object create84(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.bytedance.ies.ugc.aweme.dito.lynx.DitoLynxView<>(context);
    }

    /**
     * Builds a DitoLynxModel from the imported view model and node.
     */
    public static final Object create85(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new DitoLynxModel(model, node);
    }

    /**
     * Builds the fully qualified DitoContainerSketchView, which differs from the imported one in
     * create64.
     */
    public static final Object create86(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView(context);
    }

    /**
     * Parses arg1 as a decimal Int and boxes the result, or returns null. For example, "12" gives
     * 12 and "-3" gives -3, while "1.5", "", and "2147483648" (past Int range) all give null.
     */
    public static final Object create88(FactoryLambda lambda, Object arg1, Object arg2) {
        String value = (String) arg1;
        // A null string short-circuits to null, so toIntOrNull never receives null.
        if (value != null) {
            return StringsKt.toIntOrNull(value);
        }
        return null;
    }

    /**
     * Holder factory for the imported view model. arg1 is the parent ViewGroup, and creation is
     * delegated wholly to DitoNormalHolderFactory.create.
     */
    public static final Object create9(FactoryLambda lambda, Object arg1, Object arg2) {
        ViewGroup group = (ViewGroup) arg1;
        DitoViewModel model = (DitoViewModel) arg2;
        int holderType = com.bytedance.ies.ugc.aweme.dito.core.adapter.NormalDynamicViewHolder.HOLDER_TYPE;
        return DitoNormalHolderFactory.create(group, model);
    }

    /**
     * Same body as create124: a LocalLifeToolbarModel from the locallife.dito pair.
     */
    public static final Object create90(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new LocalLifeToolbarModel(model, node);
    }

    /**
     * Same as create123: the imported DitoToolbar.
     */
    public static final Object create91(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        return new DitoToolbar(context);
    }

    /**
     * Identical to create8: a PoiBottomSpaceModel from the imported pair.
     */
    public static final Object create93(FactoryLambda lambda, Object arg1, Object arg2) {
        DitoViewModel model = (DitoViewModel) arg1;
        DitoTreeNode node = (DitoTreeNode) arg2;
        return new PoiBottomSpaceModel(model, node);
    }

    /**
     * Builds a PoiLynxEmbeddedModel from the locallife.dito view model and node.
     */
    public static final Object create97(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new PoiLynxEmbeddedModel(model, node);
    }

    /**
     * Builds a PoiShelfContainerModel from the locallife.dito view model and node.
     */
    public static final Object create99(FactoryLambda lambda, Object arg1, Object arg2) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        return new PoiShelfContainerModel(model, node);
    }

    /**
     * Expects a PoiBundle in arg1 and a String, which may be null, in arg2. Both are handed to a
     * background task, and a new LifePoiDialogFragment comes back at once.
     */
    public static final Object create115(FactoryLambda lambda, Object arg1, Object arg2) {
        PoiBundle bundle = (PoiBundle) arg1;
        String value = (String) arg2;
        boolean enabled = PoiDialogFlags.ENABLED;
        // Submission returns without waiting, so when the fragment is returned the PoiBundleTask
        // may not have started or finished. Nothing here observes its outcome or its exceptions.
        ThreadPoolHelper.getIOExecutor().execute(new PoiBundleTask(bundle, value));
        return new LifePoiDialogFragment();
    }

    /**
     * Preloads the given Aweme with a numeric argument and returns Unit.
     */
    public static final Object create130(FactoryLambda lambda, Object arg1, Object arg2) {
        Aweme aweme = (Aweme) arg1;
        // arg2 can be any Number. For example, Integer 5 becomes 5L and Double 2.9 becomes 2L,
        // because longValue truncates.
        long longValue = ((Number) arg2).longValue();
        VideoPreloaderManagerUtil.preload(aweme, longValue);
        return Unit.INSTANCE;
    }

    /**
     * Maps a string to a three-valued Boolean. Exactly "1" gives TRUE, any other non-null string
     * ("true", " 1", "01") gives FALSE, and null gives null.
     */
    public static final Object create87(FactoryLambda lambda, Object arg1, Object arg2) {
        String value = (String) arg1;
        if (value != null) {
            // equals is case- and whitespace-sensitive and compares the whole string, so only the
            // single character "1" matches.
            return value.equals("1");
        }
        return null;
    }

    /**
     * Grid holder factory for the imported view model. arg1 supplies only a Context, and the
     * holder wraps a newly built RoundFrameLayout rather than arg1 itself.
     */
    public static final Object create10(FactoryLambda lambda, Object arg1, Object arg2) {
        View view = (View) arg1;
        DitoViewModel model = (DitoViewModel) arg2;
        int holderType = GridDynamicViewHolder.HOLDER_TYPE;
        // view.getContext() needs arg1 to be non-null, and a null view throws NullPointerException
        // here.
        Context context = view.getContext();
        RoundFrameLayout layout = new RoundFrameLayout(context, null, 0, 6, null);
        // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT, so each cell fills its
        // staggered-grid span and takes the height of its content.
        ViewLayoutHelper.setLayoutParams(layout, new StaggeredGridLayoutManager.LayoutParams(-1, -2));
        // The layout already carries the staggered-grid params when the holder receives it, and
        // the passed view model is forwarded unchanged.
        return new GridDynamicViewHolder(layout, model);
    }

    /**
     * Parses a refresh payload from arg2 and sends it to every registered listener, tagged with
     * the source string in arg1. Unit is always returned, including when nothing is sent.
     */
    public static final Object create109(FactoryLambda lambda, Object arg1, Object arg2) {
        String source = (String) arg1;
        String json = (String) arg2;
        boolean enabled = RefreshRegistry.ENABLED;
        // A null or zero-length payload skips parsing and notification entirely. A whitespace-only
        // string is not empty by this test, so it still reaches the parser.
        if (json != null && json.length() != 0) {
            RefreshStruct struct;
            try {
                // Catching Throwable means any failure while parsing, whether malformed JSON or an
                // error, becomes a null struct and never propagates.
                struct = (RefreshStruct) GsonProvider.getGson().fromJson(json, RefreshStruct.class);
            } catch (Throwable e) {
                struct = null;
            }
            // Unparsable or empty payloads are ignored.
            if (struct != null) {
                // The source is stored on the parsed struct before any listener sees it, even when
                // the source is null.
                struct.setSource(source);
                // Listeners run in the iteration order of RefreshRegistry.LISTENERS, each with the
                // same struct and the constant 1. This loop is outside the try block, so an
                // exception from one listener propagates and the remaining listeners are skipped.
                for (RefreshListener listener : RefreshRegistry.LISTENERS) {
                    listener.onRefresh(struct, 1);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs a plugin load failure at info level under the tag DslContainerPluginChecker and returns
     * Unit.
     */
    public static final Object create110(FactoryLambda lambda, Object arg1, Object arg2) {
        String name = (String) arg1;
        // arg2 can be any Number. A Long outside int range keeps only its low 32 bits, so
        // 4294967297L logs as 1.
        int code = ((Number) arg2).intValue();
        // The message is the fixed prefix (which ends in a space), then the code, two spaces, and
        // the name. With code 3 and name "foo" the message ends in "3  foo". The builder taken
        // from StringBuilderCache.get() goes through release(), and the logger receives
        // release()'s return value.
        ActivityHolder2.getLogger()
                .i("DslContainerPluginChecker",
                StringBuilderCache.release(StringBuilderCache.get().append("\u63d2\u4ef6\u52a0\u8f7d\u5931\u8d25 ")
                .append(code).append("  ").append(name)));
        return Unit.INSTANCE;
    }

    /**
     * Same as create10 but for the locallife.dito types. The parent view only supplies the
     * Context, and the holder wraps a new RoundFrameLayout of that package sized MATCH_PARENT wide
     * by WRAP_CONTENT high.
     */
    public static final Object create34(FactoryLambda lambda, Object arg1, Object arg2) {
        View view = (View) arg1;
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg2;
        int holderType = com.bytedance.locallife.dito.core.adapter.GridDynamicViewHolder.HOLDER_TYPE;
        Context context = view.getContext();
        com.bytedance.locallife.dito.baseview.RoundFrameLayout layout = new com.bytedance.locallife.dito.baseview.RoundFrameLayout(context,
                null, 0, 6, null);
        ViewLayoutHelper.setLayoutParams(layout, new StaggeredGridLayoutManager.LayoutParams(-1, -2));
        return new com.bytedance.locallife.dito.core.adapter.GridDynamicViewHolder(layout, model);
    }

    /**
     * Computes two points from a width and a height and returns them as a Kotlin Pair. The first
     * point's y is tan(32.2°)·width − 0.8947·width, which is about −0.265·width, so for any
     * positive width it lies above the origin.
     */
    public static final Object create92(FactoryLambda lambda, Object arg1, Object arg2) {
        int width = ((Number) arg1).intValue();
        int height = ((Number) arg2).intValue();
        float right = width;
        // Worked example with width 100 and height 50: right is 100.0 and x is 89.47.
        float x = 0.8947F * right;
        // Continuing the example: tan(32.2°) is about 0.6297, so y ≈ 62.97 − 89.47 ≈ −26.50. This
        // is computed in double precision and narrowed to float on the next line.
        double y = Math.tan(Math.toRadians(32.2)) * width - x;
        // The example yields (PointF(89.47, −26.50), PointF(100, 50)). A width of 0 gives (0, 0)
        // and (0, height).
        return TuplesKt.to(new PointF(x, (float) y), new PointF(right, height));
    }

    /**
     * Builds the embedded Lynx view as a PoiLynxEmbeddedView through its DitoLynxEmbeddedView
     * type, and attaches a perf config before returning it.
     */
    public static final Object create96(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        DitoLynxEmbeddedView view = new PoiLynxEmbeddedView(context);
        Integer value = (Integer) PoiStandardEmbeddedViewConfig.SETTING.getValue();
        // The flag is true only when the setting holds the Integer 1. A null value, 0 or 2 all
        // give false, and a non-Integer value fails with ClassCastException on the cast above.
        boolean enabled = value != null && value.intValue() == 1;
        view.setPerfConfig(new LynxPerfConfig(enabled));
        return view;
    }

    /**
     * Builds a PoiShelfTurboContainerView and sets its perf config from the shelf experiment
     * values before handing it back.
     */
    public static final Object create98(FactoryLambda lambda, Object arg1, Object arg2) {
        Context context = (Context) arg1;
        PoiShelfTurboContainerView view = new PoiShelfTurboContainerView(context);
        // Enabled only when the enable value equals 1. getConfig() is called separately for each
        // of the three values, and the primary and secondary values are passed through unchanged.
        boolean enabled = PoiShelfNativeContainerConfig.getConfig().getEnableValue() == 1;
        int primaryValue = PoiShelfNativeContainerConfig.getConfig().getPrimaryValue();
        int secondaryValue = PoiShelfNativeContainerConfig.getConfig().getSecondaryValue();
        view.setPerfConfig(new ShelfPerfConfig(enabled, primaryValue, secondaryValue));
        return view;
    }

    // Resolves the tempo view by container type first, then by channel/bundle; falls back to a plain view.
    public static final Object create94(FactoryLambda lambda, Object arg1, Object arg2) {
        // arg1 is the Context for any view built here, and arg2 is the locallife.dito tree node
        // that supplies the url.
        Context context = (Context) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        TempoContainerFactory factory = TempoContainerRegistry.FACTORY;
        // A node without a DitoNode, or a DitoNode without params, leaves url null. The same holds
        // when the params have no "url" key.
        DitoNode ditoNode = node.getDitoNode();
        Map<String, String> params;
        String url;
        if (ditoNode != null && (params = ditoNode.getParams()) != null) {
            url = params.get("url");
        } else {
            url = null;
        }
        Object result;
        Throwable failure = null;
        try {
            // Everything from parsing onward sits inside the try block, so any throwable ends in
            // the plain fallback view. That includes Uri.parse rejecting a null url and a throwing
            // factory.
            Uri uri = Uri.parse(url);
            String containerType = uri.getQueryParameter("containerType");
            // With query parameter containerType set to "shelf", the factory is asked for the view
            // keyed "shelf". A null result falls through to the channel and bundle lookup instead
            // of returning.
            if (StringChecks.isValid(containerType)) {
                PoiTempoView view = factory.createView(context, containerType);
                if (view != null) {
                    return view;
                }
            }
            // Both parameters are read only after the containerType attempt has failed or been
            // skipped.
            String channel = uri.getQueryParameter("channel");
            String bundle = uri.getQueryParameter("bundle");
            // Both values must pass StringChecks.isValid, and they are joined with a slash:
            // channel=c with bundle=b gives the key "c/b".
            if (StringChecks.isValid(channel) && StringChecks.isValid(bundle)) {
                PoiTempoView view = factory.createView(context,
                        StringBuilderCache.release(StringBuilderCache.get().append(channel).append('/')
                        .append(bundle)));
                if (view != null) {
                    return view;
                }
            }
            // Reached when neither lookup produced a view. The plain PoiTempoView is built with
            // only the Context supplied.
            result = new PoiTempoView(context, null, 0, 6, null);
        } catch (Throwable e) {
            // result is cleared so that only the failure path below decides what is returned.
            result = null;
            failure = e;
        }
        // A failure yields a fresh plain PoiTempoView, the same kind of view the no-match path
        // builds, so callers never get null from this body.
        return failure != null ? new PoiTempoView(context, null, 0, 6, null) : result;
    }

    // Resolves the tempo model by container type first, then by channel/bundle; falls back to a default model.
    public static final Object create95(FactoryLambda lambda, Object arg1, Object arg2) {
        // arg1 is the locallife.dito view model and arg2 the tree node. Both are passed to every
        // model constructor called below.
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel model = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) arg1;
        com.bytedance.locallife.dito.data.DitoTreeNode node = (com.bytedance.locallife.dito.data.DitoTreeNode) arg2;
        TempoContainerFactory factory = TempoContainerRegistry.FACTORY;
        DitoNode ditoNode = node.getDitoNode();
        Map<String, String> params;
        String url;
        // The url is taken from the node's params under the "url" key exactly as create94 does,
        // and it stays null when any link is missing.
        if (ditoNode != null && (params = ditoNode.getParams()) != null) {
            url = params.get("url");
        } else {
            url = null;
        }
        Object result;
        Throwable failure = null;
        try {
            // Any throwable from parsing or from the factory is caught below. Unlike create94, the
            // model returned then differs from the one for the no-match path.
            Uri uri = Uri.parse(url);
            String containerType = uri.getQueryParameter("containerType");
            if (StringChecks.isValid(containerType)) {
                // containerType is tried first, and a null model from the factory continues to the
                // channel and bundle lookup.
                TempoContainerModel containerModel = factory.createModel(containerType, model, node);
                if (containerModel != null) {
                    return containerModel;
                }
            }
            String channel = uri.getQueryParameter("channel");
            String bundle = uri.getQueryParameter("bundle");
            if (StringChecks.isValid(channel) && StringChecks.isValid(bundle)) {
                // The key is "channel/bundle"; for example, channel=c and bundle=b look up "c/b".
                TempoContainerModel containerModel = factory.createModel(StringBuilderCache.release(StringBuilderCache.get().append(channel).append('/')
                        .append(bundle)), model, node);
                if (containerModel != null) {
                    return containerModel;
                }
            }
            // A url that parses but matches nothing gives TempoFallbackModel.
            result = new TempoFallbackModel(model, node);
        } catch (Throwable e) {
            // result is cleared so that the return below relies only on failure.
            result = null;
            failure = e;
        }
        // Parse or factory failures produce TempoErrorModel, whereas an unmatched but well-formed
        // url produces TempoFallbackModel, so the model type tells the two cases apart.
        return failure != null ? new TempoErrorModel(model, node) : result;
    }

    // Lazily creates one shared instance per lambda index.
    public static FactoryLambda getInstance(int i) {
        // Fast path: once the slot is filled it is never cleared, so every later call returns the
        // same instance without allocating.
        FactoryLambda lambda = (FactoryLambda) instances.get(i);
        if (lambda == null) {
            // If two threads both see null, both construct an instance, but only the first
            // compareAndSet stores its own. The other object is dropped.
            instances.compareAndSet(i, null, new FactoryLambda(i));
            // Re-reading the slot instead of returning the newly built object makes every racing
            // caller return the single stored instance.
            return (FactoryLambda) instances.get(i);
        }
        return lambda;
    }
}
