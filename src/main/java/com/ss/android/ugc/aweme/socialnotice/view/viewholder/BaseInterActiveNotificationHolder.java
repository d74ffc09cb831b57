package com.ss.android.ugc.aweme.socialnotice.view.viewholder;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams;
import java.util.Map;
import shared.ClickCallback;
import shared.LongClickCallback;
import shared.NoticeHolderConfig;
import shared.NoticePageInfo;

/**
 * The interactive notice rows' base: the page's config and callbacks, and binding a notice while
 * marking it read (the read map holds the notices bound so far, by nid).
 */
public abstract class BaseInterActiveNotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public NoticeHolderConfig config;
    public Fragment hostFragment;
    public Fragment fragment;
    public ClickCallback clickCallback;
    public LongClickCallback longClickListener;
    public boolean cachedFlag;
    public String extraText;
    public NoticePageInfo pageInfo;
    public BaseNotice notice;
    public float leftMarginDp;

    public BaseInterActiveNotificationHolder(View itemView) {
        super(itemView);
    }

    /** The placeholder drawable of a missing cover (none is known, so 0: no image). */
    public static int defaultPlaceholder() {
        return 0;
    }

    /** A notice's video counts as removed when the video is marked deleted. */
    public static boolean isNoticeDeleted(Aweme aweme, BaseNotice notice) {
        return aweme != null && aweme.getStatus() != null && aweme.getStatus().isDelete();
    }

    public NoticeHolderConfig getHolderConfig() {
        return config;
    }

    public boolean isNoticeDisabled() {
        return false;
    }

    /** Whether the device is offline (after a toast); the network is taken as up. */
    public boolean checkNetworkAndToast() {
        return false;
    }

    public boolean shouldShowTailIcon() {
        return false;
    }

    public boolean isInteractiveGeneralHolder() {
        return false;
    }

    public abstract INoticeMobParams getMobParams();

    /** Marks the notice read and binds it (not collapsed, with the row's own mob params). */
    public void bindNoticeAndMarkRead(Map<String, BaseNotice> readMap, BaseNotice notice, boolean hasRead, NoticePageInfo pageInfo) {
        this.pageInfo = pageInfo;
        if (notice.nid != null) {
            readMap.put(notice.nid, notice);
        }
        bindNotice(notice, false, null);
    }

    public void bindNotice(BaseNotice notice, boolean collapsed, INoticeMobParams params) {
        this.notice = notice;
    }

    public void updateNoticeCache(boolean collapsed) {
    }

    public void onViewRecycled() {
    }

    @Override
    public void onClick(View view) {
    }
}
