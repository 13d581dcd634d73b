package com.veldara.shop.models.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One circle post (or, from the userContent?id= endpoint of an album, the album itself). It is
 * passed between screens under "detailBean", so it and every nested type are Serializable.
 * type is 1 for a text post and 2 for a picture post; it is also the item type read by
 * AlbumDetailListAdapter.
 */
public class CircleDetailBean implements Serializable, MultiItemEntity {

    private int id;
    /**
     * The author's id as text; callers compare it with the logged-in user's id + "".
     */
    private String userId;
    private int type;
    /**
     * Review state shown on the user's own posts: 0 reviewing, 1 passed, 2 failed, 3 and 4 other
     * badges.
     */
    private int status;
    private String title;
    private String content;
    /**
     * The album the post belongs to; null or 0 when it is in none.
     */
    private Integer album;
    private String albumName;
    /**
     * Album cover and work count, set when the bean describes an album.
     */
    private String imgUrl;
    private int albumContentCount;
    /**
     * Null when the author has no level; callers treat null as level 0.
     */
    private Integer level;
    /**
     * 1 marks an official account.
     */
    private int whetherOfficial;
    private String memberNickName;
    private String memberImgUrl;
    private String createdDate;
    private String lastModifiedDate;
    private int userLikeCount;
    private int userShareCount;
    private int userCommentCount;
    /**
     * 0 when comments are closed.
     */
    private int attestComment;
    /**
     * List endpoints send the pictures and tags as imgUrls and label; the detail endpoint sends
     * them as imgUrlsY and labelY.
     */
    private List<ImgUrlsBean> imgUrls;
    private List<ImgUrlsBean> imgUrlsY;
    private List<TagLabelBean> label;
    private List<TagLabelBean> labelY;
    /**
     * Non-null when the viewer has liked the post.
     */
    private UserPraiseContent userPraiseContent;
    /**
     * The viewer's follow record for the author; null when not following.
     */
    private AttentionBean userAttentionClass;

    @Override
    public int getItemType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getAlbum() {
        return album;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getAlbumContentCount() {
        return albumContentCount;
    }

    public Integer getLevel() {
        return level;
    }

    public int getWhetherOfficial() {
        return whetherOfficial;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getMemberImgUrl() {
        return memberImgUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getUserLikeCount() {
        return userLikeCount;
    }

    public void setUserLikeCount(int userLikeCount) {
        this.userLikeCount = userLikeCount;
    }

    public int getUserShareCount() {
        return userShareCount;
    }

    public int getUserCommentCount() {
        return userCommentCount;
    }

    public int getAttestComment() {
        return attestComment;
    }

    public List<ImgUrlsBean> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<ImgUrlsBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<ImgUrlsBean> getImgUrlsY() {
        return imgUrlsY;
    }

    public List<TagLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<TagLabelBean> label) {
        this.label = label;
    }

    public List<TagLabelBean> getLabelY() {
        return labelY;
    }

    public UserPraiseContent getUserPraiseContent() {
        return userPraiseContent;
    }

    public void setUserPraiseContent(UserPraiseContent userPraiseContent) {
        this.userPraiseContent = userPraiseContent;
    }

    public AttentionBean getUserAttentionClass() {
        return userAttentionClass;
    }

    public void setUserAttentionClass(AttentionBean userAttentionClass) {
        this.userAttentionClass = userAttentionClass;
    }

    /**
     * One picture of a post; imgUrls holds its URL.
     */
    public static class ImgUrlsBean implements Serializable {

        private String imgUrls;

        public String getImgUrls() {
            return imgUrls;
        }
    }

    /**
     * A follow record, as returned by userAttentionClass. Its id is what an unfollow sends.
     */
    public static class AttentionBean implements Serializable {

        private int id;

        public int getId() {
            return id;
        }
    }

    /**
     * The viewer's like of a post. Only its presence is read.
     */
    public static class UserPraiseContent implements Serializable {
    }
}
