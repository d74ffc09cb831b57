/*
 * Runs one of two no-argument actions for a card view, chosen in invoke() by classId, and returns
 * Unit from either. Id 0 reports a bind start and builds a result handler that carries the start
 * time and the bind details. It then opens the card's bind URL from the hosting Activity. Id 1
 * only reports an event for the card. Both actions read the same captured fields, which the
 * constructor fills once.
 */
package kotlin.jvm.internal;

import X.BindInfo;
import X.CcmLogger;
import X.ActivateNavigator;
import X.ActivateCardBuilder;
import X.CardContext;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardBindLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int classId;
    /**
     * Typed as Object but cast to ActivateCardBuilder in both actions and used as a View in
     * invokeFirst, so it must hold a card builder view or the cast throws.
     */
    public Object cardView;
    /**
     * Cast to CardContext on every use; its context key tags both reports and the bind page
     * callback.
     */
    public Object cardContext;
    public String cardId;
    public String bindUrl;
    public String bindSource;

    /**
     * Both branches store the same five values, so the last argument changes only which action
     * invoke() runs, not what is captured.
     */
    public CardBindLambda(CardContext cardContext, ActivateCardBuilder cardView, String cardId, String bindUrl, String bindSource, int i) {
        super(0);
        this.classId = i;
        if (i != 0) {
            this.cardView = cardView;
            this.cardContext = cardContext;
            this.cardId = cardId;
            this.bindUrl = bindUrl;
            this.bindSource = bindSource;
        } else {
            this.cardView = cardView;
            this.cardId = cardId;
            this.cardContext = cardContext;
            this.bindUrl = bindUrl;
            this.bindSource = bindSource;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any classId other than 0 or 1 makes invoke() return null instead of Unit.
        switch (this.classId) {
            case 0: {
                return invokeFirst(this);
            }
            case 1: {
                return invokeSecond(this);
            }
            default:
                return null;
        }
    }

    public static final Object invokeFirst(CardBindLambda lambda) {
        // Read before any reporting, so the result handler receives the time the bind flow began.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String str = lambda.cardId;
        ((ActivateCardBuilder) lambda.cardView).reportBindStart(str, ((CardContext) lambda.cardContext).getContextKey());
        View cardView = (ActivateCardBuilder) lambda.cardView;
        String cardId = lambda.cardId;
        String contextKey = ((CardContext) lambda.cardContext).getContextKey();
        BindInfo bindInfo = ((CardContext) lambda.cardContext).getCardInfo().getBindInfo();
        CardBindResultLambda resultHandler = new CardBindResultLambda((ActivateCardBuilder) lambda.cardView, lambda.cardId, (CardContext) lambda.cardContext, elapsedRealtime, lambda.bindUrl, lambda.bindSource, 2);

        // The bind page opens only when the view sits in an Activity. With any other context, the
        // start has already been reported, but nothing opens and the prepared handler is never
        // used.
        Context context = cardView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null) {
                CcmLogger.info("ActivateServiceCardView", "拉起绑卡页面");
                // The page result goes to a callback holding the view, card id, context key and
                // the prepared result handler.
                ActivateNavigator.open(activity, bindInfo.getUrl(), new BindPageResultLambda(cardView, cardId, contextKey, resultHandler, 0));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeSecond(CardBindLambda lambda) {
        ((ActivateCardBuilder) lambda.cardView).reportEvent(((CardContext) lambda.cardContext).getContextKey(), "12002", lambda.cardId, lambda.bindUrl, lambda.bindSource, null);
        return Unit.INSTANCE;
    }
}
