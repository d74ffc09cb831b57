/*
 * Bundles six unrelated zero-argument callbacks into one Function0, whose invoke picks a branch by
 * caseIndex. Each branch reads its inputs from the three captured object slots and the boolean
 * flag. Branch 0 marks a share channel as visible and reports its first show. Branches 1 to 3 fold
 * a task's bound live-data rules into one boolean, pass it to a result callback and remember the
 * last match so repeats can be skipped. Branch 4 builds a QR-code share config and asks for a
 * saved bitmap, and branch 5 routes a share to one of two fixed package names or to a plain send.
 */
package kotlin.jvm.internal;

import app.TaskConfig2;
import app.ServiceRegistry;
import app.FlowUtils;
import app.CampaignConfig;
import app.CampaignLogger;
import app.CampaignService;
import app.ServiceHolder;
import app.LiveObserver;
import app.TaskRuleHolder;
import app.ShareCallback;
import app.ShareSender;
import app.QrCodeShareContext;
import app.ShareEventReporter;
import app.VideoTaskHost;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.im.service.service.IImShareServiceKt;
import com.ss.android.ugc.aweme.qrcode.platform.ShareQrCodeParams;
import com.ss.android.ugc.aweme.share.AwemeCommonModelKt;
import com.ss.android.ugc.aweme.share.CommonShareExtensionsKt;
import com.ss.android.ugc.aweme.share.ShareQrCodeManager;
import com.ss.android.ugc.aweme.share.config.QrShowInfo;
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig;
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey;
import com.ss.android.ugc.aweme.sharefeed.dialog.core.ScrollPresenter;
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel;
import com.ss.android.ugc.aweme.shareplatform.ui.ShareChannelPresenter;
import com.ss.android.ugc.aweme.shareplatform.ui.ShareDialogViewModel;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.ChannelModel;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.ChannelPresenter;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.CommonModel;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.aweme.sharer.ui.utils.ExtraKey;
import com.ss.android.ugc.aweme.task.commontask.videotask.model.VideoTaskData;
import com.ss.android.ugc.aweme.task.commontask.videotask.rule.api.BaseRuleManager;
import com.ss.android.ugc.aweme.task.commontask.videotask.rule.evade.VideoTaskEvadeRuleManager;
import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.pendant.atom.impl.task.PendantTaskTrigger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS10S0310000_14 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 5 run a branch and return Unit.INSTANCE, while any
     * other value returns null.
     */
    public final int caseIndex;

    /**
     * Untyped slots that each branch casts to its own types; for example, branch 1 expects the
     * rule manager, the task key and a Function1 result callback. A slot of the wrong type for the
     * chosen caseIndex fails with ClassCastException only when invoke runs.
     */
    public Object captured, capturedContext, capturedExtra;
    /**
     * Meaning depends on the branch: first-screen marker in 0, skip-if-unchanged in 1 and 3,
     * force-notify in 2, generate flag passed on in 4, and plain send versus fixed package in 5.
     */
    public boolean flag;

    public ALambdaS10S0310000_14(Object captured, Object capturedContext, Object capturedExtra, boolean flag, int caseIndex) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedContext = capturedContext;
        this.capturedExtra = capturedExtra;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

            // 分享弹窗显示Channel
            case 0: {
                // The view model is scoped to the panel's dialog fragment when there is one, and a
                // null fragment is passed through as the owner. Without a common model the
                // visible-action bookkeeping is skipped, but the show report below still runs.
                CommonModel commonModel = ((SharePanelModel) captured).getCommonModel();
                if (commonModel != null) {
                    CommonModel dialogModel = ((SharePanelModel) captured).getCommonModel();
                    DialogFragment fragment = dialogModel != null ? dialogModel.getFragDialog() : null;
                    ShareDialogViewModel model = commonModel.getViewModel(ShareDialogViewModel.class, fragment);
                    if (model != null) {
                        ChannelPresenter presenter = (ShareChannelPresenter) capturedContext;
                        if (presenter != null) {
                            CrashlyticsWrapper.log("ShareDialogViewModel", StringBuilderCache.release(StringBuilderCache.get().append("setVisibleActions model key ").append(presenter.getKey().getValue()).append(' ')));
                            // The contains check keeps visibleActions free of duplicates, and the
                            // IMFriend channel is never added to it.
                            if (!(model.visibleActions).contains(presenter.getKey().getValue()) && presenter.getKey() != ChannelKey.IMFriend) {
                                ((model).visibleActions).add((presenter.getKey().getValue()));
                            }
                        }
                        // Logged whenever a view model exists, even if no presenter was captured,
                        // so the sizes reflect the lists after any add above.
                        CrashlyticsWrapper.log("ShareDialogViewModel", StringBuilderCache.release(StringBuilderCache.get().append("setVisibleActions visible action list size ").append(((model).visibleActions).size()).append(" visible im list ").append(((model).visibleImList).size())));
                    }
                }
                // capturedExtra must be a ScrollPresenter here; it is dereferenced without a null
                // check, so null throws NullPointerException.
                ScrollPresenter data = (ScrollPresenter) capturedExtra;
                SharePackage pkg = data.pendingPackage;
                // With a pending package, the show is reported against that package only, and
                // neither the extra event nor the first-screen bookkeeping runs.
                if (pkg != null) {
                    ChannelPresenter presenter = (ShareChannelPresenter) capturedContext;
                    if (presenter != null) {
                        String key = presenter.getModel().getKey().getValue();
                        // Set.add returns false for a key already present, so each channel key is
                        // reported at most once per ScrollPresenter. For example, showing the same
                        // channel twice reports once.
                        if (data.visibleActionKeys.add(key)) {
                            data.reportShow(pkg, key);
                        }
                    }
                } else {
                    ChannelPresenter presenter = (ShareChannelPresenter) capturedContext;
                    boolean firstScreen = flag;
                    if (presenter != null) {
                        CrashlyticsWrapper.log("ScrollPanelModel", StringBuilderCache.release(StringBuilderCache.get().append("reportShareChannelShow presenter.model.key ").append(presenter.getModel().getKey().getValue()).append(' ')));
                        if (data.visibleActionKeys.add((presenter.getKey()).getValue())) {
                            data.reportShow(AwemeCommonModelKt.getSharePackage(presenter.getModel()), presenter.getKey().getValue());
                            Bundle bundle = (AwemeCommonModelKt.getSharePackage((presenter.getModel()))).getExtras();
                            // enterFrom is an empty string when the extras lack the key, and null
                            // when the package has no extras at all.
                            String enterFrom = bundle != null ? bundle.getString((ExtraKey.enterFrom).getValue(), "") : null;
                            ChannelModel channelModel = presenter.getModel();
                            Aweme aweme = channelModel != null ? AwemeCommonModelKt.getAweme(channelModel) : null;
                            String value = (presenter.getKey()).getValue();
                            SharePackage pack = AwemeCommonModelKt.getSharePackage((presenter.getModel()));
                            // The mob extra map is built only when the channel model yields a
                            // share package; otherwise null is passed.
                            ShareEventReporter.report(aweme, enterFrom, value, pack != null ? IImShareServiceKt.getExtraMapForMob(pack) : null, firstScreen);
                            if (firstScreen) {
                                ChannelModel firstScreenModel = presenter.getModel();
                                if (firstScreenModel != null) {
                                    SharePackage firstScreenPackage = AwemeCommonModelKt.getSharePackage(firstScreenModel);
                                    if (firstScreenPackage != null) {
                                        Bundle extras = firstScreenPackage.getExtras();
                                        if (extras != null) {
                                            // A fresh list copy of all keys seen so far is stored,
                                            // so later additions to visibleActionKeys do not
                                            // change the stored extra.
                                            extras.putStringArrayList((ExtraKey.visibleInFirstScreen).getValue(), new ArrayList<String>(data.visibleActionKeys));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;


            case 1: {
                // Rules are looked up by task in the manager's bound-task map. A task with no
                // entry gets false at once, and mLastMatchRule is left untouched.
                ArrayList<TaskRuleHolder> taskRuleHolderList = (ArrayList) ((BaseRuleManager) captured).getMBoundTask().get((ITask) capturedContext);
                if (taskRuleHolderList == null) {
                    ((Function1) capturedExtra).invoke(Boolean.FALSE);
                } else {
                    BaseRuleManager mRuleManager = (BaseRuleManager) captured;
                    boolean skipIfUnchanged = flag;
                    Function1 result = (Function1) capturedExtra;

                    // Folding starts from the manager's default and combines each rule in list
                    // order through operateRule. A rule whose live data holds no value counts as
                    // false.
                    boolean value = mRuleManager.getDefaultRuleValue();
                    StringBuilder allRuleDetail = new StringBuilder();
                    Iterator ruleIterator = FlowUtils.toIterator(taskRuleHolderList);
                    while (ruleIterator.hasNext()) {
                        TaskRuleHolder it = (TaskRuleHolder) ruleIterator.next();
                        Boolean liveDataValue = it.liveData.getValue();
                        value = mRuleManager.operateRule(value, liveDataValue != null ? liveDataValue : false);

                        // Each rule adds one line with its live data and current value, and the
                        // lines are logged together after the decision.
                        allRuleDetail.append(StringBuilderCache.release(StringBuilderCache.get().append(' ').append(it.liveData).append(" -> ").append((it.liveData).getValue()).append(" \n")));
                    }
                    // The callback is skipped only when the new value equals the last match and
                    // skipIfUnchanged is set. For example, with last match true and new value
                    // true, flag true means no call, while flag false still calls.
                    if (Intrinsics.areEqual(mRuleManager.getMLastMatchRule(), Boolean.valueOf(value)) && skipIfUnchanged) {
                    } else {
                        result.invoke(value);
                    }
                    ALog.d(mRuleManager.getTAG(), StringBuilderCache.release(StringBuilderCache.get().append(allRuleDetail).append(" : mLastMatch ").append(mRuleManager.getMLastMatchRule()).append(" match : ").append(value)));
                    // Stored after the decision, so the next invocation compares against this
                    // result.
                    mRuleManager.setMLastMatchRule(value);
                }
            }
            return Unit.INSTANCE;


            case 2: {
                // With no binding the callback receives the manager's default evade value rather
                // than false.
                ArrayList<TaskRuleHolder> taskRuleHolderArrayList = (ArrayList) ((VideoTaskEvadeRuleManager) captured).getMBoundTask().get((ITask) capturedContext);
                if (taskRuleHolderArrayList == null) {
                    ((Function1) capturedExtra).invoke(((VideoTaskEvadeRuleManager) captured).getDefaultEvade());
                } else {
                    VideoTaskEvadeRuleManager ruleManager = (VideoTaskEvadeRuleManager) captured;
                    ITask task = (ITask) capturedContext;
                    Function1 result = (Function1) capturedExtra;
                    boolean forceNotify = flag;

                    boolean value = ruleManager.getDefaultRuleValue();
                    Iterator ruleIterator = FlowUtils.toIterator(taskRuleHolderArrayList);
                    String pageName = "";
                    while (ruleIterator.hasNext()) {
                        TaskRuleHolder it = (TaskRuleHolder) ruleIterator.next();
                        Boolean liveDataValue = it.liveData.getValue();
                        // Unlike branches 1 and 3, a rule with no live-data value counts as the
                        // default evade value.
                        value = ruleManager.operateRule(value, liveDataValue != null ? liveDataValue : ruleManager.getDefaultEvade());
                        ALog.d(ruleManager.getTAG(), StringBuilderCache.release(StringBuilderCache.get().append("rule ").append(it.liveData).append(" value ").append((it.liveData).getValue())));
                    }

                    //当前任务完成了，而且当前match为true，我们需要把任务的observer移除
                    if (ruleManager.mTaskFinish && value) {
                        // Observers are removed only when the manager has an observer, but the
                        // task entry is removed either way. Later invocations for this task
                        // therefore take the default-evade path above.
                        ArrayList<TaskRuleHolder> mParents = (ArrayList) ruleManager.getMBoundTask().get(task);
                        if (mParents != null) {
                            Iterator boundIterator = FlowUtils.toIterator(mParents);

                            while (boundIterator.hasNext()) {
                                Object next = boundIterator.next();
                                TaskRuleHolder taskRuleHolder = (TaskRuleHolder) next;
                                LiveObserver<Boolean> mObserver = ruleManager.getMObserver();
                                if (mObserver != null) {
                                    (taskRuleHolder.liveData).removeObserver(mObserver);
                                }
                            }
                        }
                        (ruleManager.getMBoundTask()).remove(task);
                    }

                    // current page name from the injected campaign service
                    Object service = ServiceRegistry.services.get(Reflection.getOrCreateKotlinClass(CampaignService.class));
                    // A missing service is only logged, and pageName then stays the empty string.
                    if (service == null) {
                        CampaignLogger.INSTANCE.log("CampaignServiceManager", StringBuilderCache.release(StringBuilderCache.get().append("inject not found: ").append(Reflection.getOrCreateKotlinClass(CampaignService.class).getQualifiedName())));
                    }
                    // The service is used as a ServiceHolder only when it is a CampaignService. A
                    // null held config or a null page name also leaves pageName empty.
                    ServiceHolder serviceHolder = (ServiceHolder) (service instanceof CampaignService ? service : null);
                    if (serviceHolder != null) {
                        CampaignConfig campaignConfig = (CampaignConfig) serviceHolder.getValue();
                        if (campaignConfig != null) {
                            String currentPage = campaignConfig.pageName;
                            if (currentPage != null) {
                                pageName = currentPage;
                            }
                        }
                    }

                    // A changed match always notifies and records the page. An unchanged match
                    // notifies and records the page when the page differs from mLastPage.
                    // Otherwise only forceNotify causes a call, and the page is not updated. For
                    // example, last true on page A and now true on page B gives one call and
                    // stores B.
                    if (!Intrinsics.areEqual(ruleManager.getMLastMatchRule(), Boolean.valueOf(value))) {
                        result.invoke(value);
                        ruleManager.mLastPage = pageName;
                    } else if (!Intrinsics.areEqual(ruleManager.mLastPage, pageName)) {
                        result.invoke(value);
                        ruleManager.mLastPage = pageName;
                    } else if (forceNotify) {
                        result.invoke(value);
                    }
                    // Updated whether or not the callback ran.
                    ruleManager.setMLastMatchRule(value);
                }
            }
            return Unit.INSTANCE;


            // pendant task trigger
            case 3: {
                // Same no-binding fallback as branch 1: report false and keep the last match.
                ArrayList<TaskRuleHolder> taskRuleHolderList = (ArrayList) ((PendantTaskTrigger) captured).getMBoundTask().get((ITask) capturedContext);
                if (taskRuleHolderList == null) {
                    ((Function1) capturedExtra).invoke(Boolean.FALSE);
                } else {
                    PendantTaskTrigger pendantTaskTrigger = (PendantTaskTrigger) captured;
                    ITask task = (ITask) capturedContext;
                    boolean skipIfUnchanged = flag;
                    Function1 result = (Function1) capturedExtra;

                    // The video rules fold from the default, and a rule with no value counts as
                    // false.
                    boolean value = pendantTaskTrigger.getDefaultRuleValue();
                    StringBuilder videoMatchDetail = new StringBuilder();
                    Iterator ruleIterator = FlowUtils.toIterator(taskRuleHolderList);
                    while (ruleIterator.hasNext()) {
                        TaskRuleHolder it = (TaskRuleHolder) ruleIterator.next();

                        Boolean liveDataValue = (it.liveData).getValue();
                        value = pendantTaskTrigger.operateRule(value, liveDataValue != null ? liveDataValue : false);
                        videoMatchDetail.append(StringBuilderCache.release(StringBuilderCache.get().append(' ').append(it.liveData).append(" -> ").append((it.liveData).getValue()).append(" \n")));
                    }

                    ALog.d(pendantTaskTrigger.getTAG(), StringBuilderCache.release(StringBuilderCache.get().append("videomatch detail:").append(videoMatchDetail)));

                    StringBuilder otherMatchDetail = new StringBuilder();

                    // Becomes true only when the other-bound map has an entry for this task. An
                    // absent entry therefore never matches, while an empty list folds to true.
                    boolean otherMatch = false;

                    ArrayList<TaskRuleHolder> mTaskRuleHolderArrayList = (ArrayList<TaskRuleHolder>) (pendantTaskTrigger.getMOtherBoundTask()).get(task);
                    if (mTaskRuleHolderArrayList != null) {
                        Iterator otherIterator = FlowUtils.toIterator((List) mTaskRuleHolderArrayList);
                        otherMatch = true;
                        while (otherIterator.hasNext()) {
                            TaskRuleHolder it = (TaskRuleHolder) otherIterator.next();
                            Boolean liveDataValue = (it.liveData).getValue();
                            // Folding starts from true, so each other rule can only keep or change
                            // that result through operateRule.
                            otherMatch = pendantTaskTrigger.operateRule(otherMatch, liveDataValue != null ? liveDataValue : false);
                            otherMatchDetail.append(StringBuilderCache.release(StringBuilderCache.get().append(' ').append(it.liveData).append(" -> ").append((it.liveData).getValue()).append(" \n")));
                        }
                    }

                    ALog.d(pendantTaskTrigger.getTAG(), StringBuilderCache.release(StringBuilderCache.get().append("mLastMatch ").append(pendantTaskTrigger.getMLastMatchRule()).append("\uff0cotherMatch detail:").append(otherMatchDetail)));

                    boolean finalMatch = false;

                    // A true video match decides alone. Otherwise the other rules must match, and
                    // for a VideoTaskHost with a condition set, that condition must also return
                    // true. For example, value false, otherMatch true and a condition returning
                    // false give finalMatch false.
                    if (!value) {
                        VideoTaskData taskData;
                        TaskConfig2 taskConfig;
                        Function0<Boolean> condition;
                        // the other rules match unless the video task's own condition says otherwise
                        if (otherMatch && (!(task instanceof VideoTaskHost)
                                || (taskData = ((VideoTaskHost) task).getTaskData()) == null
                                || (taskConfig = taskData.getTaskConfig()) == null
                                || (condition = taskConfig.getCondition()) == null
                                || condition.invoke().booleanValue())) {
                            finalMatch = true;
                        }
                    } else {
                        finalMatch = true;
                    }

                    // Same skip rule as branch 1, applied to the combined result.
                    if (Intrinsics.areEqual(pendantTaskTrigger.getMLastMatchRule(), Boolean.valueOf(finalMatch)) && skipIfUnchanged) {
                    } else {
                        result.invoke(finalMatch);
                    }
                    // The combined result, not the video-only value, is remembered for the next
                    // comparison.
                    pendantTaskTrigger.setMLastMatchRule(finalMatch);
                }
            }
            return Unit.INSTANCE;

            case 4: {
                SharePackage pkg = (SharePackage) captured;
                ShareQrcodeConfig config = (ShareQrcodeConfig) capturedContext;
                // The activity comes from the incoming config, while the slots supply the share
                // package and QR params.
                Activity activity = config.getContext();
                ShareQrCodeParams params = (ShareQrCodeParams) capturedExtra;
                boolean isGenerate = flag;

                QrCodeShareContext context = new QrCodeShareContext(params, pkg);
                // tryAsActivity is applied to the same activity here and again for setContext
                // below.
                QrShowInfo qrShowInfo = params.getQrShowInfo(CommonShareExtensionsKt.tryAsActivity(activity), pkg);
                qrShowInfo.setQrCodeShare(true);
                // The extras bundle is used here and below without a null check.
                Bundle extras = pkg.getExtras();
                // The compress format is kept in extras as an enum ordinal and defaults to JPEG's
                // ordinal.
                int anInt = extras.getInt("bitmap_compress_format", (Bitmap.CompressFormat.JPEG).ordinal());
                ShareQrcodeConfig.Builder builder = new ShareQrcodeConfig.Builder(context);

                builder.setSchemaType(config.getSchemaType());
                builder.setImage(params.getImageMap(pkg));
                builder.setQrMessage(params.getQrMessage(pkg));
                builder.setQrInfo(qrShowInfo);
                builder.setContext(CommonShareExtensionsKt.tryAsActivity(activity));
                // an unknown ordinal falls back to JPEG
                Bitmap.CompressFormat compressFormat;
                try {
                    // An out-of-range ordinal throws ArrayIndexOutOfBoundsException, which the
                    // catch turns into JPEG. For example, an ordinal of 99 yields JPEG.
                    compressFormat = Bitmap.CompressFormat.values()[anInt];
                } catch (Throwable e) {
                    compressFormat = Bitmap.CompressFormat.JPEG;
                }
                builder.setCompressFormat(compressFormat);
                builder.setIdentifier(pkg.getIdentifier());
                builder.setEnterFrom(pkg.getExtras().getString("enter_from"));
                // The QR type defaults to 1 when the extras lack it.
                builder.setQrType(pkg.getExtras().getInt("SHARE_QR_TYPE", 1));
                builder.writeAigcMetadata = pkg.getExtras().getString("write_aigc_metadata");

                ShareQrcodeConfig sharePanelQrConfig = builder.build();

                // The built config, the raw activity and isGenerate are captured into another
                // multi-branch lambda, selected with case 3, and handed to getSaveBitmap.
                ShareQrCodeManager.INSTANCE.getSaveBitmap(sharePanelQrConfig, new ALambdaS33S0210000_5(sharePanelQrConfig, activity, isGenerate, 3));
            }
            return Unit.INSTANCE;


            case 5: {

                // The BooleanRef is read when invoke runs, so a change made after this lambda was
                // built is seen. When it is set, the first fixed package is used; otherwise flag
                // chooses a plain send over the second fixed package.
                if (((Ref.BooleanRef) captured).element) {
                    ((ShareSender) capturedContext).sendToPackage("com.ss.android.ugc.aweme.lite", (ShareCallback) capturedExtra);
                } else {
                    if (flag) {
                        ((ShareSender) capturedContext).send((ShareCallback) capturedExtra);
                    } else {
                        ((ShareSender) capturedContext).sendToPackage("com.ss.android.ugc.aweme", (ShareCallback) capturedExtra);
                    }
                }
            }
            return Unit.INSTANCE;

            default:
            // An unknown caseIndex returns null instead of Unit.INSTANCE, so callers get no Unit
            // for it.
            return null;
        }
    }
}
