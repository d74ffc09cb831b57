/*
 * Holds two one-argument callbacks over one captured object and flag. Kind 1 forwards an integer
 * and the flag to a ViewportUpdater. Kind 0 gathers search parameters from a GoodsHeaderView and
 * navigates to its search schema through the route navigator, passing a follow-up callback built
 * on the same view. The flag is the viewport flag in kind 1 and the second route parameter in kind
 * 0.
 */
package kotlin.jvm.internal;

import X.RouteNavigator;
import X.ServiceLocator5;
import X.ViewportUpdater;

import android.content.Context;
import android.net.Uri;

import com.bytedance.locallife.pdp.container.GoodsDetailToolsUtils;
import com.bytedance.locallife.pdp.search.RouteParamsBuilder;
import com.bytedance.locallife.pdp.view.GoodsHeaderView;
import com.bytedance.locallife.pdp.view.GoodsSearchBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS61S0110000_15 extends Lambda implements Function1 {
    public final int $t;
    public Object l0;
    public boolean z1;

    public ALambdaS61S0110000_15(final Object o, final boolean b, int kind) {
        super(1);
        this.$t = kind;
        this.l0 = o;
        this.z1 = b;
    }

    public static final Object invoke$1(final ALambdaS61S0110000_15 aLambdaS61S0110000_15, final Object o) {
        // Any boxed Number is accepted and truncated by `intValue`; a null argument throws.
        final int intValue = ((Number)o).intValue();
        ((ViewportUpdater) aLambdaS61S0110000_15.l0).update(intValue, aLambdaS61S0110000_15.z1);
        return Unit.INSTANCE;
    }

    /**
     * The argument is ignored; everything comes from the captured header view.
     */
    public static final Object invoke$0(final ALambdaS61S0110000_15 aLambdaS61S0110000_15, final Object o) {
        final RouteNavigator routeNavigator = ServiceLocator5.getRouteNavigator();
        final Context context = ((GoodsHeaderView) aLambdaS61S0110000_15.l0).getContext();
        // Throws if the view has no context, before any route parameters are read.
        Intrinsics.checkNotNullExpressionValue(context, "");
        final GoodsHeaderView goodsHeaderView = (GoodsHeaderView) aLambdaS61S0110000_15.l0;
        final String searchSchema = goodsHeaderView.searchSchema;
        final RouteParamsBuilder.Companion companion = RouteParamsBuilder.Companion;
        final Context context2 = goodsHeaderView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "");
        final boolean enabled = aLambdaS61S0110000_15.z1;
        final GoodsHeaderView goodsHeaderView2 = (GoodsHeaderView) aLambdaS61S0110000_15.l0;
        final String productId = goodsHeaderView2.productId;
        // A missing "poi_id" key yields null, while a value that is not a String makes the cast
        // throw.
        final String poiId = (String)goodsHeaderView2.pageParams.toMap().get("poi_id");
        final GoodsHeaderView goodsHeaderView3 = (GoodsHeaderView) aLambdaS61S0110000_15.l0;
        boolean b;
        // A search keyword is sent only when the search bar is shown or the page source supports
        // search, and a search bar view exists; otherwise it is null.
        if (goodsHeaderView3.showSearchBar) {
            b = true;
        }
        else {
            final GoodsDetailToolsUtils.Companion toolsCompanion = GoodsDetailToolsUtils.Companion;
            final int pageSource = goodsHeaderView3.pageSource;
            toolsCompanion.getClass();
            b = GoodsDetailToolsUtils.Companion.supportsSearch(pageSource);
        }
        GoodsSearchBarView searchBarView;
        String searchKeyword;
        if (b && (searchBarView = ((GoodsHeaderView) aLambdaS61S0110000_15.l0).searchBarView) != null) {
            searchKeyword = searchBarView.searchKeyword;
        }
        else {
            searchKeyword = null;
        }
        final String lifeHomepageFreshType = ((GoodsHeaderView) aLambdaS61S0110000_15.l0).getLifeHomepageFreshType();
        final Uri schemaUri = ((GoodsHeaderView) aLambdaS61S0110000_15.l0).schemaUri;
        // The "sale_channel" value is null when there is no schema URI or the parameter is absent.
        String queryParameter;
        if (schemaUri != null) {
            queryParameter = schemaUri.getQueryParameter("sale_channel");
        }
        else {
            queryParameter = null;
        }
        final String searchExtraMobParamsStr = ((GoodsHeaderView) aLambdaS61S0110000_15.l0).getSearchExtraMobParamsStr();
        companion.getClass();
        // The route target is the view's search schema, and the built parameters carry the flag,
        // ids, keyword, fresh type, sale channel and extra params in that order.
        routeNavigator.navigate(context, searchSchema,
                RouteParamsBuilder.Companion.build(context2, enabled, productId, poiId, searchKeyword, lifeHomepageFreshType, queryParameter,
                searchExtraMobParamsStr), new ALambdaS250S0100000_15((GoodsHeaderView) aLambdaS61S0110000_15.l0, 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds other than 0 and 1 return null.
        switch (this.$t) {
            case 0: {
                return invoke$0(this, o);
            }
            case 1: {
                return invoke$1(this, o);
            }
            default: {
                return null;
            }
        }
    }
}
