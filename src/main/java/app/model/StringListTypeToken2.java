/*
 * Gson type token capturing List<? extends String> for generic JSON parsing.
 */
package app.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken2 extends TypeToken<List<? extends String>> {
}
