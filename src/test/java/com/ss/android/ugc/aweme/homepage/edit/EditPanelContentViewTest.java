/*
 * Checks EditPanelContentView built from an EditPanelProvider. The first test reads the adapter's
 * item lists, the list's height, the faded title of a disabled entry, and touches on the drag
 * handles. It also checks EditPanelTouchCallback.onMove, which sets the adapter's hasEdited when a
 * move is taken. The second test draws the panel with native graphics, saves a screenshot, and
 * checks the card around the list and a drawn handle on every row.
 */
package com.ss.android.ugc.aweme.homepage.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.EditPanelItem;
import X.EditPanelProvider;
import X.EditPanelTouchCallback;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.homepage.edit.editpanel.EditPanelAdapter;
import com.ss.android.ugc.aweme.homepage.edit.editpanel.EditPanelContentView;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home page's edit panel: its list of entries, their order, and which of them can be dragged. */
@RunWith(AppTestRunner.class)
public class EditPanelContentViewTest {

    @Test
    public void panelListsShownEntriesReversedAndOnlyEnabledOnesMove() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Mall is not shown and goes to hiddenItems, the blank title is expected to be left out,
        // and the three left are listed reversed: Recommend, Friends, Follow.
        EditPanelContentView panel = new EditPanelContentView(activity, new EditPanelProvider(Arrays.asList(
                new EditPanelItem("Follow"), new EditPanelItem("Mall", false), new EditPanelItem("Friends"),
                new EditPanelItem("Recommend", true, EditPanelItem.State.DISABLED), new EditPanelItem(" "))));
        EditPanelAdapter adapter = panel.adapter;
        assertEquals(3, adapter.getItemCount());
        assertEquals("Recommend", adapter.items.get(0).getTitle());
        assertEquals("Follow", adapter.items.get(2).getTitle());
        assertEquals("Mall", adapter.hiddenItems.get(0).getTitle());

        RecyclerView list = panel.findViewById(R.id.csz);
        float density = activity.getResources().getDisplayMetrics().density;
        // Each row takes 44 dp plus 8 dp, for three rows, scaled by density and cut to an int; at
        // density 1 that is 156 px.
        assertEquals((int) ((44 + 8) * density * 3), list.getLayoutParams().height);

        // The panel is attached and laid out so the list creates its view holders.
        activity.setContentView(panel);
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 1080, panel.getMeasuredHeight());
        EditPanelAdapter.EditPanelViewHolder recommend = (EditPanelAdapter.EditPanelViewHolder) list.findViewHolderForAdapterPosition(0);
        EditPanelAdapter.EditPanelViewHolder friends = (EditPanelAdapter.EditPanelViewHolder) list.findViewHolderForAdapterPosition(1);
        EditPanelAdapter.EditPanelViewHolder follow = (EditPanelAdapter.EditPanelViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("Friends", ((TextView) friends.title).getText().toString());
        // Recommend is disabled, and its title is drawn at 0.34 alpha.
        assertEquals(0.34f, recommend.title.getAlpha(), 0.001f);

        // a touch on an entry's handle starts its drag only when the entry is enabled
        long now = SystemClock.uptimeMillis();
        assertTrue(friends.icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertFalse(recommend.icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        // Moving onto the disabled Recommend is refused and marks nothing edited; moving onto
        // Follow is taken, puts Friends at index 2 and sets hasEdited.
        EditPanelTouchCallback drag = new EditPanelTouchCallback(adapter);
        assertFalse(drag.onMove(list, friends, recommend));
        assertFalse(adapter.hasEdited);
        assertTrue(drag.onMove(list, friends, follow));
        assertTrue(adapter.hasEdited);
        assertEquals("Friends", adapter.items.get(2).getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void rowsSitInTheRoundedCardEachWithAVisibleHandleThatStartsADrag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Mall is not shown, so four rows remain, reversed: Recommend, Following, Nearby, Live;
        // Live sits at position 3.
        EditPanelContentView panel = new EditPanelContentView(activity, new EditPanelProvider(Arrays.asList(
                new EditPanelItem("Live"), new EditPanelItem("Nearby"), new EditPanelItem("Following"),
                new EditPanelItem("Recommend", true, EditPanelItem.State.DISABLED), new EditPanelItem("Mall", false))));
        // place attaches and lays out the panel in the activity before the screenshot is saved.
        ScreenShots.place(activity, panel);
        ScreenShots.save("homepage-EditPanelContentView", activity);

        RecyclerView list = panel.findViewById(R.id.csz);
        View card = panel.findViewById(R.id.csy);
        assertSame(card, list.getParent());
        // The list sits inside the card, offset by the card's left padding.
        assertEquals(card.getPaddingLeft(), list.getLeft());
        assertEquals(4, list.getChildCount());
        // Every shown row, the disabled Recommend included, has a visible handle with an image.
        for (int i = 0; i < 4; i++) {
            EditPanelAdapter.EditPanelViewHolder row = (EditPanelAdapter.EditPanelViewHolder) list.findViewHolderForAdapterPosition(i);
            ScreenShots.assertShown("handle " + i, row.icon);
            assertNotNull("handle " + i + " has an image", row.icon.getDrawable());
        }
        EditPanelAdapter.EditPanelViewHolder live = (EditPanelAdapter.EditPanelViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals("Live", live.title.getText().toString());
        long now = SystemClock.uptimeMillis();
        // Live is enabled, so a down touch on its handle is consumed.
        assertTrue(live.icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }
}
