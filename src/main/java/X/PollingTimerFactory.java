package X;

import java.util.Timer;

import kotlin.jvm.functions.Function0;

/** Makes the polling service's timer (a daemon thread), when it is first used. */
public final class PollingTimerFactory implements Function0<Timer> {
    @Override
    public Timer invoke() {
        return new Timer("polling_timer", true);
    }
}
