/*
 * Separate checks on services, fragments, view models and a JS bridge method. Each object is
 * obtained the way the app obtains it: through ServiceManager, a fragment transaction, or a
 * ViewModelProvider on a fresh activity. Several tests fix the exact exception a call throws on
 * null or unsupported input, so a change there shows up as a failure.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;

import common.NoticeModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.web.jsbridge2.CallContext;
import com.bytedance.ies.web.jsbridge2.PermissionGroup;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.ml.impl.train_virtual.SmartVirtualPreloadExperiment.SmartVirtualPreloadMLModel;
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey;
import com.ss.android.ugc.aweme.shareplatform.ui.ShareDialogViewModel;
import com.ss.android.ugc.aweme.socialnotice.quick.uimodule.header.NoticePageHeaderCenterPartPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.EmptyNoticeVM;
import com.ss.android.ugc.aweme.openplatform.ui.OpenContainerFragment;
import com.ss.android.ugc.aweme.privacy.AbsUserSearchViewModel;
import com.ss.android.ugc.aweme.services.social.DefaultVideoComposerService;
import com.ss.android.ugc.aweme.services.social.IVideoComposerService;
import com.ss.android.ugc.aweme.web.jsbridge.TestSecureMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

/** Part m-z jobs: the video composer service, the open-platform container, the secure test method. */
@RunWith(AppTestRunner.class)
public class MzJobsTwoTest {
    @Test
    public void videoComposerServiceIsServedAndCannotComposeAModel() {
        IVideoComposerService service = ServiceManager.get().getService(IVideoComposerService.class);
        // The registered implementation is DefaultVideoComposerService.
        assertTrue(service instanceof DefaultVideoComposerService);
        try {
            service.composeVideoModel(null, null, null);
            fail();
        } catch (NotImplementedError expected) {
        }
        try {
            // preview rejects these null arguments with a NullPointerException.
            service.preview(null, null, null, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void openContainerRunsItsCreateActionWhenAdded() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<OpenContainerFragment> created = new ArrayList<>();
        // The create action receives the fragment itself; returning Unit.INSTANCE satisfies the
        // Kotlin function type.
        OpenContainerFragment fragment = new OpenContainerFragment(f -> {
            created.add(f);
            return kotlin.Unit.INSTANCE;
        });
        // commitNow runs the transaction at once, so the action has run exactly once by the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "open").commitNow();
        assertEquals(1, created.size());
        assertSame(fragment, created.get(0));
    }

    @Test
    public void openContainerComesBackWhenItsActivityIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(new OpenContainerFragment(f -> kotlin.Unit.INSTANCE), "open").commitNow();
        // Recreation destroys the activity and rebuilds its fragments from saved state; the check
        // shows the fragment comes back under its tag.
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("open") instanceof OpenContainerFragment);
    }

    @Test
    public void secureTestMethodToastsThePageUrl() throws Exception {
        TestSecureMethod method = new TestSecureMethod();
        assertEquals(PermissionGroup.SECURE, method.getPermissionGroup());
        // The activity is built but not set up; it only serves as the call context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // invoke returns null and shows a toast made of a fixed prefix, a line break, and the call
        // context's URL.
        assertNull(method.invoke(new Object(), new CallContext(activity, "https://example.com/p")));
        assertEquals("jsb test secure method success:\nhttps://example.com/p", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userSearchViewModelStartsWithNothingFound() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The provider's default factory creates the view model, scoped to the activity.
        AbsUserSearchViewModel model = new ViewModelProvider(activity).get(AbsUserSearchViewModel.class);
        assertNull(model.searchKeyword);
        assertTrue(model.searchResults.isEmpty() && model.selectedUids.isEmpty());
    }

    @Test
    public void shareDialogKeepsEachVisibleActionOnceAndNoImFriend() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareDialogViewModel model = new ViewModelProvider(activity).get(ShareDialogViewModel.class);
        // Each added item answers its channel key. The two duet items are kept once, IMFriend is
        // left out, and a null item is skipped without error.
        model.addVisibleItems(() -> ChannelKey.duet);
        model.addVisibleItems(() -> ChannelKey.duet);
        model.addVisibleItems(() -> ChannelKey.IMFriend);
        model.addVisibleItems(null);
        assertEquals("[duet]", model.visibleActionKeys.toString());
        try {
            // Unlike addVisibleItems, addVisibleMsgItems throws on a null argument.
            model.addVisibleMsgItems(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void noticeHeaderPresenterBindsWithThePagesViewModel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NoticePageHeaderCenterPartPresenter presenter = new NoticePageHeaderCenterPartPresenter();
        presenter.bind(new NoticeModel(), new View(activity), new QUIManager());
        assertTrue(presenter.hasBind());
        // The presenter holds the same EmptyNoticeVM instance that the activity's provider
        // returns, so presenter and page share one view model.
        assertSame(new ViewModelProvider(activity).get(EmptyNoticeVM.class), presenter.getViewModel());
        try {
            // initViews throws on a null view.
            presenter.initViews(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void modelConfigKeepsItsDefaultsWhereTheExperimentIsSilent() {
        // The JSON sets only two fields, under names that differ from the Java fields. outType and
        // subScene, which the JSON does not mention, keep the values the class gives them.
        SmartVirtualPreloadMLModel model = new com.google.gson.Gson().fromJson("{\"threshold_like\":3,\"next_real_cnt\":5}", SmartVirtualPreloadMLModel.class);
        assertEquals("classify", model.outType);
        assertEquals(5, model.nextRealCnt);
        assertEquals(3, model.likeThreshold);
        assertEquals("profile", model.subScene);
    }
}
