/*
 * Exercises the localize debug screens on a MainActivity with native graphics. A
 * LocalizeLogDatabaseInfoDialogFragment over an in-memory SQLite table hosts a
 * LocalizeDebugTableFragment, and the test checks its row count, title row and search filter.
 * Clicking a row opens a LocalizeRowDataDetailDialog. Other tests check that the sheet is restored
 * after activity recreation and that LogTableInfo loads no rows for a table name absent from the
 * database. The last test checks that LocalizeDetailDisplayDialog stacks the provider's rows and
 * an extra view top to bottom and saves a screenshot of it.
 */
package com.ss.android.ugc.aweme.localize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.LogTableInfo;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment;
import com.ss.android.ugc.aweme.localize.debug.LocalizeDetailDisplayDialog;
import com.ss.android.ugc.aweme.localize.debug.history.LocalizeLogDatabaseInfoDialogFragment;
import com.ss.android.ugc.aweme.localize.debug.rowdetail.LocalizeRowDataDetailDialog;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import support.RowItem;

/** The localize debug screens: a table's sheet lists its rows, narrows them by search and opens one. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocalizeDebugScreensTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own fresh
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void tableSheetListsSearchesAndOpensARow() {
        // A null path gives an in-memory database that exists only while it is open.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE follow (uid TEXT, sync_time INTEGER)");
        // Two rows, so the unfiltered adapter reports 2 items.
        db.execSQL("INSERT INTO follow VALUES ('u1', 0), ('u2', 1700000000000)");
        LogTableInfo info = new LogTableInfo();
        info.tableName = "follow";
        info.database = db;
        LocalizeLogDatabaseInfoDialogFragment sheet = new LocalizeLogDatabaseInfoDialogFragment(info);
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        LocalizeDebugTableFragment table = (LocalizeDebugTableFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fki);
        // With rows loaded, the view with id lg5 stays gone.
        assertEquals(View.GONE, table.getView().findViewById(R.id.lg5).getVisibility());
        assertEquals(2, table.rowAdapter.getItemCount());
        // The title row holds three children for this two-column table.
        assertEquals(3, table.titleView.getChildCount());
        ((TextView) table.searchInput.getValue()).setText("U2");
        assertEquals(1, table.rowAdapter.getItemCount());

        RecyclerView list = table.recyclerView;
        // The list gets no layout pass from a window here, so it is measured and laid out by hand
        // at 1000 by 1000 to create a row view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row click adds the detail dialog to the table fragment's child manager under this
        // tag, and its adapter holds 2 items for the clicked row.
        LocalizeRowDataDetailDialog detail = (LocalizeRowDataDetailDialog) table.getChildFragmentManager().findFragmentByTag("localize_row_detail");
        assertEquals(2, detail.adapter.getItemCount());
    }

    @Test
    public void tableSheetIsRestoredWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The sheet is shown with an empty LogTableInfo, since this test only needs it to exist in
        // the fragment manager.
        new LocalizeLogDatabaseInfoDialogFragment(new LogTableInfo()).show(controller.get().getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate tears down and rebuilds the activity, and the lookup must find a restored sheet
        // under the same tag.
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("sheet") instanceof LocalizeLogDatabaseInfoDialogFragment);
        // Destroying and idling here lets the activity's teardown finish inside this test.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unknownTableLoadsNothing() {
        LogTableInfo info = new LogTableInfo();
        // The name matches no table in the fresh database; load must finish with an empty row
        // list.
        info.tableName = "x; DROP TABLE follow";
        info.database = SQLiteDatabase.create(null);
        info.load();
        assertEquals(0, info.getRows().size());
    }

    @Test
    public void detailDialogStacksTheProvidersItemsAndTheExtraRow() {
        LocalizeDetailDisplayDialog dialog = new LocalizeDetailDisplayDialog();
        // The provider gives three rows and the extra view factory adds a fourth, which is why the
        // container must hold 4 children.
        dialog.setProvider(() -> Arrays.asList(new RowItem("uid", "10086"), new RowItem("nickname", "Lily"),
                new RowItem("sync time", "2024-05-01 10:00")));
        dialog.setExtraViewFactory(context -> {
            TextView extra = new TextView(context);
            extra.setText("Extra: local cache on");
            return extra;
        });
        dialog.show(activity.getSupportFragmentManager(), "detail");
        shadowOf(Looper.getMainLooper()).idle();
        // The saved screenshot shows the dialog drawn in the native graphics mode this class
        // requests.
        ScreenShots.save("LocalizeDetailDisplayDialog", activity, dialog.requireDialog());
        ViewGroup rows = dialog.requireView().findViewById(R.id.feh);
        assertEquals(4, rows.getChildCount());
        // Checks each adjacent pair in turn, row i-1 above row i for i from 1 to 3, so all four
        // children are stacked in order.
        for (int i = 1; i < 4; i++) {
            ScreenShots.assertAbove("row " + i, rows.getChildAt(i - 1), rows.getChildAt(i));
        }
    }
}
