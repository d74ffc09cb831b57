package common;

import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.feed.helper.citycard.CityCardVideoMaskHelper;

import kotlin.jvm.functions.Function0;

/**
 * Finds the mask status of the helper's fragment: one VideoMaskStatus per fragment, shared by
 * every helper on it.
 */
public final class MaskStatusInitializer implements Function0<CityCardVideoMaskHelper.VideoMaskStatus> {
    private final CityCardVideoMaskHelper helper;

    public MaskStatusInitializer(CityCardVideoMaskHelper helper) {
        this.helper = helper;
    }

    @Override
    public CityCardVideoMaskHelper.VideoMaskStatus invoke() {
        return new ViewModelProvider(helper.fragment).get(CityCardVideoMaskHelper.VideoMaskStatus.class);
    }
}
