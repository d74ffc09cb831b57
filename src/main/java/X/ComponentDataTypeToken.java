package X;

import com.google.gson.reflect.TypeToken;

/** The Gson type that a component's JSON data is read as. */
public final class ComponentDataTypeToken extends TypeToken<ComponentDataModel> {
}
