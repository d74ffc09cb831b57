/*
 * Packs five no-argument callbacks into one Function0 that dispatches on switchIndex. Each branch
 * reads the untyped target, source and callback fields, casting them to what it needs. The
 * branches request card info for a card, preload a resource, open a login prompt for a like,
 * forward three JSON objects to an event logger, and create a session and bind it to a view
 * holder's view. tag is the only typed field, and every branch passes it on without reading it.
 */
package kotlin.jvm.internal;

import X.ExtraParams2;
import X.EventLogger3;
import X.GuessLikeApi;
import X.LoginCallbackFactory;
import X.LynxConfig;
import X.LynxSession;
import X.LynxViewBinder;
import X.LynxViewHolder;

import Y.AConsumerS12S1300000_7;
import Y.AConsumerS33S1200000_7;

import android.os.Bundle;

import com.bytedance.android.anniex.ui.AnnieXLynxView;
import com.bytedance.forest.Forest;
import com.bytedance.forest.model.PreloadConfig;
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeBizData;
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeCardData;
import com.bytedance.locallife.groupon.guesslike.view.video.present.GuessLikeVideoDiggPresent;
import com.bytedance.locallife.live.api.Api;
import com.bytedance.locallife.live.card.LiveLocalLifeBaseCard;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.metrics.MobUtils;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS28S1300000_7 extends Lambda implements Function0 {
    /**
     * 0 to 4 select a branch in invoke(); any other value makes invoke() return null.
     */
    public final int switchIndex;
    public Object target;
    public Object source;
    public String tag;
    public Object callback;

    public ALambdaS28S1300000_7(Object target, Object source, String tag, Object callback, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.target = target;
        this.source = source;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return requestCard(this);
            case 1:
                return preloadForest(this);
            case 2:
                return showLoginForLike(this);
            case 3:
                return logEvent(this);
            case 4:
                return renderLynxView(this);
            default:
                return null;
        }
    }

    /**
     * Shortcut for the like-login case. It fixes tag to "click_like", which showLoginForLike
     * passes to showLogin, while the caller still chooses the index.
     */
    public ALambdaS28S1300000_7(GuessLikeCardData data, GuessLikeVideoDiggPresent present, LoginCallbackFactory loginCallback, int i) {
        super(0);
        this.switchIndex = i;
        this.target = data;
        this.source = present;
        this.tag = "click_like";
        this.callback = loginCallback;
    }

    /**
     * Fetches info for target's cardId, passing the extra params' getExtra(), or null when source
     * is null. It subscribes two consumers: both receive the card, tag and the callback map, and
     * the second also receives the extra params, so results are handled there rather than
     * returned.
     */
    public static final Object requestCard(ALambdaS28S1300000_7 lambda) {
        Api api = GuessLikeApi.api;
        String cardId = ((LiveLocalLifeBaseCard) lambda.target).cardId;
        ExtraParams2 extraParams = (ExtraParams2) lambda.source;
        GuessLikeApi.fetchCardInfo(cardId, "", null, null, null, null, null, null, null, null, extraParams != null ? extraParams.getExtra() : null, 1020)
                .subscribe(new AConsumerS33S1200000_7((LiveLocalLifeBaseCard) lambda.target, lambda.tag, (Map) lambda.callback, 1),
                        new AConsumerS12S1300000_7((LiveLocalLifeBaseCard) lambda.target, (Map) lambda.callback, (ExtraParams2) lambda.source, lambda.tag, 2));
        return Unit.INSTANCE;
    }

    /**
     * callback is a Ref.ObjectRef, Kotlin's box for a captured mutable local. Its element is read
     * only when this runs, so the string passed is whatever was stored last before invocation.
     */
    public static final Object preloadForest(ALambdaS28S1300000_7 lambda) {
        ((Forest) lambda.target).preload((PreloadConfig) lambda.source, lambda.tag, (String) ((Ref.ObjectRef) lambda.callback).element);
        return Unit.INSTANCE;
    }

    /**
     * Builds the login extras from the card's biz data: group_id and the log_pb derived from it,
     * both null when getBizData() returns null. getClass() on source does nothing but throw
     * NullPointerException when source is null. Then showLogin receives "homepage_fresh", tag, the
     * bundle and the callback.
     */
    public static final Object showLoginForLike(ALambdaS28S1300000_7 lambda) {
        Bundle bundle = new Bundle();
        GuessLikeBizData bizData = ((GuessLikeCardData) lambda.target).getBizData();
        bundle.putString("group_id", bizData != null ? bizData.getGroupId() : null);
        GuessLikeBizData logBizData = ((GuessLikeCardData) lambda.target).getBizData();
        bundle.putString("log_pb", MobUtils.getLogPb(logBizData != null ? logBizData.getGroupId() : null));
        Object present = lambda.source;
        ((GuessLikeVideoDiggPresent) present).getClass();
        AccountProxyService.showLogin(null, "homepage_fresh", lambda.tag, bundle, (AccountProxyService.OnLoginCallback) lambda.callback);
        return Unit.INSTANCE;
    }

    /**
     * Here tag is the event name. target, source and callback are the three JSON objects, handed
     * to the logger in that order.
     */
    public static final Object logEvent(ALambdaS28S1300000_7 lambda) {
        EventLogger3.log(lambda.tag, (JSONObject) lambda.target, (JSONObject) lambda.source, (JSONObject) lambda.callback);
        return Unit.INSTANCE;
    }

    /**
     * The session is built from the config, holder, tag and source map even when the holder has no
     * view yet. It is bound only when getLynxView() returns a view.
     */
    public static final Object renderLynxView(ALambdaS28S1300000_7 lambda) {
        Lazy lazy = LynxViewBinder.lazyInstance;
        LynxViewHolder holder = (LynxViewHolder) lambda.target;
        String str = lambda.tag;
        LynxSession session = LynxViewBinder.createSession((LynxConfig) lambda.callback, (LynxViewHolder) lambda.target, str, (Map) lambda.source);
        AnnieXLynxView annieXLynxView = holder.getLynxView();
        if (annieXLynxView != null) {
            LynxViewBinder.bindSession(annieXLynxView, session);
        }
        return Unit.INSTANCE;
    }
}
