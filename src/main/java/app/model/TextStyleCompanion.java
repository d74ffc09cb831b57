/*
 * Returns the one shared TextStyleSerializer instance for TextStyle.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TextStyleCompanion {
   public final KSerializer<TextStyle> serializer() {
      return TextStyleSerializer.INSTANCE;
   }
}
