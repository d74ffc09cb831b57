package com.ss.android.ugc.aweme.im;

import com.ss.android.ugc.aweme.im.service.service.IExternalExperimentService;

/**
 * The messaging module as other modules reach it. Its experiment switches read their defaults
 * (there is no config server to turn experiments on): all off.
 */
public final class IMProxy {
    private static final IMProxy INSTANCE = new IMProxy();

    private final IExternalExperimentService experimentService = new IExternalExperimentService() {
        @Override
        public boolean isModifybackGroundColor() {
            return false;
        }

        @Override
        public int getNightBackGroundColor() {
            return 0xFF161823;
        }

        @Override
        public boolean enableIMSharePanelAddSearchExp() {
            return false;
        }

        @Override
        public boolean enableShowHotShareLabel() {
            return false;
        }
    };

    private IMProxy() {
    }

    public static IMProxy get() {
        return INSTANCE;
    }

    public IExternalExperimentService getExperimentService() {
        return experimentService;
    }
}
