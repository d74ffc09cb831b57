package Y;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.SettingsManager;
import com.ss.android.ugc.aweme.bizlogic.diffusion.sharereflow.ShareRecommendFrequency;
import com.ss.android.ugc.aweme.familiar.feed.experiments.CloseFriendsStoryDouPlusExperiment;
import com.ss.android.ugc.aweme.familiar.feed.experiments.FamiliarStorySharePanelExperiment;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the experiment and settings lazies, chosen by id: 0 and 1 read the close
 * friends story DOU+ entry and the story share panel experiments (their default groups are off);
 * 67 reads the share recommend frequency settings (its default config when none is set).
 */
public final class AObjectS12S0000000_9 implements Function0<Object> {
    public final int id;

    public AObjectS12S0000000_9(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return ABManager.getInstance().getBooleanValue(true,
                        "familiar_story_close_friends_show_dou_plus_experiment", 31744,
                        CloseFriendsStoryDouPlusExperiment.DEFAULT);
            case 1:
                return ABManager.getInstance().getBooleanValue(true,
                        "familiar_story_share_panel_experiment", 31744,
                        FamiliarStorySharePanelExperiment.DEFAULT);
            case 67:
                return SettingsManager.getInstance().getValueSafely("afd_share_recommend_frequency_config",
                        ShareRecommendFrequency.ShareRecommendFrequencyConfig.class,
                        ShareRecommendFrequency.defaultConfig);
            default:
                throw new IllegalStateException("no initializer " + id);
        }
    }
}
