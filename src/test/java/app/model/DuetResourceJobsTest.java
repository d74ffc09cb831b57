/*
 * Runs DuetResourceLoadTask.call() in the test thread with stubbed publish and external services.
 * The stub download answers the audio URL with a prepared file. The task copies that file to a
 * target named from the MD5 of the play URL and passes a MusicModel to setMusicModel. The second
 * test uses the default external service and checks that no audio file appears.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.bytedance.common.utility.DigestUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.music.model.Music;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.download.DuetResourceDownloadListener;
import com.ss.android.ugc.aweme.services.publish.IAVPublishService;
import com.ss.android.ugc.aweme.shortvideo.model.MusicModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The duet resource task, run as its Callable, with the download listeners it hands out. */
@RunWith(AppTestRunner.class)
public class DuetResourceJobsTest {

    @Test
    public void taskCopiesTheDownloadedAudioAndSetsTheMusic() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File downloaded = new File(dir, "a.mp3");
        // Known bytes let the test prove the target is a copy of this file.
        Files.write(downloaded.toPath(), "abc".getBytes());
        MusicModel[] set = new MusicModel[1];
        IAVPublishService publish = new IAVPublishService() {
            @Override public void downloadDuetResource(String taskId, String key, String url, DuetResourceDownloadListener l) {
                // the image request fails (""), the audio one gives the downloaded file
                l.onDownload(url.endsWith(".mp3") ? downloaded.getPath() : "");
            }
            @Override public void setMusicModel(MusicModel music) { set[0] = music; }
        };
        IExternalService tools = new IExternalService() {
            @Override public IAVPublishService publishService() { return publish; }
        };
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        aweme.music = new Music();
        aweme.music.mid = "m1";
        // The first play URL decides both which download succeeds and the MD5 in the target name.
        aweme.music.playUrl = new UrlModel("u", Collections.singletonList("http://x/a.mp3"));
        MovieContext ctx = new MovieContext();
        // The image target path is set but never written, because the image download yields no
        // file.
        ctx.setImageTargetPath(new File(dir, "img").getPath());

        // The directory is passed with its trailing slash. The task appends "temp_" and the hash
        // to it.
        MovieContext out = new DuetResourceLoadTask(ctx, "http://x/i.jpg", "t", "duet", tools, aweme, dir.getPath() + "/", 0L).call();

        assertSame(ctx, out);
        String target = dir.getPath() + "/temp_" + DigestUtils.md5Hex("http://x/a.mp3");
        assertEquals(target, ctx.getAudioTargetPath());
        assertEquals("abc", new String(Files.readAllBytes(new File(target).toPath())));
        // The MusicModel handed to setMusicModel carries the feed item's music mid.
        assertEquals("m1", set[0].getMusicId());
        assertFalse(new File(dir, "img").exists());
    }

    @Test
    public void withoutTheToolsNothingIsDownloadedOrCopied() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Aweme aweme = new Aweme();
        aweme.music = new Music();
        aweme.music.playUrl = new UrlModel("u", Collections.singletonList("http://x/b.mp3"));
        MovieContext ctx = new MovieContext();
        new DuetResourceLoadTask(ctx, "http://x/i.jpg", "t", "duet", IExternalService.getOrDefault(), aweme, dir.getPath() + "/", 0L).call();
        // new File needs a non-null path, so this also requires the task to set an audio target
        // even when nothing is downloaded.
        assertFalse(new File(ctx.getAudioTargetPath()).exists());
    }
}
