/*
 * Builds Dito components and runs a few small callbacks behind one two-argument Kotlin function
 * type. Each DitoComponentFactory object carries an integer kind, and invoke switches on it to a
 * single static method that casts the two Object arguments. That method then either constructs a
 * component or runs a short routine. Views are built from a Context, while holders and models are
 * built from a view model plus a tree node. The other kinds compare DCardLoadHolder pairs, update
 * an ExposureItem, or pass home tab data on through ThreadUtils. getInstance keeps one object per
 * kind in a shared array sized to the 158 switch cases, and invoke reads nothing but kind, so one
 * cached object can serve any number of calls.
 */
package kotlin.jvm.internal;

import app.DitoNodeHolder1;
import app.DitoNodeHolder2;
import app.DitoNodeHolder3;
import app.DitoNodeHolder4;
import app.DitoNodeHolder5;
import app.DitoNodeHolder6;
import app.DitoNodeHolder7;
import app.DitoNodeHolder8;
import app.DitoNodeHolder9;
import app.DitoNodeHolder10;
import app.DitoNodeHolder11;
import app.DitoNodeHolder12;
import app.DitoNodeHolder13;
import app.DitoNodeHolder14;
import app.DitoNodeHolder15;
import app.DitoNodeHolder16;
import app.DitoNodeHolder17;
import app.DitoNodeHolder18;
import app.DitoNodeHolder19;
import app.DitoNodeHolder20;
import app.DitoNodeHolder21;
import app.DitoNodeHolder22;
import app.DitoNodeHolder23;
import app.DitoNodeHolder24;
import app.DitoNodeHolder25;
import app.DitoNodeHolder26;
import app.DitoNodeHolder27;
import app.DitoNodeHolder28;
import app.DitoNodeHolder29;
import app.DitoNodeHolder30;
import app.DitoNodeHolder31;
import app.DitoNodeHolder32;
import app.DitoNodeHolder33;
import app.DitoNodeHolder34;
import app.DitoNodeHolder35;
import app.DitoNodeHolder36;
import app.DitoNodeHolder37;
import app.HomeTabSwitch;
import app.DitoNodeHolderU;
import app.HomeTabLogger;
import app.ExposureItem;
import app.DCardLoadHolder;
import app.ListItemModel;
import app.HomeTabDataManager;
import app.ApplyNewDataTask;

import android.content.Context;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.locallife.host.poi.view.PoiGridFeedAwemeView;
import com.bytedance.locallife.poi.dito.poi.component.PoiDetailNavigationBar;
import com.bytedance.locallife.poi.dito.poi.component.PoiDetailNavigationBarModel;
import com.bytedance.locallife.poi.dito.poi.component.PoiDetailTagDitoViewV2;
import com.bytedance.locallife.poi.dito.poi.component.PoiDetailTagModel;
import com.bytedance.locallife.poi.dito.poi.component.PoiHeadImageDitoView;
import com.bytedance.locallife.poi.dito.poi.component.PoiHeadImageModel;
import com.bytedance.locallife.poi.dito.poi.component.PoiPlaceholderDitoView;
import com.bytedance.locallife.poi.dito.poi.component.TransparentPlaceHolderDitoView;
import com.bytedance.locallife.poi.dito.poi.entity.PlaceholderModel;
import com.bytedance.locallife.poi.newdetail.component.PoiDetailGridVideoTitleModel;
import com.bytedance.locallife.poi.newdetail.component.PoiDetailGridVideoTitleView;
import com.bytedance.locallife.poi.newdetail.component.PoiDetailModalBar;
import com.bytedance.locallife.poi.newdetail.component.PoiDetailPageSwitchModel;
import com.bytedance.locallife.poi.newdetail.component.PoiFooterCardModel;
import com.bytedance.locallife.poi.newdetail.component.PoiMerchantFollowDitoModel;
import com.bytedance.locallife.poi.newdetail.component.PoiQuickPageBackgroundView;
import com.bytedance.locallife.poi.newdetail.component.PoiQuickPageHeadImageModel;
import com.bytedance.locallife.poi.newdetail.component.PoiQuickPageHeaderModel;
import com.bytedance.locallife.poi.newdetail.component.PoiQuickPageNavigationBar;
import com.bytedance.locallife.poi.newdetail.component.PoiRecommendDitoView;
import com.bytedance.locallife.poi.newdetail.component.feed.coi.PoiCoiHeaderModel;
import com.bytedance.locallife.poi.newdetail.component.feed.coi.PoiCoiHeaderView;
import com.bytedance.locallife.poi.newdetail.component.feed.coi.PoiCoiSingleFeedCard;
import com.bytedance.locallife.poi.poidetail.container.component.PoiDetailDcdDitoModel;
import com.bytedance.locallife.poi.poidetail.container.component.PoiShareFriendDitoModel;
import com.bytedance.locallife.poi.view.mall.view.DitoPoiMallCellModel;
import com.bytedance.locallife.poi.view.mall.view.DitoPoiMallFilterModel;
import com.bytedance.locallife.poi.view.mall.view.DitoPoiMallTitleModel;
import com.bytedance.locallife.poi.view.mall.view.PoiMallEmptyModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.collect.component.DitoCollectDiggCardView;
import com.ss.android.ugc.aweme.collect.component.DitoCollectPersonalEnterView;
import com.ss.android.ugc.aweme.collect.component.DitoCollectTopBgView;
import com.ss.android.ugc.aweme.collect.component.DitoEmptyStatusView;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCard;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNew;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectFilterView;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectGroupBuyCard;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectGroupBuyCardV2;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectLabelLayout;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectTabsView;
import com.ss.android.ugc.aweme.dito.poi.component.PoiCityFeedDitoView;
import com.ss.android.ugc.aweme.dito.poi.component.PoiCityLiveDitoView;
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.homepage.log.PLog;
import com.ss.android.ugc.aweme.newdetail.component.EmptyCommentByDeleteDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiCommentDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailCouponView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailDcdDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailLocationBottomBarDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailShelfStatusView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailStatusView;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailUgcEmptyView;
import com.ss.android.ugc.aweme.newdetail.component.PoiEmptyVideoDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiFloatTagDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiInDoorBottomDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiMerchantFollowDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiShareFriendDitoView;
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiGridFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcMoreView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallCellDitoView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallEmptyDitoView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallFilterDitoView;
import com.ss.android.ugc.aweme.poi.mall.view.PoiMallTitleView;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcJumpPoiRate;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcRateFoldedLoadMore;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcSameUserRateFoldedView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Extends Kotlin's Lambda and implements Function2, so an instance can be passed wherever a
 * two-parameter Kotlin function returning Any? is expected. The only per-object state is the final
 * kind field, so instances carry no data between calls.
 */
