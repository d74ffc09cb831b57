package com.bytedance.pitaya.api.bean

import org.json.JSONObject

/** Stand-in for the Pitaya on-device engine's package info: a package's name, version and params. */
class PTYPackageInfo(val name: String, val version: String, val params: JSONObject? = null)
