/*
 * Gson type token capturing List<Long>, so parsed JSON numbers come back as Long elements.
 */
package app.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListTypeToken extends TypeToken<List<Long>> {
}
