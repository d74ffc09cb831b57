/*
 * Plain JUnit test, with no Robolectric runner, of EUPFNetworkHandler as a netx request handler:
 * with the static Cbof.eupfEnabled switched on and no relay paths served, a feed request gains no
 * query. The @After method switches the static flag back off.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertTrue;

import com.bytedance.frameworks.baselib.netx.partner.NetworkPartner;
import com.bytedance.frameworks.baselib.netx.partner.mutable.MutableRequest;
import com.ss.android.ugc.aweme.net.EUPFNetworkHandler;
import com.ss.android.ugc.playerkit.coldboot.Cbof;

import org.junit.After;
import org.junit.Test;

/** The EUPF request handler (a netx partner request handler): it adds relay_flag only to configured paths. */
public class MzEupfNetworkHandlerTest {
    @After
    public void switchOff() {
        Cbof.eupfEnabled = false;
    }

    @Test
    public void requestIsLeftAloneWithNoRelayPathsServed() {
        NetworkPartner.RequestHandler handler = EUPFNetworkHandler.INSTANCE;
        MutableRequest request = new MutableRequest("/aweme/v1/feed/");
        Cbof.eupfEnabled = true;
        // An empty NetworkChain is enough, because only the handler's change to the request is
        // checked.
        handler.handleRequest(request, new com.bytedance.frameworks.baselib.netx.partner.NetworkChain() { });
        assertTrue(request.getMutableUrl().getQuery().isEmpty());
    }
}
