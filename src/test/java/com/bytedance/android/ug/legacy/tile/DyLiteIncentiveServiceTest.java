/*
 * Binds DyLiteIncentiveService as a quick-settings tile and drives it through the IQSTileService
 * binder, as the system panel would. bind puts the Panel stub and a token into the intent extras,
 * creates the service with Robolectric and wraps the binder that onBind returns. A click makes the
 * tile ask the panel to start a PendingIntent for MainActivity with a fixed deep link, and show
 * and click events are logged. When the panel throws SecurityException, the service reports
 * through EnsureManager and the exception does not escape.
 */
package com.bytedance.android.ug.legacy.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.IQSTileService;
import android.service.quicksettings.Tile;

import com.bytedance.android.ug.legacy.tile.service.DyLiteIncentiveService;
import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The quick-settings tile, bound and clicked as the system's quick-settings panel does. */
@RunWith(AppTestRunner.class)
public class DyLiteIncentiveServiceTest {
    /** The quick-settings panel's side of the binding. */
    static final class Panel extends IQSService.Stub {
        /**
         * The PendingIntent last passed to startActivity, which the click test reads back.
         */
        PendingIntent started;
        /**
         * When true, startActivity throws SecurityException to act out a refused launch.
         */
        boolean refuse;

        /**
         * The other panel calls are no-ops, and getTile returns null; the tests check only
         * startActivity.
         */
        public Tile getTile(IBinder token) { return null; }
        public void updateQsTile(Tile tile, IBinder token) { }
        public void updateStatusIcon(IBinder token, Icon icon, String desc) { }
        public void onShowDialog(IBinder token) { }
        public void onStartActivity(IBinder token) { }
        public void startActivity(IBinder token, PendingIntent intent) {
            if (refuse) throw new SecurityException("not allowed");
            started = intent;
        }
        public boolean isLocked() { return false; }
        public boolean isSecure() { return false; }
        public void startUnlockAndRun(IBinder token) { }
        public void onDialogHidden(IBinder token) { }
        public void onStartSuccessful(IBinder token) { }
    }

    private static IQSTileService bind(Panel panel) {
        Bundle extras = new Bundle();
        // The panel and a token travel in the extras under "service" and "token", and the binder
        // from onBind is wrapped so the test calls it as the panel would.
        extras.putBinder("service", panel);
        extras.putBinder("token", new Binder());
        Intent intent = new Intent().putExtras(extras);
        DyLiteIncentiveService service = Robolectric.buildService(DyLiteIncentiveService.class, intent).create().get();
        return IQSTileService.Stub.asInterface(service.onBind(intent));
    }

    @Test
    public void aClickOpensTheDeepLinkScreenAndReportsIt() throws Exception {
        Panel panel = new Panel();
        IQSTileService tile = bind(panel);
        // onStartListening runs before the click, so the show event is logged ahead of the click
        // event.
        tile.onStartListening();
        tile.onClick(new Binder());
        // Idling the main looper lets the click's work reach the panel before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The Robolectric shadow of the PendingIntent gives back the Intent it was created from.
        Intent opened = shadowOf(panel.started).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("snssdk1128:&gd_label=dylite_incentive_click_schema_lhft_51371450a", opened.getDataString());
        // Only the last two logged events are checked, show and then click; earlier entries come
        // from other activity.
        int n = AppLogNewUtils.events.size();
        assertEquals("tile_service_show", AppLogNewUtils.events.get(n - 2).first);
        assertEquals("tile_service_click", AppLogNewUtils.events.get(n - 1).first);
    }

    @Test
    public void aRefusedLaunchFromTheBackgroundIsReportedNotThrown() throws Exception {
        Panel panel = new Panel();
        panel.refuse = true;
        // Counted before the click, so only reports caused by it are compared.
        int reports = EnsureManager.reports().size();
        bind(panel).onClick(new Binder());
        shadowOf(Looper.getMainLooper()).idle();
        // The SecurityException did not escape the click and left at least one new report.
        assertTrue(EnsureManager.reports().size() > reports);
    }
}
