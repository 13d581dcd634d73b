/*
 * Tests the album screens for member 1. A test goes from the Me tab into "我的专辑", creates an album
 * through form validation, cover upload and label choice, then opens an existing album's page and
 * edits it. After each save the post row is read back from the backend, where a created album has
 * type 3. setUp signs member 1 in and calls Gallery.install(2); the tests later pick photos by
 * index 0 and 1 through Gallery.pick.
 */
package com.veldara.shop.publish;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.toast;
import static com.veldara.shop.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.circle.activity.AlbumDetailActivity;
import com.veldara.shop.ui.circle.activity.CreateAlbumActivity;
import com.veldara.shop.ui.circle.activity.EditAlbumActivity;
import com.veldara.shop.ui.circle.activity.MyAlbumActivity;
import com.veldara.shop.ui.fragment.MeFragment;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Albums from "我的专辑": creating one, its page with its posts, and editing its cover, name and labels. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * Kept to build the expected file URL prefix from the backend's port.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Shop.backend();
        Shop.signIn(1);
        Gallery.install(2);
    }

    /**
     * Opens the album list through the album entry of the visible MeFragment and waits for at
     * least one album row.
     */
    private static MyAlbumActivity myAlbums() {
        MainActivity main = Shop.main(R.id.text_me);
        // The Fragment::isVisible filter picks the MeFragment currently shown on the main screen.
        Shop.fragment(main.getSupportFragmentManager(), MeFragment.class, Fragment::isVisible)
                .requireView().findViewById(R.id.tv_album).performClick();
        MyAlbumActivity albums = next(main, MyAlbumActivity.class);
        RecyclerView list = albums.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the albums", () -> list.getChildCount() > 0);
        return albums;
    }

    @Test
    public void albumIsCreatedWithCoverAndLabelAndListed() {
        MyAlbumActivity albums = myAlbums();
        albums.findViewById(R.id.iv_add_album).performClick();
        CreateAlbumActivity form = next(albums, CreateAlbumActivity.class);

        // Releasing with nothing filled in is refused twice: first for the missing name, then for
        // the missing intro.
        form.findViewById(R.id.tv_release).performClick();
        assertEquals("请添加专辑名称", toast());
        type(form, R.id.et_text_title, "盲盒收集");
        form.findViewById(R.id.tv_release).performClick();
        assertEquals("请输入您的专辑简介", toast());
        type(form, R.id.et_content, "每一期的盲盒");
        // The counter shows the characters typed into the intro against a limit of 100; here that
        // is six.
        assertEquals("6/100", text(form, R.id.tv_edit_size));

        RecyclerView cover = form.findViewById(R.id.rlv_imagview);
        // The cover grid starts with a single add cell.
        Shop.waitUntil("the cover cell", () -> cover.getChildCount() == 1);
        cover.getChildAt(0).findViewById(R.id.fl_add).performClick();
        Gallery.pick(form, 0);
        // The delete icon appears on the cell only once the picked photo is uploaded and set as
        // the cover.
        Shop.waitUntil("the cover uploaded", () -> cover.getChildAt(0).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        TagFlowLayout recommended = form.findViewById(R.id.tfl_recommend);
        // Seven recommended labels are shown; choosing the one at index 5 adds one label to the
        // chosen layout.
        Shop.waitUntil("the recommended labels", () -> recommended.getChildCount() == 7);
        recommended.getChildAt(5).performClick(); // 开箱
        Shop.waitUntil("the label chosen", () -> ((TagFlowLayout) form.findViewById(R.id.tfl_add)).getChildCount() == 1);

        form.findViewById(R.id.tv_release).performClick();
        Shop.waitUntil("created", () -> form.isFinishing());
        assertEquals("发布成功", toast());
        // The newest post row is the album: type 3, the typed title, an image URL under the
        // backend's /files/, and label 6.
        JsonObject album = Shop.newest("posts");
        assertEquals(3, album.get("type").getAsInt());
        assertEquals("盲盒收集", album.get("title").getAsString());
        assertTrue(album.get("imgUrl").getAsString().startsWith("http://localhost:" + backend.port() + "/files/"));
        assertEquals(6, album.getAsJsonArray("label").get(0).getAsJsonObject().get("label").getAsInt());

        // back on the list the new album comes first
        Screens.returnResult(albums, form);
        RecyclerView list = albums.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("two albums", () -> list.getChildCount() == 2);
        assertEquals("盲盒收集", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0作品", ((TextView) list.getChildAt(0).findViewById(R.id.tv_works_num)).getText().toString());
    }

    @Test
    public void albumPageListsItsPostsAndTheAlbumIsEdited() {
        MyAlbumActivity albums = myAlbums();
        RecyclerView list = albums.findViewById(R.id.mRecyclerView);
        // The existing first album has four works, matching the count on its page and its four
        // posts.
        assertEquals("4作品", ((TextView) list.getChildAt(0).findViewById(R.id.tv_works_num)).getText().toString());
        list.getChildAt(0).performClick();
        AlbumDetailActivity detail = next(albums, AlbumDetailActivity.class);
        Shop.waitUntil("the album", () -> text(detail, R.id.tv_album_title).equals("我的模型日记"));
        assertEquals("作品4", text(detail, R.id.tv_works_num));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_edit_album).getVisibility());
        RecyclerView posts = detail.findViewById(R.id.mRecyclerView);
        // Waits on the adapter's item count until all four posts are loaded.
        Shop.waitUntil("the album's posts", () -> posts.getAdapter().getItemCount() == 4);

        detail.findViewById(R.id.tv_edit_album).performClick();
        EditAlbumActivity form = next(detail, EditAlbumActivity.class);
        assertEquals("我的模型日记", text(form, R.id.et_text_title));
        // The edit form opens with the album's current title and its one label.
        assertEquals(1, ((TagFlowLayout) form.findViewById(R.id.tfl_add)).getChildCount());
        // a new cover in place of the old one
        form.findViewById(R.id.iv_del).performClick();
        form.findViewById(R.id.fl_add).performClick();
        Gallery.pick(form, 1);
        Shop.waitUntil("the cover uploaded", () -> form.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        type(form, R.id.et_text_title, "模型涂装日记");
        form.findViewById(R.id.tv_release).performClick();
        Shop.waitUntil("saved", form::isFinishing);

        // Album post 25 gets the new title while its content is unchanged, and the new uploaded
        // cover and label 7 are saved.
        JsonObject album = Shop.row("posts", 25);
        assertEquals("模型涂装日记", album.get("title").getAsString());
        assertEquals("从素组到涂装的记录。", album.get("content").getAsString());
        assertTrue(album.get("imgUrl").getAsString().startsWith("http://localhost:" + backend.port() + "/files/"));
        assertEquals(7, album.getAsJsonArray("label").get(0).getAsJsonObject().get("label").getAsInt());
    }
}
