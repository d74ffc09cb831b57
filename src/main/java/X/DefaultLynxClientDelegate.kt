package X

import com.bytedance.ies.bullet.service.base.lynx.ILynxClientDelegate

/** The Lynx client a POI player layer's page loads with; no first-commit file shows a callback it handles. */
class DefaultLynxClientDelegate : ILynxClientDelegate
