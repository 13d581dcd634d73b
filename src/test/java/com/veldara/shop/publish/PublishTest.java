/*
 * Drives the publish and edit forms through Robolectric against the local test backend, then reads
 * the stored rows back to check what was saved. setUp fetches the backend, signs in member 1 and
 * installs three gallery pictures. The tests open the form either from the community tab's release
 * menu or from the bottom dialog on the member's own page. Results from the album picker and the
 * success screen are handed back with Screens.returnResult. Every test ends by checking rows in
 * the backend's posts or contentLabels tables.
 */
package com.veldara.shop.publish;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.PersonalInformationActivity;
import com.veldara.shop.ui.circle.activity.EditPictureOrTextActivity;
import com.veldara.shop.ui.circle.activity.MyAlbumActivity;
import com.veldara.shop.ui.circle.activity.ReleasePictureOrTextActivity;
import com.veldara.shop.ui.circle.activity.ReleaseSuccessActivity;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

/** Publishing from the community tab: a picture post with labels and an album, and the form's own checks. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Kept for its port, which the uploaded picture URLs must carry, and for counting rows in the
     * posts table.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Shop.backend();
        // Member 1 is signed in, so the first test expects userId 1 and the edit tests open the
        // page of user "1".
        Shop.signIn(1);
        // Three pictures are installed, so picking positions 0 and 1 should give gallery pictures
        // 2 and 1, whose widths are checked in the loop at the end.
        Gallery.install(3);
    }

    /** The release menu of the community tab opens the form for a picture post or a text post. */
    private ReleasePictureOrTextActivity openForm(int menuItem) {
        MainActivity main = Shop.open(MainActivity.class);
        // The release button only exists once the community tab is built; clicking before this
        // wait would hit a null view.
        Shop.waitUntil("the community tab", () -> main.findViewById(R.id.btn_release) != null);
        main.findViewById(R.id.btn_release).performClick();
        main.findViewById(menuItem).performClick();
        // The release button opens a menu, and the chosen menu item decides whether the form
        // starts as a picture post or a text post.
        return next(main, ReleasePictureOrTextActivity.class);
    }

    @Test
    public void picturePostIsPublishedWithItsPicturesLabelsAndAlbum() throws Exception {
        ReleasePictureOrTextActivity form = openForm(R.id.tv_release_img_text);
        TagFlowLayout recommended = form.findViewById(R.id.tfl_recommend);
        // The form loads its recommended labels itself; the test needs all seven before tapping
        // the sixth.
        Shop.waitUntil("the recommended labels", () -> recommended.getChildCount() == 7);

        // two pictures from the gallery, compressed by the picker, then uploaded one by one
        RecyclerView grid = form.findViewById(R.id.rlv_imagview);
        // While the grid is empty its only child is the add cell.
        grid.getChildAt(0).findViewById(R.id.fl_add).performClick();
        Gallery.pick(form, 0, 1);
        // Three children means two picture cells plus the add cell. A visible delete icon on both
        // picture cells is taken as the sign that both uploads are done.
        Shop.waitUntil("two uploads", () -> grid.getChildCount() == 3
                && grid.getChildAt(0).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE
                && grid.getChildAt(1).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);

        type(form, R.id.et_content, "新买的两只手办");
        recommended.getChildAt(5).performClick(); // 开箱
        EditText tag = form.findViewById(R.id.et_tag);
        tag.setText("黏土人");
        // Pressing Done on the label field turns the typed text into a chosen label, which the
        // backend stores as a new contentLabels row (checked below).
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TagFlowLayout chosen = form.findViewById(R.id.tfl_add);
        Shop.waitUntil("both labels chosen", () -> chosen.getChildCount() == 2);

        form.findViewById(R.id.rl_album).performClick();
        MyAlbumActivity albums = next(form, MyAlbumActivity.class);
        RecyclerView albumList = albums.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the member's albums", () -> albumList.getChildCount() == 1);
        albumList.getChildAt(0).performClick();
        // returnResult fails unless the album screen has already finished, so tapping the album
        // row must close that screen.
        Screens.returnResult(form, albums);
        assertEquals("《我的模型日记》", Shop.text(form, R.id.tv_album_title));

        form.findViewById(R.id.tv_release).performClick();
        Shop.waitToast("发布成功");
        ReleaseSuccessActivity success = next(form, ReleaseSuccessActivity.class);

        JsonObject post = Shop.newest("posts");
        assertEquals(1, post.get("userId").getAsLong());
        // The picture-and-text menu item is expected to store type 2.
        assertEquals(2, post.get("type").getAsInt());
        assertEquals("新买的两只手办", post.get("content").getAsString());
        // Album 25 is the member's only album, the one tapped above.
        assertEquals(25, post.get("album").getAsLong());
        JsonArray labels = post.getAsJsonArray("label");
        assertEquals(2, labels.size());
        // Labels keep the order they were chosen in: the recommended label first (stored as id 6),
        // then the typed one.
        assertEquals(6, labels.get(0).getAsJsonObject().get("label").getAsLong());
        JsonObject made = Shop.newest("contentLabels");
        assertEquals("黏土人", made.get("name").getAsString());
        // The typed label is stored by the id the backend gave its new contentLabels row, not by
        // its name.
        assertEquals(made.get("id"), labels.get(1).getAsJsonObject().get("label"));
        JsonArray pictures = post.getAsJsonArray("imgUrls");
        assertEquals(2, pictures.size());
        for (int i = 0; i < 2; i++) {
            JsonObject picture = pictures.get(i).getAsJsonObject();
            String url = picture.get("imgUrls").getAsString();
            // The URL has to point at the test backend's /files/ store, which shows the picture
            // went through the upload.
            assertTrue(url, url.startsWith("http://localhost:" + backend.port() + "/files/"));
            try (InputStream in = new URL(url).openStream()) {
                byte[] jpeg = in.readAllBytes();
                assertEquals(0xFF, jpeg[0] & 0xFF);
                // FF D8 is the JPEG start-of-image marker, so the file served back is a JPEG.
                assertEquals(0xD8, jpeg[1] & 0xFF);
            }
            // the newest gallery picture was picked first and keeps the first place
            assertEquals(Gallery.width(2 - i), picture.get("imgWidth").getAsInt());
        }

        // leaving the success screen closes the form too
        success.findViewById(R.id.tv_button).performClick();
        // Handing the success screen's result back to the form is what should make the form finish
        // as well.
        Screens.returnResult(form, success);
        assertTrue(form.isFinishing());
    }

    @Test
    public void textPostNeedsTitleAndContent() {
        // The row count before the attempt, so the last assert can show that neither failed
        // attempt added a post.
        int posts = backend.rows("posts").size();
        ReleasePictureOrTextActivity form = openForm(R.id.tv_release_text);
        form.findViewById(R.id.tv_release).performClick();
        // The title is checked before the content, so an empty text form reports the title first.
        assertEquals("请添加合适的标题", toast());
        type(form, R.id.et_text_title, "周末去哪玩");
        form.findViewById(R.id.tv_release).performClick();
        assertEquals("请输入您的创作内容", toast());
        assertEquals(posts, backend.rows("posts").size());
    }

    @Test
    public void publishedPostIsEditedFromTheMembersPage() {
        // The userId extra is passed as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class).putExtra("userId", "1");
        PersonalInformationActivity page = Shop.open(PersonalInformationActivity.class, intent);
        RecyclerView posts = page.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the member's posts", () -> posts.getChildCount() > 0);
        posts.getChildAt(0).findViewById(R.id.fl_menu).performClick(); // post 21, two pictures
        Screens.bottomDialog(page).findViewById(R.id.tv_edit_content).performClick();
        EditPictureOrTextActivity form = next(page, EditPictureOrTextActivity.class);
        assertEquals("周边谷子全家福。", Shop.text(form, R.id.et_content));
        RecyclerView grid = form.findViewById(R.id.rlv_imagview);
        // Three children means the post's two stored pictures plus the add cell.
        Shop.waitUntil("the post's pictures", () -> grid.getChildCount() == 3);
        TagFlowLayout chosen = form.findViewById(R.id.tfl_add);
        assertEquals(1, chosen.getChildCount());

        type(form, R.id.et_content, "周边谷子全家福，又多了两个。");
        // The old label is removed through its delete icon before a recommended one is chosen, so
        // the saved post has exactly one label.
        chosen.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        TagFlowLayout recommended = form.findViewById(R.id.tfl_recommend);
        Shop.waitUntil("the recommended labels", () -> recommended.getChildCount() == 7);
        recommended.getChildAt(0).performClick(); // 手办
        Shop.waitUntil("the label chosen", () -> chosen.getChildCount() == 1);
        form.findViewById(R.id.rl_album).performClick();
        MyAlbumActivity albums = next(form, MyAlbumActivity.class);
        RecyclerView albumList = albums.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the member's albums", () -> albumList.getChildCount() == 1);
        albumList.getChildAt(0).performClick();
        Screens.returnResult(form, albums);

        form.findViewById(R.id.tv_release).performClick();
        Shop.waitToast("发布成功");
        next(form, ReleaseSuccessActivity.class);
        // Read by id 21: an edit updates the existing row rather than adding a new post.
        JsonObject post = Shop.row("posts", 21);
        assertEquals("周边谷子全家福，又多了两个。", post.get("content").getAsString());
        assertEquals(25, post.get("album").getAsLong());
        JsonArray labels = post.getAsJsonArray("label");
        assertEquals(1, labels.size());
        assertEquals(1, labels.get(0).getAsJsonObject().get("label").getAsLong());
        JsonArray pictures = post.getAsJsonArray("imgUrls");
        assertEquals(2, pictures.size());
        // The second picture was not touched, so it keeps its stored path.
        assertTrue(pictures.get(1).getAsJsonObject().get("imgUrls").getAsString().endsWith("img/post-21-2.png"));
    }

    @Test
    public void textPostEditSurvivesASecondTapOnRelease() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity.class).putExtra("userId", "1");
        PersonalInformationActivity page = Shop.open(PersonalInformationActivity.class, intent);
        RecyclerView posts = page.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the member's posts", () -> posts.getChildCount() > 0);
        int at = 0;
        while (!"手办收纳心得".equals(Shop.text(Shop.row(posts, at), R.id.tv_title))) at++; // post 18, text only
        Shop.row(posts, at).findViewById(R.id.fl_menu).performClick();
        Screens.bottomDialog(page).findViewById(R.id.tv_edit_content).performClick();
        EditPictureOrTextActivity form = next(page, EditPictureOrTextActivity.class);
        type(form, R.id.et_content, "按系列分盒，再贴上标签。");

        form.findViewById(R.id.tv_release).performClick();
        // A second tap right after the first; the asserts below expect one toast and the new
        // content on post 18.
        form.findViewById(R.id.tv_release).performClick();
        Shop.waitToast("发布成功");
        JsonObject post = Shop.row("posts", 18);
        assertEquals("按系列分盒，再贴上标签。", post.get("content").getAsString());
        // A text post stays without pictures after the edit.
        assertEquals(0, post.getAsJsonArray("imgUrls").size());
    }
}
