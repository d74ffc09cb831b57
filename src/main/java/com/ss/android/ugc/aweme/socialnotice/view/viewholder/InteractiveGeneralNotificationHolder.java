/*
 * A general interactive notice row that keeps the activity, fragment and notice model it is built
 * with, and has author and keywords fields for callers to set. It reports itself as the
 * interactive general holder and supplies no mob params of its own.
 */
package com.ss.android.ugc.aweme.socialnotice.view.viewholder;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams;
import java.util.List;
import shared.NoticeModel;

/** The general interactive notice row: it keeps its page's author and keywords. */
public class InteractiveGeneralNotificationHolder extends BaseInterActiveNotificationHolder {
    public final FragmentActivity activity;
    public final NoticeModel noticeModel;
    public User author;
    public List<String> keywords;

    public InteractiveGeneralNotificationHolder(View view, FragmentActivity activity, Fragment fragment, NoticeModel noticeModel) {
        super(view);
        this.activity = activity;
        // This sets the base class's fragment field and leaves hostFragment unset.
        this.fragment = fragment;
        this.noticeModel = noticeModel;
    }

    @Override
    public boolean isInteractiveGeneralHolder() {
        return true;
    }

    @Override
    public INoticeMobParams getMobParams() {
        return null;
    }
}
