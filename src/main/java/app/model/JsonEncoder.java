/*
 * Encoder that also writes composite values, exposes its Json instance and can emit a ready
 * JsonElement directly.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonEncoder extends Encoder, CompositeEncoder {
   Json getJson();

   void encodeJsonElement(JsonElement element);
}
