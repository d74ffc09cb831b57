/*
 * Two one-argument callbacks share this class, chosen by kind. Kind 0 targets a diamond card
 * presenter: it adds the presenter's card model and a new observer to a holder's item list, then
 * sets a listener built from the presenter, the enabled flag and enterFrom. Kind 1 targets a card
 * container: given a parse error text, it marks the container's load state as unknown and ended,
 * builds a failure event, and reports it to the mob delegate and, if present, the config callback.
 * The constructor used must match the kind, since target is cast per body.
 */
package kotlin.jvm.internal;

import app.CardContainer;
import app.CardListHolder;
import app.CardModel;
import app.CardObserver;
import app.ContainerConfigCallback;
import app.ContainerEvent2;
import app.ContainerLoadState;
import app.DiamondCardListener;
import app.ParseReporter;

import android.os.SystemClock;

import com.bytedance.locallife.groupon.bizmodule.diamond.presenter.GrouponDiamondCardPresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public Object target;
    public String enterFrom;
    /**
     * The container constructor sets this to true, so parse-error events built through it get 0 as
     * their third argument.
     */
    public boolean enabled;

    public static final Object attachListeners(CardLambda cardLambda, Object p1) {
        CardListHolder cardListHolder = (CardListHolder) p1;
        CheckNpeV2.throwNpe1(cardListHolder, 0);
        GrouponDiamondCardPresenter grouponDiamondCardPresenter = (GrouponDiamondCardPresenter) cardLambda.target;
        CardModel cardModel = grouponDiamondCardPresenter.cardModel;
        CheckNpeV2.throwNpe1(cardModel, 0);
        // The membership checks use the list's contains, so a repeat call does not add the same
        // model twice. The observer is a new instance each time, so its check skips it only if
        // equals treats it as already present.
        if (!((ArrayList) cardListHolder.items).contains(cardModel)) {
            ((ArrayList) cardListHolder.items).add(cardModel);
        }
        CardObserver cardObserver = new CardObserver(grouponDiamondCardPresenter);
        CheckNpeV2.throwNpe1(cardObserver, 0);
        if (!((ArrayList) cardListHolder.items).contains(cardObserver)) {
            ((ArrayList) cardListHolder.items).add(cardObserver);
        }
        // The listener is replaced on each call, while the items are only appended.
        cardListHolder.listener = new DiamondCardListener((GrouponDiamondCardPresenter) cardLambda.target, cardLambda.enabled, cardLambda.enterFrom);
        return Unit.INSTANCE;
    }

    public static final Object reportParseError(CardLambda cardLambda, Object p1) {
        String it = (String) p1;
        CheckNpeV2.throwNpe1(it, 0);
        ContainerLoadState containerLoadState = ((CardContainer) cardLambda.target).loadState;
        // The load state may be absent. Both updates are then skipped, but the event is still
        // built and reported.
        if (containerLoadState != null) {
            CheckNpeV2.throwNpe1("unknown", 0);
            containerLoadState.status = "unknown";
        }
        ContainerLoadState containerLoadState2 = ((CardContainer) cardLambda.target).loadState;
        if (containerLoadState2 != null) {
            containerLoadState2.endTime = SystemClock.elapsedRealtime();
        }
        // The third argument is 1 when enabled is false and 0 when it is true.
        ContainerEvent2 containerEvent2 = new ContainerEvent2(1, cardLambda.enterFrom, !cardLambda.enabled ? 1 : 0);
        CheckNpeV2.throwNpe1("unknown", 0);
        containerEvent2.status = "unknown";
        containerEvent2.errorCode = -200;
        // The message combines an empty first part, the stage name "parse" and the incoming error
        // text, and is sent with error code -200.
        String errorMessage = ParseReporter.buildMessage("", "parse", it);
        CheckNpeV2.throwNpe1(errorMessage, 0);
        containerEvent2.errorMessage = errorMessage;
        ((CardContainer) cardLambda.target).getContainerMobDelegate().report(containerEvent2, ((CardContainer) cardLambda.target).loadState);
        ContainerConfigCallback containerConfigCallback = ((CardContainer) cardLambda.target).getConfig().callback;
        if (containerConfigCallback != null) {
            containerConfigCallback.onEvent(containerEvent2, ((CardContainer) cardLambda.target).loadState);
        }
        return Unit.INSTANCE;
    }

    public CardLambda(CardContainer cardContainer, String enterFrom, int kind) {
        super(1);
        this.kind = kind;
        this.target = cardContainer;
        this.enterFrom = enterFrom;
        this.enabled = true;
    }

    public CardLambda(GrouponDiamondCardPresenter grouponDiamondCardPresenter, boolean enabled, String enterFrom, int kind) {
        super(1);
        this.kind = kind;
        this.target = grouponDiamondCardPresenter;
        this.enabled = enabled;
        this.enterFrom = enterFrom;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return attachListeners(this, p1);
            case 1:
                return reportParseError(this, p1);
            default:
                return null;
        }
    }
}
