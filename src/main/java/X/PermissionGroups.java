package X;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The permission types a page may ask for by number, and the Android permissions of each:
 * 1 location, 2 camera, 3 microphone, 4 photo album, 5 contacts.
 */
public final class PermissionGroups {
    public static final Map<Integer, ArrayList<String>> permissionsByType = new HashMap<>();

    static {
        permissionsByType.put(1, list("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
        permissionsByType.put(2, list("android.permission.CAMERA"));
        permissionsByType.put(3, list("android.permission.RECORD_AUDIO"));
        permissionsByType.put(4, list("android.permission.READ_EXTERNAL_STORAGE"));
        permissionsByType.put(5, list("android.permission.READ_CONTACTS"));
    }

    private PermissionGroups() {
    }

    private static ArrayList<String> list(String... permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }
}
