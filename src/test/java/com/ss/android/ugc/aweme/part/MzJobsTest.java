/*
 * Exercises the pop-view tasks that follow a successful publish, plus an image-filter panel task,
 * a widget incentive dialog task and a share bridge method, all on a Robolectric main activity.
 * The publish helper builds a fresh activity and injects a PublishStatus under the publish
 * trigger's tag. The trigger helper then registers one task for that trigger, fires it, drains the
 * main looper and returns the latest shadow dialog. Tests that check a task's gates call
 * canShowBySync or showPopView directly on the same context instead. The activity field is shared
 * by the helpers and the tests, and tearDown dismisses whatever dialog was shown last.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import X.DonateMatchResult;
import X.WidgetIncentiveDialogParams;

import com.ss.android.ugc.aweme.AppTestRunner;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeStatus;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger;
import com.ss.android.ugc.aweme.share.popview.AfterPublishAuthGuideTask;
import com.ss.android.ugc.aweme.share.popview.FansToolsDialogTask;
import com.ss.android.ugc.aweme.share.popview.PushPermissionNotUgTask;
import com.ss.android.ugc.aweme.share.popview.RecommendMeToFamiliarPublish;
import com.ss.android.ugc.aweme.share.popview.ShareStoryPopTask;
import com.ss.android.ugc.aweme.share.popview.StoryFlowPublishSnackBarTask;
import com.ss.android.ugc.aweme.share.popview.UserMaterialAuthTask;
import com.ss.android.ugc.aweme.share.popview.WelfareDialogTask;
import com.ss.android.ugc.aweme.shortvideo.CreateAwemeResponse;
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus;
import com.ss.android.ugc.aweme.task.ui.WidgetIncentiveDialogTask;
import com.ss.android.ugc.aweme.task.ui.WidgetIncentiveDialogTrigger;
import com.ss.android.ugc.aweme.tc21.bullet.ShareActivityMethod;
import com.ss.android.ugc.aweme.tools.external.anchor.imagefilter.popupwindow.ImageFilterPanelDialogFragment;
import com.ss.android.ugc.aweme.tools.external.anchor.imagefilter.popupwindow.ImageFilterPanelPopViewTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Jobs of part aweme-m-z: the pop views after a publish (PublishSuccessPopViewTrigger), the image-filter panel, the campaign share bridge method. */
@RunWith(AppTestRunner.class)
public class MzJobsTest {
    /**
     * Set by publish and by the tests that build their own activity; each inject call is keyed to
     * this activity.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        // Only the latest dialog is dismissed, and idling the main looper afterwards runs any work
        // the dismissal queued before the next test.
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null) {
            shown.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the main screen with a publish of a public item injected under the trigger's tag. */
    private PopViewContext publish(String aid, int privateStatus, DonateMatchResult donate) {
        // A new activity on every call, so a test that publishes twice (a1, then a2) gets two
        // activities, each with its own injected publish.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Aweme aweme = new Aweme();
        aweme.setAid(aid);
        AwemeStatus status = new AwemeStatus();
        // Tests pass PRIVATE_STATUS_PUBLIC or PRIVATE_STATUS_PRIVATE here to flip the public-item
        // gates of the tasks.
        status.privateStatus = privateStatus;
        aweme.setStatus(status);
        CreateAwemeResponse response = new CreateAwemeResponse();
        response.aweme = aweme;
        // Null in most tests; only the welfare test passes a match result.
        response.matchDonateResult = donate;
        // The supplier given to inject returns this same PublishStatus instance every time it is
        // asked.
        PublishStatus publish = new PublishStatus("p1", null, response);
        PopViewManager.inject(activity, new String[] {PublishSuccessPopViewTrigger.INSTANCE.getTag()}, () -> publish);
        return PopViewContext.build(activity, activity);
    }

