package X

import com.bytedance.ies.bullet.service.base.api.IServiceContext

/** The service context of one cube card: the objects its bullet services share (as its kit init params). */
interface CubeServiceContext : IServiceContext
