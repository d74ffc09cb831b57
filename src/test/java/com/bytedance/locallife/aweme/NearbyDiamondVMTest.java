/*
 * Calls E20 with a fresh settings response and expects getSettingResponse to hold that exact
 * instance. It then calls FH with an IOException on the same view model and expects the value to
 * be null. Both values are read straight from the LiveData, with no observer or lifecycle owner.
 */
package com.bytedance.locallife.aweme;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.locallife.aweme.groupon.bizmodule.diamond.viewmodel.NearbyDiamondVM;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The nearby diamond view model as the settings requestor's listener. */
@RunWith(AppTestRunner.class)
public class NearbyDiamondVMTest {

    @Test
    public void aResponseIsPublishedAndAFailureClearsIt() {
        NearbyDiamondVM viewModel = new NearbyDiamondVM();
        NearbySettingResponse response = new NearbySettingResponse();
        viewModel.E20(response);
        assertSame(response, viewModel.getSettingResponse().getValue());
        viewModel.FH(new java.io.IOException("offline"));
        assertNull(viewModel.getSettingResponse().getValue());
    }
}
