package com.bytedance.android.ug.legacy.userdialog;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.ss.android.ugc.aweme.recall.IRecallPersonalRecommendDialogInterceptService;

/**
 * The growth module's say on the recall dialog, used when no other interceptor is registered. None
 * of the growth module's user dialogs is in this app to compete with it, so it lets it show.
 */
public final class RecallPersonalRecommendDialogInterceptImpl implements IRecallPersonalRecommendDialogInterceptService {
    private static final RecallPersonalRecommendDialogInterceptImpl INSTANCE = new RecallPersonalRecommendDialogInterceptImpl();

    public static RecallPersonalRecommendDialogInterceptImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean canShowBySync(PopViewContext context) {
        return true;
    }
}
