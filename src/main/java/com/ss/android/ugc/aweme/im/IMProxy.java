package com.ss.android.ugc.aweme.im;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams;
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData;
import com.ss.android.ugc.aweme.im.service.service.IExternalExperimentService;
import com.ss.android.ugc.awemepushapi.PushGuideMessage;

import io.reactivex.Observable;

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

    /**
     * The push guide of the feed: whether it shows as a dialog, whether the dialog may show now, and
     * that it was shown. Its switches read their defaults (no config server): off.
     */
    public interface IFeedPushGuideService {
        boolean isDialogStyle();

        boolean getCanShowDialog();

        void onPushGuideShow();
    }

    private final IFeedPushGuideService feedPushGuideService = new IFeedPushGuideService() {
        @Override
        public boolean isDialogStyle() {
            return false;
        }

        @Override
        public boolean getCanShowDialog() {
            return false;
        }

        @Override
        public void onPushGuideShow() {
        }
    };

    /**
     * The in-app push guide: fetches the guide message for a scene from the push server, and shows
     * the notice guide dialog for it over a fragment.
     */
    public interface IInnerPushService {
        Observable<?> getPushGuideMessageFromPsort(String scene);

        DialogFragment showNoticeGuideFragment(Fragment fragment, String enterFrom, PushGuideMessage message);
    }

    /**
     * The push server is not part of this app slice: there is no guide message to fetch (null, which
     * the callers take as none) and so no dialog to show.
     */
    private final IInnerPushService innerPushService = new IInnerPushService() {
        @Override
        public Observable<?> getPushGuideMessageFromPsort(String scene) {
            return null;
        }

        @Override
        public DialogFragment showNoticeGuideFragment(Fragment fragment, String enterFrom, PushGuideMessage message) {
            return null;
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

    public ICoreService getCoreService() {
        return coreService;
    }

    public IContactSelectPanelService getContactSelectPanelService() {
        return contactSelectPanelService;
    }

    public IFeedPushGuideService getFeedPushGuideService() {
        return feedPushGuideService;
    }

    public IInnerPushService getInnerPushService() {
        return innerPushService;
    }
}
