/*
 * Reacts to music-load state updates for a search result. While the music downloads it shows a
 * progress dialog and moves it forward. When loading ends it builds a RecordConfig with the search
 * shoot way and passes it on, either through a plugin load or an external service load. On failure
 * it dismisses the dialog and may show a toast. musicLoadStateObserver reads and writes the shared
 * loadingDialog, loadingCancelled and loadingShowTime fields and uses context for the dialog,
 * strings and toasts, so the constructor must set context before any state arrives.
 */
package com.ss.android.ugc.aweme.discover.helper;

import X.CancelListener;
import X.MusicLoadState;
import X.PluginAvailability;
import X.PluginSuccessCallback;
import X.ServiceLoadCallback;
import X.TaskHelper;

import Y.ServiceCallback;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.ugc.aweme.plugin.v2.PluginLoadTask;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.ui.DoubleBallLoadingDialog;
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt;
import com.ss.android.ugc.aweme.metrics.ShootEnterFromHolder;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.external.ui.RecordConfig;
import com.ss.android.ugc.aweme.shortvideo.CurFeedVideoRecord;
import com.ss.android.ugc.aweme.shortvideo.model.MusicModel;
import com.ss.android.ugc.aweme.shortvideo.model.RecordPresetResource;

public final class SearchMusicPlayerLifecycleObserver {

    public MusicPlayHelper musicPlayHelper;

    /**
     * Created on the first state-2 update and reused for later progress updates. It is set back to
     * null on state 4, and on state 3 when the load was not cancelled, so the next load gets a new
     * dialog.
     */
    public DoubleBallLoadingDialog loadingDialog;

    /**
     * Cleared when state 1 arrives and read on state 3. While it is true, the no-model completion
     * path neither dismisses the dialog nor starts recording.
     */
    public boolean loadingCancelled;

    /**
     * Dispatches on musicLoadState.state and ignores a null update or any state outside 1 to 4.
     */
    public final Observer musicLoadStateObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            MusicLoadState musicLoadState = (MusicLoadState) obj;
            EventJsonBuilder eventJsonBuilder;
            if (musicLoadState != null) {
                switch (musicLoadState.state) {
                    case 1:
                        loadingCancelled = false;
                        return;
                    case 2:
                        if (loadingDialog == null) {
                            // Only the first progress update creates the dialog, and later ones go
                            // straight to setProgress. setIndeterminate(false) makes the dialog
                            // show the numeric progress given on each update.
                            loadingDialog = DoubleBallLoadingDialog.Companion.show(context, DoubleBallLoadingDialog.CancelType.VISIBLE_AFTER_5S, new CancelListener(this));
                            loadingDialog.setMessage(context.getResources().getString(2131835037));
                            loadingDialog.setIndeterminate(false);
                            // The loading_window_show event and loadingShowTime are recorded only
                            // when a model is known, so otherwise loadingShowTime stays 0.
                            if (!(musicLoadState.musicInfo == null || musicLoadState.musicInfo.model == null)) {
                                String musicId = musicLoadState.musicInfo.model.getMusicId();
                                eventJsonBuilder = EventJsonBuilder.newBuilder();
                                eventJsonBuilder.addValuePair("enter_from", "search_result");
                                eventJsonBuilder.addValuePair("shoot_way", "search_music");
                                eventJsonBuilder.addValuePair("group_id", CurFeedVideoRecord.getVideoId());
                                eventJsonBuilder.addValuePair("music_id", musicId);
                                MobClickHelper.onEventV3("loading_window_show", eventJsonBuilder.build());
                                loadingShowTime = System.currentTimeMillis();
                            }
                        }
                        // Runs for every state-2 update, so progress 40 followed by 75 moves the
                        // same dialog from 40 to 75.
                        loadingDialog.setProgress(musicLoadState.progress);
                        return;
                    case 3:
                        // When a model is present, the music goes in as a preset resource and the
                        // branch returns inside this block. The dialog is then neither set to 100
                        // nor dismissed here, and loadingCancelled is not read.
                        if (!(musicLoadState.musicInfo == null || musicLoadState.musicInfo.model == null)) {
                            MusicModel musicModel = musicLoadState.musicInfo.model;
                            String str = musicLoadState.searchParams;
                            RecordConfig.Builder builder = new RecordConfig.Builder();
                            builder.shootWay("search_music");
                            builder.translationType(3);
                            builder.musicOrigin("search_add");
                            builder.enterFrom("search_result");
                            builder.recordPresetResource(new RecordPresetResource(null, null, null, musicModel, null, null, null, null, null, null, null, null));
                            builder.searchParams(str);
                            RecordConfig recordConfig = builder.build();
                            // If the plugin is not loaded yet, the config goes to a callback
                            // chained after the service init task instead of loading the plugin
                            // now.
                            if (!PluginAvailability.isLoaded()) {
                                ServiceManagerExt.getInitTask().then(new ServiceCallback(SearchMusicPlayerLifecycleObserver.this, recordConfig, 3));
                                return;
                            }
                            // The success callback is attached with the config before TaskHelper
                            // runs the task, so the callback is in place before the run starts.
                            PluginLoadTask task = Hive.INSTANCE.getPlugin("m.l.plugin.tools_plugin")
                                    .addOnSuccess_2(new PluginSuccessCallback(SearchMusicPlayerLifecycleObserver.this, recordConfig));
                            TaskHelper.run(task, false);
                            task.justPrepare();
                            return;
                        }
                        // Without a model, the dialog is set to 100 first, so it reads complete
                        // even when a cancelled load keeps it open.
                        if (loadingDialog != null) {
                            loadingDialog.setProgress(100);
                        }
                        if (!loadingCancelled) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = null;
                            // Recording starts only with a non-empty local path and a model,
                            // otherwise the dialog is only closed. Here the music goes in as
                            // musicPath instead of a preset resource, and the enter-from holder is
                            // set before the config is built.
                            if (musicLoadState.musicInfo != null && !TextUtils.isEmpty(musicLoadState.musicInfo.path) && musicLoadState.musicInfo.model != null) {
                                String str2 = musicLoadState.musicInfo.path;
                                MusicModel musicModel2 = musicLoadState.musicInfo.model;
                                String str3 = musicLoadState.searchParams;
                                ShootEnterFromHolder.Companion.setEnterFrom("search_result");
                                RecordConfig.Builder builder = new RecordConfig.Builder();
                                builder.shootWay("search_music");
                                builder.translationType(3);
                                builder.config.musicPath = str2;
                                builder.musicOrigin("search_add");
                                builder.enterFrom("search_result");
                                builder.searchParams(str3);
                                RecordConfig recordConfig = builder.build();
                                // The service is loaded through Hive, and ServiceLoadCallback
                                // holds the config and the model so it can continue once the
                                // service is available.
                                Hive.INSTANCE.loadServiceByUser(IExternalService.class, "search",
                                        new ServiceLoadCallback(SearchMusicPlayerLifecycleObserver.this, recordConfig, musicModel2));
                                return;
                            }
                        }
                        return;
                    case 4:
                        // On failure the dialog is closed and cleared. A toast is shown only for a
                        // positive string resource id, so 0 or less shows nothing.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = null;
                        if (musicLoadState.errorMsgRes > 0) {
                            DmtToast.makeNegativeToast(context, musicLoadState.errorMsgRes);
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    };

    /**
     * Wall-clock milliseconds from System.currentTimeMillis() taken when the loading window event
     * is sent, and 0 until then.
     */
    public long loadingShowTime = 0L;

    public FragmentActivity context;

    public SearchMusicPlayerLifecycleObserver(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

}
