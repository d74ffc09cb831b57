/*
 * A zero-argument callback whose classId, set at construction, picks one of four bodies over the
 * captured text. Ids 0, 2 and 3 return the text, a new ChainRecord wrapping it, or an error
 * message built from it. Id 1 treats the text as a player event name: it updates render or failure
 * state, then records the event with ChainTracker. Any other id makes invoke return null.
 */
package kotlin.jvm.internal;

import X.SnapShotLogger;
import X.ChainRecord;
import X.PlayResultType;
import X.ChainTracker;
import X.PlayerHolder;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.snapshot.SnapShotPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChainRecordLambda extends Lambda implements Function0 {
    /**
     * Selects the body that invoke runs; it is final, so one instance always runs the same body.
     */
    public final int classId;
    public String text;

    public static final Object text(ChainRecordLambda lambda) {
        return lambda.text;
    }

    public static final Object newChainRecord(ChainRecordLambda lambda) {
        return new ChainRecord(lambda.text);
    }

    public static final Object errorText(ChainRecordLambda lambda) {
        // Release hands the pooled builder back and yields the string; text "x" gives
        // "ChainRecordCallback btm=x error".
        StringBuilder sb = StringBuilderCache.get().append("ChainRecordCallback btm=");
        sb.append(lambda.text);
        sb.append(" error");
        return StringBuilderCache.release(sb);
    }

    public static final Object onPlayCallback(ChainRecordLambda lambda) {
        String str = lambda.text;
        // areEqual accepts a null text, in which case neither branch runs and only the
        // ChainTracker record happens.
        if (Intrinsics.areEqual(str, "onRender")) {
            SnapShotPlayer.hasRendered = true;
            StringBuilder sb = StringBuilderCache.get().append("快照 ");
            sb.append(lambda.text);
            sb.append(": ");
            Aweme aweme = SnapShotPlayer.currentAweme;
            // With no current item, the text "null" is appended instead of an aid.
            sb.append(aweme == null ? null : aweme.aid);
            SnapShotLogger.log(StringBuilderCache.release(sb));
        } else if (Intrinsics.areEqual(str, "onFailed")) {
            PlayerHolder.getInstance().onPlayResult(PlayResultType.PLAY_FAILED);
        }
        ChainTracker chainTracker = ChainTracker.INSTANCE;
        String str2 = lambda.text;
        // Called only for its null check; a null tracker throws here before recording.
        chainTracker.getClass();
        // Every event name is recorded, including onRender and onFailed, after their own branch
        // has run.
        ChainTracker.record(str2);
        return Unit.INSTANCE;
    }

    public ChainRecordLambda(String str, int i) {
        super(0);
        this.classId = i;
        this.text = str;
    }

    public ChainRecordLambda(String str, String str2, int i) {
        super(0);
        this.classId = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return text(this);
            case 1:
                return onPlayCallback(this);
            case 2:
                return newChainRecord(this);
            case 3:
                return errorText(this);
            default:
                return null;
        }
    }
}
