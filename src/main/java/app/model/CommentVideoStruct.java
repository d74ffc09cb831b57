/*
 * Holds a nullable video type and a nullable nested AliasAwemeStruct. Its serializer builds it
 * from decoded values plus a bitmask of the fields present.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommentVideoStruct {
    public static final CommentVideoStructCompanion Companion = new CommentVideoStructCompanion();
    public final AliasAwemeStruct aliasAweme;
    public final Integer videoType;

    /**
     * Bit 1 keeps videoType and bit 2 keeps aliasAweme. A clear bit stores null, so seen = 2 gives
     * a null videoType.
     */
    public CommentVideoStruct(int seen, Integer videoType, AliasAwemeStruct aliasAweme) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CommentVideoStructSerializer.descriptor);
        }
        if ((seen & 1) == 0) {
            this.videoType = null;
        } else {
            this.videoType = videoType;
        }
        if ((seen & 2) == 0) {
            this.aliasAweme = null;
        } else {
            this.aliasAweme = aliasAweme;
        }
    }
}
