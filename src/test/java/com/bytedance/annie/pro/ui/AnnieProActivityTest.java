/*
 * Opens AnnieProActivity with a schema extra and checks that the BulletCardView it holds loaded
 * exactly that schema and that the window asks for a light status bar. A recreated activity must
 * keep a single child in its card container. StatusBarUtils.normalizeColor turns an eight-digit
 * colour with the alpha last into #AARRGGBB form and rejects a short hashed form.
 */
package com.bytedance.annie.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.ies.bullet.ui.common.BulletCardView;
import com.bytedance.sdk.xbridge.cn.ui.utils.StatusBarUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.lifeservices.R;

import X.BridgeParamException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The AnniePro page loads its schema into the card and turns the status bar light. */
@RunWith(AppTestRunner.class)
public class AnnieProActivityTest {
    @Test
    public void opensSchemaInCard() {
        String schema = "sslocal://annie_pro?url=https%3A%2F%2Fexample.com&start_page=home";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnieProActivity.class)
                .putExtra("schema", schema);
        AnnieProActivity activity = Robolectric.buildActivity(AnnieProActivity.class, intent).setup().get();
        BulletCardView card = activity.findViewById(R.id.rg);
        // The loaded URI equals the whole schema, encoded url parameter included, not the inner
        // page address.
        assertEquals(schema, card.getLoadedUri().toString());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Only the light-status-bar bit is checked; other system UI flags may also be set.
        assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** A recreated page (a rotation) keeps the one restored card instead of stacking a second. */
    @Test
    public void recreatedPageKeepsOneCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnieProActivity.class)
                .putExtra("schema", "sslocal://annie_pro?url=https%3A%2F%2Fexample.com");
        AnnieProActivity activity = Robolectric.buildActivity(AnnieProActivity.class, intent).setup().recreate().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.rh)).getChildCount());
    }

    @Test
    public void colourFormats() {
        // "11223380" is read as RRGGBBAA, so the last pair 80 moves to the front, giving
        // #80112233.
        assertEquals("#80112233", StatusBarUtils.INSTANCE.normalizeColor("11223380"));
        // "#abc", with a hash and three digits, is not accepted and throws BridgeParamException.
        assertThrows(BridgeParamException.class, () -> StatusBarUtils.INSTANCE.normalizeColor("#abc"));
    }
}
