/*
 * Abstract holder for one shared Gson instance kept in a static field.
 */
package app.model;

import com.google.gson.Gson;

public abstract class GsonHolder3 {
    public static Gson gson;
}
