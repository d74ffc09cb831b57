package Y;

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView;

import X.PoiUgcItem;
import io.reactivex.functions.Consumer;

/**
 * A failed digg or bury request of a rating card: the rating gets back the digg state it had
 * before the tap ({@code before}), and the card shows it again.
 */
public final class DiggErrorConsumer implements Consumer<Throwable> {
    private final PoiUgcFlowFeedView card;
    private final int rankDigg;
    private final String commentPicStatus;
    private final PoiUgcItem before;
    private final int kind;

    public DiggErrorConsumer(PoiUgcFlowFeedView card, int rankDigg, String commentPicStatus, PoiUgcItem before, int kind) {
        this.card = card;
        this.rankDigg = rankDigg;
        this.commentPicStatus = commentPicStatus;
        this.before = before;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        card.updateRateState(before, rankDigg <= 2 ? X.DiggActionType.DIGG_RELATED : X.DiggActionType.BURY_RELATED);
    }
}
