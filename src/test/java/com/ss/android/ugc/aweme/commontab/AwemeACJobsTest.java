/*
 * Groups unrelated checks on classes from several modules, each class built directly in its test.
 * The checks cover a tab lifecycle observer that detaches a page node only on destroy, and the
 * serialization round trip of a comment long-panel config. They also cover a network handler's
 * name and its null request, a Lynx view released with its owner's lifecycle, guardian bridge
 * methods named by their XBridgeMethodName annotations, and a nearby-POI feed component's resume
 * and null input. The tests share no state; each builds its own activity or objects.
 */
package com.ss.android.ugc.aweme.commontab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import X.BaseHomeTab;
import X.TabNode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.xbridge.annotation.XBridgeMethodName;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.diamond.poicard.NFNearbyDiamondPoiComponent;
import com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing.jsb.AbsGetGuardianStatusMethodIDL;
import com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing.jsb.AbsGuardianItemClickMethodIDL;
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.choosemusic.bullet.LynxViewReleaseObserver;
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoCommentLongPanelConfig;
import com.ss.android.ugc.aweme.comment.param.CommentListScene;
import com.ss.android.ugc.aweme.compliance.api.services.network.NetWorkControlServiceEmptyImpl$getComplianceSettingsHandler$1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.zenlafen.tasm.LynxView;

import shared.LongPanelCustomItem;
import shared.ResponseWrapper;

/** Jobs of the a-to-c modules: the home tab's lifecycle observer, comment configs, a network handler. */
@RunWith(AppTestRunner.class)
public class AwemeACJobsTest {

    @Test
    public void tabNodeIsCutLooseOnlyWhenItsFragmentIsDestroyed() {
        // setup() takes the activity to resumed, so the fragment added next follows the lifecycle
        // steps the controller drives below.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment fragment = new Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "tab").commitNow();
        BaseHomeTab<Object> tab = new BaseHomeTab<Object>() { };
        // Giving the page node a parent is what makes its later removal observable.
        tab.getPageNode().setParent(new TabNode());
        fragment.getLifecycle().addObserver(new TabLifecycleObserver(fragment, tab));

        // Pausing and stopping must leave the parent in place; only the destroy step is expected
        // to clear it.
        controller.pause().stop();
        assertNotNull(tab.getPageNode().getParent());
        controller.destroy();
        assertNull(tab.getPageNode().getParent());
    }

    @Test
    public void longPanelConfigSurvivesSerializationWithItsCustomItem() throws Exception {
        // The numeric and null arguments are passed as they stand; the custom item is there to
        // show it survives serialization along with the config.
        BravoCommentLongPanelConfig config = new BravoCommentLongPanelConfig(3, CommentListScene.MENTION_FEED,
                null, null, new LongPanelCustomItem(), null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream through try-with-resources flushes the buffered object bytes into the
        // array before they are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(config);
        }
        // Reading back into a new object shows the round trip rebuilds the scene id and a non-null
        // custom item; a field that cannot be serialized would already have thrown in writeObject.
        BravoCommentLongPanelConfig back = (BravoCommentLongPanelConfig) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(CommentListScene.MENTION_FEED, back.getSceneId());
        assertNotNull(back.getCustomItem());
    }

    @Test
    public void complianceSettingsHandlerRefusesAMissingRequest() {
        NetWorkControlServiceEmptyImpl$getComplianceSettingsHandler$1 handler =
                new NetWorkControlServiceEmptyImpl$getComplianceSettingsHandler$1();
        // The handler's name is expected to equal its own class name.
        assertEquals(handler.getClass().getName(), handler.getName());
        // A null request is expected to fail with NullPointerException rather than be passed over.
        assertThrows(NullPointerException.class, () -> handler.handle(null, new ResponseWrapper()));
    }

    @Test
    public void lynxViewIsDestroyedAndDroppedWhenItsOwnerIsDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        LynxView lynxView = new LynxView(RuntimeEnvironment.getApplication());
        LynxViewReleaseObserver observer = new LynxViewReleaseObserver(lynxView);
        controller.get().getLifecycle().addObserver(observer);

        // The full pause, stop and destroy sequence reaches the observer's destroy callback, which
        // is expected to destroy the view.
        controller.pause().stop().destroy();
        assertTrue(lynxView.isDestroyed());
        // The observer is expected to null its view field so it no longer holds the destroyed
        // view.
        assertNull(observer.view);
    }

    @Test
    public void guardianBridgeMethodsAreNamedAsTheirAnnotationsSay() throws Exception {
        // Empty anonymous subclasses are enough here because only the name and access are read,
        // and no bridge call is made.
        AbsGetGuardianStatusMethodIDL status = new AbsGetGuardianStatusMethodIDL() { };
        AbsGuardianItemClickMethodIDL click = new AbsGuardianItemClickMethodIDL() { };
        // The expected name is read reflectively from the XBridgeMethodName annotation on the
        // class's public name field, so the test follows the annotation instead of a copied
        // string.
        assertEquals(AbsGetGuardianStatusMethodIDL.class.getField("name").getAnnotation(XBridgeMethodName.class).name(),
                status.getName());
        assertEquals(AbsGuardianItemClickMethodIDL.class.getField("name").getAnnotation(XBridgeMethodName.class).name(),
                click.getName());
        // The click method's access is expected to be PRIVATE, compared by enum name.
        assertEquals("PRIVATE", click.getAccess().name());
    }

    @Test
    public void diamondPoiComponentResumesWithItsPageAndRefusesAMissingMessage() {
        // The proxy implements IFeedContext and returns null from every method; a method with a
        // primitive return type would throw on that null, so only calls that avoid such methods
        // can succeed.
        IFeedContext feedContext = (IFeedContext) java.lang.reflect.Proxy.newProxyInstance(
                IFeedContext.class.getClassLoader(), new Class<?>[]{IFeedContext.class}, (proxy, method, args) -> null);
        NFNearbyDiamondPoiComponent component = new NFNearbyDiamondPoiComponent(feedContext);
        // Resuming with FROM_PAGE_SELECTED is expected to mark the component resumed.
        component.handleResumeP(new FeedLifecycleParams(FeedLifecycleParams.FROM_PAGE_SELECTED));
        assertTrue(component.isResumed());
        assertEquals("NFNearbyDiamondPoiComponent", component.key());
        // Passing nulls to handleStateChange is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> component.handleStateChange(1, null, null));
    }
}
