/*
 * Builds a no-argument function whose `kind` picks one of three actions on a captured object and a
 * string. Kinds 0 and 1 pass the string (or `""` when it is null) to `SearchCache.LIZ`. They then
 * ask the card for a view holder, reset three static `SearchCache` fields and return that view
 * holder. Kind 2 turns a value read from the captured ad into a string and passes it, the captured
 * text and a second ad value to `AdTracker`, then returns `Unit`.
 */
package kotlin.jvm.internal;

import X.AdTracker;

import com.ss.android.ugc.aweme.search.performance.SearchAsyncInflater;

import kotlin.jvm.functions.Function0;

public class ALambdaS79S1100000_10 extends Lambda implements Function0 {
    public final int kind;
    /**
     * Cast to a different card class in kinds 0 and 1, and to `AwemeRawAd` in kind 2.
     */
    public Object card;
    public String text;

    public ALambdaS79S1100000_10(Object card, String text, int kind) {
        super(0);
        this.kind = kind;
        this.card = card;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return clearXiguaCard(this);
            case 1:
                return clearLifeCard(this);
            case 2:
                return reportRawAd(this);
            default:
                return null;
        }
    }

    public static final Object clearXiguaCard(ALambdaS79S1100000_10 owner) {
        java.util.Set<SearchAsyncInflater> set = X.SearchCache.LIZ;
        String key = owner.text;
        // A null `text` is replaced with `""` before the call.
        X.SearchCache.LIZ(key == null ? "" : key);
        com.ss.android.ugc.aweme.base.card.SearchXiguaVideoVH vh = ((com.ss.android.ugc.aweme.discover.ui.feedcontainer.mix.MixXiguaComponentCard) owner.card).LJJZZI();
        // The resets run only after `LJJZZI` returns, so an exception from it leaves the three
        // static fields unchanged.
        X.SearchCache.LIZIZ = false;
        X.SearchCache.LIZJ = "";
        X.SearchCache.LIZLLL = "";
        return vh;
    }

    public static final Object clearLifeCard(ALambdaS79S1100000_10 owner) {
        java.util.Set<SearchAsyncInflater> set = X.SearchCache.LIZ;
        String key = owner.text;
        X.SearchCache.LIZ(key == null ? "" : key);
        com.ss.android.ugc.aweme.base.card.SearchLifeVideoVH vh = ((com.ss.android.ugc.aweme.discover.ui.feedcontainer.poi.LifeVideoCard) owner.card).LJJZZI();
        X.SearchCache.LIZIZ = false;
        X.SearchCache.LIZJ = "";
        X.SearchCache.LIZLLL = "";
        return vh;
    }

    public static final Object reportRawAd(ALambdaS79S1100000_10 owner) {
        // Calls `LLFF` twice: a null result becomes `""`, and anything else becomes its
        // `String.valueOf` form.
        String log = ((com.ss.android.ugc.aweme.feed.model.AwemeRawAd) owner.card).LLFF() == null ? "" : String.valueOf(((com.ss.android.ugc.aweme.feed.model.AwemeRawAd) owner.card).LLFF());
        com.ss.android.ugc.aweme.feed.model.AwemeRawAd ad = (com.ss.android.ugc.aweme.feed.model.AwemeRawAd) owner.card;
        // Unlike kinds 0 and 1, `text` is passed through even when it is null.
        AdTracker.LIZ(log, owner.text, ad.LLLLL());
        return kotlin.Unit.INSTANCE;
    }

}
