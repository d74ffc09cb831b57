/*
 * Binds PoiDetailCouponView on a Dito page opened in a Robolectric activity, then checks what the
 * card shows, toasts and opens. Each test goes through bind. It puts a PoiBundle and a PoiDetail
 * in the page's params map under "poi_bundle" and "poi_detail", and wraps the CouponNode in a
 * DitoTreeNode. It attaches the card to the activity's content view before calling bindModel2.
 * Toasts and dialogs are read back through Robolectric's shadows right after each call on the
 * card.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CouponDitoViewModel;
import X.CouponEvent;
import X.CouponNode;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailCouponView;
import com.ss.android.ugc.aweme.poi.model.PoiActivityInfo;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.model.PoiCouponStruct;
import com.ss.android.ugc.aweme.poi.model.PoiDetail;
import com.ss.android.ugc.aweme.poi.model.PoiExtension;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.poi.ui.coupon.CouponReceiveSuccessTipDialog;
import com.ss.android.ugc.aweme.poi.ui.coupon.PoiExpCouponLayout;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The POI detail's coupon card on a Dito page: it shows the detail's coupon, tells when the requested
 * activity's coupon is not there, and answers a receive and a load error.
 */
@RunWith(AppTestRunner.class)
public class PoiDetailCouponViewTest {
    /**
     * Replaced on every bind call, so the string lookups in each test use the activity that test's
     * card was bound in.
     */
    private FragmentActivity activity;

    /**
     * activityId goes into the PoiBundle as it is and may be null. data is set as the node's raw
     * data and reaches the card only through the CouponDitoViewModel built on that node.
     */
    private PoiDetailCouponView bind(PoiDetail detail, String activityId, CouponNode data) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reuses PoiDetailCardsTest's page setup, so the card gets the same kind of view model a
        // page would hand it.
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.activityId = activityId;
        viewModel.getParamsMap().put("poi_bundle", bundle);
        viewModel.getParamsMap().put("poi_detail", detail);
        DitoNode node = new DitoNode();
        node.setRawData(data);
        PoiDetailCouponView card = new PoiDetailCouponView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        // The node is tagged "coupon" and the card is bound at item index 0, after it is already
        // in the activity's view tree.
        card.bindModel2(new CouponDitoViewModel(viewModel, new DitoTreeNode(node, "coupon", null, null)), 0);
        return card;
    }

    /**
     * Builds the smallest PoiDetail the card's shown path needs: the coupon sits at
     * poiExtension.activityInfo.couponStruct, with couponId fixed at 7 and the given activity id
     * and title, and poiStruct is an empty struct.
     */
    private static PoiDetail detailWithCoupon(long activityId, String title) {
        PoiCouponStruct coupon = new PoiCouponStruct();
        coupon.activityId = activityId;
        coupon.couponId = 7;
        coupon.title = title;
        PoiDetail detail = new PoiDetail();
        detail.poiStruct = new PoiStruct();
        detail.poiExtension = new PoiExtension();
        detail.poiExtension.activityInfo = new PoiActivityInfo();
        detail.poiExtension.activityInfo.couponStruct = coupon;
        return detail;
    }

    @Test
    public void showsTheCouponAndTellsWhenTheRequestedActivityDiffers() {
        CouponNode data = new CouponNode();
        data.extra = new CouponNode.Extra();
        data.extra.text = "Join the group";
        // The detail's coupon carries activity 123 while the bundle requests "0123". The
        // assertions below expect the coupon shown and also the failed-to-load toast, so the card
        // counts these two as different activities.
        PoiDetailCouponView card = bind(detailWithCoupon(123, "10 off"), "0123", data);

        PoiExpCouponLayout layout = (PoiExpCouponLayout) card.couponCardView.getContentView();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals("10 off", layout.getTitleView().getText().toString());
        assertEquals(activity.getString(R.string.ttlj_vouchers_failed_to_load), ShadowToast.getTextOfLatestToast());

        PoiCouponStruct received = new PoiCouponStruct();
        received.title = "10 off, received";
        // A received coupon replaces the title in the same layout and opens the success tip, whose
        // extra text is the node's extra.text set above.
        card.onReceiveCoupon(new CouponEvent(received));
        CouponReceiveSuccessTipDialog tip = (CouponReceiveSuccessTipDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.getHasExtraText());
        assertEquals("Join the group", tip.getExtraText());
        assertEquals("10 off, received", layout.getTitleView().getText().toString());
    }

    @Test
    public void withoutActivityInfoOnlyARequestedActivityShowsTheLoadToast() {
        // An empty PoiDetail has no poiExtension, so no coupon card view is made. The requested
        // activity "5" still draws the load toast, and the bundle is still kept on the card.
        PoiDetailCouponView card = bind(new PoiDetail(), "5", new CouponNode());
        assertNull(card.couponCardView);
        assertEquals(activity.getString(R.string.ttlj_vouchers_failed_to_load), ShadowToast.getTextOfLatestToast());
        assertNotNull(card.poiBundle);
    }

    @Test
    public void loadErrorShowsTheServersMessageElseTheGenericOne() {
        // The latest toast is read after each onLoadError call, so any toast raised while binding
        // is no longer the latest.
        PoiDetailCouponView card = bind(detailWithCoupon(1, "t"), null, new CouponNode());
        // An ApiServerException's own message is toasted as it is. A null error falls back to the
        // generic failed-to-receive string, not the failed-to-load one.
        card.onLoadError(new ApiServerException(4, "Coupon sold out"));
        assertEquals("Coupon sold out", ShadowToast.getTextOfLatestToast());
        card.onLoadError(null);
        assertEquals(activity.getString(R.string.ttlj_vouchers_failed_to_receive), ShadowToast.getTextOfLatestToast());
    }
}
