/*
 * Gives callers the shared CommentVideoStructSerializer instance for CommentVideoStruct values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CommentVideoStructCompanion {
    public final KSerializer<CommentVideoStruct> serializer() {
        return CommentVideoStructSerializer.INSTANCE;
    }
}
