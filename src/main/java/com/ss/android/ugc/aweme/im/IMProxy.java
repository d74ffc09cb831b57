package com.ss.android.ugc.aweme.im;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.service.IIMService;
import com.ss.android.ugc.aweme.im.service.callbacks.Callback;
import com.ss.android.ugc.aweme.im.service.model.EnterRelationParams;
import com.ss.android.ugc.aweme.im.service.model.IMContact;
import com.ss.android.ugc.aweme.im.service.model.IMUser;
import com.ss.android.ugc.aweme.im.service.model.RelationPanelData;
import com.ss.android.ugc.aweme.im.service.service.IExternalExperimentService;
import com.ss.android.ugc.aweme.im.service.service.LoadContactParams;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.awemepushapi.PushGuideMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import server.ChatServer;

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

        @Override
        public Long getUidFromShare(Aweme aweme, String enterFrom) {
            return null;
        }
    };

    /**
     * The messaging module's contacts. They are not part of this app slice, so a recent-contact
     * query hears at once that there are none.
     */
    private final IContactService contactService = (params, callback) -> {
        if (callback != null) {
            callback.run(java.util.Collections.emptyList());
        }
    };

    /**
     * Sharing to a chat: the share goes to the user's chat on the messaging server (stubs/server),
     * and the callback hears whether it was taken (a contact with no user id, such as a group, has
     * no such chat: false); nothing is logged after it.
     */
    private final IShareService shareService = new IShareService() {
        @Override
        public void shareSingleMsg(Context context, IMContact contact, SharePackage sharePackage, Callback<? super Boolean> callback) {
            String uid = contact instanceof IMUser ? ((IMUser) contact).getUid() : null;
            boolean sent = sharePackage != null
                    && ChatServer.share(uid, sharePackage.getItemType(), sharePackage.getIdentifier(), sharePackage.getExtras());
            if (callback != null) {
                callback.run(sent);
            }
        }

        @Override
        public void logUntilShareComplete(SharePackage sharePackage, List<IMContact> contacts) {
        }

        @Override
        public String getImShareInsertType(IMContact contact) {
            return null;
        }

        @Override
        public Double getImShareThridSocre(IMContact contact) {
            return null;
        }
    };

    /** Sends a share package to a chat and reports it. */
    public interface IShareService {
        void shareSingleMsg(Context context, IMContact contact, SharePackage sharePackage, Callback<? super Boolean> callback);

        /** Keeps the share's events until the share completes. */
        void logUntilShareComplete(SharePackage sharePackage, List<IMContact> contacts);

        /** How the contact came into the share list (null when not known). */
        String getImShareInsertType(IMContact contact);

        /** The contact's score from the third side's ranking (null when not known). */
        Double getImShareThridSocre(IMContact contact);
    }

    /** The messaging module's event params: none are known here, so it adds none. */
    private final IMobService mobService = new IMobService() {
        @Override
        public String getFeedRedPacketIncentiveTaskId(Aweme aweme) {
            return null;
        }

        @Override
        public void appendShareVideoSuccessMob(Map<String, String> params, Aweme aweme, SharePackage sharePackage) {
        }

        @Override
        public void appendChatFeedMapParam(Map<String, String> params, Aweme aweme) {
        }
    };

    /** Adds the messaging module's params to share and chat events. */
    public interface IMobService {
        /** The red-packet incentive task of the item (null when none). */
        String getFeedRedPacketIncentiveTaskId(Aweme aweme);

        void appendShareVideoSuccessMob(Map<String, String> params, Aweme aweme, SharePackage sharePackage);

        void appendChatFeedMapParam(Map<String, String> params, Aweme aweme);
    }

    /** Group chats. None are known here: no creation type, not public, no members. */
    private final IGroupService groupService = new IGroupService() {
        @Override
        public String getGroupCreateType(String conversationId) {
            return null;
        }

        @Override
        public boolean isPublicGroup(String conversationId) {
            return false;
        }

        @Override
        public int getGroupMemberCount(String conversationId) {
            return 0;
        }
    };

    /** What is known of a group chat. */
    public interface IGroupService {
        String getGroupCreateType(String conversationId);

        boolean isPublicGroup(String conversationId);

        int getGroupMemberCount(String conversationId);
    }

    /** The messaging module as a service (META-INF/services): this proxy's share and event services. */
    public static final class Service implements IIMService {
        @Override
        public IShareService getShareService() {
            return get().getShareService();
        }

        @Override
        public IMobService getMobService() {
            return get().getMobService();
        }
    }

    /** Queries the messaging module's contacts. */
    public interface IContactService {
        void loadRecentContact(LoadContactParams params, Callback<List<IMContact>> callback);
    }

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

    public IShareService getShareService() {
        return shareService;
    }

    public IMobService getMobService() {
        return mobService;
    }

    public IGroupService getGroupService() {
        return groupService;
    }

    public IContactService getContactService() {
        return contactService;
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
