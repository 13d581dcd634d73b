/*
 * Tests the post detail screen against the test backend: the post, its pictures and comments, the
 * preview, comments and replies with and without a picture, comment likes and menus, following the
 * author, and the full comment and reply lists. Most tests open the screen by post id through
 * detail, which waits until the author's name shows. Writing goes through the intent the screen
 * starts for a result, opened as CommentReleaseActivity. Stored rows are then read back from the
 * backend to check what the server kept.
 */
package com.veldara.shop.circle;

import static com.veldara.shop.Shop.row;
import static com.veldara.shop.Shop.rows;
import static com.veldara.shop.Shop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.JsonObject;
import com.veldara.backend.Backend;
import com.veldara.shop.R;
import com.veldara.shop.Shop;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.circle.Fragment_Circle_Hot;
import com.veldara.shop.ui.circle.activity.AllCommentActivity;
import com.veldara.shop.ui.circle.activity.CircleDetailActivity;
import com.veldara.shop.ui.circle.activity.CommentReleaseActivity;
import com.veldara.shop.ui.circle.activity.CommentReplyActivity;
import com.veldara.shop.ui.circle.activity.PicturePreviewActivity;
import com.veldara.shop.ui.circle.activity.ReportListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** A post's detail screen: the post, its comments and replies, writing them, likes, follows, pictures. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    /**
     * Kept so a test can count stored comments directly.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
    }

    @Test
    public void detailFromTheFeedShowsThePostAndItsComments() {
        Fragment_Circle_Hot hot = CircleViews.page(CircleViews.communityTab(), 1);
        // Row 0 is post 24; tapping it starts the detail screen, which Shop.next then opens.
        row(rows(hot.vb.recyclerView, 20), 0).performClick();
        CircleDetailActivity detail = Shop.next(hot.requireActivity(), CircleDetailActivity.class);
        // The screen fills in after it opens, so the wait on the author's name comes before any
        // other check.
        Shop.waitUntil("the post", () -> "小红".equals(detail.vb.tvName.getText().toString()));
        assertEquals("开箱！等了半年的限定版终于到了。", detail.vb.tvContent.getText().toString());
        // The post has seven comments, though the list below shows three.
        assertEquals("评论 7", detail.vb.tvCommentNum.getText().toString());
        // The time label shows only the first ten characters of the stored createdDate.
        assertEquals(post(24).get("createdDate").getAsString().substring(0, 10), detail.vb.tvTime.getText().toString());
        assertEquals(2, detail.vb.tagFlowLayout.getChildCount());
        // Post 24 lays out two tags and three pictures.
        assertEquals(3, rows(detail.vb.rlvImageview, 3).getAdapter().getItemCount());
        // Most liked first; a comment taken down shows the notice; more than three replies fold.
        RecyclerView comments = rows(detail.vb.rlvComment, 3);
        assertEquals("官方感谢支持，记得晒图参加活动哦。", text(row(comments, 0), R.id.tv_content));
        assertEquals("该评论已被举报下线", text(row(comments, 1), R.id.tv_content));
        View withReplies = row(comments, 2);
        assertEquals("共有4条回复", text(withReplies, R.id.tv_comment_bottom));
        assertEquals(3, ((RecyclerView) withReplies.findViewById(R.id.crlv_comment)).getAdapter().getItemCount());
        // Opening the post raises its stored reading count to 96; the wait covers a request that
        // finishes after the screen shows.
        Shop.waitUntil("the reading count", () -> post(24).get("readingCount").getAsInt() == 96);
    }

    @Test
    public void pictureTapOpensThePreview() {
        CircleDetailActivity detail = detail(24);
        RecyclerView images = rows(detail.vb.rlvImageview, 3);
        row(images, 1).performClick();
        PicturePreviewActivity shown = Shop.next(detail, PicturePreviewActivity.class);
        // The preview gets the tapped index, 1, and the paths of all three pictures, not just the
        // tapped one.
        assertEquals(1, shown.getIntent().getIntExtra("position", -1));
        assertEquals(3, shown.getIntent().getParcelableArrayListExtra("imagePaths").size());
    }

    @Test
    public void commentIsStoredAndShownAndAnEmptyOneIsRefused() {
        Shop.signIn(1);
        CircleDetailActivity detail = detail(24);
        rows(detail.vb.rlvComment, 3);
        detail.vb.tvComment.performClick();
        // The write screen is started for a result; its intent is opened by hand here, and the
        // result is fed back further down.
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        CommentReleaseActivity release = Shop.open(CommentReleaseActivity.class, write);

        release.findViewById(R.id.ib_submit).performClick();
        assertEquals("请输入您的评论类容", Shop.toast());
        // An empty submit shows a prompt and stores nothing, so the fixture's five comments
        // remain.
        assertEquals(5, backend.rows("postComments").size());

        ((android.widget.EditText) release.findViewById(R.id.et_content)).setText("  我也入了一只  ");
        release.findViewById(R.id.ib_submit).performClick();
        Shop.waitUntil("the comment", release::isFinishing);
        assertEquals("评论成功", Shop.toast());
        JsonObject comment = Shop.newest("postComments");
        // The surrounding spaces are trimmed before the comment is stored.
        assertEquals("我也入了一只", comment.get("commentContent").getAsString());
        assertEquals(1, comment.get("commentUserId").getAsInt());

        // Handing RESULT_OK back to the detail screen makes it reload its comments; the new one
        // appears at index 1, with four rows in all.
        shadowOf(detail).receiveResult(write, Activity.RESULT_OK, null);
        RecyclerView comments = detail.vb.rlvComment;
        Shop.waitUntil("the new comment", () -> comments.getAdapter().getItemCount() == 4
                && "我也入了一只".equals(text(row(comments, 1), R.id.tv_content)));
    }

    @Test
    public void commentWithAPictureUploadsIt() throws Exception {
        Shop.signIn(1);
        CircleDetailActivity detail = detail(24);
        detail.vb.tvComment.performClick();
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        CommentReleaseActivity release = Shop.open(CommentReleaseActivity.class, write);
        release.findViewById(R.id.iv_pic).performClick();
        // The picture picker hands back the photo the user chose.
        String host = "http://localhost:" + backend.port() + "/";
        byte[] png;
        try (InputStream in = new URL(host + "img/photo.png").openStream()) {
            png = in.readAllBytes();
        }
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), png);
        LocalMedia media = picked(photo);
        // The compressed path points at the same file as the path.
        media.setCompressPath(photo.getPath());
        ImageView picture = release.findViewById(R.id.fiv);
        // The placeholder is kept so the wait can tell when the uploaded picture replaces it.
        Drawable placeholder = picture.getDrawable();
        // The choice is delivered by calling the picker's static listener with the chosen media.
        PictureSelectionConfig.listener.onResult(List.of(media));
        Shop.waitUntil("the uploaded picture", () -> picture.getDrawable() != placeholder
                && picture.getDrawable() instanceof BitmapDrawable);

        ((android.widget.EditText) release.findViewById(R.id.et_content)).setText("附上我的实拍");
        release.findViewById(R.id.ib_submit).performClick();
        Shop.waitUntil("the comment", release::isFinishing);
        String url = Shop.newest("postComments").get("commentImgUrl").getAsString();
        // The stored URL must lie under the backend's files path, and fetching it must return the
        // original bytes unchanged.
        assertTrue(url, url.startsWith(host + "files/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(Arrays.equals(png, in.readAllBytes()));
        }
    }

    @Test
    public void anOriginalPictureWithoutACompressedCopyIsUploaded() throws Exception {
        Shop.signIn(1);
        CircleDetailActivity detail = detail(24);
        detail.vb.tvComment.performClick();
        CommentReleaseActivity release = Shop.open(CommentReleaseActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        release.findViewById(R.id.iv_pic).performClick();
        // The picker hands back the original photo, which it does not compress.
        File photo = File.createTempFile("photo", ".png");
        try (InputStream in = new URL("http://localhost:" + backend.port() + "/img/photo.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        LocalMedia media = picked(photo);
        // Only the real path is set here, with no compressed copy; the test checks just that a
        // picture replaces the placeholder.
        media.setRealPath(photo.getPath());
        ImageView picture = release.findViewById(R.id.fiv);
        Drawable placeholder = picture.getDrawable();
        PictureSelectionConfig.listener.onResult(List.of(media));
        Shop.waitUntil("the uploaded picture", () -> picture.getDrawable() != placeholder);
    }

    @Test
    public void replyToACommentIsStored() {
        Shop.signIn(3);
        CircleDetailActivity detail = detail(24);
        // Member 3 replies to the comment in row 2, which is comment 1.
        row(rows(detail.vb.rlvComment, 3), 2).findViewById(R.id.tv_comment_reply).performClick();
        CommentReleaseActivity release = release(detail, "第五条回复");
        Shop.waitUntil("the reply", release::isFinishing);
        JsonObject reply = Shop.newest("postReplies");
        assertEquals(1, reply.get("userContentCommentId").getAsInt());
        assertEquals(3, reply.get("commentTwoUserId").getAsInt());
        // A reply made on the comment itself stores its author as commentTwoUserId and names no
        // one in atUserId.
        assertTrue(reply.get("atUserId").isJsonNull());
    }

    @Test
    public void replyToAReplyNamesItsAuthor() {
        Shop.signIn(3);
        CircleDetailActivity detail = detail(24);
        RecyclerView replies = rows(row(rows(detail.vb.rlvComment, 3), 2).findViewById(R.id.crlv_comment), 3);
        // Tapping a reply's text opens the comment menu. Choosing reply there targets that reply's
        // author, member 1, who is then stored as atUserId.
        row(replies, 1).findViewById(R.id.tv_content).performClick();
        Shop.waitUntil("the comment menu", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply).performClick();
        CommentReleaseActivity release = release(detail, "对，商城首页");
        Shop.waitUntil("the reply", release::isFinishing);
        assertEquals(1, Shop.newest("postReplies").get("atUserId").getAsInt());
    }

    @Test
    public void commentMenuReportsTheCommentsAuthor() {
        Shop.signIn(3);
        CircleDetailActivity detail = detail(24);
        row(rows(detail.vb.rlvComment, 3), 2).findViewById(R.id.tv_content).performClick();
        Shop.waitUntil("the comment menu", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        // The report screen gets the comment's author as a string, the comment id 1 and type 3; a
        // post report uses type 2.
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("1", report.getStringExtra("contentUserId"));
        assertEquals(1, report.getIntExtra("id", 0));
        assertEquals(3, report.getIntExtra("type", 0));
    }

    @Test
    public void commentLikeIsStored() {
        Shop.signIn(3);
        CircleDetailActivity detail = detail(24);
        RecyclerView comments = rows(detail.vb.rlvComment, 3);
        // The most liked comment shows 2 likes; one tap makes it 3 and stores a like by member 3.
        assertEquals("2", text(row(comments, 0), R.id.tv_thumbs));
        row(comments, 0).findViewById(R.id.tv_thumbs).performClick();
        Shop.waitUntil("the comment like", () -> "3".equals(text(row(comments, 0), R.id.tv_thumbs)));
        assertEquals(3, Shop.newest("commentLikes").get("userId").getAsInt());
    }

    @Test
    public void writingNeedsALoginAndAnOpenPost() {
        CircleDetailActivity open = detail(24);
        // Logged out, the comment button only starts login.
        open.vb.tvComment.performClick();
        assertEquals(LoginActivity.class.getName(), Shop.started(open));

        // Comments on post 7 are closed by its author: the list is replaced by the notice.
        CircleDetailActivity closed = detail(7);
        assertEquals(View.VISIBLE, closed.vb.tvCommentClosed.getVisibility());
        assertEquals("评论已关闭", closed.vb.tvComment.getText().toString());
        closed.vb.tvComment.performClick();
        assertEquals("评论已关闭", Shop.toast());
        // On a closed post the button shows a toast and starts nothing, so started returns null.
        assertNull(Shop.started(closed));
    }

    @Test
    public void followAndUnfollowTheAuthor() {
        Shop.signIn(1);
        CircleDetailActivity detail = detail(24);
        // The label holds two spaces, so the check compares the exact text.
        assertEquals("关  注", detail.vb.tvFollow.getText().toString());
        detail.vb.tvFollow.performClick();
        Shop.waitUntil("the follow", () -> "已关注".equals(detail.vb.tvFollow.getText().toString()));
        assertEquals(1, followsOf(1, 2));
        // A second tap does not unfollow at once; it opens a dialog, and only that dialog's delete
        // entry removes the follow.
        detail.vb.tvFollow.performClick();
        Shop.waitUntil("the unfollow dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_follow).performClick();
        Shop.waitUntil("the unfollow", () -> "关  注".equals(detail.vb.tvFollow.getText().toString()));
        assertEquals(0, followsOf(1, 2));
    }

    @Test
    public void allCommentsListsEveryCommentNewestFirstAndLikes() {
        Shop.signIn(2);
        CircleDetailActivity detail = detail(24);
        detail.vb.tvAllComment.performClick();
        AllCommentActivity all = Shop.next(detail, AllCommentActivity.class);
        RecyclerView comments = rows(all.vb.mRecyclerView, 3);
        // Newest first: the taken-down comment heads the list and comment 1 is row 2. That row is
        // liked from 0 to 1 by member 2.
        assertEquals("该评论已被举报下线", text(row(comments, 0), R.id.tv_content));
        assertEquals("恭喜！这款我也想要。", text(row(comments, 2), R.id.tv_content));
        row(comments, 2).findViewById(R.id.tv_thumbs).performClick();
        Shop.waitUntil("the comment like", () -> "1".equals(text(row(comments, 2), R.id.tv_thumbs)));
        JsonObject like = Shop.newest("commentLikes");
        assertEquals(1, like.get("commentId").getAsInt());
        assertEquals(2, like.get("userId").getAsInt());
    }

    @Test
    public void foldedRepliesOpenTheirOwnList() {
        CircleDetailActivity detail = detail(24);
        // Under a comment with four replies, the reply count line opens all four in their own
        // screen, the last of them at index 3.
        row(rows(detail.vb.rlvComment, 3), 2).findViewById(R.id.tv_comment_bottom).performClick();
        CommentReplyActivity replies = Shop.next(detail, CommentReplyActivity.class);
        RecyclerView list = rows(replies.vb.mRecyclerView, 4);
        assertEquals("恭喜！这款我也想要。", replies.vb.tvContent.getText().toString());
        assertEquals("官方回复好快。", text(row(list, 3), R.id.tv_content));
        assertEquals("玩办官方", text(row(list, 3), R.id.tv_other_name));
    }

    /** The detail screen the way the notice bar opens it: by the post's id. */
    private static CircleDetailActivity detail(int id) {
        // Only the contentId extra is set, so everything the screen shows is fetched for that id.
        Intent intent = new Intent().setClassName("com.veldara.shop", CircleDetailActivity.class.getName())
                .putExtra("contentId", id);
        CircleDetailActivity detail = Shop.open(CircleDetailActivity.class, intent);
        // Waits for the name label, the first sign that the post has loaded.
        Shop.waitUntil("post " + id, () -> detail.vb.tvName.getText().length() > 0);
        return detail;
    }

    /** Opens the comment screen the detail screen started, types the text and sends it. */
    private static CommentReleaseActivity release(CircleDetailActivity detail, String text) {
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Both reply tests expect commentType 2 on the write intent, so the helper fails at once
        // if another kind of write was started.
        assertEquals(2, write.getIntExtra("commentType", 0));
        CommentReleaseActivity release = Shop.open(CommentReleaseActivity.class, write);
        ((android.widget.EditText) release.findViewById(R.id.et_content)).setText(text);
        release.findViewById(R.id.ib_submit).performClick();
        return release;
    }

    /** The 64 x 64 PNG the picture picker hands back for the chosen file. */
    private static LocalMedia picked(File photo) {
        // Only path, type and size are set; each caller adds a compressed or a real path before
        // handing the media to the listener.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        media.setWidth(64);
        media.setHeight(64);
        return media;
    }

    private static JsonObject post(int id) {
        return Shop.row("posts", id);
    }

    /**
     * Counts stored follows of target by user, so a duplicate follow would give 2.
     */
    private static int followsOf(int user, int target) {
        return rows("follows", f -> f.get("userId").getAsInt() == user && f.get("userAttentionClassId").getAsInt() == target).size();
    }
}
