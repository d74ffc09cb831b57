/*
 * Builds merged command lists for the path-cut experiment and saves them as JSON in the
 * "ab_repo_cold_boot" Keva repo. syncCommandLists reads the list of group names from ABManager,
 * looks up two JSON arrays per group, and appends each non-empty array to one of two
 * CommandListConfig objects. The two objects are then stored under a main key and an exposure key.
 * Nothing is read or written while ColdBootConfigSwitch is disabled.
 */
package com.ss.android.ugc.aweme.lego.experiment;

import common.ColdBootConfigSwitch;
import common.CommandListConfigCompanion;
import common.CommandListType;
import common.CommandsLazyInitializer;
import common.ExposureCommandListType;
import common.ExposureCommandsLazyInitializer;
import common.RegisteredConfigRepo;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.datacenter.storage.UnregisteredConfigCenterRepo;
import com.bytedance.keva.Keva;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

@ABKey("path_cut_command_list_group_dynamic")
public final class PathCutCommandListDynamic {
    /**
     * This is set to an empty list in the static block and is passed as the fallback when reading
     * the group names.
     */
    @Group(isDefault = true, value = "默认列表")
    public static final List<String> DEFAULT;
    public static final Lazy commandsLazy = LazyKt.lazy((CommandsLazyInitializer) new CommandsLazyInitializer());
    public static final Lazy exposureCommandsLazy = LazyKt.lazy((ExposureCommandsLazyInitializer) new ExposureCommandsLazyInitializer());

    // Collects the command lists of every configured group and stores them in the cold boot repo.
    @JvmStatic
    public static final void syncCommandLists() {
        // When the switch is off, both stored strings keep whatever value they last had.
        if (ColdBootConfigSwitch.isEnabled()) {
            try {
                List<String> list = (List) ABManager.getInstance().getValueSafely(true, "path_cut_command_list_group_dynamic", 31744, List.class, DEFAULT);
                // A null group list returns before either store, so earlier saved values stay.
                if (list == null) {
                    return;
                }
                Gson gson = new Gson();
                CommandListConfig commandListConfig = new CommandListConfig();
                CommandListConfig commandListConfig2 = new CommandListConfig();
                // For a group "g", the keys are "path_cut_command_list_g" and
                // "path_cut_command_list_exposure_g".
                for (String str : list) {
                    String key = "path_cut_command_list_" + str;
                    String exposureKey = "path_cut_command_list_exposure_" + str;
                    // The registered repo is checked first, and the unregistered repo is used only
                    // when it returns null.
                    JsonElement element = RegisteredConfigRepo.getValue(key);
                    if (element == null) {
                        element = UnregisteredConfigCenterRepo.INSTANCE.getUnregisteredValue(key);
                    }
                    // The instanceof test also rejects null, so a group found in neither repo is
                    // skipped.
                    if (element instanceof JsonElement) {
                        try {
                            List<String> list2 = (List) gson.fromJson(element, new CommandListType().getType());
                            // Lists from all groups are appended in group order. Duplicates across
                            // groups are kept, and null or empty results add nothing.
                            if (list2 != null && !list2.isEmpty()) {
                                commandListConfig.getCommands().addAll(list2);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    JsonElement exposureElement = RegisteredConfigRepo.getValue(exposureKey);
                    if (exposureElement == null) {
                        exposureElement = UnregisteredConfigCenterRepo.INSTANCE.getUnregisteredValue(exposureKey);
                    }
                    if (exposureElement instanceof JsonElement) {
                        List<String> list3 = null;
                        try {
                            // A parse failure here leaves list3 null, so only this group's
                            // exposure list is skipped.
                            list3 = (List) gson.fromJson(exposureElement, new ExposureCommandListType().getType());
                        } catch (Exception unused2) {
                        }
                        if (list3 != null && !list3.isEmpty()) {
                            commandListConfig2.getCommands().addAll(list3);
                        }
                    }
                }
                // Both configs are stored even when empty, which gives JSON with an empty
                // "commands" array. If the first store succeeds and the second throws, only the
                // main key is updated.
                Keva.getRepo("ab_repo_cold_boot").storeString("path_cut_command_list_group_dynamic", gson.toJson(commandListConfig));
                Keva.getRepo("ab_repo_cold_boot").storeString("path_cut_command_list_group_dynamic_exposure", gson.toJson(commandListConfig2));
            } catch (Throwable unused3) {
            }
        }
    }

    /**
     * This is the JSON shape written to Keva: a single "commands" array of strings.
     */
    public static final class CommandListConfig {
        public static final CommandListConfigCompanion Companion = new CommandListConfigCompanion(null);
        @SerializedName("commands")
        public ArrayList<String> commands = new ArrayList<>();

        public final ArrayList<String> getCommands() {
            return this.commands;
        }
    }

    static {
        Object obj = PathCutCommandListDynamic.DEFAULT;
        // DEFAULT starts as an empty list, so with no experiment value the loop has no groups and
        // both stored configs are empty.
        DEFAULT = CollectionsKt.emptyList();
    }
}
