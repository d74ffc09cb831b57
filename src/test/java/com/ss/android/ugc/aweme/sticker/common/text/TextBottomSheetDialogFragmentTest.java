/*
 * Shows the text interaction sticker's sheet fragment on a plain fragment activity and checks the
 * dialog type, the row count its list gets from the arguments, the trending log, and that the
 * fragment survives activity recreation. Arguments carry a serialized list of sticker structs
 * under "TextInteractionStickerStruct", a mention under "MENTION" and a group id. show builds the
 * activity, attaches the arguments, shows the fragment and runs pending transactions, so rows can
 * read the view at once.
 */
package com.ss.android.ugc.aweme.sticker.common.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog.ViewPagerBottomSheetDialog;
import com.ss.android.ugc.aweme.sticker.InteractStickerParams;
import com.ss.android.ugc.aweme.sticker.data.MentionStruct;
import com.ss.android.ugc.lifeservices.R;
import com.ss.ugc.aweme.TextInteractionStickerStruct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/** The text interaction sticker's sheet, shown as a dialog fragment with the arguments its sticker gives. */
@RunWith(AppTestRunner.class)
public class TextBottomSheetDialogFragmentTest {
    private TextBottomSheetDialogFragment show(Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before show, so the dialog created during show picks it up.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        TextBottomSheetDialogFragment sheet = new TextBottomSheetDialogFragment(new InteractStickerParams());
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "text");
        // Runs the show transaction now, so the dialog and the fragment view exist once this
        // returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        return sheet;
    }

    private static int rows(TextBottomSheetDialogFragment sheet) {
        // Counts through the adapter of the list with id lfb, so the count doesn't depend on which
        // rows are laid out.
        RecyclerView list = sheet.requireView().findViewById(R.id.lfb);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void stickerEntriesShowAsRowsOfABottomSheetAndTrendingOnesAreLogged() {
        TextInteractionStickerStruct mention = new TextInteractionStickerStruct();
        // The first entry has type 1 with a mention; the second has type 3 with hotspot text
        // "topic-x".
        mention.type = 1;
        mention.mentionInfo = new MentionStruct();
        TextInteractionStickerStruct trending = new TextInteractionStickerStruct();
        trending.type = 3;
        trending.hotspotInfo = new TextInteractionStickerStruct.HotspotInfo();
        trending.hotspotInfo.hotspotText = "topic-x";
        ArrayList<TextInteractionStickerStruct> list = new ArrayList<>();
        list.add(mention);
        list.add(trending);
        Bundle args = new Bundle();
        args.putSerializable("TextInteractionStickerStruct", list);
        args.putSerializable("MENTION", new MentionStruct());
        args.putLong("GROUP_ID", 7L);

        TextBottomSheetDialogFragment sheet = show(args);

        // Pad adaptation is off, so the sheet is the plain bottom-sheet dialog; the list wins over the mention.
        assertTrue(sheet.getDialog() instanceof ViewPagerBottomSheetDialog);
        // Two rows, one per list entry; the separate MENTION argument adds none.
        assertEquals(2, rows(sheet));
        // Only log lines that start with trending_topic_fire and contain "topic-x" count, and
        // exactly one must exist.
        assertEquals(1, ShadowLog.getLogsForTag("MobClickHelper").stream()
                .filter(l -> l.msg.startsWith("trending_topic_fire") && l.msg.contains("topic-x")).count());
    }

    @Test
    public void withoutStickerEntriesALoneMentionIsTheOneRow() {
        Bundle args = new Bundle();
        // With an empty list, the MENTION argument becomes the only row.
        args.putSerializable("TextInteractionStickerStruct", new ArrayList<TextInteractionStickerStruct>());
        args.putSerializable("MENTION", new MentionStruct());
        assertEquals(1, rows(show(args)));
    }

    @Test
    public void aShownSheetIsRebuiltWhenItsActivityIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // No arguments are set here; the fragment is shown under tag "text".
        new TextBottomSheetDialogFragment(new InteractStickerParams()).show(controller.get().getSupportFragmentManager(), "text");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        // After recreate, the new activity's fragment manager holds a restored sheet under the
        // same tag.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("text") instanceof TextBottomSheetDialogFragment);
    }
}
