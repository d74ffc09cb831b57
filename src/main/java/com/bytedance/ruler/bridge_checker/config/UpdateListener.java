/*
 * Callback interface that receives updated configuration data as a Gson JsonObject.
 */
package com.bytedance.ruler.bridge_checker.config;

import com.google.gson.JsonObject;

public interface UpdateListener {

  void onUpdate(JsonObject configData);

}
