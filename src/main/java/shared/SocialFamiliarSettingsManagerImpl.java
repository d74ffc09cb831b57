package shared;

import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData;
import com.ss.android.ugc.aweme.familiar.service.ISocialFamiliarSettingsManager;

/**
 * The familiar settings of the familiar service's downgrade: held in memory only (nothing is stored or
 * sent to listeners). An update applies to the settings held; with none held it does nothing.
 */
public class SocialFamiliarSettingsManagerImpl implements ISocialFamiliarSettingsManager {
    private SocialFamiliarSettingData data;

    @Override
    public SocialFamiliarSettingData get() {
        return data;
    }

    @Override
    public void update(SettingUpdater updater) {
        if (data != null) {
            SocialFamiliarSettingData updated = updater.invoke(data);
            if (updated != null) {
                data = updated;
            }
        }
    }

    @Override
    public void publish(SocialFamiliarSettingData data) {
        if (data != null) {
            this.data = data;
        }
    }
}
