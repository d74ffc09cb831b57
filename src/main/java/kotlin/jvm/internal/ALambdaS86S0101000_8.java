/*
 * Holds seven one-argument lambda bodies in one Function1 class, selected by $id, and each
 * captures an int and an owner object. Bodies 0 and 1 refresh one adapter row when given true.
 * Bodies 2 and 6 add notice-session fields to a caller-supplied map, body 3 tops up pending loads
 * on a paging object, and body 4 tests whether the item at a position has the captured type. Body
 * 5 builds and shows a push-permission dialog, then records it on the owner. Other ids return
 * null.
 */
package kotlin.jvm.internal;

import common.ActivityHolder;
import common.FeedItem2;
import common.PagingControl;
import common.DialogBuilder;
import common.PushStatistics;
import common.NoticeList;
import common.ViewUtils2;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.emoji.store.author.AuthorEmojiListActivity;
import com.ss.android.ugc.aweme.notification.rips.GeneralNoticeSessionInteract;
import com.ss.android.ugc.aweme.poi.rate.adapter.PoiOrderRateAdapter;
import com.ss.android.ugc.aweme.setting.model.PushPermissionGuideDialogData;
import com.ss.android.ugc.aweme.setting.serverpush.ui.NoticeSettingManagerFragmentLifeServices;
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice;
import com.ss.android.ugc.aweme.socialnotice.bean.GeneralNoticeStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS86S0101000_8 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int $id;
    /**
     * Captured int: it is an adapter position, a "group_id" map value, a target total, an item
     * type, or a value passed to the dialog listener and logger, depending on the body.
     */
    public int groupId$0;
    /**
     * Owner object, cast in each body to the activity, session, paging control, adapter or
     * fragment service that body needs.
     */
    public Object owner$0;

    /**
     * Constructor takes (int, owner, id); super(1) declares that the lambda takes one parameter.
     */
    public ALambdaS86S0101000_8(int i, Object obj, int i2) {
        super(1);
        this.$id = i2;
        this.groupId$0 = i;
        this.owner$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        if (i == 0) {
            // obj must be a non-null Boolean; on false nothing is refreshed, and a null adapter is
            // skipped without error.
            if (((Boolean) obj).booleanValue()) {
                RecyclerView.Adapter adapter = ((AuthorEmojiListActivity) this.owner$0).adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(this.groupId$0);
                }
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            if (((Boolean) obj).booleanValue()) {
                RecyclerView.Adapter adapter2 = ((AuthorEmojiListActivity) this.owner$0).adapter;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(this.groupId$0);
                }
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            Map map = (Map) obj;
            CheckNpeV2.throwNpe1(map, 0);
            GeneralNoticeStruct generalNoticeStruct = ((GeneralNoticeSessionInteract) this.owner$0).notice.getGeneralNoticeStruct();
            if (generalNoticeStruct != null) {
                int i2 = this.groupId$0;
                GeneralNoticeSessionInteract generalNoticeSessionInteract = (GeneralNoticeSessionInteract) this.owner$0;
                String senderName = generalNoticeStruct.getSenderName();
                // A null sender name is stored as the empty string, so "last_type" never maps to
                // null.
                if (senderName == null) {
                    senderName = "";
                }
                map.put("last_type", senderName);
                map.put("last_message_id", generalNoticeStruct.getMessageId());
                map.put("group_id", String.valueOf(i2));
                NoticeList noticeList = generalNoticeSessionInteract.noticeList;
                // "last_type_id" comes from the first notice's type and stays empty when the list
                // holder, the list or its first entry is null.
                String str = "";
                if (noticeList != null) {
                    List<BaseNotice> notices = noticeList.getNotices();
                    if (notices != null) {
                        BaseNotice firstNotice = notices.get(0);
                        if (firstNotice != null) {
                            String typeId = Integer.valueOf(firstNotice.getType()).toString();
                            if (typeId != null) {
                                str = typeId;
                            }
                        }
                    }
                }
                map.put("last_type_id", str);
            }
            return Unit.INSTANCE;
        } else if (i == 3) {
            int intValue = ((Number) obj).intValue();
            // Example: a captured 20 and an argument of 15 leave 5 still needed; pendingCount
            // becomes max(current, 5), so it never shrinks here, and a negative difference leaves
            // it unchanged.
            int i3 = this.groupId$0 - intValue;
            PagingControl pagingControl = (PagingControl) this.owner$0;
            pagingControl.pendingCount = Math.max(pagingControl.pendingCount, i3);
            PagingControl pagingControl2 = (PagingControl) this.owner$0;
            // isLoading is set before loadMore(), so later invocations skip loading until
            // something else clears the flag.
            if (pagingControl2.pendingCount > 0 && !pagingControl2.isLoading) {
                pagingControl2.isLoading = true;
                pagingControl2.loadMore();
            }
            return Unit.INSTANCE;
        } else if (i == 4) {
            int intValue2 = ((Number) obj).intValue();
            int i4 = this.groupId$0;
            FeedItem2 item = ((PoiOrderRateAdapter) this.owner$0).findItem(intValue2, false);
            // A missing item counts as type 2. Example: with a captured 2 and findItem returning
            // null, the result is TRUE.
            if (i4 == (item != null ? item.type : 2)) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        } else if (i == 5) {
            PushPermissionGuideDialogData data = (PushPermissionGuideDialogData) obj;
            CheckNpeV2.throwNpe1(data, 0);
            NoticeSettingManagerFragmentLifeServices services = (NoticeSettingManagerFragmentLifeServices) this.owner$0;
            int i5 = this.groupId$0;
            FragmentActivity activity = services.getActivity();
            // Throws if getActivity() returns null, before any dialog state is built.
            Intrinsics.checkNotNull(activity);
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.title = data.getTitle();
            String content = data.getContent();
            // A null content leaves the builder's content unchanged, while a null button text goes
            // through the throwNpe1 call below.
            if (content != null) {
                dialogBuilder.content = content;
            }
            String buttonText = data.getButtonText();
            CheckNpeV2.throwNpe1(buttonText, 0);
            dialogBuilder.buttonText = buttonText;
            dialogBuilder.setIcon(data.getIcon());
            FragmentActivity activity2 = services.getActivity();
            Intrinsics.checkNotNull(activity2);
            ActivityHolder activityHolder = new ActivityHolder(activity2);
            CheckNpeV2.throwNpe1(activityHolder, 0);
            dialogBuilder.activityHolder = activityHolder;
            // The confirm listener is nested lambda id 1 and captures the service, the int and the
            // data.
            dialogBuilder.setConfirmListener(new ALambdaS87S0201000_8(services, i5, data, 1));
            ViewUtils2.show(dialogBuilder.build());
            // The show event is logged after the dialog is shown; the owner's guideShown and
            // guideData are then set, so they reflect the dialog just displayed.
            PushStatistics.logGuideEvent(data.getGuideType(), i5, "show");
            NoticeSettingManagerFragmentLifeServices services2 = (NoticeSettingManagerFragmentLifeServices) this.owner$0;
            services2.guideShown = true;
            services2.guideData = data;
            return Unit.INSTANCE;
        } else if (i != 6) {
            return null;
        } else {
            Map map2 = (Map) obj;
            CheckNpeV2.throwNpe1(map2, 0);
            GeneralNoticeStruct generalNoticeStruct2 = ((GeneralNoticeSessionInteract) this.owner$0).notice.getGeneralNoticeStruct();
            if (generalNoticeStruct2 != null) {
                int i6 = this.groupId$0;
                GeneralNoticeSessionInteract generalNoticeSessionInteract2 = (GeneralNoticeSessionInteract) this.owner$0;
                String senderName2 = generalNoticeStruct2.getSenderName();
                if (senderName2 == null) {
                    senderName2 = "";
                }
                map2.put("last_type", senderName2);
                map2.put("last_message_id", generalNoticeStruct2.getMessageId());
                map2.put("group_id", String.valueOf(i6));
                String str2 = "";
                // Same fields as body 2, except that noticeList is read directly with no null
                // guard.
                List<BaseNotice> notices2 = generalNoticeSessionInteract2.noticeList.getNotices();
                if (notices2 != null) {
                    BaseNotice firstNotice2 = notices2.get(0);
                    if (firstNotice2 != null) {
                        String typeId2 = Integer.valueOf(firstNotice2.getType()).toString();
                        if (typeId2 != null) {
                            str2 = typeId2;
                        }
                    }
                }
                map2.put("last_type_id", str2);
            }
            return Unit.INSTANCE;
        }
    }
}
