package common;

/** The slides service of the default (downgraded) photos module: no slides feature is on. */
public class DefaultSlidesService implements com.bytedance.ies.ugc.aweme.photos.service.ISlidesService {
}
