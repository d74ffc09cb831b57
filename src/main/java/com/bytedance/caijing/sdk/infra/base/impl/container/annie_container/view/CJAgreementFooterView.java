/*
 * A FrameLayout footer that shows a line of guide text followed by a tappable link, styled from
 * the query parameters of the container's schema. Both constructors inflate the layout and find
 * the footer and text views. bind stores the window, container and provider factory, resolves the
 * schema URI and calls updateView. updateView reads colors, texts and margin from the schema,
 * falling back to defaults, tints the status bar and footer background, fills the spannable text
 * and reports a show event. reportEnterClick sends a click event with the same lazily built common
 * parameters.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.view;

import X.AgreementLinkSpan;
import X.BgColorFallback;
import X.CJEventReporter;
import X.ContainerSchemaProvider;
import X.ContainerSchemaUtils;
import X.DefaultBgColorProvider;
import X.DefaultGuideColorProvider;
import X.DefaultGuideText;
import X.DefaultLinkColorProvider;
import X.DefaultLinkText;
import X.EventParamsInitializer;
import X.GuideColorFallback;
import X.LinkColorFallback;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.caijing.sdk.infra.base.api.plugin.event.ICJReporter;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManagerKt;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CJAgreementFooterView extends FrameLayout implements ContainerSchemaProvider, ICJTag {
    /**
     * container, window and providerFactory are set by bind and reused by getSchema and
     * updateView.
     */
    public IContainer container;
    public FrameLayout footerContainer;
    public Uri schemaUri;
    public TextView agreementText;
    public Window window;
    public ContextProviderFactory providerFactory;
    /**
     * Built from this view on first use, then shared by the show and click events.
     */
    public final Lazy commonEventParams = LazyKt.lazy(new EventParamsInitializer(this));

    private final Map<String, Object> getCommonEventParams() {
        return (Map) this.commonEventParams.getValue();
    }

    /**
     * initView passes this value to FrameLayout.inflate as the layout resource.
     */
    private final int getLayoutId() {
        return 2131559094;
    }

    /**
     * Sends the click event only when an ICJReporter is available; otherwise the call does
     * nothing.
     */
    public final void reportEnterClick() {
        ICJReporter iCJReporter = CJServiceManagerKt.getOrNull(ICJReporter.class);
        if (iCJReporter != null) {
            CJEventReporter.report(iCJReporter, "wallet_bcard_agreement_page_enter_click", getCommonEventParams());
        }
    }

    @Override
    public final ISchemaData getSchemaData(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        return ContainerSchemaUtils.resolveSchemaData(contextProviderFactory, iContainer);
    }

    @Override
    public final String getSchemaKey(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        return ContainerSchemaUtils.resolveSchemaKey(this, contextProviderFactory, iContainer);
    }

    /**
     * Prefers the URI cached by bind. When that is null, it resolves the schema again from the
     * stored provider factory and container, and returns null if that also yields nothing.
     */
    public final Uri getSchema() {
        Uri originUrl;
        if (this.schemaUri == null) {
            ISchemaData resolveSchemaData = ContainerSchemaUtils.resolveSchemaData(this.providerFactory, this.container);
            if (resolveSchemaData == null) {
                originUrl = null;
            } else {
                originUrl = resolveSchemaData.getOriginUrl();
            }
        } else {
            originUrl = this.schemaUri;
        }
        return originUrl;
    }

    /**
     * Inflates with this view as the root, so the found children live inside it; both constructors
     * call this before bind can run.
     */
    public final void initView() {
        FrameLayout.inflate(getContext(), getLayoutId(), this);
        this.footerContainer = (FrameLayout) ViewUtils2.findViewById(R.id.ln, this);
        this.agreementText = (TextView) ViewUtils2.findViewById(R.id.lm, this);
    }

    /**
     * Does nothing at all, not even the show event, when no schema URI can be found.
     */
    public final void updateView() {
        Uri schema = getSchema();
        if (schema != null) {
            // A null or blank cj_footer_bg_color falls back to the default provider's text. If
            // color parsing fails, getOrElse supplies BgColorFallback. For example,
            // ?cj_footer_bg_color=zz ends on the fallback color.
            int bgColor = KtSafeMethodExtensionKt.toColorInt(KtSafeMethodExtensionKt.ifNullOrBlank(schema.getQueryParameter("cj_footer_bg_color"),
                    new DefaultBgColorProvider())).getOrElse(new BgColorFallback());
            // Uses the bound window first and the Activity's window second. For any other context,
            // the status bar is left untouched while the footer is still tinted.
            Window window = this.window;
            if (window == null) {
                Context context = getContext();
                if (context instanceof Activity) {
                    window = ((Activity) context).getWindow();
                    if (window != null) {
                        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status bar color
                        // below to take effect.
                        ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        ViewUtils2.setStatusBarColor(window, bgColor);
                    }
                }
            } else {
                ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                ViewUtils2.setStatusBarColor(window, bgColor);
            }
            View footer = this.footerContainer;
            if (footer != null) {
                footer.setBackgroundColor(bgColor);
            }
            String guideText = KtSafeMethodExtensionKt.ifNullOrBlank(schema.getQueryParameter("footer_agreement_guide_text"), new DefaultGuideText());
            int guideColor = KtSafeMethodExtensionKt.toColorInt(KtSafeMethodExtensionKt.ifNullOrBlank(schema.getQueryParameter("footer_agreement_guide_color"),
                    new DefaultGuideColorProvider())).getOrElse(new GuideColorFallback());
            // The guide color spans the whole guide text, from index 0 to its length.
            SpannableString spannableString = new SpannableString(guideText);
            ViewUtils2.setSpan(spannableString, new ForegroundColorSpan(guideColor), 0, guideText.length(), 33);
            String linkText = KtSafeMethodExtensionKt.ifNullOrBlank(schema.getQueryParameter("footer_agreement_link_text"), new DefaultLinkText());
            int linkColor = KtSafeMethodExtensionKt.toColorInt(KtSafeMethodExtensionKt.ifNullOrBlank(schema.getQueryParameter("footer_agreement_link_color"),
                    new DefaultLinkColorProvider())).getOrElse(new LinkColorFallback());
            SpannableString spannableString2 = new SpannableString(linkText);
            ViewUtils2.setSpan(spannableString2, new ForegroundColorSpan(linkColor), 0, linkText.length(), 33);
            // AgreementLinkSpan covers the entire link text and receives this view along with the
            // link color.
            ViewUtils2.setSpan(spannableString2, new AgreementLinkSpan(linkColor, this), 0, linkText.length(), 33);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A single space joins the two parts. For example, guide "Read" and link "Terms"
            // become "Read Terms".
            builder.append(spannableString).append(" ").append(spannableString2);
            TextView textView = this.agreementText;
            if (textView != null) {
                textView.setText(builder);
            }
            textView = this.agreementText;
            if (textView != null) {
                // LinkMovementMethod is what lets the clickable span in the text receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView = this.agreementText;
            if (textView != null) {
                // A fully transparent highlight, so pressing the link shows no colored box behind
                // it.
                textView.setHighlightColor(ViewUtils2.parseColor("#00000000"));
            }
            // The margin is applied only when the parameter parses as an integer, and the same
            // value goes to the top and bottom margins. For example, "12" sets both to 12, while
            // "12dp" is ignored.
            String marginValue = schema.getQueryParameter("footer_agreement_margin_vertical");
            if (marginValue != null) {
                Integer margin = StringsKt.toIntOrNull(marginValue);
                if (margin != null) {
                    int intValue = margin;
                    ViewGroup.MarginLayoutParams layoutParams = null;
                    View view = this.agreementText;
                    if (view != null) {
                        ViewGroup.LayoutParams currentParams = view.getLayoutParams();
                        if (currentParams instanceof ViewGroup.MarginLayoutParams) {
                            layoutParams = (ViewGroup.MarginLayoutParams) currentParams;
                            layoutParams.topMargin = intValue;
                            layoutParams.bottomMargin = intValue;
                        }
                        ViewUtils2.setLayoutParams(view, layoutParams);
                    }
                }
            }
            // The show event is sent after the view is styled, and only when a schema was found.
            ICJReporter iCJReporter = CJServiceManagerKt.getOrNull(ICJReporter.class);
            if (iCJReporter != null) {
                CJEventReporter.report(iCJReporter, "wallet_bcard_agreement_page_enter_show", getCommonEventParams());
            }
        }
    }

    @Override
    public final String CJTag() {
        return "CJAgreementFooterView";
    }

    /**
     * Stores its inputs before resolving the schema, so getSchema can resolve again later if
     * needed. Any throwable from resolving, logging or updateView is caught and dropped, which can
     * leave the footer unstyled or only partly styled.
     */
    public final void bind(ContextProviderFactory contextProviderFactory, IContainer iContainer, Window window) {
        try {
            this.window = window;
            this.container = iContainer;
            this.providerFactory = contextProviderFactory;
            ISchemaData schemaData = ContainerSchemaUtils.resolveSchemaData(contextProviderFactory, iContainer);
            this.schemaUri = schemaData != null ? schemaData.getOriginUrl() : null;
            StringBuilder stringBuilder = StringBuilderCache.get();
            stringBuilder.append("schema: ");
            Uri schema = getSchema();
            stringBuilder.append(schema != null ? schema.toString() : null);
            ICJTag.DefaultImpls.i(this, StringBuilderCache.release(stringBuilder));
            updateView();
        } catch (Throwable th) {
        }
    }

    @Override
    public void i(String msg) {
        ICJTag.DefaultImpls.i(this, msg);
    }

    @Override
    public void e(String msg, Throwable throwable) {
        ICJTag.DefaultImpls.e(this, msg, throwable);
    }

    /**
     * Both constructors inflate the layout right away, so the child views exist before bind calls
     * updateView.
     */
    public CJAgreementFooterView(Context context) {
        super(context);
        CheckNpeV2.throwNpe1(context, 0);
        initView();
    }

    public CJAgreementFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CheckNpeV2.throwNpe2(context, attributeSet, 0, 0);
        initView();
    }
}
