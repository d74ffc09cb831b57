/*
 * Runnable that, when run, calls setAudioEnabled(true) on the AudioController given at
 * construction.
 */
package app.model;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class AudioEnableTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    /**
     * Final, so a task always acts on the same controller.
     */
    public final AudioController target;
    public AudioEnableTask(AudioController audioController) {
        this.target = audioController;
    }
    @Override
    public final void run() {
        this.target.setAudioEnabled(true);
    }
}
