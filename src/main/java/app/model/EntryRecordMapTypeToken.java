/*
 * Gson type token capturing HashMap<String, EntryRecord> for generic deserialization.
 */
package app.model;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class EntryRecordMapTypeToken extends TypeToken<HashMap<String, EntryRecord>> {
}
