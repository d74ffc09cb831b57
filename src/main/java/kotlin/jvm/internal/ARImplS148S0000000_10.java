/*
 * Packs four search-screen actions into one Function0 keyed by $t. Tag 0 marks a mixed-feed video
 * holder's chapter list as tapped and handles the tap, tag 1 forwards a back press to the result
 * activity, tag 2 performs a chapter-all single tap on a presenter, and tag 3 fires an updater's
 * listener. Each branch returns Unit, and any other tag returns null.
 */
package kotlin.jvm.internal;

import shared.ChapterUpdater;

import com.ss.android.ugc.aweme.base.module.player.widget.function.SearchVideoChapterPresenter;
import com.ss.android.ugc.aweme.discover.mixfeed.viewholder.SearchMixVideoViewHolder;
import com.ss.android.ugc.aweme.search.activity.SearchResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ARImplS148S0000000_10 extends FunctionReferenceImpl implements Function0 {

    // selects which referenced function invoke() runs
    public final int $t;

    public static final Object invoke$0(ARImplS148S0000000_10 function) {
        SearchMixVideoViewHolder searchMixVideoViewHolder = (SearchMixVideoViewHolder) function.receiver;
        // The flag is set before the handler runs, so it is already true while handleChapterAllTap
        // executes.
        searchMixVideoViewHolder.chapterAllTapped = true;
        searchMixVideoViewHolder.handleChapterAllTap();
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ARImplS148S0000000_10 function) {
        ((SearchVideoChapterPresenter) function.receiver).performChapterAllSingleTap();
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ARImplS148S0000000_10 function) {
        ((SearchResultActivity) function.receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ARImplS148S0000000_10 function) {
        ((ChapterUpdater) function.receiver).updateListener.onUpdate();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int i = this.$t;

        if (i == 0) {
            return invoke$0(this);

        } else if (i == 1) {
            return invoke$1(this);

        } else if (i == 2) {
            return invoke$2(this);

        } else if (i == 3) {
            return invoke$3(this);
        }

        return null;
    }

    public ARImplS148S0000000_10(SearchResultActivity searchResultActivity, int i) {
        // Records onBackPressed regardless of the tag, so invoke() reaches the back press only
        // when 1 is passed.
        super(0, searchResultActivity, SearchResultActivity.class, "onBackPressed", "onBackPressed()V", 0);

        this.$t = i;
    }

    public ARImplS148S0000000_10(Object obj, int i) {
        // Tags 0 and 2 both record performChapterAllSingleTap, on the holder class and the
        // presenter class respectively; other values fall to ChapterUpdater.triggerUpdate.
        super(0, obj, i == 0 ? SearchMixVideoViewHolder.class : i == 2 ? SearchVideoChapterPresenter.class : ChapterUpdater.class, (i == 0 || i == 2) ? "performChapterAllSingleTap" : "triggerUpdate", (i == 0 || i == 2) ? "performChapterAllSingleTap()V" : "triggerUpdate()V", 0);

        this.$t = i;
    }
}
