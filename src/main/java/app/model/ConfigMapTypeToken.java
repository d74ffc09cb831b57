/*
 * Gson type token capturing HashMap<String, ReasonRecord> for generic deserialization.
 */
package app.model;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ConfigMapTypeToken extends TypeToken<HashMap<String, ReasonRecord>> {
}
