/*
 * Builds NotificationAdapterV2 as a page would: a fresh Fragment is committed to a shared
 * FragmentActivity, then passed in with an unread count and a NoticeHolderConfig. Notices carry
 * only an nid and an empty CommentNotice, plus interactive text in one case. The tests check four
 * things: the view type chosen per notice, the holder created for it, the fields binding sets, and
 * the divider toggling in updateNoticeCache. They also check how removeNotice and checkIsRead use
 * the unread count, taken as the block of rows counted from position 0.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import com.ss.android.ugc.aweme.socialnotice.bean.CommentNotice;
import com.ss.android.ugc.aweme.socialnotice.bean.InteractiveGeneralNoticeStruct;
import com.ss.android.ugc.aweme.socialnotice.view.adapter.NotificationAdapterV2;
import com.ss.android.ugc.aweme.socialnotice.view.viewholder.InteractiveNotificationHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.NoticeServer;

import shared.NoticeHolderConfig;

/** The notice list adapter (part aweme-m-z), made as its code makes it, in a page fragment. */
@RunWith(AppTestRunner.class)
public class NotificationAdapterV2Test {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity, to which each
     * adapter call adds a new fragment.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private NotificationAdapterV2 adapter(int unreadCount) {
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, before the adapter is built with it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "notices").commitNow();
        return new NotificationAdapterV2(null, activity, fragment, unreadCount, new NoticeHolderConfig());
    }

    /**
     * Only nid and an empty CommentNotice are set, the minimum these tests bind.
     */
    private static BaseNotice commentNotice(String nid) {
        BaseNotice notice = new BaseNotice();
        notice.nid = nid;
        notice.commentNotice = new CommentNotice();
        return notice;
    }

    @Test
    public void bindsACommentNoticeIntoAnInteractiveRow() {
        NotificationAdapterV2 adapter = adapter(1);
        BaseNotice notice = commentNotice("101");
        adapter.setData(Collections.singletonList(notice));
        int viewType = adapter.getItemViewType(0);
        // A plain comment notice maps to view type 10000, which onCreateViewHolder turns into an
        // InteractiveNotificationHolder.
        assertEquals(10000, viewType);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), viewType);
        assertTrue(holder instanceof InteractiveNotificationHolder);
        InteractiveNotificationHolder row = (InteractiveNotificationHolder) holder;

        adapter.onBindViewHolder(holder, 0);

        // Binding stores the notice and its CommentNotice on the holder, hides avatarWithVerify,
        // shows the divider and sets enterFrom to "message".
        assertSame(notice, row.boundNotice);
        assertSame(notice.commentNotice, row.commentNotice);
        assertEquals(View.GONE, row.avatarWithVerify.getVisibility());
        assertEquals(View.VISIBLE, row.divider.getVisibility());
        assertEquals("message", row.enterFrom);
    }

    @Test
    public void aRowCollapsedAgainAfterExpandingHidesItsDivider() {
        NotificationAdapterV2 adapter = adapter(1);
        adapter.setData(Collections.singletonList(commentNotice("103")));
        InteractiveNotificationHolder row = (InteractiveNotificationHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 10000);
        adapter.onBindViewHolder(row, 0);

        // After expanding and then collapsing, the divider shows again; a second expand hides it.
        row.updateNoticeCache(true);
        row.updateNoticeCache(false);
        assertEquals(View.VISIBLE, row.divider.getVisibility());
        row.updateNoticeCache(true);
        assertEquals(View.GONE, row.divider.getVisibility());
    }

    @Test
    public void bindsANoticeWithInteractiveTextIntoItsRow() {
        NotificationAdapterV2 adapter = adapter(1);
        BaseNotice notice = commentNotice("102");
        notice.interactiveGeneralNoticeStruct = new InteractiveGeneralNoticeStruct();
        notice.interactiveGeneralNoticeStruct.interactiveStruct = new InteractiveGeneralNoticeStruct.InteractiveStruct();
        notice.interactiveGeneralNoticeStruct.interactiveStruct.text = "replied";
        adapter.setData(Collections.singletonList(notice));
        int viewType = adapter.getItemViewType(0);
        // Setting interactive text moves the notice to view type 10004, but the holder class stays
        // InteractiveNotificationHolder.
        assertEquals(10004, viewType);
        InteractiveNotificationHolder row = (InteractiveNotificationHolder) adapter.onCreateViewHolder(new FrameLayout(activity), viewType);

        adapter.onBindViewHolder(row, 0);

        assertSame(notice, row.boundNotice);
        assertSame(notice.commentNotice, row.commentNotice);
    }

    @Test
    public void removingARowInsideTheUnreadBlockShrinksIt() {
        NotificationAdapterV2 adapter = adapter(3);
        // The list is a mutable ArrayList because removeNotice deletes from it, which the
        // fixed-size Arrays.asList would not allow.
        adapter.setData(new ArrayList<>(Arrays.asList(commentNotice("7401"), commentNotice("7402"), commentNotice("7403"), commentNotice("7404"))));

        // Index 1 lies inside the unread block of 3 (indices 0 to 2). Removing it records nid
        // 7402, and only that one, as deleted on NoticeServer. The list drops to 3 and the unread
        // count to 2.
        adapter.removeNotice(adapter.getData().get(1), null);
        assertTrue(NoticeServer.isDeleted("7402"));
        assertFalse(NoticeServer.isDeleted("7403"));
        assertEquals(3, adapter.getData().size());
        assertEquals(2, adapter.getMUnreadCount());

        // Index 2 is now past the unread block of 2, so the block keeps its size.
        adapter.removeNotice(adapter.getData().get(2), null);
        assertEquals(2, adapter.getData().size());
        assertEquals(2, adapter.getMUnreadCount());
    }

    @Test
    public void rowsPastTheUnreadBlockAreRead() {
        NotificationAdapterV2 adapter = adapter(1);
        // With an unread count of 1, position 0 is unread and position 1 is read.
        assertFalse(adapter.checkIsRead(0, commentNotice("7")));
        assertTrue(adapter.checkIsRead(1, commentNotice("8")));
    }
}