public class DitoComponentFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    // One shared instance per kind, created lazily by getInstance.
    public final static AtomicReferenceArray<DitoComponentFactory> instances;
    static {
        // Length 158 matches the switch cases, kinds 0 through 157, and every slot starts as null.
        // getInstance with an index outside 0..157 gets an IndexOutOfBoundsException from the
        // array rather than a null result.
        instances = new AtomicReferenceArray<>(158);
    }

    /**
     * Selects the branch taken in invoke. Values 0 to 157 each have a case. Any other value
     * reaches the default, so invoke returns null for every call; only the public constructor can
     * create such an object, because getInstance is bounded by the array.
     */
    public final int kind;

    /**
     * Public, so code can create objects that bypass the cache; these behave exactly like cached
     * ones but are never stored in instances.
     */
    public DitoComponentFactory(int i) {
        // Gives Lambda an arity of 2, matching the two parameters of Function2.invoke.
        super(2);
        this.kind = i;
    }

    // Dispatches to the function selected by kind.
    @Override
    public final Object invoke(final Object v, final Object v1) {
        // Each case passes this object and both raw arguments to a static method, and the casting
        // happens there. A wrongly typed argument therefore fails with a ClassCastException inside
        // the callee. Several kinds reach methods that build the same class: for example, 20, 25,
        // 127 and 129 all end in new DitoNodeHolder19, yet each kind still has its own cached
        // object.
        switch (this.kind) {
            case 0: return createDitoNodeHolder26(this, v, v1);
            case 1: return createDitoNodeHolder37(this, v, v1);
            case 2: return createPoiUgcSameUserRateFoldedView(this, v, v1);
            case 3: return createDitoNodeHolder24(this, v, v1);
            case 4: return createPoiDetailLocationBottomBarDitoView(this, v, v1);
            case 5: return createPoiMallTitleView(this, v, v1);
            case 6: return createDitoNodeHolder33(this, v, v1);
            case 7: return createPoiFloatTagDitoView(this, v, v1);
            case 8: return createDitoNodeHolder25(this, v, v1);
            case 9: return createPoiDetailCouponView(this, v, v1);
            case 10: return createDitoNodeHolder23(this, v, v1);
            case 11: return createPoiDetailDcdDitoView(this, v, v1);
            case 12: return createDitoNodeHolder36(this, v, v1);
            case 13: return createDitoNodeHolder31(this, v, v1);
            case 14: return createPoiDetailUgcEmptyView(this, v, v1);
            case 15: return createDitoNodeHolder21(this, v, v1);
            case 16: return createPoiDetailTagDitoView(this, v, v1);
            case 17: return createDitoNodeHolder25_2(this, v, v1);
            case 18: return createDitoNodeHolder15(this, v, v1);
            case 19: return createPoiDetailDcdDitoView_2(this, v, v1);
            case 20: return createDitoNodeHolder19(this, v, v1);
            case 21: return createPoiUgcCommentHeaderView(this, v, v1);
            case 22: return createPoiRecommendDitoView(this, v, v1);
            case 23: return createPoiDetailTagDitoViewV2(this, v, v1);
            case 24: return createDitoNodeHolder21_2(this, v, v1);
            case 25: return createDitoNodeHolder19_2(this, v, v1);
            case 26: return createPoiDetailShelfStatusView(this, v, v1);
            case 27: return createTransparentPlaceHolderDitoView(this, v, v1);
            case 28: return createDitoNodeHolderU(this, v, v1);
            case 29: return createDitoNodeHolder20(this, v, v1);
            case 30: return createPoiCommentDitoView(this, v, v1);
            case 31: return createPoiShareFriendDitoView(this, v, v1);
            case 32: return createPoiDetailModalBar(this, v, v1);
            case 33: return createDitoNodeHolder28(this, v, v1);
            case 34: return createDitoNodeHolder22(this, v, v1);
            case 35: return createDitoNodeHolder12(this, v, v1);
            case 36: return createPoiDetailStatusView(this, v, v1);
            case 37: return createPoiMerchantFollowDitoView(this, v, v1);
            case 38: return createPoiUgcFlowFeedView(this, v, v1);
            case 39: return createDitoNodeHolder11(this, v, v1);
            case 40: return createDitoNodeHolder13(this, v, v1);
            case 41: return createDitoNodeHolder29(this, v, v1);
            case 42: return createPoiEmptyVideoDitoView(this, v, v1);
            case 43: return createDitoNodeHolder16(this, v, v1);
            case 44: return createCommentTabUgcFlowFeedView(this, v, v1);
            case 45: return createDitoNodeHolderU_2(this, v, v1);
            case 46: return createPoiDetailGridVideoTitleView(this, v, v1);
            case 47: return createDitoNodeHolder29_2(this, v, v1);
            case 48: return createDitoNodeHolder14(this, v, v1);
            case 49: return createPoiUgcMoreView(this, v, v1);
            case 50: return createDitoNodeHolderU_3(this, v, v1);
            case 51: return createEmptyCommentByDeleteDitoView(this, v, v1);
            case 52: return createDitoNodeHolder30(this, v, v1);
            case 53: return createDitoNodeHolderU_4(this, v, v1);
            case 54: return createDitoNodeHolderU_5(this, v, v1);
            case 55: return createPoiGridFeedAwemeView(this, v, v1);
            case 56: return createPoiCityFeedDitoView(this, v, v1);
            case 57: return createPoiUgcJumpPoiRate(this, v, v1);
            case 58: return createDitoNodeHolder18(this, v, v1);
            case 59: return createDitoNodeHolder32(this, v, v1);
            case 60: return createPoiCoiHeaderView(this, v, v1);
            case 61: return createPoiMallCellDitoView(this, v, v1);
            case 62: return createPoiUgcRateFoldedLoadMore(this, v, v1);
            case 63: return createDitoNodeHolderU_6(this, v, v1);
            case 64: return createDitoNodeHolder34(this, v, v1);
            case 65: return createDitoNodeHolder1(this, v, v1);
            case 66: return createDitoNodeHolder27(this, v, v1);
            case 67: return createPoiMallFilterDitoView(this, v, v1);
            case 68: return createPoiCoiGridFlowFeedView(this, v, v1);
            case 69: return createDitoNodeHolder35(this, v, v1);
            case 70: return createPoiInDoorBottomDitoView(this, v, v1);
            case 71: return createDitoNodeHolder26_2(this, v, v1);
            case 72: return createPoiMallEmptyDitoView(this, v, v1);
            case 73: return createPoiCoiSingleFeedCard(this, v, v1);
            // Kind 74 is the only case that builds nothing and returns one of its arguments
            // unchanged.
            case 74: return passThrough(this, v, v1);
            case 75: return createPoiHeadImageDitoView(this, v, v1);
            // From kind 75 to 117, views built from a Context alternate with models built from the
            // locallife view model and tree node. A view kind is usually followed directly by its
            // model kind, as with 75 and 76 or 77 and 78.
            case 76: return createPoiHeadImageModel(this, v, v1);
            case 77: return createPoiDetailNavigationBar(this, v, v1);
            case 78: return createPoiDetailNavigationBarModel(this, v, v1);
            case 79: return createPoiShareFriendDitoView_2(this, v, v1);
            case 80: return createPoiShareFriendDitoModel(this, v, v1);
            case 81: return createPoiMerchantFollowDitoView_2(this, v, v1);
            case 82: return createPoiMerchantFollowDitoModel(this, v, v1);
            case 83: return createPoiDetailDcdDitoView_3(this, v, v1);
            case 84: return createPoiDetailShelfStatusView_2(this, v, v1);
            case 85: return createPoiDetailDcdDitoModel(this, v, v1);
            case 86: return createPoiDetailLocationBottomBarDitoView_2(this, v, v1);
            case 87: return createPoiFooterCardModel(this, v, v1);
            case 88: return createPoiInDoorBottomDitoView_2(this, v, v1);
            case 89: return createPoiFooterCardModel_2(this, v, v1);
            case 90: return createPoiDetailStatusView_2(this, v, v1);
            case 91: return createPoiDetailPageSwitchModel(this, v, v1);
            case 92: return createPoiMallCellDitoView_2(this, v, v1);
            case 93: return createDitoPoiMallCellModel(this, v, v1);
            case 94: return createPoiMallFilterDitoView_2(this, v, v1);
            case 95: return createDitoPoiMallFilterModel(this, v, v1);
            case 96: return createPoiMallEmptyDitoView_2(this, v, v1);
            case 97: return createPoiMallEmptyModel(this, v, v1);
            case 98: return createDitoPoiMallTitleModel(this, v, v1);
            case 99: return createPoiDetailTagDitoView_2_2(this, v, v1);
            case 100: return createPoiDetailModalBar_2(this, v, v1);
            case 101: return createPoiDetailTagModel(this, v, v1);
            case 102: return createPoiDetailTagDitoViewV2_2(this, v, v1);
            case 103: return createPoiDetailTagModel_2(this, v, v1);
            case 104: return createTransparentPlaceHolderDitoView_2(this, v, v1);
            case 105: return createPlaceholderModel(this, v, v1);
            case 106: return createPoiDetailGridVideoTitleView_2(this, v, v1);
            case 107: return createPoiDetailGridVideoTitleModel(this, v, v1);
            case 108: return createPoiPlaceholderDitoView(this, v, v1);
            case 109: return createPlaceholderModel_2(this, v, v1);
            case 110: return createPoiCoiHeaderView_2(this, v, v1);
            case 111: return createPoiCoiHeaderModel(this, v, v1);
            case 112: return createPoiCoiSingleFeedCard_2(this, v, v1);
            case 113: return createPoiQuickPageBackgroundView(this, v, v1);
            case 114: return createPoiQuickPageHeadImageModel(this, v, v1);
            case 115: return createPoiQuickPageNavigationBar(this, v, v1);
            case 116: return createPoiQuickPageHeaderModel(this, v, v1);
            case 117: return createPoiRecommendDitoView_2(this, v, v1);
            // Kinds 118 to 121 build no component. Two of them are equality tests that return a
            // boxed Boolean, and two update an ExposureItem and return Unit.
            case 118: return areSameAweme(this, v, v1);
            case 119: return areSameLoadKey(this, v, v1);
            case 120: return resetExposure(this, v, v1);
            case 121: return refreshExposure(this, v, v1);
            case 122: return createDitoNodeHolder20_2(this, v, v1);
            case 123: return createPoiCityFeedDitoView_2(this, v, v1);
            case 124: return createPoiCityLiveDitoView(this, v, v1);
            case 125: return createDitoNodeHolder17(this, v, v1);
            case 126: return createPoiDetailTagDitoView_3(this, v, v1);
            case 127: return createDitoNodeHolder19_3(this, v, v1);
            case 128: return createPoiDetailTagDitoViewV2_3(this, v, v1);
            case 129: return createDitoNodeHolder19_4(this, v, v1);
            case 130: return createPoiPlaceholderDitoView_2(this, v, v1);
            case 131: return createPoiGridFeedAwemeView_2(this, v, v1);
            case 132: return createPoiCityFeedDitoView_3(this, v, v1);
            case 133: return createDitoNodeHolder6(this, v, v1);
            case 134: return createDitoNodeHolder5(this, v, v1);
            // Between kinds 133 and 156, DitoNodeHolder builders are mixed with views from the
            // collect component package.
            case 135: return createDitoPoiCollectGroupBuyCard(this, v, v1);
            case 136: return createDitoCollectDiggCardView(this, v, v1);
            case 137: return createDitoNodeHolder4(this, v, v1);
            case 138: return createDitoPoiCollectLabelLayout(this, v, v1);
            case 139: return createDitoNodeHolder9(this, v, v1);
            case 140: return createPoiDetailStatusView_3(this, v, v1);
            case 141: return createDitoNodeHolder11_2(this, v, v1);
            case 142: return createDitoCollectPersonalEnterView(this, v, v1);
            case 143: return createDitoPoiCollectFilterView(this, v, v1);
            case 144: return createDitoNodeHolder3(this, v, v1);
            case 145: return createDitoNodeHolderU_7(this, v, v1);
            case 146: return createDitoCollectTopBgView(this, v, v1);
            case 147: return createDitoNodeHolderU_8(this, v, v1);
            case 148: return createDitoPoiCollectTabsView(this, v, v1);
            case 149: return createDitoNodeHolder10(this, v, v1);
            case 150: return createDitoEmptyStatusView(this, v, v1);
            case 151: return createDitoNodeHolder7(this, v, v1);
            case 152: return createDitoNodeHolder2(this, v, v1);
            case 153: return createDitoPoiCollectCard(this, v, v1);
            case 154: return createDitoNodeHolder8(this, v, v1);
            case 155: return createDitoPoiCollectCardNew(this, v, v1);
            case 156: return createDitoPoiCollectGroupBuyCardV2(this, v, v1);
            // Kind 157 is the final case. Its callee expects the data first and a Number version
            // second, the reverse of the Number-first order used by kinds 120 and 121.
            case 157: return applyNewHomeTabData(this, v, v1);
            // Reached only through the public constructor with a kind outside 0..157. Both
            // arguments are ignored and the caller receives null.
            default: return null;
        }
    }
    /**
     * The fast path is a single read of the slot. When the slot is empty, a new object is offered
     * with compareAndSet and the slot is then read again. If two threads race, both therefore
     * return the object stored by whichever compareAndSet succeeded, and the other new object is
     * dropped.
     */
    public static DitoComponentFactory getInstance(int i) {
        DitoComponentFactory instance = instances.get(i);
        if (instance == null) {
            // The boolean result is ignored. If another thread filled the slot first, this call
            // changes nothing and the re-read below returns that thread's object.
            instances.compareAndSet(i, null, new DitoComponentFactory(i));
            // Returning the re-read value rather than the local new object keeps every caller for
            // a given kind on the same instance.
            return instances.get(i);
        }
        return instance;
    }


    /**
     * Kind 65. Casts the first argument to the imported DitoViewModel and the second to the
     * imported DitoTreeNode. Both go to CheckNpeV2.throwNpe2 with two literal zeros, then to the
     * constructor in the same order. Every DitoNodeHolder builder below follows this shape.
     */
    public static final Object createDitoNodeHolder1(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        // A null passes a Java cast, so a null argument gets past the two lines above and first
        // reaches this check.
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder1(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 152, inside the block of kinds 133 to 156.
     */
    public static final Object createDitoNodeHolder2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder2(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 144. An argument of the wrong class fails at the cast, before the check is called.
     */
    public static final Object createDitoNodeHolder3(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder3(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 137.
     */
    public static final Object createDitoNodeHolder4(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder4(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 134, placed directly after kind 133, which builds DitoNodeHolder6.
     */
    public static final Object createDitoNodeHolder5(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder5(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 133, the first kind of the block that mixes holders with collect views.
     */
    public static final Object createDitoNodeHolder6(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder6(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 151.
     */
    public static final Object createDitoNodeHolder7(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder7(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 154.
     */
    public static final Object createDitoNodeHolder8(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder8(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 139.
     */
    public static final Object createDitoNodeHolder9(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder9(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 149.
     */
    public static final Object createDitoNodeHolder10(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder10(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 39. Kind 141 reaches the same constructor through createDitoNodeHolder11_2.
     */
    public static final Object createDitoNodeHolder11(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder11(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 141, which constructs DitoNodeHolder11 exactly as kind 39 does.
     */
    public static final Object createDitoNodeHolder11_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder11(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 35.
     */
    public static final Object createDitoNodeHolder12(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder12(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 40.
     */
    public static final Object createDitoNodeHolder13(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder13(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 48.
     */
    public static final Object createDitoNodeHolder14(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder14(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 18.
     */
    public static final Object createDitoNodeHolder15(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder15(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 43.
     */
    public static final Object createDitoNodeHolder16(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder16(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 125.
     */
    public static final Object createDitoNodeHolder17(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder17(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 58.
     */
    public static final Object createDitoNodeHolder18(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder18(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 20, the first of four kinds (20, 25, 127 and 129) whose builders all construct
     * DitoNodeHolder19 from the same two casts.
     */
    public static final Object createDitoNodeHolder19(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder19(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 25, built the same way as kind 20.
     */
    public static final Object createDitoNodeHolder19_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder19(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 127, built the same way as kind 20.
     */
    public static final Object createDitoNodeHolder19_3(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder19(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 129, the last of the four routes to DitoNodeHolder19.
     */
    public static final Object createDitoNodeHolder19_4(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder19(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 29. Kind 122 reaches the same constructor.
     */
    public static final Object createDitoNodeHolder20(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder20(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 122, which matches kind 29.
     */
    public static final Object createDitoNodeHolder20_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder20(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 15. Kind 24 builds the same class.
     */
    public static final Object createDitoNodeHolder21(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder21(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 24, which matches kind 15.
     */
    public static final Object createDitoNodeHolder21_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder21(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 34.
     */
    public static final Object createDitoNodeHolder22(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder22(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 10.
     */
    public static final Object createDitoNodeHolder23(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder23(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 3.
     */
    public static final Object createDitoNodeHolder24(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder24(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 8. Kind 17 builds the same class.
     */
    public static final Object createDitoNodeHolder25(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder25(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 17, which matches kind 8.
     */
    public static final Object createDitoNodeHolder25_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder25(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 0, the first case in invoke. Kind 71 builds the same class.
     */
    public static final Object createDitoNodeHolder26(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder26(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 71, which matches kind 0.
     */
    public static final Object createDitoNodeHolder26_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder26(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 66.
     */
    public static final Object createDitoNodeHolder27(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder27(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 33.
     */
    public static final Object createDitoNodeHolder28(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder28(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 41. Kind 47 builds the same class.
     */
    public static final Object createDitoNodeHolder29(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder29(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 47, which matches kind 41.
     */
    public static final Object createDitoNodeHolder29_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder29(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 52.
     */
    public static final Object createDitoNodeHolder30(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder30(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 13.
     */
    public static final Object createDitoNodeHolder31(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder31(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 59.
     */
    public static final Object createDitoNodeHolder32(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder32(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 6.
     */
    public static final Object createDitoNodeHolder33(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder33(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 64.
     */
    public static final Object createDitoNodeHolder34(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder34(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 69.
     */
    public static final Object createDitoNodeHolder35(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder35(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 12.
     */
    public static final Object createDitoNodeHolder36(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder36(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 1, the second case in invoke.
     */
    public static final Object createDitoNodeHolder37(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolder37(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 28, the first of eight kinds (28, 45, 50, 53, 54, 63, 145 and 147) that construct
     * DitoNodeHolderU with identical casts and checks.
     */
    public static final Object createDitoNodeHolderU(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 45, built like kind 28.
     */
    public static final Object createDitoNodeHolderU_2(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 50, built like kind 28.
     */
    public static final Object createDitoNodeHolderU_3(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 53, built like kind 28.
     */
    public static final Object createDitoNodeHolderU_4(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 54, built like kind 28.
     */
    public static final Object createDitoNodeHolderU_5(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 63, built like kind 28.
     */
    public static final Object createDitoNodeHolderU_6(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 145, one of the DitoNodeHolderU routes inside the collect block.
     */
    public static final Object createDitoNodeHolderU_7(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 147, the last of the eight routes to DitoNodeHolderU.
     */
    public static final Object createDitoNodeHolderU_8(DitoComponentFactory instance, Object v, Object v1) {
        DitoViewModel ditoViewModel = (DitoViewModel) v;
        DitoTreeNode ditoTreeNode = (DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoNodeHolderU(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 93. Unlike the DitoNodeHolder builders, this one expects the DitoViewModel and
     * DitoTreeNode from the locallife.dito packages. Those share simple names with the imported
     * classes but are different types, so passing the other pair throws ClassCastException at the
     * cast.
     */
    public static final Object createDitoPoiMallCellModel(DitoComponentFactory instance, Object v, Object v1) {
        // Written with the full name because the simple name DitoViewModel already refers to the
        // imported class.
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoPoiMallCellModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 95, directly after kind 94, which builds the locallife PoiMallFilterDitoView.
     */
    public static final Object createDitoPoiMallFilterModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoPoiMallFilterModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 98. It takes the locallife view model and tree node like the other model builders.
     */
    public static final Object createDitoPoiMallTitleModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new DitoPoiMallTitleModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 51. Builds a view from a Context alone. The second argument is handed only to the check
     * and never reaches the constructor; every Context-based builder below works the same way.
     */
    public static final Object createEmptyCommentByDeleteDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        // v1 is not cast, so it may be of any type; it is only passed along to the check.
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new EmptyCommentByDeleteDitoView(context);
    }

    /**
     * Kind 44. A first argument that is not a Context fails at the cast.
     */
    public static final Object createCommentTabUgcFlowFeedView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new CommentTabUgcFlowFeedView(context);
    }

    /**
     * Kind 105, placed right after the transparent placeholder view at kind 104.
     */
    public static final Object createPlaceholderModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PlaceholderModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 109, placed after the placeholder view at kind 108. It builds the same class as kind
     * 105.
     */
    public static final Object createPlaceholderModel_2(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PlaceholderModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 56. Builds the imported class from the dito.poi.component package; kind 123 builds the
     * same class.
     */
    public static final Object createPoiCityFeedDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCityFeedDitoView(context);
    }

    /**
     * Kind 123, which matches kind 56.
     */
    public static final Object createPoiCityFeedDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCityFeedDitoView(context);
    }

    /**
     * Kind 132. Builds the same-named class from locallife.host.poi.view, so kinds 56 and 132
     * produce different types.
     */
    public static final Object createPoiCityFeedDitoView_3(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.host.poi.view.PoiCityFeedDitoView(context);
    }

    /**
     * Kind 124.
     */
    public static final Object createPoiCityLiveDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCityLiveDitoView(context);
    }

    /**
     * Kind 68.
     */
    public static final Object createPoiCoiGridFlowFeedView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCoiGridFlowFeedView(context);
    }

    /**
     * Kind 111, which follows kind 110, the imported locallife PoiCoiHeaderView.
     */
    public static final Object createPoiCoiHeaderModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiCoiHeaderModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 60. The fully qualified name selects the feed.coi class under newdetail.component, not
     * the imported class that kind 110 builds.
     */
    public static final Object createPoiCoiHeaderView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiHeaderView(context);
    }

    /**
     * Kind 110. The simple name resolves to the imported locallife class.
     */
    public static final Object createPoiCoiHeaderView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCoiHeaderView(context);
    }

    /**
     * Kind 73. As with kind 60, the qualified name picks a different class from the import that
     * kind 112 uses.
     */
    public static final Object createPoiCoiSingleFeedCard(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiSingleFeedCard(context);
    }

    /**
     * Kind 112, which builds the imported locallife PoiCoiSingleFeedCard.
     */
    public static final Object createPoiCoiSingleFeedCard_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCoiSingleFeedCard(context);
    }

    /**
     * Kind 30.
     */
    public static final Object createPoiCommentDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiCommentDitoView(context);
    }

    /**
     * Kind 9.
     */
    public static final Object createPoiDetailCouponView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailCouponView(context);
    }

    /**
     * Kind 85, placed after kind 83 (the locallife dcd view) and kind 84.
     */
    public static final Object createPoiDetailDcdDitoModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiDetailDcdDitoModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 11. Kind 19 builds the same imported class.
     */
    public static final Object createPoiDetailDcdDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailDcdDitoView(context);
    }

    /**
     * Kind 19, which matches kind 11.
     */
    public static final Object createPoiDetailDcdDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailDcdDitoView(context);
    }

    /**
     * Kind 83. Uses the poidetail.container.component class rather than the imported newdetail
     * one.
     */
    public static final Object createPoiDetailDcdDitoView_3(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.poidetail.container.component.PoiDetailDcdDitoView(context);
    }

    /**
     * Kind 107, placed right after its locallife view at kind 106.
     */
    public static final Object createPoiDetailGridVideoTitleModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiDetailGridVideoTitleModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 46. The qualified name, not the import, decides which class is built here.
     */
    public static final Object createPoiDetailGridVideoTitleView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.newdetail.component.PoiDetailGridVideoTitleView(context);
    }

    /**
     * Kind 106, which builds the imported locallife class.
     */
    public static final Object createPoiDetailGridVideoTitleView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailGridVideoTitleView(context);
    }

    /**
     * Kind 4.
     */
    public static final Object createPoiDetailLocationBottomBarDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailLocationBottomBarDitoView(context);
    }

    /**
     * Kind 86. Builds the locallife variant, and is followed by a footer card model at kind 87.
     */
    public static final Object createPoiDetailLocationBottomBarDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.newdetail.component.PoiDetailLocationBottomBarDitoView(context);
    }

    /**
     * Kind 32. Names the newdetail.component class in full because PoiDetailModalBar is imported
     * from locallife.
     */
    public static final Object createPoiDetailModalBar(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.newdetail.component.PoiDetailModalBar(context);
    }

    /**
     * Kind 100, the imported locallife modal bar, placed between tag view 99 and tag model 101.
     */
    public static final Object createPoiDetailModalBar_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailModalBar(context);
    }

    /**
     * Kind 77, followed by its model at kind 78.
     */
    public static final Object createPoiDetailNavigationBar(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailNavigationBar(context);
    }

    /**
     * Kind 78.
     */
    public static final Object createPoiDetailNavigationBarModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiDetailNavigationBarModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 91, directly after the locallife status view at kind 90.
     */
    public static final Object createPoiDetailPageSwitchModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiDetailPageSwitchModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 26.
     */
    public static final Object createPoiDetailShelfStatusView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailShelfStatusView(context);
    }

    /**
     * Kind 84, which builds the locallife variant.
     */
    public static final Object createPoiDetailShelfStatusView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.newdetail.component.PoiDetailShelfStatusView(context);
    }

    /**
     * Kind 36. Kind 140 constructs the same imported class.
     */
    public static final Object createPoiDetailStatusView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailStatusView(context);
    }

    /**
     * Kind 90, which builds the locallife variant.
     */
    public static final Object createPoiDetailStatusView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.newdetail.component.PoiDetailStatusView(context);
    }

    /**
     * Kind 140, which matches kind 36.
     */
    public static final Object createPoiDetailStatusView_3(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailStatusView(context);
    }

    /**
     * Kind 16. Kind 126 builds the same class.
     */
    public static final Object createPoiDetailTagDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailTagDitoView(context);
    }

    /**
     * Kind 99. The locallife PoiDetailTagDitoView is named in full because the simple name already
     * refers to the class imported from dito.poi.component.
     */
    public static final Object createPoiDetailTagDitoView_2_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.dito.poi.component.PoiDetailTagDitoView(context);
    }

    /**
     * Kind 126, which matches kind 16.
     */
    public static final Object createPoiDetailTagDitoView_3(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailTagDitoView(context);
    }

    /**
     * Kind 23. The simple name PoiDetailTagDitoViewV2 is imported from locallife, so the full name
     * is what selects the dito.poi.component class; kind 128 builds that same class.
     */
    public static final Object createPoiDetailTagDitoViewV2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2(context);
    }

    /**
     * Kind 102, which builds the imported locallife class.
     */
    public static final Object createPoiDetailTagDitoViewV2_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailTagDitoViewV2(context);
    }

    /**
     * Kind 128, which matches kind 23.
     */
    public static final Object createPoiDetailTagDitoViewV2_3(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoViewV2(context);
    }

    /**
     * Kind 101.
     */
    public static final Object createPoiDetailTagModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiDetailTagModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 103, which builds the same class as kind 101.
     */
    public static final Object createPoiDetailTagModel_2(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiDetailTagModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 14.
     */
    public static final Object createPoiDetailUgcEmptyView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiDetailUgcEmptyView(context);
    }

    /**
     * Kind 42.
     */
    public static final Object createPoiEmptyVideoDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiEmptyVideoDitoView(context);
    }

    /**
     * Kind 7.
     */
    public static final Object createPoiFloatTagDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiFloatTagDitoView(context);
    }

    /**
     * Kind 87.
     */
    public static final Object createPoiFooterCardModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiFooterCardModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 89, which builds the same class as kind 87.
     */
    public static final Object createPoiFooterCardModel_2(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiFooterCardModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 55. Builds the qualified feed.grid class, not the imported one.
     */
    public static final Object createPoiGridFeedAwemeView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.newdetail.component.feed.grid.PoiGridFeedAwemeView(context);
    }

    /**
     * Kind 131, which builds the imported locallife.host class.
     */
    public static final Object createPoiGridFeedAwemeView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiGridFeedAwemeView(context);
    }

    /**
     * Kind 75, the first kind of the view-and-model block.
     */
    public static final Object createPoiHeadImageDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiHeadImageDitoView(context);
    }

    /**
     * Kind 76.
     */
    public static final Object createPoiHeadImageModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiHeadImageModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 70.
     */
    public static final Object createPoiInDoorBottomDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiInDoorBottomDitoView(context);
    }

    /**
     * Kind 88, which builds the locallife variant.
     */
    public static final Object createPoiInDoorBottomDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.newdetail.component.PoiInDoorBottomDitoView(context);
    }

    /**
     * Kind 61.
     */
    public static final Object createPoiMallCellDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiMallCellDitoView(context);
    }

    /**
     * Kind 92, followed by its model at kind 93.
     */
    public static final Object createPoiMallCellDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.view.mall.view.PoiMallCellDitoView(context);
    }

    /**
     * Kind 72.
     */
    public static final Object createPoiMallEmptyDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiMallEmptyDitoView(context);
    }

    /**
     * Kind 96, followed by its model at kind 97.
     */
    public static final Object createPoiMallEmptyDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.view.mall.view.PoiMallEmptyDitoView(context);
    }

    /**
     * Kind 97.
     */
    public static final Object createPoiMallEmptyModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiMallEmptyModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 67.
     */
    public static final Object createPoiMallFilterDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiMallFilterDitoView(context);
    }

    /**
     * Kind 94, which builds the locallife variant.
     */
    public static final Object createPoiMallFilterDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.view.mall.view.PoiMallFilterDitoView(context);
    }

    /**
     * Kind 5.
     */
    public static final Object createPoiMallTitleView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiMallTitleView(context);
    }

    /**
     * Kind 82, directly after its locallife view at kind 81.
     */
    public static final Object createPoiMerchantFollowDitoModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiMerchantFollowDitoModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 37.
     */
    public static final Object createPoiMerchantFollowDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiMerchantFollowDitoView(context);
    }

    /**
     * Kind 81, which builds the locallife variant.
     */
    public static final Object createPoiMerchantFollowDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.newdetail.component.PoiMerchantFollowDitoView(context);
    }

    /**
     * Kind 108, which builds the imported locallife placeholder view.
     */
    public static final Object createPoiPlaceholderDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiPlaceholderDitoView(context);
    }

    /**
     * Kind 130. The qualified name selects the dito.poi.component class instead of the imported
     * one.
     */
    public static final Object createPoiPlaceholderDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.dito.poi.component.PoiPlaceholderDitoView(context);
    }

    /**
     * Kind 113.
     */
    public static final Object createPoiQuickPageBackgroundView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiQuickPageBackgroundView(context);
    }

    /**
     * Kind 114.
     */
    public static final Object createPoiQuickPageHeadImageModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiQuickPageHeadImageModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 116.
     */
    public static final Object createPoiQuickPageHeaderModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiQuickPageHeaderModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 115.
     */
    public static final Object createPoiQuickPageNavigationBar(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiQuickPageNavigationBar(context);
    }

    /**
     * Kind 22. Builds the newdetail.component class named in full.
     */
    public static final Object createPoiRecommendDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.newdetail.component.PoiRecommendDitoView(context);
    }

    /**
     * Kind 117, the last builder before the callback kinds that start at 118.
     */
    public static final Object createPoiRecommendDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiRecommendDitoView(context);
    }

    /**
     * Kind 80.
     */
    public static final Object createPoiShareFriendDitoModel(DitoComponentFactory instance, Object v, Object v1) {
        com.bytedance.locallife.dito.core.viewmodel.DitoViewModel ditoViewModel = (com.bytedance.locallife.dito.core.viewmodel.DitoViewModel) v;
        com.bytedance.locallife.dito.data.DitoTreeNode ditoTreeNode = (com.bytedance.locallife.dito.data.DitoTreeNode) v1;
        CheckNpeV2.throwNpe2(ditoViewModel, ditoTreeNode, 0, 0);
        return new PoiShareFriendDitoModel(ditoViewModel, ditoTreeNode);
    }

    /**
     * Kind 31.
     */
    public static final Object createPoiShareFriendDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiShareFriendDitoView(context);
    }

    /**
     * Kind 79, which builds the poidetail.container.component class.
     */
    public static final Object createPoiShareFriendDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.bytedance.locallife.poi.poidetail.container.component.PoiShareFriendDitoView(context);
    }

    /**
     * Kind 21.
     */
    public static final Object createPoiUgcCommentHeaderView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context) v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiUgcCommentHeaderView(context);
    }

    /**
     * Kind 38.
     */
    public static final Object createPoiUgcFlowFeedView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiUgcFlowFeedView(context);
    }

    /**
     * Kind 57.
     */
    public static final Object createPoiUgcJumpPoiRate(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiUgcJumpPoiRate(context);
    }

    /**
     * Kind 49.
     */
    public static final Object createPoiUgcMoreView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiUgcMoreView(context);
    }

    /**
     * Kind 62.
     */
    public static final Object createPoiUgcRateFoldedLoadMore(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiUgcRateFoldedLoadMore(context);
    }

    /**
     * Kind 2.
     */
    public static final Object createPoiUgcSameUserRateFoldedView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new PoiUgcSameUserRateFoldedView(context);
    }

    /**
     * Kind 27.
     */
    public static final Object createTransparentPlaceHolderDitoView(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new com.ss.android.ugc.aweme.dito.poi.component.TransparentPlaceHolderDitoView(context);
    }

    /**
     * Kind 104, which builds the imported locallife class.
     */
    public static final Object createTransparentPlaceHolderDitoView_2(DitoComponentFactory instance, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new TransparentPlaceHolderDitoView(context);
    }

    /**
     * Kind 74. Neither argument is cast, so values of any type are accepted. Both go through the
     * check, and the second argument is returned unchanged.
     */
    public static final Object passThrough(DitoComponentFactory instance, Object v, Object v1) {
        CheckNpeV2.throwNpe2(v, v1, 0, 0);
        return v1;
    }

    /**
     * Kind 153, a collect component view built from a Context.
     */
    public static final Object createDitoPoiCollectCard(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectCard(context);
    }

    /**
     * Kind 135, a collect view built from a Context.
     */
    public static final Object createDitoPoiCollectGroupBuyCard(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectGroupBuyCard(context);
    }

    /**
     * Kind 136.
     */
    public static final Object createDitoCollectDiggCardView(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoCollectDiggCardView(context);
    }

    /**
     * Kind 138.
     */
    public static final Object createDitoPoiCollectLabelLayout(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectLabelLayout(context);
    }

    /**
     * Kind 155.
     */
    public static final Object createDitoPoiCollectCardNew(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectCardNew(context);
    }

    /**
     * Kind 156, the last view kind before kind 157.
     */
    public static final Object createDitoPoiCollectGroupBuyCardV2(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectGroupBuyCardV2(context);
    }

    /**
     * Kind 150.
     */
    public static final Object createDitoEmptyStatusView(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoEmptyStatusView(context);
    }

    /**
     * Kind 142.
     */
    public static final Object createDitoCollectPersonalEnterView(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoCollectPersonalEnterView(context);
    }

    /**
     * Kind 146.
     */
    public static final Object createDitoCollectTopBgView(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoCollectTopBgView(context);
    }

    /**
     * Kind 143.
     */
    public static final Object createDitoPoiCollectFilterView(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectFilterView(context);
    }

    /**
     * Kind 148.
     */
    public static final Object createDitoPoiCollectTabsView(DitoComponentFactory i, Object v, Object v1) {
        Context context = (Context)  v;
        CheckNpeV2.throwNpe2(context, v1, 0, 0);
        return new DitoPoiCollectTabsView(context);
    }

    /**
     * Kind 118. Returns a boxed Boolean saying whether two DCardLoadHolder values point at the
     * same Aweme, judged by aid with Kotlin's null-tolerant Intrinsics.areEqual. For example, two
     * items whose aweme aid is "x" give true. Two items with a null aweme compare null with null
     * and also give true.
     */
    public static final Object areSameAweme(DitoComponentFactory i, Object v, Object v1) {
        DCardLoadHolder dCardLoadHolder = (DCardLoadHolder) v;
        DCardLoadHolder dCardLoadHolder1 = (DCardLoadHolder) v1;
        // Both holders are checked before their fields are read. item is then dereferenced with no
        // null test, so each holder must carry a non-null item.
        CheckNpeV2.throwNpe2(dCardLoadHolder, dCardLoadHolder1, 0, 0);
        Aweme aweme = dCardLoadHolder.item.aweme;
        // A missing aweme becomes a null aid rather than an exception.
        String aid = aweme != null ? aweme.aid : null;
        Aweme aweme1 = dCardLoadHolder1.item.aweme;
        // areEqual returns a primitive boolean, which is boxed to satisfy the Object return type.
        return Intrinsics.areEqual(aid, aweme1 != null ? aweme1.aid : null);
    }

    /**
     * Kind 119. Has the same shape as kind 118 but compares item.key directly. Two null keys count
     * as equal, one null key gives false, and otherwise the first key's equals decides.
     */
    public static final Object areSameLoadKey(DitoComponentFactory i, Object v, Object v1) {
        DCardLoadHolder dCardLoadHolder = (DCardLoadHolder) v;
        DCardLoadHolder dCardLoadHolder1 = (DCardLoadHolder) v1;
        CheckNpeV2.throwNpe2(dCardLoadHolder, dCardLoadHolder1, 0, 0);
        // The casts to Object make the call use the Object, Object overload of areEqual.
        return Intrinsics.areEqual((Object) dCardLoadHolder.item.key, (Object) dCardLoadHolder1.item.key);
    }

    /**
     * Kind 120. The first argument is unboxed from Number before anything else, so a null or
     * non-Number value fails there, ahead of the item check. The ExposureItem's status is then set
     * to 0, and Unit is returned to fit a Kotlin lambda that returns Unit.
     */
    public static final Object resetExposure(DitoComponentFactory i, Object v, Object v1) {
        ((Number) v).intValue();
        ExposureItem exposureItem = (ExposureItem) v1;
        // Only the item is checked, using the single-argument throwNpe1. The index has already
        // been consumed by the unboxing.
        CheckNpeV2.throwNpe1(exposureItem, 0);
        // Status 0 is written unconditionally, whatever the previous status was.
        exposureItem.setStatus(0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 121. Takes a Number first and an ExposureItem second, like kind 120, but calls refresh
     * instead of setting a status.
     */
    public static final Object refreshExposure(DitoComponentFactory i, Object v, Object v1) {
        ((Number) v).intValue();
        ExposureItem exposureItem = (ExposureItem) v1;
        CheckNpeV2.throwNpe1(exposureItem, 0);
        // The method's only effect is refresh; its return value is Unit.INSTANCE on every call.
        exposureItem.refresh();
        return Unit.INSTANCE;
    }

    // Applies asynchronously processed home tab data only if its version is still current.
    public static final Object applyNewHomeTabData(DitoComponentFactory instance, Object obj, Object obj2) {
        // Kind 157. The first argument must be a ListItemModel and the second a Number holding the
        // data version recorded for it. A null version fails at the unboxing on the next line,
        // before the check runs.
        ListItemModel newData = (ListItemModel) obj;
        int intValue = ((Number) obj2).intValue();

        // Only newData is checked; the version is already a primitive int by this point.
        CheckNpeV2.throwNpe1(newData, 0);
        // The body runs only when the HomeTabSwitch value equals Boolean true. False or null skips
        // all logging and posting, and the method still returns Unit.
        if (Intrinsics.areEqual(HomeTabSwitch.getInstance().getValue(), (Object) true)) {
            HomeTabDataManager homeTabDataManager = HomeTabDataManager.INSTANCE;
            PLog log = HomeTabLogger.log;
            // Logs under the HomeTabDataSource tag. The message is assembled in a builder taken
            // from StringBuilderCache.get, and the result of StringBuilderCache.release is what
            // log.i receives.
            log.i("HomeTabDataSource",
                    StringBuilderCache.release(StringBuilderCache.get()
                    .append("applyAsyncProcessNewData start, newData ").append(newData)));
            // dataVersion is a shared AtomicInteger. Comparing against it here detects data that
            // belongs to an older version. For example, data tagged 3 that arrives while
            // dataVersion holds 4 fails the test below and is dropped.
            AtomicInteger dataVersion = HomeTabDataManager.dataVersion;
            // On a mismatch, only a log line is written and nothing is posted.
            if (intValue != dataVersion.get()) {
                log.i("HomeTabDataSource",
                        StringBuilderCache.release(StringBuilderCache.get().append("applyAsyncProcessNewData version ")
                        .append(intValue).append(", homeTabDataVersion ").append(dataVersion.get()).append(", ignore.")));
            } else if (HomeTabDataManager.hasNewData()) {
                // Even when the version matches, this result is dropped and nothing is posted
                // whenever HomeTabDataManager.hasNewData reports true.
                log.i("HomeTabDataSource", "applyAsyncProcessNewData has new data, ignore.");
            } else {
                // Only this branch, with a matching version and no pending new data, reaches the
                // post.
                log.i("HomeTabDataSource", "applyAsyncProcessNewData start hotSwitchAfterDataProcess");
                // The model is wrapped in ApplyNewDataTask and handed to ThreadUtils.post.
                // Applying the data is left to that task rather than done inline in this method.
                ThreadUtils.post(new ApplyNewDataTask(newData));
            }
        }
        // Every path returns Unit, so the caller cannot tell from the result whether the data was
        // posted or ignored; only the log lines record which branch ran.
        return Unit.INSTANCE;
    }
}
