/*
 * Packs three list callbacks into one Function1 class, selected by dispatchTag: 0 onItemAction, 1
 * removeMusic and 2 onNoticeState, with null for any other tag. The index field and the owner
 * field are fixed at construction, and the owner's type changes with the tag. It is an
 * ImportMediaListView for tag 0, a RecentMusicListView for tag 1 and a NoticeResponse for tag 2.
 * Tag 0 opens a delete or rename dialog for the item at index. Tag 1 removes a track and keeps the
 * adapter's selection and playing position consistent. Tag 2 derives a new title state from the
 * notice.
 */
package kotlin.jvm.internal;

import X.ClearButtonWatcher;
import X.DeleteConfirmListener;
import X.DialogCreateController;
import X.DialogNoopListener;
import X.DialogNoopListenerTwo;
import X.MusicContentViewListener;
import X.MusicEventTracker;
import X.MusicListListener;
import X.MusicSelectionTracker;
import X.RenameConfirmListener;
import X.ViewUtils2;

import Y.ClearClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.music.model.Music;
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel;
import com.ss.android.ugc.aweme.music.uipack.dialog.CreativeStyleDialogBuilder;
import com.ss.android.ugc.aweme.music.uipack.dialog.CreativeStyleDialogFactory;
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.ImportMediaListView;
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.RecentMusicListView;
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.adapter.ImportMediaAdapter;
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.adapter.MusicPanelRecentAdapter;
import com.ss.android.ugc.aweme.notification.general.view.rips.state.GeneralNoticeTitleState;
import com.ss.android.ugc.aweme.socialnotice.bean.NoticeResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MusicListLambda extends Lambda implements Function1 {
    public final int dispatchTag;
    public int index;
    public Object owner;

    public static final Object onNoticeState(MusicListLambda self, Object stateArg) {
        GeneralNoticeTitleState state = (GeneralNoticeTitleState) stateArg;
        CheckNpeV2.throwNpe1(state, 0);
        // The flag passed as n is true only for index 0. pinned and disturb count as set only when
        // they equal exactly 1, so values such as 0 or 2 both give false.
        boolean n = self.index == 0;
        NoticeResponse notice = (NoticeResponse) self.owner;
        return GeneralNoticeTitleState.copyWith(state, null, null, null, notice.pinned == 1, notice.disturb == 1, null, n, 0, false, 423);
    }

    /**
     * The argument is converted but not used; the track is chosen by self.index. A null adapter,
     * item, music or mid at any step ends the call with no change.
     */
    public static final Object removeMusic(MusicListLambda self, Object indexArg) {
        ((Number) indexArg).intValue();
        MusicPanelRecentAdapter adapter = ((RecentMusicListView) self.owner).getAdapter();
        if (adapter != null) {
            int i = self.index;
            RecentMusicListView listView = (RecentMusicListView) self.owner;
            MusicBuzModel musicItem = adapter.getMusicItem(i);
            if (musicItem != null) {
                Music music = musicItem.getMusic();
                if (music != null) {
                    String mid = music.mid;
                    if (mid != null) {
                        MusicSelectionTracker tracker = adapter.selectionTracker;
                        tracker.getClass();
                        CheckNpeV2.throwNpe1(mid, 0);
                        // selectedCount is decremented only when removeId reports that the id was
                        // present. This keeps the count in step with selectedIds when the track
                        // was not selected.
                        if (tracker.selectedIds.removeId(mid)) {
                            tracker.selectedCount--;
                        }
                        // The removal position comes from looking up the id, not from self.index,
                        // so the right row is removed even if the list shifted after this lambda
                        // was built. A result of -1 means the id is absent, and nothing is
                        // removed.
                        int idx = adapter.getMusicIndexById(mid);
                        if (idx > -1) {
                            List<MusicBuzModel> data = adapter.getData();
                            if (data != null) {
                                data.remove(idx);
                            }
                            adapter.notifyItemRemoved(idx);
                            int y = adapter.playingIndex;
                            // Removing the playing row stops playback, reports the clear to both
                            // listeners and resets the selection. The lyrics-sticker call passes
                            // "recommend" when the current tab is 0 and "recommend_favourite"
                            // otherwise.
                            if (idx == y) {
                                MusicContentViewListener musicContentViewListener = listView.getMusicContentViewListener();
                                if (musicContentViewListener != null) musicContentViewListener.onMusicStopped(0);
                                MusicListListener listListener = listView.getMOnMusicPanelListClickListener();
                                if (listListener != null) {
                                    listListener.onClickMusicLyricsSticker(null, false, false, listView.getCurrentMusicSelectTab() == 0 ? "recommend" : "recommend_favourite", false);
                                }
                                listView.setCurrentSelectMusic(null);
                                MusicContentViewListener musicContentViewListener1 = listView.getMusicContentViewListener();
                                if (musicContentViewListener1 != null) musicContentViewListener1.onMusicCleared(0);
                                MusicListListener listListener1 = listView.getMOnMusicPanelListClickListener();
                                if (listListener1 != null) {
                                    listListener1.onMusicChoose(null, null, -1);
                                }
                            } else if (idx < y) {
                                adapter.playingIndex--;
                                adapter.setNextPlayIndex(adapter.playingIndex, false);
                            }
                        }
                        List<MusicBuzModel> list = adapter.getData();
                        // Runs whenever mid was non-null, even if the lookup found nothing. An
                        // empty or null list hides the container (4 is View.INVISIBLE), shows
                        // emptyView (0 is View.VISIBLE) and turns off nested scrolling.
                        if (list == null || list.size() == 0) {
                            View container = listView.getMRvwMusicContainer();
                            if (container != null) container.setVisibility(4);
                            View emptyView = listView.emptyView;
                            if (emptyView != null) emptyView.setVisibility(0);
                            RecyclerView rv = listView.getMRvwMusicContainer();
                            if (rv != null) rv.setNestedScrollingEnabled(false);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object onItemAction(MusicListLambda self, Object actionArg) {
        int action = ((Number) actionArg).intValue();
        // Only action 1 (delete dialog) and action 3 (rename dialog) do anything; any other value
        // returns Unit with no effect. Both branches log the action and call prepareItemEdit
        // before the dialog is shown.
        if (action != 1) {
            if (action == 3) {
                ImportMediaListView listView = (ImportMediaListView) self.owner;
                int index = self.index;
                ImportMediaAdapter adapter = listView.mediaAdapter;
                ImportMediaAdapter localAdapter;
                // A null mediaAdapter reaches throwUninitializedPropertyAccessException, which
                // throws, so the null assignment after it never flows into getMusicItem.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    localAdapter = null;
                } else {
                    localAdapter = adapter;
                }
                MusicBuzModel item = localAdapter.getMusicItem(index);
                if (item != null) {
                    MusicEventTracker.INSTANCE.getLogger().logImportedMusicAction(listView.creationParam.getShootWay(), (String)listView.creationParam.getEnterFrom().invoke(), listView.creationParam.getCreationId(), "change_name");
                    listView.prepareItemEdit(item);
                    // The ref holds the text view found in the inflated layout. The clear-button
                    // listener, the dialog create controller and the confirm listener all receive
                    // this same holder, so they read the same view.
                    Ref.ObjectRef ref = new Ref.ObjectRef<>();
                    View view = LayoutInflater.from(listView.getContext()).inflate(2131560438, null);
                    // Width -1 and height -2 are ViewGroup.LayoutParams.MATCH_PARENT and
                    // WRAP_CONTENT.
                    ViewUtils2.applyLayoutParams(view, new ViewGroup.LayoutParams(-1, -2));
                    ref.element = ViewUtils2.findView(2131367895, view);
                    ImageButton button = (ImageButton) ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.btn_clear, view);
                    ViewUtils2.setClickListener(button, new ClearClickListener(ref, 242));
                    TextView tv = (TextView) ref.element;
                    if (tv != null) {
                        // The watcher is given the clear button so text changes in the field can
                        // drive it; it is attached only when the text view was found.
                        tv.addTextChangedListener(new ClearButtonWatcher(button));
                    }
                    Context context = listView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "");
                    CreativeStyleDialogBuilder builder = new CreativeStyleDialogBuilder();
                    builder.setTitle("重命名");
                    builder.setDialogCreateController(new DialogCreateController(view, ref, listView));
                    // The confirm listener gets the index and item captured here, together with
                    // the shared text-view holder; the cancel button uses a no-op listener.
                    builder.positiveButton("确认", new RenameConfirmListener(ref, listView, index, item));
                    builder.negativeButton("取消", DialogNoopListenerTwo.INSTANCE);
                    CreativeStyleDialogFactory.createStyleDialog(context, builder).show();
                }
            }
        } else {
            ImportMediaListView listView = (ImportMediaListView) self.owner;
            int index = self.index;
            ImportMediaAdapter adapter = listView.mediaAdapter;
            ImportMediaAdapter localAdapter1;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                localAdapter1 = null;
            } else {
                localAdapter1 = adapter;
            }
            MusicBuzModel item = localAdapter1.getMusicItem(index);
            if (item != null) {
                MusicEventTracker.INSTANCE.getLogger().logImportedMusicAction(listView.creationParam.getShootWay(), (String)listView.creationParam.getEnterFrom().invoke(), listView.creationParam.getCreationId(), "delete");
                listView.prepareItemEdit(item);
                Context context = listView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                CreativeStyleDialogBuilder builder = new CreativeStyleDialogBuilder();
                builder.setTitle("确认删除该音频?");
                // Deletion happens only when the positive button runs DeleteConfirmListener with
                // the list view and item; opening the dialog changes nothing by itself.
                builder.positiveButton("删除", new DeleteConfirmListener(listView, item));
                builder.negativeButton("取消", DialogNoopListener.INSTANCE);
                CreativeStyleDialogFactory.createStyleDialog(context, builder).show();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A single constructor serves all three tags, so the caller must pass an owner of the type
     * that the chosen handler casts to.
     */
    public MusicListLambda(int index, Object owner, int dispatchTag) {
        super(1);
        this.dispatchTag = dispatchTag;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (dispatchTag) {
            case 0:
                return onItemAction((MusicListLambda) this, arg);
            case 1:
                return removeMusic((MusicListLambda) this, arg);
            case 2:
                return onNoticeState((MusicListLambda) this, arg);
            default:
                return null;
        }
    }
}
