/*
 * Bundles three one-argument builders into one Function1, each reading the captured text. Kind 0
 * fills a LiveParams with co-play and live-status values. Kinds 1 and 2 add a risk type and an
 * optional click position to an EventJsonBuilder.
 */
package kotlin.jvm.internal;

import X.LazyHolder;
import X.LiveParams;
import X.LiveStatusHelper;
import X.LiveValueProvider;

import com.ss.android.ugc.aweme.app.event.EventJsonBuilder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RiskEventLambda extends Lambda implements Function1 {
    public String text;
    public final int kind;

    /**
     * super(1) declares the arity for Function1. What text means depends on kind: an event name
     * for kind 0, a click position for kinds 1 and 2.
     */
    public RiskEventLambda(String str, int i) {
        super(1);
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                RiskEventLambda riskEventLambda = this;
                LiveParams liveParams = (LiveParams) obj;
                CheckNpeV2.throwNpe1(liveParams, 0);
                // notCoPlay is false only when text equals "livesdk_co_play"; a null text
                // therefore sets it to true.
                liveParams.notCoPlay = !Intrinsics.areEqual(riskEventLambda.text, "livesdk_co_play");
                liveParams.living = LiveStatusHelper.isLiving();
                // While live, the value comes from the current live info; otherwise it comes from
                // the lazily created provider.
                liveParams.liveValue = LiveStatusHelper.isLiving() ? LiveStatusHelper.getLiveInfo().getLiveValue() : ((LiveValueProvider) LazyHolder.lazyProvider.getValue()).provideLiveValue();
                // The duration is kept only while live and under 36000 seconds (60 * 60 * 10). For
                // example, 5400 is stored, while 40000, or any value when not live, leaves null.
                liveParams.durationSeconds = LiveStatusHelper.isLiving() && LiveStatusHelper.getLiveInfo().getDurationSeconds() < 60 * 60 * 10 ? Integer.valueOf(LiveStatusHelper.getLiveInfo().getDurationSeconds()) : null;
                return Unit.INSTANCE;
            // Kinds 1 and 2 differ only in risk_type, which is 2 and 1 respectively.
            case 1:
                RiskEventLambda riskEventLambda2 = this;
                EventJsonBuilder eventJsonBuilder = (EventJsonBuilder) obj;
                CheckNpeV2.throwNpe1(eventJsonBuilder, 0);
                eventJsonBuilder.addValuePair("risk_type", Integer.valueOf(2));
                String str = riskEventLambda2.text;
                // click_position is left out entirely when text is null, rather than written with
                // a null value.
                if (str != null) {
                    eventJsonBuilder.addValuePair("click_position", str);
                }
                return Unit.INSTANCE;
            case 2:
                RiskEventLambda riskEventLambda3 = this;
                EventJsonBuilder eventJsonBuilder2 = (EventJsonBuilder) obj;
                CheckNpeV2.throwNpe1(eventJsonBuilder2, 0);
                eventJsonBuilder2.addValuePair("risk_type", Integer.valueOf(1));
                String str2 = riskEventLambda3.text;
                if (str2 != null) {
                    eventJsonBuilder2.addValuePair("click_position", str2);
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
