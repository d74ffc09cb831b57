/*
 * Binds a feed item's bottom bar to either deduction info or the ad's hint. When the deduction
 * provider has non-empty text and the helper enables it for the current event type, view c11 shows
 * that text, g6 turns transparent and c12's icon depends on the deduction status. Otherwise c11
 * shows the ad hint text, and c12 and g6 get a fixed icon and background color.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import X.DeductionHelperHolder;
import X.DeductionInfo;
import X.DeductionInfoProvider;
import X.ViewQuery;

import Y.FeedDeductionClickListener;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.ugc.aweme.commercialize.model.AdHintData;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class FeedBottomFeeDeductionPresenter extends FeedKtAsyncPresenter {
    @Override
    public final void onAsyncBind(QModel qModel, View view) {
        CheckNpeV2.throwNpe1(view, 0);
        super.onAsyncBind(qModel, view);
        // Without an Aweme the method returns before touching any view, so whatever an earlier
        // bind set stays in place.
        if (getMAweme() == null) {
            return;
        }
        ViewQuery findView = getQuery().findView(R.id.c12);
        ViewQuery findView2 = getQuery().findView(R.id.g6);
        String str = null;
        // Drops any listener left by a previous bind; only the status-0 branch below adds one
        // back.
        findView2.setOnClickListener(null);
        // A null aweme, raw ad or hint data at any step leaves str null, which the fallback shows
        // as empty text.
        Aweme aweme = getMAweme();
        if (aweme != null) {
            AwemeRawAd rawAd = AwemeRawAdExtensions.getRawAd(aweme);
            if (rawAd != null) {
                AdHintData adHintData = rawAd.getAdHintData();
                if (adHintData != null) {
                    str = adHintData.getHintText();
                }
            }
        }
        DeductionInfo info = DeductionInfoProvider.getInfo();
        if (!TextUtils.isEmpty(info.getText()) && DeductionHelperHolder.helper.isEnabledForEvent(getMEventType())) {
            ViewQuery findView3 = getQuery().findView(R.id.c11);
            String text = info.getText();
            if (text == null) {
                text = "";
            }
            findView3.setText(text);
            getQuery().findView(R.id.g6).setBackgroundColorRes(R.color.transparent);
            // Only status 0 makes g6 clickable; any other status gets a different icon and no
            // listener.
            if (info.getStatus() == 0) {
                findView.setImageRes(2131233154);
                getQuery().findView(R.id.g6).setOnClickListener(new FeedDeductionClickListener(this, view, 64));
                return;
            }
            findView.setImageRes(2131233254);
            return;
        }
        ViewQuery findView4 = getQuery().findView(R.id.c11);
        if (str == null) {
            str = "";
        }
        findView4.setText(str);
        getQuery().findView(R.id.c12).setImageRes(2131233161);
        getQuery().findView(R.id.g6).setBackgroundColorRes(2131100055);
    }
}
