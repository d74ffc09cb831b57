package com.ss.android.ugc.aweme.im;

import android.app.Activity;
import android.content.Context;

import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams;
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData;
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

    /**
     * The contact picker a share to a chat opens. The messaging module's contacts are not part of
     * this app slice, so there is no one to pick: the callback hears at once that nothing was shared.
     */
    private final IContactSelectPanelService contactSelectPanelService = (context, params) -> {
        if (params.getCallback() != null) {
            params.getCallback().run(new RelationPanelData(RelationPanelData.SHARE_STATUS_FAILED, "no contacts"));
        }
    };

    /** Opens the contact picker for a share. */
    public interface IContactSelectPanelService {
        void enterChooseContact(Context context, EnterRelationParams params);
    }

    /** The chat pages. They are not part of this app slice, so no activity is a chat room. */
    private final ICoreService coreService = (activity, includeGroup) -> false;

    /** The messaging module's core pages. */
    public interface ICoreService {
        /** The activity is a chat room (a group chat too, with {@code includeGroup}). */
        boolean isInChatRoom(Activity activity, boolean includeGroup);
    }

    private IMProxy() {
    }

    public static IMProxy get() {
        return INSTANCE;
    }

    public IExternalExperimentService getExperimentService() {
        return experimentService;
    }

    public ICoreService getCoreService() {
        return coreService;
    }

    public IContactSelectPanelService getContactSelectPanelService() {
        return contactSelectPanelService;
    }
}
