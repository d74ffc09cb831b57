/*
 * Fetches ICommerceService from ServiceManager once per test instance and checks how it builds
 * CommerceModel values. The inputs are extension JSON with a LiveModel, an image template id, and
 * mini-app content.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.port.in.ICommerceService;
import com.ss.ugc.aweme.commerce.CommerceModel;
import com.ss.ugc.aweme.commerce.Mission;
import com.ss.ugc.aweme.live.LiveModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The creation tools' commerce port, as the service lookup serves it. */
@RunWith(AppTestRunner.class)
public class CommerceServiceImplTest {
    private final ICommerceService service = ServiceManager.get().getService(ICommerceService.class);

    @Test
    public void liveMissionWinsOverTheExtension() {
        LiveModel live = new LiveModel();
        live.setPublicMissionParam("{\"mission_id\":\"m-live\"}");
        // The mission id comes from the live model's param, while its name and the task id still
        // come from the extension JSON.
        CommerceModel model = service.buildCommerceModel(
                "{\"mission_id\":\"m-ext\",\"mission_name\":\"Spring\",\"task_id\":\"t1\",\"anchor_business_type\":4}", live);
        assertEquals("m-live", model.getMission().getId());
        assertEquals("Spring", model.getMission().getName());
        assertEquals("t1", model.getTaskId());
        assertEquals(AnchorBusinessType.MICRO_APP.getTYPE(), model.getAnchor().getType());
        // anchor_business_type 4 is read as the MICRO_APP anchor, marked with from "outer_add".
        assertEquals("outer_add", model.getAnchor().getFrom());
    }

    @Test
    public void autoAddedAnchorIsNoCommerceDataButAMissionIs() {
        // The template id is wrapped as JSON anchor content. An anchor made this way alone still
        // counts as no commerce data.
        CommerceModel model = service.imageTemplateConvert2CommerceData(new CommerceModel(), "tpl");
        assertEquals("{\"image_template_id\":\"tpl\"}", model.getAnchor().getContent());
        assertTrue(service.checkNoCommerceData(model));
        model.setMission(new Mission());
        model.getMission().setId("m1");
        assertFalse(service.checkNoCommerceData(model));
    }

    @Test
    public void badMiniAppContentGivesNoModel() {
        // Content that is not JSON gives null rather than an exception.
        assertNull(service.microAppModelConvert2CommerceData("not json"));
    }
}
