/*
 * Gson type token capturing HashMap<String, ScalpelPerfDataConfig>, so deserialized values keep
 * their config type.
 */
package app.model;

import com.bytedance.libcore.perfconfig.ScalpelPerfDataConfig;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class PerfDataConfigMapTypeToken extends TypeToken<HashMap<String, ScalpelPerfDataConfig>> {
}
