/*
 * Defers a call on the player's musicPlayer until invoke(). caseIndex 0 calls play with payload as
 * the MusicPlayModel, and caseIndex 1 calls seek with payload as the OnSeekCompletionListener.
 * Both pass the same start, end and autoPlay values.
 */
package kotlin.jvm.internal;

import X.MusicPlayer;

import com.ss.android.ugc.aweme.music.core.player.AsyncTTMusicPlayer;
import com.ss.android.ugc.music_legacy.interfaces.OnSeekCompletionListener;
import com.ss.android.ugc.music_legacy.model.MusicPlayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged lambda for AsyncTTMusicPlayer play/seek actions.
 */
public class ALambdaS0S0212000_20 extends Lambda implements Function0 {
    /**
     * Chooses the body in invoke(). The constructor caller must pair it with a matching payload
     * type, or the cast fails with ClassCastException.
     */
    public final int caseIndex;
    public Object player;        // AsyncTTMusicPlayer
    public int startPosition;
    public int endPosition;
    public boolean autoPlay;
    public Object payload;       // MusicPlayModel or OnSeekCompletionListener

    public static final Object invokePlay(ALambdaS0S0212000_20 self) {
        MusicPlayer musicPlayer = ((AsyncTTMusicPlayer) self.player).musicPlayer;
        // A null musicPlayer turns the call into a no-op. Unit is still returned, so callers
        // cannot tell it was skipped.
        if (musicPlayer != null) {
            musicPlayer.play((MusicPlayModel) self.payload, self.startPosition, self.endPosition, self.autoPlay);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeSeek(ALambdaS0S0212000_20 self) {
        MusicPlayer musicPlayer = ((AsyncTTMusicPlayer) self.player).musicPlayer;
        if (musicPlayer != null) {
            musicPlayer.seek(self.startPosition, self.endPosition, self.autoPlay,
                            (OnSeekCompletionListener) self.payload);
        }
        return Unit.INSTANCE;
    }

    public ALambdaS0S0212000_20(Object player, int startPosition, int endPosition, boolean autoPlay,
                       Object payload, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.player = player;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.autoPlay = autoPlay;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return invokePlay(this);
            case 1: return invokeSeek(this);
        }
        // Any caseIndex other than 0 or 1 does nothing and returns null, not Unit.
        return null;
    }
}
