/*
 * Connects the short-video publish flow to a live room. registerPublishCallback logs the scene,
 * prepares publish state, posts a PublishStateEvent and, when the external service exists,
 * registers a progress callback under the task id. That callback forwards upload progress to the
 * live record service. handleProcessPublish lets the publish service take an intent and, when it
 * does, works out from the intent's bundle whether the video is public, stores that on the live
 * host service, and clears or shows IM notifications depending on a draft extra.
 */
package com.ss.android.ugc.aweme.live.scene.activity.task.out;

import common.PublishStateEvent;
import common.ViewUtils2;
import common.LiveRecordServiceHolder;
import common.PublishTaskHelper;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.depend.live.ILiveRecordService;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.im.service.INotificationManager;
import com.ss.android.ugc.aweme.live.LiveHostOuterService;
import com.ss.android.ugc.aweme.logger.ColdBootLogger;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.shortvideo.publish.EndResult;
import com.ss.android.ugc.aweme.shortvideo.publish.PublishCallback;
import com.ss.android.ugc.aweme.shortvideo.publish.PublishModel;
import com.ss.android.ugc.aweme.shortvideo.publish.State;
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.Locale;

public final class PublishSceneBusiness {
   public static void registerPublishCallback(String taskId) {
      ColdBootLogger.getInstance().onPublishScene();
      PublishTaskHelper.prepare();
      EventBusWrapper.post(new PublishStateEvent());
      Hive hive = Hive.INSTANCE;
      // With no external service, nothing is registered and no error is raised.
      if (hive.getServiceOrNull(IExternalService.class) != null) {
         ((IExternalService)hive.getServiceOrNull(IExternalService.class)).publishService().addPublishCallback(new PublishCallback() {
            @Override
            public final void onFinish(EndResult endResult, PublishModel publishModel) {
            }

            @Override
            public final void onNoClickProgress(int progress, PublishModel publishModel) {
            }

            @Override
            public final void onProgress(int progress, PublishModel publishModel) {
               // The record service is looked up again on each progress tick, so a service that is
               // absent only drops those updates.
               if (LiveRecordServiceHolder.getRecordService() != null) {
                  // Progress is forwarded unchanged as PUBLISH_PROGRESS; the finish, stage and
                  // no-click events are ignored.
                  LiveRecordServiceHolder.getRecordService().changePublishStatus(ILiveRecordService.PublishStatus.PUBLISH_PROGRESS, progress);
               }
            }

            @Override
            public final void onStageUpdate(String stage, State state, PublishModel publishModel, Object extra) {
            }

            @Override
            public final void onStageUpdateV2(String stage, float value) {
            }

            @Override
            public final String getTag() {
               // Fixed tag returned to the publish service for this callback.
               return "LivePlayActivity";
            }
         }, taskId);
      }

   }

   public static boolean handleProcessPublish(FragmentActivity fragmentActivity, Intent intent) {
      IExternalService externalService = (IExternalService) Hive.INSTANCE.getServiceOrNull(IExternalService.class);
      boolean isPublic = false;
      // Without the external service the intent is left unhandled and false is returned.
      if (externalService == null) {
         return false;
      }
      boolean processed = externalService.publishService().processPublish(fragmentActivity, intent);
      // Public state and notifications are touched only when the publish service accepted the
      // intent.
      if (processed) {
         BaseBundle bundle = ViewUtils2.getBundleExtra(intent, "publish_bundle");
         int privateState = 0;
         boolean isStory = false;
         int storyTtl;
         if (bundle != null) {
            int state = bundle.getInt("publish_private_state", 0);
            storyTtl = bundle.getInt("publish_story_ttl", 0);
            isStory = bundle.getBoolean("publish_is_story", false);
            privateState = state;
         } else {
            // A missing bundle leaves privateState 0, isStory false and storyTtl 0, which counts
            // as public.
            storyTtl = 0;
         }

         // Public means private state 0 and not a timed story: state 0 with a story TTL of 24 is
         // not public, state 0 with a story TTL of 0 is public, and state 1 is never public.
         if (privateState == 0 && (!isStory || storyTtl <= 0)) {
            isPublic = true;
         }

         LiveHostOuterService.getInstance().setCurrentVideoPublicState(isPublic);
         // Only the presence of the draft extra matters; its value is not read.
         boolean isDraft = intent.hasExtra("com.ss.android.ugc.aweme.intent.extra.EXTRA_AWEME_DRAFT");
         // A normal publish clears the in-app IM notification, while a draft calls
         // showNotification with 500L.
         if (!isDraft) {
            ((INotificationManager)ServiceManager.get().getService(INotificationManager.class)).clearIMInnerNotification();
         } else {
            ((INotificationManager)ServiceManager.get().getService(INotificationManager.class)).showNotification(500L);
         }

         // processed is always true at this point, and isOnCreate is logged as a constant false.
         ToolsLogUtil.d(String.format(Locale.US, "Publish from Live ProcessPublish isPublishVideo:%b isSaveDraft:%b isOnCreate:%b", processed, isDraft, Boolean.FALSE));
      }

      // Returns the publish service's own verdict; the steps above do not change it.
      return processed;
   }
}
