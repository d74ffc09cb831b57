package X;

import com.bytedance.keva.Keva;

/**
 * The app's shared Keva repo.
 */
public final class KevaStore {
    public static final Keva keva = Keva.getRepo("aweme_keva_store");
}
