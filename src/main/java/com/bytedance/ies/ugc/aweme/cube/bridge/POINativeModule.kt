package com.bytedance.ies.ugc.aweme.cube.bridge

import android.content.Context
import com.zenlafen.jsbridge.LynxModule

/** The POI native module that cube cards can call, registered with the Lynx env under "POINativeModule". */
class POINativeModule(context: Context, param: Any?) : LynxModule(context, param)
