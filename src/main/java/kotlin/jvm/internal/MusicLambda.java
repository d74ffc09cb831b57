/*
 * Builds a one-argument callback carrying a music id, used either as a filter or as a setter.
 * Variants 0, 6 and 7 return a Boolean telling whether the item's n is below the id, and the three
 * behave identically. Variants 1 and 4 write the id as a decimal string, and 4 also sets the
 * Specify strategy. Variants 2 and 3 record a "click_next" step, and 2 also records a param with
 * the same key. Variant 5 hands the DSL a new variant-4 instance with the same id, so setting
 * music on a composer reuses variant 4.
 */
package kotlin.jvm.internal;

import bytedance.io.BdMediaItem;

import com.ss.android.ugc.aweme.services.composer.edit.InfiniComposerDSL;
import com.ss.android.ugc.aweme.services.performance.IPerfStepMonitor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creation.camera.CameraMusic;
import com.ss.ugc.aweme.music.Music;
import com.ss.ugc.aweme.music.MusicConfigStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MusicLambda extends Lambda implements Function1 {
    public final int variant; // =0, =6, =7 media item filter, =1 camera music id, =2 step with param, =3 step, =4 music config, =5 composer music
    public long musicId;

    public MusicLambda(long musicId, int variant) {
        super(1);
        this.variant = variant;
        this.musicId = musicId;
    }

    /**
     * Returns a boxed Boolean rather than Unit. For example, n=5 with musicId=10 gives true, and
     * equal values give false.
     */
    public static final Object filterByMusicId(MusicLambda self, Object item) {
        BdMediaItem bdMediaItem = (BdMediaItem) item;
        return bdMediaItem.n < self.musicId;
    }

    public static final Object setCameraMusicId(MusicLambda self, Object obj) {
        CameraMusic cameraMusic = (CameraMusic) obj;
        CheckNpeV2.throwNpe1(cameraMusic, 0);
        // String.valueOf gives the plain decimal form, so 42 becomes "42".
        cameraMusic.setMusicId(String.valueOf(self.musicId));
        return Unit.INSTANCE;
    }

    public static final Object stepWithParam(MusicLambda self, Object obj) {
        IPerfStepMonitor.IBuilder builder = (IPerfStepMonitor.IBuilder) obj;
        CheckNpeV2.throwNpe1(builder, 0);
        // The same key and id go to both step and param, in that order.
        builder.step("click_next", self.musicId);
        builder.param("click_next", self.musicId);
        return Unit.INSTANCE;
    }

    public static final Object stepOnly(MusicLambda self, Object obj) {
        IPerfStepMonitor.IBuilder builder = (IPerfStepMonitor.IBuilder) obj;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.step("click_next", self.musicId);
        return Unit.INSTANCE;
    }

    public static final Object setMusicSpecify(MusicLambda self, Object config) {
        Music music = (Music) config;
        CheckNpeV2.throwNpe1(music, 0);
        music.setMusicId(String.valueOf(self.musicId));
        music.setStrategy(MusicConfigStrategy.Specify);
        return Unit.INSTANCE;
    }

    public static final Object applyMusic(MusicLambda self, Object dsl) {
        InfiniComposerDSL infiniDsl = (InfiniComposerDSL) dsl;
        CheckNpeV2.throwNpe1(infiniDsl, 0);
        // A fresh lambda is made per call. Whenever it is invoked with a Music, it sets that
        // Music's id and the Specify strategy.
        infiniDsl.music(new MusicLambda(self.musicId, 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param) {
        // An unknown variant returns null rather than a Boolean or Unit.
        switch(this.variant) {
            case 0: {
                return this.filterByMusicId(this, param);
            }
            case 1: {
                return this.setCameraMusicId(this, param);
            }
            case 2: {
                return this.stepWithParam(this, param);
            }
            case 3: {
                return this.stepOnly(this, param);
            }
            case 4: {
                return this.setMusicSpecify(this, param);
            }
            case 5: {
                return this.applyMusic(this, param);
            }
            case 6: {
                return this.filterAfterMusic(this, param);
            }
            case 7: {
                return this.filterBeforeMusic(this, param);
            }
            default: {
                return null;
            }
        }
    }

    public static final Object filterAfterMusic(MusicLambda self, Object item) {
        BdMediaItem bdMediaItem = (BdMediaItem) item;
        return bdMediaItem.n < self.musicId;
    }

    public static final Object filterBeforeMusic(MusicLambda self, Object item) {
        BdMediaItem bdMediaItem = (BdMediaItem) item;
        return bdMediaItem.n < self.musicId;
    }
}
