/*
 * Covers three separate areas. The comment, profile and virtual preload training services write
 * their train type, output type and time into one Keva repo per scene. SearchFragmentPagerAdapter
 * is made through its hidden constructor. SecAccountSealDialogInterceptor shows the account-seal
 * dialog from a JSON payload. The seal tests share showSeal, which shows the dialog in a fresh
 * activity and returns the latest dialog, while the callback records every option click.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import X.SealDialogCallback;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.ml.api.SmartCommentPreloadTrainService;
import com.ss.android.ugc.aweme.ml.api.SmartProfilePreloadTrainService;
import com.ss.android.ugc.aweme.ml.api.SmartVirtualPreloadTrainService;
import com.ss.android.ugc.aweme.ml.impl.profile.SmartProfilePreloadExperiment.SmartProfilePreloadMLModel;
import com.ss.android.ugc.aweme.ml.impl.train_virtual.SmartVirtualPreloadExperiment.SmartVirtualPreloadMLModel;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;
import com.ss.android.ugc.aweme.sec.accountseal.SecAccountSealDialogInterceptor;
import com.ss.android.ugc.lifeservices.R;
import com.ss.android.ugc.aweme.utils.viewpager.SearchFragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** Part m-z jobs: the preload models' training services, the search pager adapter, the account-seal dialog. */
@RunWith(AppTestRunner.class)
public class MzJobsThreeTest {
    /**
     * Each scene keeps its training record in a repo named "ml_train_" plus the scene name, with
     * keys that end in the model name.
     */
    private static Keva store(String scene) {
        return Keva.getRepo("ml_train_" + scene);
    }

    @Test
    public void commentPreloadTrainingWaitsForItsConfig() {
        SmartCommentPreloadTrainService service = ServiceManager.get().getService(SmartCommentPreloadTrainService.class);
        // With no config given, starting training writes nothing, so the train type still reads
        // the -1 default.
        service.startTrain("comment_model");
        assertEquals(-1, store("comment_preload_ml").getInt("train_type_comment_model", -1));
        SmartSceneConfig config = new SmartSceneConfig();
        config.outType = "regression";
        service.updateConfig(config);
        service.startTrain("comment_model");
        // After a config arrives, the same call stores train type 0 and the config's output type
        // under the model name.
        assertEquals(0, store("comment_preload_ml").getInt("train_type_comment_model", -1));
        assertEquals("regression", store("comment_preload_ml").getString("out_type_comment_model", null));
    }

    @Test
    public void profileAndVirtualPreloadTrainByType() {
        SmartProfilePreloadTrainService profile = ServiceManager.get().getService(SmartProfilePreloadTrainService.class);
        // The default profile model config supplies the "classify" output type checked below.
        profile.updateConfig(new SmartProfilePreloadMLModel());
        profile.trainByType(2, "profile_model");
        assertEquals(2, store("profile_preload_ml").getInt("train_type_profile_model", -1));
        assertEquals("classify", store("profile_preload_ml").getString("out_type_profile_model", null));

        SmartVirtualPreloadTrainService virtual = ServiceManager.get().getService(SmartVirtualPreloadTrainService.class);
        virtual.updateConfig(new SmartVirtualPreloadMLModel());
        // A call with an empty model name leaves no output type under the bare "out_type_" key,
        // which still reads the given default.
        virtual.trainByType(1, "");
        virtual.trainByType(1, "virtual_model");
        assertEquals("none", store("virtual_preload_ml").getString("out_type_", "none"));
        assertEquals(1, store("virtual_preload_ml").getInt("train_type_virtual_model", -1));
        // A real run stores a positive train time under the model name.
        assertTrue(store("virtual_preload_ml").getLong("train_time_virtual_model", 0) > 0);
    }

    @Test
    public void searchPagerAdapterRebuildsEveryPage() throws Exception {
        // its only constructor is protected and the class is final: nothing in the program makes one
        Constructor<SearchFragmentPagerAdapter> ctor = SearchFragmentPagerAdapter.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        SearchFragmentPagerAdapter adapter = ctor.newInstance();
        assertEquals(0, adapter.getCount());
        // Every object gets POSITION_NONE, so a ViewPager using this adapter treats each page as
        // changed and rebuilds it.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(new Object()));
        // The item id is the position itself, here 3.
        assertEquals(3L, adapter.getItemId(3));
    }

    private static SecAccountSealDialogInterceptor.SecAccountSealDialog showSeal(String data, List<Integer> picked) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the option's "id" field is recorded.
        SealDialogCallback callback = option -> picked.add(option.optInt("id"));
        new SecAccountSealDialogInterceptor().showDialog(activity, new JSONObject(data), callback);
        // Idling the main looper runs posted work, so the dialog is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return (SecAccountSealDialogInterceptor.SecAccountSealDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void sealDialogTellsThePickedOptionAndCloses() throws Exception {
        List<Integer> picked = new ArrayList<>();
        SecAccountSealDialogInterceptor.SecAccountSealDialog dialog = showSeal(
                "{title:'Sealed',message:'Appeal?',options:[{id:1,title:'Appeal'},{id:4,title:'Later'}]}", picked);
        assertTrue(dialog.isShowing());
        // R.id.ca holds the message here, while R.id.cc holds the title.
        assertEquals("Appeal?", ((TextView) dialog.findViewById(R.id.ca)).getText().toString());
        LinearLayout options = dialog.findViewById(2131361922);
        assertEquals(3, options.getChildCount()); // two options and the divider between them
        // The title sits above the message, and each option row holds its line of text.
        assertTrue(dialog.findViewById(R.id.cc).getTop() < dialog.findViewById(R.id.ca).getTop());
        TextView appeal = (TextView) options.getChildAt(0);
        assertTrue(appeal.getHeight() >= appeal.getLineHeight());
        // Child 2 is the second option, "Later" with id 4, because child 1 is the divider;
        // clicking it reports 4 and closes the dialog.
        options.getChildAt(2).performClick();
        assertEquals(List.of(4), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sealDialogWithoutMessageShowsTitleAndStacksManyOptionsReversed() throws Exception {
        SecAccountSealDialogInterceptor.SecAccountSealDialog dialog = showSeal(
                "{title:'Sealed',options:[{id:1,title:'a'},{id:2,title:'b'},{id:3,title:'c'}]}", new ArrayList<>());
        // With no message, the title view is hidden and the title text moves into the message
        // view.
        assertEquals(View.GONE, dialog.findViewById(R.id.cc).getVisibility());
        assertEquals("Sealed", ((TextView) dialog.findViewById(R.id.ca)).getText().toString());
        LinearLayout options = dialog.findViewById(2131361922);
        // Three options stack vertically, with the last option, "c", placed first.
        assertEquals(LinearLayout.VERTICAL, options.getOrientation());
        assertEquals("c", ((TextView) options.getChildAt(0)).getText().toString());
    }
}
