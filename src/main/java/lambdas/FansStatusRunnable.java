package lambdas;

import android.view.View;
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.FansStatusHolder;

/** Posted by the notice adapter for a first fans-status row of status 0: shows the action only. */
public final class FansStatusRunnable implements Runnable {
    public final FansStatusHolder holder;
    public final int kind;

    public FansStatusRunnable(FansStatusHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.getActionText().setVisibility(View.VISIBLE);
        holder.getStatusText().getValue().setVisibility(View.GONE);
        holder.getHintText().getValue().setVisibility(View.GONE);
    }
}
