package com.ss.ugc.aweme.live;

import com.google.gson.annotations.SerializedName;

/** A live recording's publish data; its public mission param is a JSON object (mission_id, task_id, mission_type). */
public class LiveModel {
    @SerializedName("public_mission_param")
    private String publicMissionParam;

    public String getPublicMissionParam() { return publicMissionParam; }
    public void setPublicMissionParam(String publicMissionParam) { this.publicMissionParam = publicMissionParam; }
}
