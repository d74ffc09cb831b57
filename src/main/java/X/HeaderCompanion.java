package X;

import com.bytedance.kmp.network.Header;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared HeaderSerializer instance for Header values.
 */
public final class HeaderCompanion {
    public final KSerializer<Header> serializer() {
        return HeaderSerializer.INSTANCE;
    }
}
