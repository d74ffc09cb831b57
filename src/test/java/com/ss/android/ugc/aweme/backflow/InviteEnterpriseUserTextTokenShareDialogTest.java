package com.ss.android.ugc.aweme.backflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import X.ShareParams2;

/** The invite token dialog fetches its token on show and shows the failure; its row's send item fetches again, its close view closes it. */
@RunWith(AppTestRunner.class)
public class InviteEnterpriseUserTextTokenShareDialogTest {
    @Test
    public void showFetchesTokenAndFailureIsShownThenSendFetchesAndCloseCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareParams2 params = new ShareParams2();
        params.setPlatform("qq");
        params.setTitle("Invite");
        InviteEnterpriseUserTextTokenShareDialog dialog = new InviteEnterpriseUserTextTokenShareDialog(activity, params);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isViewValid());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cfc).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cfz).getVisibility());
        assertEquals("Invite", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // No token server answers: the fetch fails and the error state is shown.
        assertTrue(dialog.textView.getPaddingTop() > 0);
        assertEquals("no token server", ShadowToast.getTextOfLatestToast());

        // No token held: the WeChat send item sets the platform and fetches; the dialog stays.
        dialog.getPresenter().getPrimarySendItem().performClick();
        assertEquals("weixin", dialog.platform);
        assertTrue(dialog.isShowing());
        dialog.getPresenter().getLeadingView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, dialog.rootView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertFalse(dialog.isShowing());
    }
}
