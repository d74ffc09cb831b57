/*
 * Robolectric tests that drive PoiAlbumPageAdapter and PoiVideoListAdapter, both by direct create
 * and bind calls and inside laid-out RecyclerViews. The album tests store an AlbumPageInfo in the
 * AlbumViewModel's album cache under the same key the adapter is built with, then give the adapter
 * the same photo list. Clicks are checked through the view model's openDetail and preview live
 * data. Error-report picking is checked through its photo status and selected photos. The video
 * tests check cover heights derived from the screen width, and use a MockWebServer to check which
 * cover URLs are fetched. Screenshots are saved only after polling the main looper until the last
 * image has decoded.
 */
package com.ss.android.ugc.aweme.poi.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PhotoInfo;
import app.model.PhotoStatus;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.poi.photopage.adapter.PoiAlbumPageAdapter;
import com.ss.android.ugc.aweme.poi.photopage.adapter.PoiVideoListAdapter;
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumPageInfo;
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel;
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumHighLightPicVH;
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumPhotoViewHolder;
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumVideoViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The POI album's page list and video grid: holder kinds, binding, and the error-report pick. */
@RunWith(AppTestRunner.class)
public class PoiAlbumAdaptersTest {

    /**
     * Builds a bare PhotoInfo; in these tests type 0 yields a picture row and type 1 a video row,
     * and any non-null highlight marks the photo as highlighted.
     */
    private static PhotoInfo photo(int type, String title, String subtitle, Object highlight) {
        PhotoInfo p = new PhotoInfo();
        p.setType(type);
        p.setTitle(title);
        p.setSubtitle(subtitle);
        p.setHighlight(highlight);
        return p;
    }