    /** Registers the task for the trigger, as a registry does, runs the trigger and returns the dialog shown. */
    private Dialog trigger(PopViewContext context, BaseStateTask task) {
        // The registry reports the task's class name as its id and priority 1, and it hands back
        // the very task passed in, so a test can still query that task after the trigger.
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return task.getClass().getName(); }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return PublishSuccessPopViewTrigger.INSTANCE; }
            public BaseStateTask getTask() { return task; }
        });
        // The trigger must be accepted for the test to go on; acceptance does not mean a pop view
        // shows, as the null results in later tests show.
        assertTrue(PopViewManager.trigger(context, PublishSuccessPopViewTrigger.INSTANCE));
        // Idling runs the queued main-thread work, so a dialog shown asynchronously is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when nothing was shown, which several tests assert.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void welfareDialogFollowsAPublishMatchedToACharity() {
        DonateMatchResult donate = new DonateMatchResult();
        // The match title is what the welfare dialog shows as its own title.
        donate.title = "Plant a tree";
        // The listed coupon and material-auth registries run first and give way: nothing injected for them.
        Dialog dialog = trigger(publish("a1", AwemeStatus.PRIVATE_STATUS_PUBLIC, donate), new WelfareDialogTask());
        assertTrue(dialog.isShowing());
        assertEquals("Plant a tree", shadowOf((AlertDialog) dialog).getTitle().toString());
    }

    @Test
    public void pushPromptOnlyWhileNotificationsAreOffAndOnceAWeek() {
        NotificationManager manager = (NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        PopViewContext context = publish("a1", AwemeStatus.PRIVATE_STATUS_PUBLIC, null);
        PushPermissionNotUgTask task = new PushPermissionNotUgTask();
        // Notifications count as enabled until the shadow turns them off, so the prompt is refused
        // at first.
        assertFalse(task.canShowBySync(context));
        shadowOf(manager).setNotificationsEnabled(false);
        assertTrue(trigger(context, task).isShowing());
        // After one showing the same task refuses again without any time passing, which is the
        // once-a-week limit at work.
        assertFalse(task.canShowBySync(context));
    }

    @Test
    public void pushPromptSkipsAPublishWithoutAnItem() {
        shadowOf((NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // An empty aid counts as no item, so the prompt is refused even though notifications are
        // off.
        assertFalse(new PushPermissionNotUgTask().canShowBySync(publish("", AwemeStatus.PRIVATE_STATUS_PUBLIC, null)));
    }

    @Test
    public void recommendToFamiliarPromptOnlyForAPublicItem() {
        // The private item is refused at the sync gate; the public one, published on a fresh
        // activity, shows through the trigger.
        assertFalse(new RecommendMeToFamiliarPublish().canShowBySync(publish("a1", AwemeStatus.PRIVATE_STATUS_PRIVATE, null)));
        assertTrue(trigger(publish("a2", AwemeStatus.PRIVATE_STATUS_PUBLIC, null), new RecommendMeToFamiliarPublish()).isShowing());
    }

    @Test
    public void shareActivityBridgeMethodSharesTheCampaignPage() throws Exception {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContextProviderFactory providers = new ContextProviderFactory();
        // The method gets its Context from the provider factory, so this activity is the one that
        // starts the chooser.
        providers.registerHolder(Context.class, page);
        ShareActivityMethod method = new ShareActivityMethod(providers);
        List<String> answers = new ArrayList<>();
        // Each answer appends one token, so both the order and the outcome of the two calls are
        // checked by a single list compare.
        BaseBridgeMethod.IReturn callback = new BaseBridgeMethod.IReturn() {
            public void onSuccess(Object data) { answers.add("ok"); }
            public void onFailed(int code, String msg) { answers.add("failed " + msg); }
            public void onRawSuccess(JSONObject data) { answers.add("raw"); }
        };
        assertEquals("shareActivity", method.getName());
        method.handle(new JSONObject().put("title", "Spring party").put("url", "https://example.com/a"), callback);
        // An empty parameter object makes the method fail with "nothing to share" instead of
        // starting an activity.
        method.handle(new JSONObject(), callback);
        assertEquals(List.of("ok", "failed nothing to share"), answers);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals("Spring party\nhttps://example.com/a",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutTheOwningModulesNothingShows() {
        PopViewContext context = publish("a1", AwemeStatus.PRIVATE_STATUS_PUBLIC, null);
        // FansToolsDialogTask is run through the trigger and shows nothing; the other tasks are
        // checked directly at their gates.
        assertNull(trigger(context, new FansToolsDialogTask()));
        assertFalse(new ShareStoryPopTask().canShowBySync(context));
        assertFalse(new UserMaterialAuthTask().canShowByAppEnvironment(context));
        AfterPublishAuthGuideTask authGuide = new AfterPublishAuthGuideTask();
        assertFalse(authGuide.canShowBySync(context));
        // Even called past its gate, showPopView returns null instead of a pop view.
        assertNull(authGuide.showPopView(context));
    }

    @Test
    public void storyFlowNoticeWaitsForTheStoryExperimentAndAPublicItem() {
        PopViewContext context = publish("a1", AwemeStatus.PRIVATE_STATUS_PUBLIC, null);
        StoryFlowPublishSnackBarTask task = new StoryFlowPublishSnackBarTask();
        // The trigger shows nothing because the sync gate refuses, yet showPopView called directly
        // still builds the notice for a public item.
        assertNull(trigger(context, task));
        assertFalse(task.canShowBySync(context));
        // The notice is a PopupWindow, not a dialog, so ShadowDialog would not see it.
        PopupWindow notice = (PopupWindow) task.showPopView(context);
        assertTrue(notice.isShowing());
        assertEquals("Posted to your story", ((TextView) notice.getContentView()).getText().toString());
        // Dismissed here by hand because tearDown only closes dialogs.
        notice.dismiss();
        // For a private item, showPopView returns no notice at all.
        assertNull(task.showPopView(publish("a2", AwemeStatus.PRIVATE_STATUS_PRIVATE, null)));
    }

    @Test
    public void imageFilterPanelOpensWithTheInjectedItem() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An ad-hoc trigger whose tag is the only link between the injected bundle and the
        // registry below.
        Trigger panelTrigger = new Trigger() {
            public String getTag() { return "ImageFilterPanelTrigger"; }
        };
        // Nothing injected yet: the panel still opens, with empty arguments and so no item.
        ImageFilterPanelDialogFragment bare = (ImageFilterPanelDialogFragment)
                new ImageFilterPanelPopViewTask().showPopView(PopViewContext.build(activity, activity));
        assertNull(bare.getAweme());
        bare.dismiss();
        Aweme aweme = new Aweme();
        aweme.setAid("photo1");
        Bundle args = new Bundle();
        // The item travels in a Bundle under KEY_AWEME, and the supplier returns that same bundle.
        args.putSerializable(ImageFilterPanelDialogFragment.KEY_AWEME, aweme);
        PopViewManager.inject(activity, new String[] {panelTrigger.getTag()}, () -> args);
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "ImageFilterPanel"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return panelTrigger; }
            public BaseStateTask getTask() { return new ImageFilterPanelPopViewTask(); }
        });
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), panelTrigger));
        shadowOf(Looper.getMainLooper()).idle();
        // The panel is a dialog fragment, so it is found by its tag in the support fragment
        // manager rather than through ShadowDialog.
        ImageFilterPanelDialogFragment panel = (ImageFilterPanelDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ImageFilterPanelDialogFragment");
        assertEquals("photo1", panel.getAweme().getAid());
        panel.dismiss();
    }

    @Test
    public void widgetIncentiveDialogNeedsItsParamsAndTheIncentiveModule() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewContext context = PopViewContext.build(activity, activity);
        WidgetIncentiveDialogTask task = new WidgetIncentiveDialogTask();
        // With no params injected yet, showPopView gives null.
        assertNull(task.showPopView(context));
        PopViewManager.inject(activity, new String[] {WidgetIncentiveDialogTrigger.INSTANCE.getTag()},
                () -> new WidgetIncentiveDialogParams("feed", false, true, null, "widget_task", null, null));
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "WidgetIncentiveDialog"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return WidgetIncentiveDialogTrigger.INSTANCE; }
            public BaseStateTask getTask() { return task; }
        });
        // The trigger is accepted, yet nothing is shown.
        assertTrue(PopViewManager.trigger(context, WidgetIncentiveDialogTrigger.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        // The params are there, but no incentive module serves the dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(task.showPopView(context));
    }
}
