/*
 * Pop-view task that offers to restore a draft produced by the current AIGC task. The sync check
 * allows it only for a logged-in user with teen mode off. The async step queries the current AIGC
 * task and hands completion to AIGCQueryCallback. showPopView then resolves task, draft id and
 * stored draft, records consumption and status, logs a feed-card show, and returns the restore
 * dialog.
 */
package com.ss.android.ugc.aweme.main.guidemanager;

import X.AIGCQueryCallback;

import android.app.Activity;

import com.bytedance.ies.popviewmanager.ITasksKt;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewTask;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.aigc.IAIGCDraftService;
import com.ss.android.ugc.aweme.aigc.IAIGCStickerService;
import com.ss.android.ugc.aweme.compliance_protection_business_api.common.ComplianceProtectionBusinessServiceProvider;
import com.ss.android.ugc.aweme.draft.model.AwemeDraft;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.external.IAVDraftService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AIGCDraftRestoreTask extends PopViewTask {
    @Override
    public final boolean canShowByAppEnvironment(PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        // Always true, so the app environment never blocks this task.
        return true;
    }

    @Override
    public final boolean canShowBySync(PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        // Both conditions must hold; a logged-out user or teen mode on yields false.
        if (AccountProxyService.userService().isLogin() && !ComplianceProtectionBusinessServiceProvider.INSTANCE.getTeenModeBusinessService().isTeenModeOn()) {
            return true;
        }
        return false;
    }

    @Override
    public final long getTimeout() {
        return 60000L;
    }

    @Override
    public final void runAsyncTask(PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        Activity activity = context.getActivity();
        // With no live activity, false is reported at once and no query is started.
        if (activity == null || activity.isFinishing()) {
            ITasksKt.setAsyncResult(this, false);
            return;
        }
        IExternalService orNull = IExternalService.Companion.getOrNull();
        if (orNull != null) {
            IAIGCStickerService service = orNull.aigcStickerService();
            if (service != null) {
                String currentAIGCTaskId = service.getCurrentAIGCTaskId();
                // No current AIGC task means there is nothing to restore, so the result is false.
                if (currentAIGCTaskId == null) {
                    ITasksKt.setAsyncResult(this, false);
                    return;
                }
                // The result is left unset here; the callback, holding this task, reports it when
                // the query returns.
                service.queryAIGCTask(currentAIGCTaskId, new AIGCQueryCallback(this));
                return;
            }
        }
        // Reached when the external service or the sticker service is unavailable.
        ITasksKt.setAsyncResult(this, false);
    }

    @Override
    public final Object showPopView(PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        Activity activity = context.getActivity();
        // Returning null shows nothing; the same activity guard as runAsyncTask is repeated
        // because time passes between the two steps.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        IExternalService orNull = IExternalService.Companion.getOrNull();
        if (orNull != null) {
            IAIGCStickerService service = orNull.aigcStickerService();
            if (service == null) {
                return null;
            }
            String currentAIGCTaskId = service.getCurrentAIGCTaskId();
            if (currentAIGCTaskId != null) {
                String aigcDraftId = service.getAIGCDraftId(currentAIGCTaskId);
                if (aigcDraftId != null) {
                    IExternalService orNull2 = IExternalService.Companion.getOrNull();
                    if (orNull2 != null) {
                        IAVDraftService service2 = orNull2.draftService();
                        if (service2 != null) {
                            AwemeDraft queryDraft = service2.queryDraft(1, aigcDraftId);
                            // A missing draft aborts before any state is changed, so the task is
                            // not marked consumed.
                            if (queryDraft == null) {
                                return null;
                            }
                            // Each service is fetched afresh, and any null along the chain returns
                            // null without side effects.
                            IExternalService orNull3 = IExternalService.Companion.getOrNull();
                            if (orNull3 != null) {
                                IAIGCDraftService service3 = orNull3.aigcDraftService();
                                if (service3 != null) {
                                    IExternalService orNull4 = IExternalService.Companion.getOrNull();
                                    if (orNull4 != null) {
                                        IAIGCStickerService service4 = orNull4.aigcStickerService();
                                        if (service4 != null) {
                                            // Marking consumed, setting status 4 and logging
                                            // happen only once every service and the draft are
                                            // present, and before the dialog is created.
                                            service3.updateConsumed(aigcDraftId);
                                            service4.setAIGCTaskStatus(currentAIGCTaskId, 4);
                                            service4.getAigcStickerMobService().mobAIGCFeedCardShow(queryDraft);
                                            return service3.createRestoreDialog(activity, aigcDraftId);
                                        }
                                    }
                                    return null;
                                }
                            }
                            return null;
                        }
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
