/*
 * Three three-argument callbacks, chosen by caseId and cached per index in a three-slot
 * AtomicReferenceArray. Case 0 runs AesCipherUtils.crypt with AES in CBC mode without padding on
 * key, content and IV byte arrays. Case 1 hands the same three arrays to
 * AesCipherUtils.cryptDefault. Case 2 packs two ints and a long into a PlaybackPosition.
 */
package kotlin.jvm.internal;

import common.AesCipherUtils;
import common.PlaybackPosition;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.functions.Function3;

public class AFLambdaS215S0000000_6 extends Lambda implements Function3 {
    // One shared instance per lambda case, created lazily.
    public static final AtomicReferenceArray cache;
    /**
     * Selects the helper in invoke and matches the cache slot the instance came from.
     */
    public final int caseId;

    static {
        cache = new AtomicReferenceArray(3);
    }

    public AFLambdaS215S0000000_6(int caseId) {
        super(3);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseId) {
            case 0:
                return invoke$0(this, first, second, third);
            case 1:
                return invoke$1(this, first, second, third);
            case 2:
                return invoke$2(this, first, second, third);
            default:
                return null;
        }
    }

    public static final Object invoke$0(AFLambdaS215S0000000_6 self, Object first, Object second, Object third) {
        byte[] keyBytes = (byte[])first;
        byte[] content = (byte[])second;
        byte[] ivBytes = (byte[])third;
        CheckNpeV2.throwNpe3(keyBytes, content, ivBytes, 0, 0, 0);
        CheckNpeV2.throwNpe3(keyBytes, content, ivBytes, 0, 0, 0);
        // Under the standard JCA meaning of "AES/CBC/NoPadding", no padding is added, so content
        // should already be a multiple of 16 bytes and the IV 16 bytes long. The key must have a
        // length AES accepts: 16, 24 or 32 bytes.
        return AesCipherUtils.crypt("AES", "AES/CBC/NoPadding", keyBytes, content, ivBytes);
    }

    public static final Object invoke$1(AFLambdaS215S0000000_6 self, Object first, Object second, Object third) {
        byte[] keyBytes = (byte[])first;
        byte[] content = (byte[])second;
        byte[] ivBytes = (byte[])third;
        CheckNpeV2.throwNpe3(keyBytes, content, ivBytes, 0, 0, 0);
        // Unlike case 0, the algorithm and transformation are left to cryptDefault.
        return AesCipherUtils.cryptDefault(keyBytes, content, ivBytes);
    }

    public static final Object invoke$2(AFLambdaS215S0000000_6 self, Object first, Object second, Object third) {
        int serverClipId = ((Number)first).intValue();
        int clientClipId = ((Number)second).intValue();
        long offset = ((Number)third).longValue();
        // Each argument only needs to be a Number, and intValue truncates, so 7.9 becomes 7. For
        // example 7, 3 and 1500L give clip ids 7 and 3 at offset 1500.
        return new PlaybackPosition(serverClipId, clientClipId, offset);
    }

    public static AFLambdaS215S0000000_6 getInstance(int index) {
        AFLambdaS215S0000000_6 instance = (AFLambdaS215S0000000_6)cache.get(index);
        if (instance == null) {
            // A lost compareAndSet race still returns the instance the winner stored.
            cache.compareAndSet(index, null, new AFLambdaS215S0000000_6(index));
            return (AFLambdaS215S0000000_6)cache.get(index);
        }
        return instance;
    }
}
