/*
 * Runs the publish form, the drafts list and the Me tab's drafts entry as real activities under
 * Robolectric, signed in as member 1. Results are checked in two places: the on-device draft table
 * through the DAO, and the newest backend row in "posts". The first test takes a text post from
 * save-on-leave through the list, reopening and publishing. The second shows that a timed autosave
 * followed by an explicit save leaves one row, not two. The third puts a picture draft straight
 * into the DAO so that one of its pictures cannot upload, then deletes the other.
 */
package com.veldara.shop.publish;

import static com.veldara.shop.Shop.next;
import static com.veldara.shop.Shop.text;
import static com.veldara.shop.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.application.App;
import com.veldara.shop.ui.MainActivity;
import com.veldara.shop.ui.circle.activity.ReleasePictureOrTextActivity;
import com.veldara.shop.ui.circle.activity.ReleaseSuccessActivity;
import com.veldara.shop.ui.dao.EditData;
import com.veldara.shop.ui.fragment.MeFragment;
import com.veldara.shop.ui.me.MyDraftActivity;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** Drafts: kept in the app's Room database when the form is left, listed and reopened from "我的草稿". */
@RunWith(RobolectricTestRunner.class)
public class DraftTest {
    /**
     * Every test here acts as member 1, whose drafts and posts are the ones checked.
     */
    @Before
    public void setUp() {
        Shop.backend();
        Shop.signIn(1);
    }

