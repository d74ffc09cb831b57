package common;

import android.os.SystemClock;

import com.ss.android.ugc.aweme.errorhandler.HPErrorHandler;

/**
 * Hears one check's answer for HPErrorHandler and logs it with the scene, the trigger's source and
 * name and how long the check took since it started.
 */
public final class CheckResultCallback {
    public final HPErrorHandler handler;
    public final String from;
    public final ErrorTrigger trigger;
    public final long startTime;

    public CheckResultCallback(HPErrorHandler handler, String from, ErrorTrigger trigger, long startTime) {
        this.handler = handler;
        this.from = from;
        this.trigger = trigger;
        this.startTime = startTime;
    }

    public void onResult(boolean hasError) {
        ErrorHandlerLog.logger.i("HPErrorHandler", "check result:" + hasError
                + ", cost:" + (SystemClock.elapsedRealtime() - startTime)
                + ". sceneId:" + handler.sceneConfig.sceneId + " from:" + from + ", trigger:" + trigger.getName());
    }
}
