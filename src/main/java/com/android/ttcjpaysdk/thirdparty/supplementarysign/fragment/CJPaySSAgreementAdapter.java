/*
 * List adapter that shows user agreements as single-line titled rows for the supplementary sign
 * flow. setData replaces the contents only for a non-empty list and then notifies observers.
 * getView reuses or inflates a row whose holder, kept as the view tag, caches a container and a
 * title view configured once at inflation. Rows with a content URL get a debounced click that,
 * inside CJPaySSAgreementActivity, stores the title and URL on the activity, calls showFragment,
 * and logs a wallet_agreement_click event with merchant and app ids taken from the provider's host
 * info.
 */
package com.android.ttcjpaysdk.thirdparty.supplementarysign.fragment;

import X.AppContextHolder;
import X.AppInstallChecker;
import X.CJLogTracker;
import X.CJPayLogger;
import X.CookieProvider;
import X.SSAgreementItemHolder;
import X.ViewUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener;
import com.android.ttcjpaysdk.thirdparty.data.CJPayUserAgreement;
import com.android.ttcjpaysdk.thirdparty.supplementarysign.activity.CJPaySSAgreementActivity;
import com.android.ttcjpaysdk.thirdparty.supplementarysign.utils.CJPaySupplementarySignProvider;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

public final class CJPaySSAgreementAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Created empty and only refilled in place by setData, so the adapter starts with zero rows.
     */
    public List<CJPayUserAgreement> mData = new ArrayList();
    public final LayoutInflater layoutInflater;

    public final int getCount() {
        List<CJPayUserAgreement> list = this.mData;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public CJPaySSAgreementAdapter(Context context2) {
        this.context = context2;
        this.layoutInflater = LayoutInflater.from(context2);
    }

    public final Object getItem(int i) {
        return this.mData.get(i);
    }

    /**
     * A null or empty list is ignored, so the previous rows stay visible and no change
     * notification fires; the list cannot be cleared this way.
     */
    public final void setData(List<CJPayUserAgreement> list) {
        if (list != null && list.size() != 0) {
            this.mData.clear();
            this.mData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Throws IndexOutOfBoundsException for positions outside mData.
        final CJPayUserAgreement cJPayUserAgreement = this.mData.get(i);
        SSAgreementItemHolder sSAgreementItemHolder = null;
        if (view == null) {
            view = this.layoutInflater.inflate(2131559266, null);
            SSAgreementItemHolder sSAgreementItemHolder2 = new SSAgreementItemHolder();
            sSAgreementItemHolder2.container = (RelativeLayout) ViewUtils2.findView(R.id.bcb, view);
            sSAgreementItemHolder2.titleView = (TextView) ViewUtils2.findView(R.id.bb_, view);
            // Title styling happens only at inflation because recycled rows keep it: one line,
            // ellipsised in the middle, at most screen width minus 66dp wide.
            sSAgreementItemHolder2.titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            sSAgreementItemHolder2.titleView.setSingleLine();
            sSAgreementItemHolder2.titleView.setMaxWidth(AppInstallChecker.getScreenWidth(this.context) - AppInstallChecker.dipToPx(66.0f, this.context));
            view.setTag(sSAgreementItemHolder2);
            sSAgreementItemHolder = sSAgreementItemHolder2;
        } else {
            sSAgreementItemHolder = (SSAgreementItemHolder) view.getTag();
        }
        // An empty title is written as empty text so a recycled row drops its previous title.
        if (!TextUtils.isEmpty(cJPayUserAgreement.title)) {
            sSAgreementItemHolder.titleView.setText(cJPayUserAgreement.title);
        } else {
            sSAgreementItemHolder.titleView.setText("");
        }
        // Rows without a content URL have their listener cleared in the else branch so a recycled
        // row does not open another item's agreement.
        if (!TextUtils.isEmpty(cJPayUserAgreement.content_url)) {
            ViewUtils2.setClickListener(sSAgreementItemHolder.container, new CJPayDebouncingOnClickListener() {

                public final void doClick(View view) {
                    Context context = CJPaySSAgreementAdapter.this.context;
                    String str = "";
                    // Clicks do nothing unless the adapter's context is CJPaySSAgreementActivity.
                    if (context != null && (context instanceof CJPaySSAgreementActivity)) {
                        String str2 = cJPayUserAgreement.content_url;
                        CJPaySSAgreementActivity cJPaySSAgreementActivity = (CJPaySSAgreementActivity) context;
                        CJPayUserAgreement agreement = cJPayUserAgreement;
                        cJPaySSAgreementActivity.agreementTitle = agreement.title;
                        cJPaySSAgreementActivity.agreementUrl = str2;
                        cJPaySSAgreementActivity.showFragment(-1, 3);
                        try {
                            // When host info is null both merchant id and app id fall back to the
                            // empty string in str; app id is read only after merchant id, because
                            // str is reused.
                            AppContextHolder appContextHolder = CJPaySupplementarySignProvider.hostInfo;
                            String str3 = appContextHolder != null ? appContextHolder.merchantId : str;
                            if (appContextHolder != null) {
                                str = appContextHolder.appId;
                            }
                            CJLogTracker.getInstance().onEvent("wallet_agreement_click", CookieProvider.getCommonParams(str3, str));
                        } catch (Exception e) {
                            CJPayLogger.monitorException("CJPaySSAgreementAdapter#doClick", e);
                            CJPayLogger.logException("CJCatch", "CJPaySSAgreementAdapter#doClick", e);
                        }
                    }
                }
            });
        } else {
            sSAgreementItemHolder.container.setOnClickListener(null);
        }
        return view;
    }
}
