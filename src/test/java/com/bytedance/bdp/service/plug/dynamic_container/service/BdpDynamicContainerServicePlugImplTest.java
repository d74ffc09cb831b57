/*
 * Gets the host's BdpDynamicContainerService from BdpManager and checks how handleBulletSchema
 * rewrites a bullet URI against a parsed mini-app SchemaInfo. The ironman_common_params JSON is
 * added only when the URI sets enable_ironman_common_params. It carries mp_id and mp_version_type
 * from the SchemaInfo and merges any JSON already in that parameter. In every case the loader ends
 * up as the single value forest.
 */
package com.bytedance.bdp.service.plug.dynamic_container.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.bdpbase.schema.SchemaInfo;
import com.bytedance.bdp.serviceapi.hostimpl.dynamic_container.BdpDynamicContainerService;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The mini-app platform finds the host's dynamic container through BdpManager and has it rewrite schemas. */
@RunWith(AppTestRunner.class)
public class BdpDynamicContainerServicePlugImplTest {
    /**
     * One service instance from the registry, shared by all three tests.
     */
    private final BdpDynamicContainerService service = BdpManager.getInst().getService(BdpDynamicContainerService.class);

    @Test
    public void bulletSchemaGetsLaunchFieldsAndForestLoader() throws Exception {
        SchemaInfo info = SchemaInfo.parse("sslocal://microapp?app_id=tt42&scene=011004&version_type=latest");
        // The incoming loader_name=gecko does not survive: getQueryParameters below must list only
        // forest.
        Uri out = service.handleBulletSchema(Uri.parse("sslocal://lynx?enable_ironman_common_params=1&loader_name=gecko"), info);
        // The parameter holds a JSON object string; app_id tt42 becomes mp_id and version_type
        // latest becomes mp_version_type.
        JSONObject common = new JSONObject(out.getQueryParameter("ironman_common_params"));
        assertEquals("tt42", common.getString("mp_id"));
        assertEquals("latest", common.getString("mp_version_type"));
        assertEquals("[forest]", out.getQueryParameters("loader_name").toString());
    }

    @Test
    public void paramsTheSchemaCarriesAreMergedIntoOneValue() throws Exception {
        SchemaInfo info = SchemaInfo.parse("sslocal://microapp?app_id=tt42&scene=011004&version_type=latest");
        // buildUpon encodes the JSON value, so the braces and quotes reach the service as one
        // query value.
        Uri in = Uri.parse("sslocal://lynx?enable_ironman_common_params=1").buildUpon()
                .appendQueryParameter("ironman_common_params", "{\"enter_from\":\"feed\"}").build();
        Uri out = service.handleBulletSchema(in, info);
        // The existing value is merged, not duplicated, so exactly one ironman_common_params
        // remains, holding both enter_from and mp_id.
        assertEquals(1, out.getQueryParameters("ironman_common_params").size());
        JSONObject common = new JSONObject(out.getQueryParameter("ironman_common_params"));
        assertEquals("feed", common.getString("enter_from"));
        assertEquals("tt42", common.getString("mp_id"));
    }

    @Test
    public void commonParamsStayOffUnlessAsked() {
        // No enable flag and a null SchemaInfo: no common params are added.
        Uri out = service.handleBulletSchema(Uri.parse("sslocal://lynx?a=1"), null);
        assertTrue(out.getQueryParameter("ironman_common_params") == null);
        // forest is still appended after the existing a=1, which shows the loader is set even when
        // common params are off.
        assertEquals("sslocal://lynx?a=1&loader_name=forest", out.toString());
    }
}
