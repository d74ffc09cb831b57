package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.ml.api.SmartCommentPreloadTrainService;
import com.ss.android.ugc.aweme.ml.api.SmartProfilePreloadTrainService;
import com.ss.android.ugc.aweme.ml.api.SmartVirtualPreloadTrainService;
import com.ss.android.ugc.aweme.ml.impl.profile.SmartProfilePreloadExperiment.SmartProfilePreloadMLModel;
import com.ss.android.ugc.aweme.ml.impl.train_virtual.SmartVirtualPreloadExperiment.SmartVirtualPreloadMLModel;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;
import com.ss.android.ugc.aweme.utils.viewpager.SearchFragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Constructor;

/** Part m-z jobs: the preload models' training services, the search pager adapter. */
@RunWith(AppTestRunner.class)
public class MzJobsThreeTest {
    private static Keva store(String scene) {
        return Keva.getRepo("ml_train_" + scene);
    }

    @Test
    public void commentPreloadTrainingWaitsForItsConfig() {
        SmartCommentPreloadTrainService service = ServiceManager.get().getService(SmartCommentPreloadTrainService.class);
        service.startTrain("comment_model");
        assertEquals(-1, store("comment_preload_ml").getInt("train_type_comment_model", -1));
        SmartSceneConfig config = new SmartSceneConfig();
        config.outType = "regression";
        service.updateConfig(config);
        service.startTrain("comment_model");
        assertEquals(0, store("comment_preload_ml").getInt("train_type_comment_model", -1));
        assertEquals("regression", store("comment_preload_ml").getString("out_type_comment_model", null));
    }

    @Test
    public void profileAndVirtualPreloadTrainByType() {
        SmartProfilePreloadTrainService profile = ServiceManager.get().getService(SmartProfilePreloadTrainService.class);
        profile.updateConfig(new SmartProfilePreloadMLModel());
        profile.trainByType(2, "profile_model");
        assertEquals(2, store("profile_preload_ml").getInt("train_type_profile_model", -1));
        assertEquals("classify", store("profile_preload_ml").getString("out_type_profile_model", null));

        SmartVirtualPreloadTrainService virtual = ServiceManager.get().getService(SmartVirtualPreloadTrainService.class);
        virtual.updateConfig(new SmartVirtualPreloadMLModel());
        virtual.trainByType(1, "");
        virtual.trainByType(1, "virtual_model");
        assertEquals("none", store("virtual_preload_ml").getString("out_type_", "none"));
        assertEquals(1, store("virtual_preload_ml").getInt("train_type_virtual_model", -1));
        assertTrue(store("virtual_preload_ml").getLong("train_time_virtual_model", 0) > 0);
    }

    @Test
    public void searchPagerAdapterRebuildsEveryPage() throws Exception {
        // its only constructor is protected and the class is final: nothing in the program makes one
        Constructor<SearchFragmentPagerAdapter> ctor = SearchFragmentPagerAdapter.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        SearchFragmentPagerAdapter adapter = ctor.newInstance();
        assertEquals(0, adapter.getCount());
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(new Object()));
        assertEquals(3L, adapter.getItemId(3));
    }
}