    @Test
    public void draftIsSavedReopenedFromMyDraftsAndPublished() {
        MainActivity main = Shop.open(MainActivity.class);
        main.findViewById(R.id.btn_release).performClick();
        main.findViewById(R.id.tv_release_text).performClick();
        ReleasePictureOrTextActivity form = next(main, ReleasePictureOrTextActivity.class);
        TagFlowLayout recommended = form.findViewById(R.id.tfl_recommend);
        // The recommended labels fill in after the form opens, so the test waits for them before
        // clicking the one at index 1.
        Shop.waitUntil("the recommended labels", () -> recommended.getChildCount() > 0);
        type(form, R.id.et_text_title, "漫展攻略");
        type(form, R.id.et_content, "提前买票，带好充电宝。");
        recommended.getChildAt(1).performClick(); // 动漫
        // Clicking a recommended label copies it into tfl_add. Waiting for exactly one child there
        // confirms the choice before the form is left.
        Shop.waitUntil("the label chosen", () -> ((TagFlowLayout) form.findViewById(R.id.tfl_add)).getChildCount() == 1);

        // leaving offers to save a draft
        form.onBackPressed();
        // Pressing back on a filled form shows a bottom dialog whose tv_save stores the draft and
        // finishes the form. The next lines check that the form is finishing and that one row
        // holds the typed title.
        Screens.bottomDialog(form).findViewById(R.id.tv_save).performClick();
        assertTrue(form.isFinishing());
        List<EditData> drafts = App.inst().getDatabase().eidtDataDao().getAll();
        assertEquals(1, drafts.size());
        assertEquals("漫展攻略", drafts.get(0).getTitel());

        // Drafts are reached from the Me tab: tv_draft on the visible MeFragment opens
        // MyDraftActivity.
        main.findViewById(R.id.text_me).performClick();
        Shop.fragment(main.getSupportFragmentManager(), MeFragment.class, Fragment::isVisible)
                .requireView().findViewById(R.id.tv_draft).performClick();
        MyDraftActivity list = next(main, MyDraftActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        Shop.waitUntil("the draft row", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // A draft without pictures is listed with the type "文字" and its content text.
        assertEquals("文字", ((android.widget.TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("提前买票，带好充电宝。", ((android.widget.TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.performClick();
        ReleasePictureOrTextActivity reopened = next(list, ReleasePictureOrTextActivity.class);
        assertEquals("漫展攻略", text(reopened, R.id.et_text_title));
        assertEquals("提前买票，带好充电宝。", text(reopened, R.id.et_content));
        // The counter shows content length over the limit. "提前买票，带好充电宝。" is 11 characters, so a
        // reopened draft must show 11/12000.
        assertEquals("11/12000", text(reopened, R.id.tv_num));
        TagFlowLayout chosen = reopened.findViewById(R.id.tfl_add);
        // The one chosen label also comes back from the draft.
        assertEquals(1, chosen.getChildCount());

        reopened.findViewById(R.id.tv_release).performClick();
        Shop.waitToast("发布成功");
        // Publishing the reopened draft opens ReleaseSuccessActivity and stores a post of type 1
        // with the earlier title. The label clicked at index 1 is stored with label value 2.
        next(reopened, ReleaseSuccessActivity.class);
        JsonObject post = Shop.newest("posts");
        assertEquals("漫展攻略", post.get("title").getAsString());
        assertEquals(1, post.get("type").getAsInt());
        assertEquals(2, post.getAsJsonArray("label").get(0).getAsJsonObject().get("label").getAsInt());
        // the published draft is gone
        assertEquals(0, App.inst().getDatabase().eidtDataDao().getAll().size());
    }

    @Test
    public void autosavedDraftIsOverwrittenWhenTheDraftIsSaved() {
        MainActivity main = Shop.open(MainActivity.class);
        main.findViewById(R.id.btn_release).performClick();
        main.findViewById(R.id.tv_release_text).performClick();
        ReleasePictureOrTextActivity form = next(main, ReleasePictureOrTextActivity.class);
        type(form, R.id.et_text_title, "漫展攻略");
        type(form, R.id.et_content, "提前买票。");
        // Advancing the main looper clock by three minutes runs any delayed task due by then. The
        // autosave must fire in that span without the form being left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3)); // the autosave
        assertEquals(1, App.inst().getDatabase().eidtDataDao().getAll().size());

        // Editing the content and then saving through the back dialog must update the autosaved
        // row: still one draft, now with the longer content.
        type(form, R.id.et_content, "提前买票，带好充电宝。");
        form.onBackPressed();
        Screens.bottomDialog(form).findViewById(R.id.tv_save).performClick();
        List<EditData> drafts = App.inst().getDatabase().eidtDataDao().getAll();
        assertEquals(1, drafts.size());
        assertEquals("提前买票，带好充电宝。", drafts.get(0).getContent());
    }

    /** A draft picture whose file is now empty fails to upload; deleting the one beside it keeps the form working. */
    @Test
    public void deletingAnUploadedPictureNextToAFailedOne() throws Exception {
        // Gallery supplies one real JPEG. A zero-byte file is made in the same folder, so the
        // draft holds one picture that cannot upload next to one that can.
        Gallery.install(1);
        File empty = new File(Gallery.file(0).getParentFile(), "empty.jpg");
        empty.createNewFile();
        LocalMedia broken = new LocalMedia();
        broken.setPath(empty.getPath());
        LocalMedia kept = new LocalMedia();
        kept.setPath(Gallery.file(0).getPath());
        EditData draft = new EditData();
        draft.setType(ReleasePictureOrTextActivity.IMGANDTEXT);
        draft.setTitel("");
        draft.setContent("两只手办");
        // The draft keeps its pictures as a Gson JSON list. The broken picture comes first, so it
        // is grid position 0 and the good one is position 1.
        draft.setImgList(GsonUtil.GsonString(List.of(broken, kept)));
        draft.setTagList("[]");
        App.inst().getDatabase().eidtDataDao().insert(draft);
        // The stored draft is read back from the DAO and handed over as "editData", together with
        // the picture-and-text type.
        ReleasePictureOrTextActivity form = Shop.open(ReleasePictureOrTextActivity.class, new Intent()
                .putExtra("editData", App.inst().getDatabase().eidtDataDao().getAll().get(0))
                .putExtra("type", ReleasePictureOrTextActivity.IMGANDTEXT));
        RecyclerView grid = form.findViewById(R.id.rlv_imagview);
        // Two pictures give three grid children. The test waits until position 0 shows its upload
        // error and position 1 shows its delete button.
        Shop.waitUntil("one upload failed, one done", () -> grid.getChildCount() == 3
                && grid.getChildAt(0).findViewById(R.id.rl_upload_error).getVisibility() == View.VISIBLE
                && grid.getChildAt(1).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);

        // Deleting the uploaded picture next to the failed one must leave a working grid, down to
        // two children.
        grid.getChildAt(1).findViewById(R.id.iv_del).performClick();
        Shop.waitUntil("the picture gone", () -> grid.getChildCount() == 2);
    }
}
