package X;

import org.json.JSONObject;

/** Hears the option that the user picks in an account-seal dialog (the option's JSON: id, title). */
public interface SealDialogListener {
    void onOptionClick(JSONObject option);
}
