/*
 * Shows an empty-state block in a Dito list. onCreate inflates a detached layout with a default
 * image and description, keeps it in emptyView and adds it at full width. onBindData later writes
 * the title, description and action-button text from EmptyStatusData, so it does nothing until
 * onCreate has run. While this view is attached to a window, it publishes a flag through a shared
 * data-center live data so other components can hide their load-more footer.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.EmptyStatusData;
import shared.EmptyStatusModel;
import shared.ViewUtils2;

import listeners.SwitchActionClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.android.ug.Log;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONObject;

public final class DitoEmptyStatusView extends BaseDitoView<EmptyStatusModel> {
    /**
     * Root of the inflated empty layout. It is null until onCreate, and setEmptyView changes which
     * view onBindData fills.
     */
    public View emptyView;

    public final View getEmptyView() {
        return this.emptyView;
    }

    public final void setEmptyView(View view) {
        this.emptyView = view;
    }

    public DitoEmptyStatusView(Context context) {
        this(context, null, 0);
    }

    /**
     * Wraps z in a JSONObject and sets it on the data-center live data named
     * "force_hide_load_more_live_data" at index 0. LiveData.setValue must run on the main thread.
     * Any throwable, including the checked JSONException from put, is rethrown unchanged through
     * sneakyThrow.
     */
    public final void changeLoadMoreVisibility(boolean z) {
        try {
            Log.d("DitoEmptyStatusView", "changeLoadMoreViewVisibility...shouldHide = " + z);
            MutableLiveData<Object> liveData = getDataCenter().getLiveData(0, "force_hide_load_more_live_data");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("force_hide ", z);
            liveData.setValue(jSONObject);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach bracket the time the empty state is on screen: true while attached,
        // false once detached.
        changeLoadMoreVisibility(true);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        changeLoadMoreVisibility(false);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Inflated with no parent, so it is not yet attached. The params passed to addView below
        // decide its size: full width, wrap-content height.
        View inflate = LayoutInflater.from(getContext()).inflate(2131560461, null);
        this.emptyView = inflate;
        ImageView imageView = (ImageView) ViewUtils2.findView(R.id.iv_empty, inflate);
        if (imageView != null) {
            // The default image and description are set here, before any binding; onBindData later
            // replaces the description.
            imageView.setImageDrawable(getContext().getDrawable(2131244279));
        }
        TextView textView = (TextView) ViewUtils2.findView(R.id.tv_desc, inflate);
        if (textView != null) {
            textView.setText(getContext().getResources().getString(2131836947));
        }
        addView(inflate, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onBindData() {
        super.onBindData();
        // str collects the action text separately, for the visibility test at the end.
        String str = null;
        View view = this.emptyView;
        if (view != null) {
            TextView textView4 = (TextView) ViewUtils2.findView(R.id.tv_title, view);
            if (textView4 != null) {
                BaseDitoModel model = getModel();
                // A missing model or missing data sets the title to null, clearing any text in the
                // layout.
                EmptyStatusData data = model != null ? (EmptyStatusData) model.getData() : null;
                textView4.setText(data != null ? data.title : null);
            }
        }
        View view2 = this.emptyView;
        if (view2 != null) {
            TextView textView5 = (TextView) ViewUtils2.findView(R.id.tv_desc, view2);
            if (textView5 != null) {
                BaseDitoModel model = getModel();
                EmptyStatusData data = model != null ? (EmptyStatusData) model.getData() : null;
                // This overwrites the default description set in onCreate, with null if there is
                // no data.
                textView5.setText(data != null ? data.description : null);
            }
        }
        View view3 = this.emptyView;
        if (view3 != null) {
            TextView textView6 = (TextView) ViewUtils2.findView(R.id.gsz, view3);
            if (textView6 != null) {
                BaseDitoModel model = getModel();
                EmptyStatusData data = model != null ? (EmptyStatusData) model.getData() : null;
                textView6.setText(data != null ? data.actionText : null);
                // The listener with code 30 is attached even when the button ends up hidden.
                ViewUtils2.setClickListener(textView6, new SwitchActionClickListener(this, 30));
                BaseDitoModel model2 = getModel();
                if (model2 != null) {
                    EmptyStatusData data2 = (EmptyStatusData) model2.getData();
                    if (data2 != null) {
                        str = data2.actionText;
                    }
                }
                // The action button is only shown when it has a label
                if (!TextUtils.isEmpty(str)) {
                    textView6.setVisibility(View.VISIBLE);
                    return;
                }
                textView6.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the other views, this one has no child-view cache, so each bind searches the empty
     * layout with findView again.
     */
    public DitoEmptyStatusView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(th)" so the compiler sees a throw. The method itself
        // always throws and never returns.
        throw (T) thrown;
    }
}
