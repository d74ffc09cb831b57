package common;

import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient;

/** The web view client that the growth SDK's web pages take; it keeps the kit's own handling. */
public class LuckyCatWebViewClient extends BulletWebViewClient {
}
