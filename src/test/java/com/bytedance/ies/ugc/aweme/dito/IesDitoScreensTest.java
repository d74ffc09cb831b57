/*
 * Draws each Dito core screen with native graphics at a fixed 360x640dp xhdpi size and saves it
 * through ScreenShots. Pages are opened through open, which builds a new activity on each call and
 * stores it in the activity field, so each save captures only the page just added. The dialog test
 * builds its own activity. Beyond drawing, the dialog test checks that the hosted page gets more
 * than half of the window in each direction, and the toolbar test checks that the title is laid
 * out and visible.
 */
package com.bytedance.ies.ugc.aweme.dito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.DitoViewState;
import X.ToolbarConfig;
import X.ToolbarItem;
import X.ToolbarModel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DialogWithWindowVisibility;
import com.bytedance.ies.ugc.aweme.dito.core.DitoCommonDialogFragment;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickSpaceView;
import com.bytedance.ies.ugc.aweme.dito.provider.DitoEmptySpaceView;
import com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar;
import com.bytedance.ies.ugc.aweme.dito.view.DitoToolbarDataAgent;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Dito core's screens (part ies), each opened once as its caller opens it and drawn to target/screens. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IesDitoScreensTest {
    private FragmentActivity activity;

    /**
     * Each call replaces the activity, so pages opened earlier in the same test do not appear in
     * the next screenshot.
     */
    private <T extends Fragment> T open(T page) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Sets the page context before open commits the fragment.
     */
    private DitoFragment ditoPage(DitoFragment page, DitoPageContext context) {
        page.setDitoParams(context);
        return open(page);
    }

    @Test
    public void ditoPages() throws Exception {
        ditoPage(new DitoFragment(), new DitoPageContext("test_page"));
        ScreenShots.save("ies-DitoFragment", activity);
        ditoPage(new DefaultDitoFragment(), new DitoPageContext("test_page"));
        ScreenShots.save("ies-DefaultDitoFragment", activity);
        // The Lynx page takes its parameters as a JSON string under extra_params; here it carries
        // only the card url.
        Bundle args = new Bundle();
        args.putString("extra_params", "{\"url\":\"https://example.com/card\"}");
        DitoPageLynxFragment lynx = new DitoPageLynxFragment();
        lynx.setArguments(args);
        open(lynx);
        ScreenShots.save("ies-DitoPageLynxFragment", activity);
    }

    @Test
    public void dialogs() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        DitoCommonDialogFragment dialog = new DitoCommonDialogFragment();
        // The child is a full Dito page with its own context, assigned to the dialog before show
        // so the dialog hosts it.
        DitoFragment child = new DitoFragment();
        child.setDitoParams(new DitoPageContext("dialog_page"));
        dialog.childFragment = child;
        dialog.show(activity.getSupportFragmentManager(), "dito");
        activity.getSupportFragmentManager().executePendingTransactions();
        ScreenShots.save("ies-DitoCommonDialogFragment", activity, dialog.getDialog());
        // the page inside has the window's room to lay itself out in
        assertTrue(child.getView().getWidth() > activity.getWindow().getDecorView().getWidth() / 2);
        assertTrue(child.getView().getHeight() > activity.getWindow().getDecorView().getHeight() / 2);

        // A bare DialogWithWindowVisibility holding one text view, shown on its own to capture
        // that dialog class outside the Dito dialog.
        Dialog plain = new DialogWithWindowVisibility(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog);
        TextView text = new TextView(plain.getContext());
        text.setText("Dialog content");
        plain.setContentView(text);
        plain.show();
        ScreenShots.save("ies-DialogWithWindowVisibility", activity, plain);
    }

    @Test
    public void toolbarAndSpaces() throws Exception {
        DitoPageContext context = new DitoPageContext("toolbar_page");
        // The toolbar data agent goes into the context's view list before ditoPage opens the page.
        // The page's view manager then creates the toolbar below from a node whose subType is
        // dito_toolbar.
        context.viewList().add(DitoToolbarDataAgent.create());
        DitoViewModel viewModel = ditoPage(new DitoFragment(), context).getDitoViewModel();
        DitoNode node = new DitoNode();
        node.setType("component");
        node.setSubType("dito_toolbar");
        // Share is passed in the config's list of items; Shop is the single item given before that
        // list.
        ToolbarItem share = new ToolbarItem(1, new ToolbarItem.Text("Share", null), null, 0, 0,
                new ToolbarItem.Background("#FF0000", 4), null);
        node.setRawData(new ToolbarConfig("#FFFFFF", new ToolbarItem(1, new ToolbarItem.Text("Shop", null), null, 0, 0, null, null),
                null, Arrays.asList(share), true, "0"));
        DitoTreeNode treeNode = new DitoTreeNode(node, "toolbar", null, null);
        // The view and the model both come from the page's view manager for the same tree node.
        // The casts hold only because that node's type and subtype map to DitoToolbar and
        // ToolbarModel.
        DitoToolbar toolbar = (DitoToolbar) viewModel.getViewManager().createView(activity, treeNode, null);
        toolbar.bindModel2((ToolbarModel) viewModel.getViewManager().createModel(treeNode), 0);

        DitoStickSpaceView stick = new DitoStickSpaceView(activity);
        // The two space views are bound at positions 1 and 2, after the toolbar at 0, each with an
        // empty node.
        stick.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "dito_stick_space_view", null, null)), 1);
        DitoEmptySpaceView empty = new DitoEmptySpaceView(activity);
        empty.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "empty", null, null)), 2);
        // All three views are placed on the activity together, so one screenshot holds them all.
        ScreenShots.place(activity, toolbar, stick, empty);
        ScreenShots.save("ies-DitoToolbar-spaces", activity);
        // The title is looked up by its id, and a positive height shows the toolbar laid it out.
        assertTrue(toolbar.findOrCreateView(R.id.title).getHeight() > 0);
        assertEquals(View.VISIBLE, toolbar.findOrCreateView(R.id.title).getVisibility());
    }
}
