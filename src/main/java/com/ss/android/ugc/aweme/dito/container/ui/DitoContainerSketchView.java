/*
 * A Dito container view that inflates a content area holding an image and a status view, then
 * drives the status view from the data center's status live data. Each status pair carries a state
 * code and a background color: code 0 shows loading, 2 shows error or resets, and 3 shows empty.
 * Flags in the model's sketch extra data decide whether content is hidden, whether loading is
 * skipped and whether errors reset the view. A null model or null extra data falls back to showing
 * content, showing loading and showing errors.
 */
package com.ss.android.ugc.aweme.dito.container.ui;

import common.ContextProvider;
import common.EmptyInflateListener;
import common.EmptyPageLayout;
import common.ErrorInflateListener;
import common.ErrorPageLayout;
import common.SketchExtra;
import common.SketchModel;
import common.ViewUtils2;

import Y.ACListenerS2S0200000_3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.image.DuxImageView;
import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Pair;

public final class DitoContainerSketchView extends BaseDitoView<SketchModel> {
    public DuxImageView imageView;
    public RelativeLayout contentLayout;
    public DmtStatusView statusView;
    public View emptyStub;
    public View errorStub;

    /**
     * Builds the status view's empty and error pages as vertical layouts with bottom gravity that
     * start GONE. Each page holds a ViewStub for the same layout resource, so that content is
     * inflated only when the stub is. The error page fills its parent, while the empty page is
     * fixed at the full screen height. The stubs are kept in errorStub and emptyStub.
     */
    private final DmtStatusView.Builder getDefaultPageStatusViewBuilder() {
        ErrorPageLayout errorPageLayout = new ErrorPageLayout(this, getContext());
        ViewUtils2.setLayoutParams(errorPageLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorPageLayout.setGravity(Gravity.BOTTOM);
        errorPageLayout.setOrientation(LinearLayout.VERTICAL);
        errorPageLayout.setVisibility(View.GONE);
        ViewStub viewStub = new ViewStub(getContext());
        viewStub.setLayoutResource(2131562633);
        ViewUtils2.setLayoutParams(viewStub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewStub.setOnInflateListener(new ErrorInflateListener(this));
        this.errorStub = viewStub;
        errorPageLayout.addView(viewStub);


        EmptyPageLayout emptyPageLayout = new EmptyPageLayout(this, getContext());
        ViewUtils2.setLayoutParams(emptyPageLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight(emptyPageLayout.getContext())));
        emptyPageLayout.setGravity(Gravity.BOTTOM);
        emptyPageLayout.setOrientation(LinearLayout.VERTICAL);
        emptyPageLayout.setVisibility(View.GONE);
        ViewStub viewStub2 = new ViewStub(getContext());
        viewStub2.setLayoutResource(2131562633);
        ViewUtils2.setLayoutParams(viewStub2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight(viewStub2.getContext())));
        viewStub2.setOnInflateListener(new EmptyInflateListener(this));
        this.emptyStub = viewStub2;
        emptyPageLayout.addView(viewStub2);


        // Only the empty and error views are replaced; every other state keeps the default
        // builder's views.
        DmtStatusView.Builder createDefaultBuilder = DmtStatusView.Builder.createDefaultBuilder(getContext());
        createDefaultBuilder.setEmptyView(emptyPageLayout);
        createDefaultBuilder.setErrorView(errorPageLayout);
        return createDefaultBuilder;
    }

