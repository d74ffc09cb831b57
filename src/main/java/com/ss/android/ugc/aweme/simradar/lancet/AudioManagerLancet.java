package com.ss.android.ugc.aweme.simradar.lancet;

import android.content.Intent;

/**
 * The privacy radar's hook on broadcast receivers of the audio system: it counts the intent actions
 * that the app's receivers get, so that unexpected system broadcasts can be reported.
 */
public final class AudioManagerLancet {
    private static final IntentActionCounter ACTIONS = new IntentActionCounter();

    private AudioManagerLancet() {
    }

    public static void checkIntent(Intent intent) {
        ACTIONS.record(intent);
    }

    public static void inspectIntent(Intent intent) {
        ACTIONS.record(intent);
    }

    /** How often receivers got the action. */
    public static int count(String action) {
        return ACTIONS.count(action);
    }
}