    @Test
    public void albumPageHoldersAndErrorReportPick() {
        // The activity only supplies a context; the FrameLayout is just the parent handed to
        // onCreateViewHolder.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        AlbumViewModel vm = new AlbumViewModel();
        List<PhotoInfo> photos = new ArrayList<>();
        // Seven photos: 0 is a picture with an empty title and a subtitle, 1 a highlighted
        // picture, 2 a highlighted video, and 3 to 6 plain pictures.
        photos.add(photo(0, "", "Sub", null));
        photos.add(photo(0, "Lit", null, "hl"));
        photos.add(photo(1, "Clip", null, "hl"));
        for (int i = 0; i < 4; i++) {
            photos.add(photo(0, "P" + i, null, null));
        }
        // The cache entry uses the key "all", the same album key the adapter below is built with.
        vm.getAlbumCache().put("all", new AlbumPageInfo("All", "1", 7, photos, null, false, 1));
        PoiAlbumPageAdapter adapter = new PoiAlbumPageAdapter(new RecyclerView(activity), vm, 0, "all", null);
        adapter.setData(photos);

        // a highlighted picture is a highlight page; a highlighted video only in the "highlight" section
        assertEquals(PoiAlbumPageAdapter.VIEW_TYPE_PIC, adapter.getItemViewType(0));
        assertEquals(PoiAlbumPageAdapter.VIEW_TYPE_HIGHLIGHT, adapter.getItemViewType(1));
        assertEquals(PoiAlbumPageAdapter.VIEW_TYPE_VIDEO, adapter.getItemViewType(2));
        // The same highlighted video at position 2 counts as a highlight page when the adapter's
        // section key is "highlight".
        PoiAlbumPageAdapter highlightSection = new PoiAlbumPageAdapter(null, vm, 0, "highlight", null);
        highlightSection.setData(photos);
        assertEquals(PoiAlbumPageAdapter.VIEW_TYPE_HIGHLIGHT, highlightSection.getItemViewType(2));
        // Seven photos plus one footer row give eight items.
        assertEquals(8, adapter.getItemCount()); // footer shown

        RecyclerView.ViewHolder video = adapter.onCreateViewHolder(parent, PoiAlbumPageAdapter.VIEW_TYPE_VIDEO);
        assertTrue(video instanceof PoiAlbumVideoViewHolder);
        // Binding position 2 first ties the holder to photos.get(2), so its click posts that photo
        // to openDetail.
        adapter.onBindViewHolder(video, 2);
        video.itemView.performClick();
        assertSame(photos.get(2), vm.getOpenDetail().getValue().getPhotoInfo());

        RecyclerView.ViewHolder highlight = adapter.onCreateViewHolder(parent, PoiAlbumPageAdapter.VIEW_TYPE_HIGHLIGHT);
        assertTrue(highlight instanceof PoiAlbumHighLightPicVH);
        adapter.onBindViewHolder(highlight, 1);
        highlight.itemView.performClick();
        // A highlight click posts to preview, not to openDetail.
        assertSame(photos.get(1), vm.getPreview().getValue().getPhotoInfo());

        // The literal view type 0 yields a plain photo holder.
        PoiAlbumPhotoViewHolder cell = (PoiAlbumPhotoViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(cell, 0);
        // Photo 0 has an empty title, so the title view shows its subtitle "Sub" instead.
        assertEquals("Sub", ((DuxTextView) cell.itemView.findViewById(R.id.text_view_title)).getText().toString());
        // Binding also records a reference to the holder under its position and stamps the
        // adapter's album key onto the photo.
        assertSame(cell, adapter.getHolderRefs().get(0).get());
        assertEquals("all", photos.get(0).getAlbumKey());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void albumGridOpensATappedPhotoAndPicksFive() throws Exception {
        // The screen size is fixed by the Config qualifiers and graphics are native, so the grid
        // lays out and draws real pixels for the screenshot.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlbumViewModel vm = new AlbumViewModel();
        List<PhotoInfo> photos = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            PhotoInfo p = photo(0, "Photo " + i, null, null);
            // Each photo gets a tiny PNG in the cache dir, and its path serves as the image URL.
            // The fill color changes with the index so the cells look different.
            File png = new File(activity.getCacheDir(), "p" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3F7FBF + i * 0x201000);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            p.setImageUrl(png.getPath());
            photos.add(p);
        }
        vm.getAlbumCache().put("all", new AlbumPageInfo("All", "1", 7, photos, null, false, 1));
        RecyclerView grid = new RecyclerView(activity);
        // A three-column grid is attached full-size to the content view, and the looper is idled
        // so layout runs and every holder exists.
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        PoiAlbumPageAdapter adapter = new PoiAlbumPageAdapter(grid, vm, 0, "all", null);
        adapter.setData(photos);
        grid.setAdapter(adapter);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(grid, -1, -1);
        ShadowLooper.idleMainLooper();

        // a finger tap in the middle of a cell opens its photo
        ScreenShots.tap(activity, grid.getChildAt(4));
        assertSame(photos.get(4), vm.getOpenDetail().getValue().getPhotoInfo());

        // error report: of six picks five are selected, the sixth is refused and then masked
        vm.getPhotoStatus().setValue(PhotoStatus.ERROR_REPORT);
        List<PoiAlbumPhotoViewHolder> cells = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            cells.add((PoiAlbumPhotoViewHolder) grid.findViewHolderForAdapterPosition(i));
        }
        // Clicks on cells 0 to 4 select; the click on cell 5 goes over the limit of five and is
        // refused.
        for (int i = 0; i < 6; i++) {
            cells.get(i).getContainer().performClick();
        }
        assertEquals(5, vm.getSelectedPhotos().size());
        assertFalse(photos.get(5).isSelected());
        // Rebinding every holder makes each one show the current selection state; once five are
        // picked, unpicked cells get their mask.
        for (int i = 0; i < 7; i++) {
            adapter.onBindViewHolder(cells.get(i), i);
        }
        // Polls up to 100 times at 20 ms (about 2 s) until the last cover has decoded, so the
        // screenshot shows all seven images.
        for (int tries = 0; tries < 100 && !(cells.get(6).getCoverImage().getDrawable() instanceof BitmapDrawable); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ScreenShots.save("poi-PoiAlbumPage", activity);
        assertEquals(View.VISIBLE, cells.get(5).getMaskView().getVisibility());
        // unpicking one by its checkbox frees a place
        cells.get(0).getActionContainer().performClick();
        cells.get(5).getContainer().performClick();
        assertTrue(photos.get(5).isSelected());
    }

    @Test
    public void videoGridSizesCovers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumViewModel vm = new AlbumViewModel();
        // With a large first item, position 0 gets its own view type and a full-width cover.
        vm.getListConfig().setLargeFirstItem(true);
        PoiVideoListAdapter adapter = new PoiVideoListAdapter(vm);
        adapter.setData(Arrays.asList(new Aweme(), new Aweme()));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        int width = UIUtils.getScreenWidth(activity);
        // View types are asked per position, so the first and second holders come out different.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        // The first cover is the full width at 4:3 height; for example, a width of 1080 px gives
        // 1440.
        assertEquals((int) (width * 4f / 3f), first.itemView.findViewById(R.id.video_cover).getLayoutParams().height);
        // Other covers share the width minus a 9 dp gap across two columns. (width - gap) / 2 is
        // integer division before the 4/3 factor; for example, 1080 - 27 = 1053 gives 526, and 526
        // × 4/3 = 701.33, truncated to 701.
        int gap = (int) UIUtils.dip2Px(activity, 9f);
        assertEquals((int) (((width - gap) / 2) * 4f / 3f),
                second.itemView.findViewById(R.id.video_cover).getLayoutParams().height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void videoGridAsksForEachCover() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Five PNG bodies are queued before start, one for each video that has a cover; the
            // server answers requests in queue order.
            for (int i = 0; i < 5; i++) {
                Bitmap png = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
                png.eraseColor(0xFF3F7FBF + i * 0x301000);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                png.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                server.enqueue(new MockResponse().setBody(new Buffer().write(bytes.toByteArray())));
            }
            server.start();
            List<Aweme> videos = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                Aweme aweme = new Aweme();
                Video video = new Video();
                // the last video has no cover
                video.setCover(i < 5 ? new UrlModel("c" + i, Arrays.asList(server.url("/cover" + i).toString())) : null);
                aweme.setVideo(video);
                videos.add(aweme);
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            PoiVideoListAdapter adapter = new PoiVideoListAdapter(new AlbumViewModel());
            adapter.setData(videos);
            RecyclerView grid = new RecyclerView(activity);
            grid.setLayoutManager(new GridLayoutManager(activity, 2));
            grid.setAdapter(adapter);
            activity.<ViewGroup>findViewById(android.R.id.content).addView(grid, -1, -1);
            ShadowLooper.idleMainLooper();

            Set<String> asked = new HashSet<>();
            // Each takeRequest waits up to 5 s; paths are compared as a set because the covers may
            // load in any order.
            for (int i = 0; i < 5; i++) {
                RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
                assertNotNull("cover " + i + " asked for", request);
                asked.add(request.getPath());
            }
            assertEquals(new HashSet<>(Arrays.asList("/cover0", "/cover1", "/cover2", "/cover3", "/cover4")), asked);
            // Child 4 holds the last video that has a cover; its drawable is polled up to 100 × 20
            // ms before the screenshot.
            ImageView lastCover = grid.getChildAt(4).findViewById(R.id.video_cover);
            for (int tries = 0; tries < 100 && !(lastCover.getDrawable() instanceof BitmapDrawable); tries++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            ScreenShots.save("poi-PoiVideoList", activity);
            // All six cells are checked, including the one without a cover.
            for (int i = 0; i < 6; i++) {
                ScreenShots.assertShown("cell " + i, grid.getChildAt(i).findViewById(R.id.video_cover));
            }
        }
    }
}
