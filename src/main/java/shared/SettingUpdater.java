package shared;

import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData;

/** Makes the new familiar settings from the current ones; null leaves them as they are. */
public interface SettingUpdater {
    SocialFamiliarSettingData invoke(SocialFamiliarSettingData data);
}
