/*
 * Checks that ServiceManager supplies a ProxySchemaService whose resolveSchema returns each of the
 * three sample inputs unchanged: a scheme URL, an https URL and plain text.
 */
package com.bytedance.ug.sdk.luckycat;

import static org.junit.Assert.assertEquals;

import com.bytedance.ug.sdk.luckycat.service.tiger.ProxySchemaService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The growth SDK's schema service, as ServiceManager finds it. */
@RunWith(RobolectricTestRunner.class)
public class ProxySchemaServiceTest {
    @Test
    public void schemaResolvesAndWebUrlStaysAsIs() {
        ProxySchemaService service = ServiceManager.get().getService(ProxySchemaService.class);
        assertEquals("sslocal://lynxview?a=1", service.resolveSchema("sslocal://lynxview?a=1"));
        assertEquals("https://example.com/x", service.resolveSchema("https://example.com/x"));
        // Even text that is not a URL comes back as it is, not null and not an error.
        assertEquals("not a schema", service.resolveSchema("not a schema"));
    }
}
