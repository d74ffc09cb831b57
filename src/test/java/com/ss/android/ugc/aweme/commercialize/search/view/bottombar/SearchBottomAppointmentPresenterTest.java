/*
 * Drives SearchBottomAppointmentPresenter against a real SearchAdBottomBar inside a fully set-up
 * MainActivity. It checks the bar's initial text and hidden arrow, and that a click with nobody
 * signed in books nothing. It then checks that a status event posted on the event bus while the
 * presenter is registered marks the ad booked and restyles the bar. Last, it calls
 * AppointmentManager.appoint directly for a second ad and waits for the callback, expecting a
 * failed booking.
 */
package com.ss.android.ugc.aweme.commercialize.search.view.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commercialize.search.view.bottombar.presenter.SearchBottomAppointmentPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.concurrent.atomic.AtomicReference;

import X.AppointCallback;
import X.AppointmentManager;
import X.ViewUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The search ad's appointment bar in the started app: its texts, a booking heard on the bus, an offline booking. */
@RunWith(AppTestRunner.class)
public class SearchBottomAppointmentPresenterTest {
    @Test
    public void barShowsAdTextAndFollowsBookings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchAdBottomBar bar = new SearchAdBottomBar(activity);
        Aweme aweme = new Aweme();
        aweme.setAd(true);
        aweme.awemeRawAd = new AwemeRawAd();
        // Id 7 is the same id that the StatusEvent posted below carries.
        aweme.awemeRawAd.adId = 7L;
        aweme.awemeRawAd.appointmentText = "Book the launch";
        SearchBottomAppointmentPresenter presenter = new SearchBottomAppointmentPresenter(bar, aweme);
        assertEquals("Book the launch", bar.bottomBarText.getText().toString());
        assertEquals(View.GONE, bar.bottomBarArrow.getVisibility());

        // Nobody is signed in: a click asks for sign-in and books nothing.
        bar.performClick();
        // Runs any work the click posted to the main looper before the booking state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(presenter.isAppointed());

        // The event is posted between register and unregister, the window in which the presenter
        // is expected to hear it.
        presenter.register();
        EventBusWrapper.post(new AppointmentManager.StatusEvent(7L, true));
        assertTrue(presenter.isAppointed());
        // The booked state is checked through the text colour and the icon for true, both compared
        // with resource ids as they stand.
        assertEquals(ViewUtils2.getColor(activity.getResources(), 2131099721), bar.bottomBarText.getCurrentTextColor());
        assertEquals(2131234642, presenter.getIconRes(true));
        presenter.unregister();

        // No booking service is named anywhere: the booking fails and the ad stays unbooked.
        AwemeRawAd other = new AwemeRawAd();
        other.adId = 8L;
        // AtomicReference lets the callback store its result from whichever thread calls it and
        // lets the polling loop below see it.
        AtomicReference<Boolean> answer = new AtomicReference<>();
        AppointmentManager.appoint(other, false, false, new AppointCallback() {
            @Override
            public void onSuccess(boolean success) {
                answer.set(success);
            }
        });
        // The answer may come from another thread. The loop polls up to 200 times, 50 ms apart
        // (about 10 seconds), drains the main looper each round, and stops once an answer is set.
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Boolean.FALSE rather than null shows the callback ran and reported failure instead of
        // the wait timing out.
        assertEquals(Boolean.FALSE, answer.get());
        assertFalse(other.isAppointmentBooked());
    }
}
