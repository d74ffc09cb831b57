/*
 * Checks the ILynxTemplateDecodeService that ServiceManager serves. fetchTemplate reads the
 * template file named by a file URL, reports success or an error message to the LoadCallback, and
 * caches the decoded result. decodeTemplate then returns that cached result until clearCache
 * empties it. With SyncSwitch.mode set to 1, both callbacks are expected to have run by the time
 * fetchTemplate returns.
 */
package com.bytedance.ies.ugc.aweme.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.CacheEntry;
import X.FetchOptions;
import X.LoadCallback;
import X.SyncSwitch;

import com.bytedance.ies.ugc.aweme.cube.api.i.ILynxTemplateDecodeService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ss.android.ugc.aweme.AppTestRunner;

/** The cube template decode service, found through ServiceManager: a fetched template is decoded and cached by its package. */
@RunWith(AppTestRunner.class)
public class LynxTemplateDecodeTest {
    /**
     * SyncSwitch.mode is static, so it is put back to 0 to keep this test's setting out of later
     * tests.
     */
    @After
    public void tearDown() {
        SyncSwitch.mode = 0;
    }

    @Test
    public void fetchesDecodesAndCachesByPackage() throws Exception {
        File template = File.createTempFile("template", ".js");
        Files.write(template.toPath(), "lynx".getBytes());
        // The query carries channel, bundle and enable_code_cache=true. The last is why the
        // success answer reports a generated JS cache and why the bundle has one code cache URL.
        String url = "file://" + template.getPath() + "?channel=poi&bundle=card&enable_code_cache=true";
        List<String> answers = new ArrayList<>();
        LoadCallback callback = new LoadCallback() {
            // A success is recorded as "ok" plus the entry's jsCacheGenerated flag. A failure is
            // recorded as its bare error message.
            public void onSuccess(CacheEntry entry) { answers.add("ok " + entry.jsCacheGenerated); }
            public void onFailed(String errorMsg) { answers.add(errorMsg); }
        };
        ILynxTemplateDecodeService service = ServiceManager.get().getService(ILynxTemplateDecodeService.class);
        // Set before fetching, because the assertions that follow the fetches expect every answer
        // to be in already.
        SyncSwitch.mode = 1;
        service.fetchTemplate(url, true, null, new FetchOptions(false, true), callback, false);
        // A path with no file behind it is expected to fail with "file not found: " followed by
        // the path taken from the URL.
        service.fetchTemplate("file:///none.js?channel=poi&bundle=none", true, null, new FetchOptions(false, true), callback, false);
        assertEquals(List.of("ok true", "file not found: /none.js"), answers);
        // Finds the template that the successful fetch cached, keyed from the same URL. Its bundle
        // lists one code cache URL.
        assertEquals(1, service.decodeTemplate(url, null).bundle.getCodeCacheUrls().size());
        service.clearCache();
        // After clearCache, the same URL decodes to null, so decodeTemplate here only returns what
        // fetchTemplate cached.
        assertNull(service.decodeTemplate(url, null));
    }
}
