package common

import com.bytedance.bdp.serviceapi.defaults.event.BdpLoadFailedType

/** The load failure of a launch whose schema could not be read. */
object SchemaLoadFailedType : BdpLoadFailedType()
