/*
 * List adapter that renders card protocol beans as tappable rows. getView reuses or inflates a
 * row, caching its container and name view in a holder stored as the view tag. Each row gets a
 * background chosen by its position (single, first, last or middle). A row with a template URL
 * gets a debounced click that, inside CJPayAgreementActivity, stores the item's name and URL on
 * the activity, calls showFragment, and reports the click to the optional static agreement
 * callback. agreementList is final, so callers fill it in place.
 */
package com.android.ttcjpaysdk.thirdparty.agreement.adapter;

import X.AgreementItemHolder;
import X.ViewUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.ttcjpaysdk.base.service.ICJPayAgreementCallback;
import com.android.ttcjpaysdk.base.ui.data.CJPayCardProtocolBean;
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener;
import com.android.ttcjpaysdk.thirdparty.agreement.CJPayAgreementService;
import com.android.ttcjpaysdk.thirdparty.agreement.activity.CJPayAgreementActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

public final class CJPayAgreementAdapter extends BaseAdapter {
    /**
     * Final and created empty here, so callers must add to or clear this list itself; getView
     * indexes into it directly.
     */
    public final List<CJPayCardProtocolBean> agreementList = new ArrayList();
    public Context context;
    public final LayoutInflater layoutInflater;

    public final int getCount() {
        List<CJPayCardProtocolBean> list = this.agreementList;
        // With a final, initialised field this branch does not run; the count is the list size, 0
        // when the list is empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public CJPayAgreementAdapter(Context context2) {
        this.context = context2;
        this.layoutInflater = LayoutInflater.from(context2);
    }

    public final Object getItem(int i) {
        // Throws IndexOutOfBoundsException for positions outside the list.
        return this.agreementList.get(i);
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        final CJPayCardProtocolBean cJPayCardProtocolBean = (CJPayCardProtocolBean) this.agreementList.get(i);
        AgreementItemHolder agreementItemHolder = null;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is attached as the tag; otherwise the holder is read back from the tag, which relies on
        // every row coming from this branch.
        if (view == null) {
            view = this.layoutInflater.inflate(2131559228, null);
            AgreementItemHolder agreementItemHolder2 = new AgreementItemHolder();
            agreementItemHolder2.container = (ConstraintLayout) ViewUtils2.findView(R.id.ato, view);
            agreementItemHolder2.nameView = (TextView) ViewUtils2.findView(R.id.atj, view);
            view.setTag(agreementItemHolder2);
            agreementItemHolder = agreementItemHolder2;
        } else {
            agreementItemHolder = (AgreementItemHolder) view.getTag();
        }
        // Text is always set, even to empty, so a recycled row never shows a previous item's name.
        if (!TextUtils.isEmpty(cJPayCardProtocolBean.name)) {
            agreementItemHolder.nameView.setText(cJPayCardProtocolBean.name);
        } else {
            agreementItemHolder.nameView.setText("");
        }
        // Position picks the background: with 3 items, i=0 takes the first-row drawable, i=2 the
        // last-row one and i=1 the middle one; a single item takes its own drawable.
        if (getCount() <= 1) {
            agreementItemHolder.container.setBackgroundResource(2131232171);
        } else if (i == 0) {
            agreementItemHolder.container.setBackgroundResource(2131232174);
        } else if (i == getCount() - 1) {
            agreementItemHolder.container.setBackgroundResource(2131232172);
        } else {
            agreementItemHolder.container.setBackgroundResource(2131232173);
        }
        // Rows without a template URL lose their listener in the else branch, which matters
        // because a recycled row may still hold a listener bound to another bean.
        if (!TextUtils.isEmpty(cJPayCardProtocolBean.template_url)) {
            ViewUtils2.setClickListener(agreementItemHolder.container, new CJPayDebouncingOnClickListener() {

                public final void doClick(View view) {
                    Context context = CJPayAgreementAdapter.this.context;
                    // Clicks do nothing unless the adapter was built with CJPayAgreementActivity
                    // as its context.
                    if (context instanceof CJPayAgreementActivity) {
                        CJPayAgreementActivity cJPayAgreementActivity = (CJPayAgreementActivity) context;
                        CJPayCardProtocolBean bean = cJPayCardProtocolBean;
                        String str = bean.template_url;
                        cJPayAgreementActivity.agreementName = bean.name;
                        cJPayAgreementActivity.agreementUrl = str;
                        cJPayAgreementActivity.showFragment(-1, 1);
                        // The static callback is optional; the click event is reported only when
                        // one has been set.
                        ICJPayAgreementCallback iCJPayAgreementCallback = CJPayAgreementService.agreementCallback;
                        if (iCJPayAgreementCallback != null) {
                            iCJPayAgreementCallback.onClickDetailEvent(cJPayCardProtocolBean.name);
                        }
                    }
                }
            });
        } else {
            agreementItemHolder.container.setOnClickListener(null);
        }
        return view;
    }
}
