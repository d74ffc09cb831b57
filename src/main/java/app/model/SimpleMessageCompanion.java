/*
 * Hands out the shared SimpleMessageSerializer instance for SimpleMessage.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SimpleMessageCompanion {
       public final KSerializer<SimpleMessage> serializer() {
               return SimpleMessageSerializer.INSTANCE;
       }
}
