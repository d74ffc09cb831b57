package com.bytedance.pitaya.api.bean

import org.json.JSONObject

/** Stand-in for the Pitaya on-device engine's task input or output: its JSON params. */
class PTYTaskData(val params: JSONObject?)