    @Override  // com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
    public void onCreate() {
        super.onCreate();
        ContextProvider.bind(this);
        // The layout is inflated with attachToRoot false and then added explicitly, so the id
        // lookups below find its children.
        addView(ViewUtils2.inflate(2131560449, LayoutInflater.from(getContext()), this, false));
        this.contentLayout = (RelativeLayout) ViewUtils2.findViewById(R.id.cim, this);
        this.imageView = (DuxImageView) ViewUtils2.findViewById(R.id.cil, this);
        this.statusView = (DmtStatusView) ViewUtils2.findViewById(R.id.cio, this);
        // Each looked-up view may be missing, hence the null checks. The builder is set before the
        // observer is registered, so status updates already use the custom pages.
        DmtStatusView dmtStatusView = this.statusView;
        if (dmtStatusView != null) {
            dmtStatusView.setBuilder(getDefaultPageStatusViewBuilder());
        }
        DmtStatusView dmtStatusView2 = this.statusView;
        if (dmtStatusView2 != null) {
            dmtStatusView2.setForceLightTheme(Boolean.TRUE);
        }
        BaseDitoModel model = getModel();
        SketchExtra sketchExtra;
        // Content is hidden only when the model and its extra data both exist and hideContent is
        // true. Any null falls back to visible content.
        if (model != null && (sketchExtra = (SketchExtra) model.getExtraData()) != null && sketchExtra.hideContent) {
            RelativeLayout relativeLayout = this.contentLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout relativeLayout2 = this.contentLayout;
            if (relativeLayout2 != null) {
                relativeLayout2.setVisibility(View.VISIBLE);
            }
            DuxImageView duxImageView = this.imageView;
            if (duxImageView != null) {
                // The click listener is attached only in the branch where content is visible, so a
                // hidden-content sketch never gets one.
                ViewUtils2.setClickListener(duxImageView, new ACListenerS2S0200000_3(duxImageView, this, 18));
            }

        }

        // Observed with this view as lifecycle owner, so delivery follows its lifecycle. The first
        // value of the pair is a state code and the second is a background color.
        getDataCenter().getStatusLiveData().observe(this, new Observer<Pair<? extends Integer, ? extends Integer>>() {
            @Override
            public void onChanged(Pair<? extends Integer, ? extends Integer> pair) {
                Pair<? extends Integer, ? extends Integer> pair2 = pair;
                CheckNpeV2.throwNpe1(pair2, 0);
                DmtStatusView dmtStatusView = DitoContainerSketchView.this.statusView;
                if (dmtStatusView != null) {
                    // The color is applied before the state check, so codes with no branch still
                    // recolor. For example, code 1 changes only the background.
                    dmtStatusView.setBackgroundColor(pair2.getSecond().intValue());
                }
                int intValue = pair2.getFirst().intValue();
                if (intValue != 0) {
                    if (intValue == 2) {
                        BaseDitoModel model2 = DitoContainerSketchView.this.getModel();
                        if (model2 != null) {

                            SketchExtra sketchExtra = (SketchExtra) model2.getExtraData();
                            // When resetOnError is set, the error page is skipped and the status
                            // view is reset instead. Both returns end the handler, whether or not
                            // statusView exists.
                            if (sketchExtra != null && sketchExtra.resetOnError) {
                                DmtStatusView dmtStatusView2 = DitoContainerSketchView.this.statusView;
                                if (dmtStatusView2 != null) {
                                    dmtStatusView2.reset();
                                    return;
                                }
                                return;
                            }
                        }
                        // Reached when the model or its extra data is null, or when resetOnError
                        // is false.
                        DmtStatusView dmtStatusView3 = DitoContainerSketchView.this.statusView;
                        if (dmtStatusView3 != null) {
                            dmtStatusView3.showError();
                        }
                    } else if (intValue == 3) {
                        DmtStatusView dmtStatusView4 = DitoContainerSketchView.this.statusView;
                        if (dmtStatusView4 != null) {
                            dmtStatusView4.showEmpty();
                        }
                    }
                } else {
                    BaseDitoModel model3 = DitoContainerSketchView.this.getModel();
                    SketchExtra sketchExtra = model3 != null ? (SketchExtra) model3.getExtraData() : null;
                    // Loading is shown unless the extra data exists and sets skipLoading, so a
                    // null model still shows loading.
                    if (sketchExtra == null || !sketchExtra.skipLoading) {
                        DmtStatusView dmtStatusView5 = DitoContainerSketchView.this.statusView;
                        if (dmtStatusView5 != null) {
                            dmtStatusView5.showLoading();
                        }
                    }
                }
            }
        });
    }


    public DitoContainerSketchView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }

    /**
     * Passes a null attribute set and default style 0 to the full constructor.
     */
    public DitoContainerSketchView(Context context) {
        this(context, null, 0);
    }
}
