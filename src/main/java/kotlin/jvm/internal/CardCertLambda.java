/*
 * Wraps a one-argument callback that receives a CardCert and hands it to
 * CardCertHandler.handleCert, together with the handler, bind-card bean, scene, timestamp and
 * priority captured at construction. The variant field chooses the branch in invoke. Variants 0
 * and 1 make the same call and return Unit. Any other value returns null without touching the
 * argument.
 */
package kotlin.jvm.internal;

import app.BindCardBean;
import app.CardCertHandler;

import com.bytedance.caijing.sdk.biz.ccm.cert.CardCert;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardCertLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public Object handler;
    public Object callback;
    public String scene;
    public long currentTimeMillis;
    public int highestPriorInDialog;

    /**
     * Arity 1 is passed to Lambda to match Function1. handler and callback are stored as Object
     * and cast back in invoke, so they must still hold a CardCertHandler and a BindCardBean when
     * invoke runs.
     */
    public CardCertLambda(final CardCertHandler handler, final BindCardBean callback, final String scene, final long currentTimeMillis, final int highestPriorInDialog, final int variant) {
        super(1);
        this.variant = variant;
        this.handler = handler;
        this.callback = callback;
        this.scene = scene;
        this.currentTimeMillis = currentTimeMillis;
        this.highestPriorInDialog = highestPriorInDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                CardCert cardCert = (CardCert) p0;
                CheckNpeV2.throwNpe1(cardCert, 0);
                ((CardCertHandler)this.handler).handleCert(this.highestPriorInDialog, this.currentTimeMillis, cardCert, (BindCardBean)this.callback, this.scene);
                return Unit.INSTANCE;
            case 1:
                CardCert cardCert2 = (CardCert)p0;
                CheckNpeV2.throwNpe1(cardCert2, 0);
                ((CardCertHandler)this.handler).handleCert(this.highestPriorInDialog, this.currentTimeMillis, cardCert2, (BindCardBean)this.callback, this.scene);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
