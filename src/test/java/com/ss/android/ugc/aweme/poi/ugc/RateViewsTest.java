/*
 * Binds a rating's text view and its photo grid inside a Robolectric activity and checks what each
 * one shows. The text test binds a twelve-line text and checks that it folds. It then runs the
 * toggle action kept on the item and checks the unfolded text, and finally rebinds the same view
 * with a short text. The photo test binds twelve photos, checks the nine-cell grid, then opens and
 * dismisses the preview. It rebinds the grid twice, once with taps off and once with no photos.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.PoiUgcItem;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcPhotoItemView;
import com.ss.android.ugc.aweme.poi.ugc.ui.RateContentView;
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A rating's text and photo views, as the rate list's feed cards bind them. */
@RunWith(AppTestRunner.class)
public class RateViewsTest {

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets a fresh,
     * set-up activity; the views are attached to it through setContentView so they can be laid
     * out.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void longTextFoldsToFiveLinesAndItsLabelUnfoldsIt() {
        RateContentView view = new RateContentView(activity, null);
        activity.setContentView(view);
        PoiUgcItem item = new PoiUgcItem();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 12; i++) text.append("line ").append(i).append('\n');
        item.setContent(text.toString());
        // Bind writes the fold state onto the item itself, which is why the assertions below read
        // it from the item and not from the view.
        view.bind(item, null, null, Collections.emptyMap(), 0);
        assertEquals(Boolean.TRUE, item.getFoldState().getFoldable());
        assertEquals(Boolean.TRUE, item.getFoldState().getFolded());
        // While the text is folded, the shown text is cut and ends with an ellipsis, the unfold
        // label and a trailing space.
        assertTrue(view.getText().toString().endsWith("... 展开 "));
        // The toggle action lives on the item's fold state, so running it unfolds the text the way
        // a tap on the label would.
        item.getFoldState().getToggleAction().run();
        assertEquals(Boolean.FALSE, item.getFoldState().getFolded());
        // Once unfolded, the full original text comes first and the fold-back label is appended
        // after it.
        assertTrue(view.getText().toString().startsWith(text.toString()));
        assertTrue(view.getText().toString().endsWith("收起 "));

        // a short text is measured as not foldable and shows whole
        PoiUgcItem shortItem = new PoiUgcItem();
        shortItem.setContent("good noodles");
        view.bind(shortItem, null, null, Collections.emptyMap(), 1);
        // Folded stays null rather than FALSE for a text that never needed folding.
        assertNull(shortItem.getFoldState().getFolded());
        // A short text gets no label appended, so the view shows exactly the content.
        assertEquals("good noodles", view.getText().toString());
    }

    @Test
    public void gridShowsAtMostNinePhotosAndATapOpensThePreview() {
        RatePhotosView photos = new RatePhotosView(activity, null);
        activity.setContentView(photos);
        PoiUgcItem item = new PoiUgcItem();
        List<UrlModel> list = new ArrayList<>();
        // These are twelve photos, p0 to p11, each with one URL, which is three more than the grid
        // can show.
        for (int i = 0; i < 12; i++) list.add(new UrlModel("p" + i, Collections.singletonList("file:///none/" + i + ".png")));
        item.setPhotos(list);
        List<Boolean> opened = new ArrayList<>();
        // The lambda records the boolean that each tap reports, and it returns Unit because the
        // callback is a Kotlin function type. The `true` after it lets the photos take taps
        // themselves.
        photos.bind(item, null, null, null, Collections.emptyMap(), 3,
                (preview, it, position) -> { opened.add(preview); return kotlin.Unit.INSTANCE; }, true, null);
        assertEquals(View.VISIBLE, photos.getVisibility());
        // Twelve photos fill only nine cells.
        assertEquals(9, photos.getChildCount());
        PoiUgcPhotoItemView last = (PoiUgcPhotoItemView) photos.getChildAt(8);
        // The ninth cell (index 8) shows the total, 12, and not the 3 photos left hidden.
        assertEquals("12", last.getCountView().getText().toString());

        // This clicks the third cell, at index 2.
        photos.getChildAt(2).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertNotNull(preview);
        assertTrue(preview.isShowing());
        // The indicator shows a 1-based position over all photos: index 2 over twelve photos gives
        // "3/12", and the total counts the hidden photos too.
        assertEquals("3/12", photos.getDecorateView().getIndicator().getText().toString());
        // The callback ran exactly once, reporting true because the photo took the tap.
        assertEquals(Collections.singletonList(true), opened);
        preview.dismiss();
        // Idling the main looper lets the work queued by the dismissal run before the check that
        // the decorate view is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(photos.getDecorateView());

        // photos that take no taps leave the tap to the card: no preview, the callback hears false
        photos.bind(item, null, null, null, Collections.emptyMap(), 3,
                (preview2, it, position) -> { opened.add(preview2); return kotlin.Unit.INSTANCE; }, false, null);
        // With taps off, a click on the first cell reaches the callback but opens nothing.
        photos.getChildAt(0).performClick();
        // Index 1 is the second callback entry, the one from this click.
        assertFalse(opened.get(1));
        // The latest dialog is still the earlier, dismissed preview, which shows that no new
        // dialog was created.
        assertEquals(preview, ShadowDialog.getLatestDialog());

        // no photos: the grid hides
        item.setPhotos(Collections.emptyList());
        // The callback is null here, and binding an empty photo list still succeeds.
        photos.bind(item, null, null, null, Collections.emptyMap(), 3, null, true, null);
        assertEquals(View.GONE, photos.getVisibility());
        // The rebind also removes the nine cells from the earlier bind.
        assertEquals(0, photos.getChildCount());
    }
}
