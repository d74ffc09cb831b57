/*
 * Runs a token dialog. startTimer ticks every 100 ms on the main thread, and each tick writes 11
 * random alphanumeric characters to the view. At tick 20 it shows localCommand with its characters
 * spaced out and puts the subclass's generateToken result on the clipboard. The fields timer,
 * finished and localCommand are shared between the timer callback and the reveal, so localCommand
 * must be set before tick 20 for anything to be revealed.
 */
package com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser;

import X.ClipboardHelper;
import X.ClipboardListener;
import X.TokenApi;
import X.TokenView;

import android.content.ClipData;
import android.text.TextUtils;

import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer;
import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.services.RetrofitService;
import com.ss.android.ugc.aweme.share.ShareProxyService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public abstract class TextTokenDialogDelegatePresenter {
    public final TokenView view;
    /**
     * Holds the running interval observer; startTimer disposes a live one before subscribing
     * again, so only one scramble loop updates the view at a time.
     */
    public DisposableObserver<Long> timer;
    public boolean enabled;
    public Map<String, String> extras = new HashMap<>();
    /**
     * Text revealed at tick 20 and passed to markLocalCommand after a successful copy; when null
     * or empty, the tick-20 reveal is skipped and no mark is made.
     */
    public String localCommand;
    public final CompositeDisposable disposables;
    public final TokenApi api;

    /**
     * Reset to false by startTimer and set to true only after tick 20 has been handled.
     */
    public boolean finished;

    public abstract String generateToken();

    public TextTokenDialogDelegatePresenter(TokenView tokenView) {
        this.enabled = true;
        this.view = tokenView;
        this.disposables = new CompositeDisposable();
        // Retrofit client for TokenApi, built on a Retrofit instance created for the
        // Api.API_URL_PREFIX_SI prefix.
        this.api = RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(TokenApi.class);
    }

    public final void copyToClipboard() {
        // The token is generated even when localCommand is empty, and it serves as both the clip
        // label and the clip text.
        String newToken = generateToken();
        try {
            ClipboardHelper.setPrimaryClip(ClipData.newPlainText(newToken, newToken), ClipboardHelper.getClipboardManager(), ClipboardListener.DEFAULT);
            // Reached only if setPrimaryClip did not throw; any exception from either call is
            // swallowed, so a failed copy is silent.
            if (!TextUtils.isEmpty(this.localCommand)) {
                ShareProxyService.extService().markLocalCommand(this.view.getContext(), this.localCommand);
            }
        } catch (Exception ex) {
        }
    }

    public final void updateTokenTraced() {
        // The pop is in finally so the tracer stack stays balanced even if updateToken throws.
        int push = MethodTracer.push(1426);
        try {
            updateToken();
        } finally {
            MethodTracer.pop(push);
        }
    }

    // Scrambles the shown text every 100 ms; on the 20th tick the command is revealed.
    public final void startTimer() {
        DisposableObserver<Long> current = this.timer;
        if (current != null && !current.isDisposed()) {
            this.timer.dispose();
        }
        this.finished = false;
        // interval starts at 0 with no delay, so tick 20 arrives about 2000 ms after subscribing;
        // observeOn moves every view call to the main thread.
        Observable timerDetermined = Observable.interval(0, 100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<Long> observer = new DisposableObserver<Long>() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(Throwable th) {
                TextTokenDialogDelegatePresenter.this.view.setText("* * * * * * * * * * *");
                TextTokenDialogDelegatePresenter.this.view.showError(th);
            }

            @Override
            public final void onNext(Long l) {
                StringBuilder builder = new StringBuilder();
                Random random = new Random();
                // Eleven passes, each appending one character and a space, give a 22-character
                // string; nextInt(62) matches the 62-character alphabet, so every index is valid.
                for (int i = 0; i < 11; i++) {
                    builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(random.nextInt(62))).append(" ");
                }
                TextTokenDialogDelegatePresenter.this.view.setScrambledText(builder.toString());
                if (l == 20) {
                    // With an empty command the token is not shown, but the interval still stops.
                    if (!TextUtils.isEmpty(TextTokenDialogDelegatePresenter.this.localCommand)) {
                        TextTokenDialogDelegatePresenter.this.updateTokenTraced();
                    }
                    // This is the outer timer field, which holds this observer once subscribeWith
                    // returns; tick 20 comes about 2 s later.
                    timer.dispose();
                    TextTokenDialogDelegatePresenter.this.finished = true;
                }
            }
        };
        // subscribeWith returns the same observer it was given, so the field holds the observer
        // created above.
        current = (DisposableObserver<Long>) timerDetermined.subscribeWith(observer);
        this.timer = current;
    }

    // Shows the command with its characters separated by spaces, then copies the token.
    public final void updateToken() {
        this.view.resetView();
        TokenView tokenView = this.view;
        String localSender = this.localCommand;
        if (!TextUtils.isEmpty(localSender)) {
            StringBuilder sb = new StringBuilder();
            int len = 0;
            // A space goes before every character except the first, so "AB12" becomes "A B 1 2".
            for (char c : localSender.toCharArray()) {
                if (len != 0) {
                    sb.append(" ");
                }
                sb.append(c);
                len++;
            }
            localSender = sb.toString();
        }
        // A null or empty command is passed to setText unchanged.
        tokenView.setText(localSender);
        // The clipboard copy runs even when the command was empty.
        int push = MethodTracer.push(1423);
        try {
            copyToClipboard();
        } finally {
            MethodTracer.pop(push);
        }
    }
}
