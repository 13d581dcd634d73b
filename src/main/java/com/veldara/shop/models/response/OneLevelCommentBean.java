/*
 * Models a first-level comment read from JSON by Gson, together with its second-level replies held
 * as a list of nested UserContentCommentTwoDTO objects. Both levels implement Serializable, so a
 * parsed comment, its replies and their nested praise objects can be written through Java
 * serialization as one object graph. Fields map to JSON keys through @SerializedName, and every
 * method is a plain getter or setter with no validation. Parsing fills the outer bean and each
 * reply in a single pass, and the objects are linked only by the ids the server sends.
 */
package com.veldara.shop.models.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OneLevelCommentBean implements Serializable {

    /**
     * The author's avatar URL and nickname arrive flattened into the same JSON object as the
     * comment, not as a nested user object.
     */
    @SerializedName("memberImgUrl")
    private String memberImgUrl;
    @SerializedName("memberNickName")
    private String memberNickName;
    /**
     * UserPraiseComment declares no fields, so Gson discards every key inside that JSON object.
     * The only thing kept is whether the object was present (non-null) or absent or null.
     */
    @SerializedName("userPraiseComment")
    private UserPraiseComment userPraiseComment;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;
    @SerializedName("id")
    private Integer id;
    @SerializedName("commentUserId")
    private Integer commentUserId;
    @SerializedName("userContentId")
    private Integer userContentId;
    @SerializedName("commentContent")
    private String commentContent;
    @SerializedName("commentImgUrl")
    private String commentImgUrl;
    /**
     * commentLikeCount and total are boxed Integers, so an absent key leaves null; arithmetic or
     * display code must check for null before unboxing.
     */
    @SerializedName("commentLikeCount")
    private Integer commentLikeCount;
    @SerializedName("total")
    private Integer total;
    /**
     * Unlike the neighbouring boxed fields, state is a primitive int. A missing or null state
     * reads as 0 and cannot be told apart from an explicit 0, and a non-numeric value makes Gson
     * throw while parsing.
     */
    @SerializedName("state")
    private int state;
    /**
     * remark is untyped, so Gson stores whatever JSON value arrives: a string, a Double, a map, a
     * list or null.
     */
    @SerializedName("remark")
    private Object remark;
    @SerializedName("version")
    private Integer version;
    /**
     * Replies are deserialized into a List of the nested DTO. When the key is missing, the field
     * is null rather than an empty list, so iterate only after a null check.
     */
    @SerializedName("userContentCommentTwo")
    private List<UserContentCommentTwoDTO> userContentCommentTwo;

    public UserPraiseComment getUserPraiseComment() {
        return userPraiseComment;
    }

    public void setUserPraiseComment(UserPraiseComment userPraiseComment) {
        this.userPraiseComment = userPraiseComment;
    }

    public String getMemberImgUrl() {
        return memberImgUrl;
    }

    public void setMemberImgUrl(String memberImgUrl) {
        this.memberImgUrl = memberImgUrl;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(Integer commentUserId) {
        this.commentUserId = commentUserId;
    }

    public Integer getUserContentId() {
        return userContentId;
    }

    public void setUserContentId(Integer userContentId) {
        this.userContentId = userContentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentImgUrl() {
        return commentImgUrl;
    }

    public void setCommentImgUrl(String commentImgUrl) {
        this.commentImgUrl = commentImgUrl;
    }

    public Integer getCommentLikeCount() {
        return commentLikeCount;
    }

    public void setCommentLikeCount(Integer commentLikeCount) {
        this.commentLikeCount = commentLikeCount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public List<UserContentCommentTwoDTO> getUserContentCommentTwo() {
        return userContentCommentTwo;
    }

    public void setUserContentCommentTwo(List<UserContentCommentTwoDTO> userContentCommentTwo) {
        this.userContentCommentTwo = userContentCommentTwo;
    }

    /**
     * Declares no fields, so it keeps none of the JSON it is parsed from. It implements
     * Serializable so the enclosing Serializable bean can still be serialized when this field is
     * set.
     */
    public static class UserPraiseComment implements Serializable {
    }

    /**
     * Holds one reply under a first-level comment. It mirrors the outer bean's layout with
     * commentTwo-prefixed names and adds atUserName and userContentCommentId. It has no nested
     * list of its own, so the model goes only two levels deep.
     */
    public static class UserContentCommentTwoDTO implements Serializable {

        /**
         * atUserName is plain text from the server; nothing in this class resolves it to a user
         * id.
         */
        @SerializedName("atUserName")
        private String atUserName;
        @SerializedName("memberImgUrl")
        private String memberImgUrl;
        @SerializedName("memberNickName")
        private String memberNickName;
        @SerializedName("userPraiseCommentTwo")
        private UserPraiseCommentTwo userPraiseCommentTwo;
        @SerializedName("createdDate")
        private String createdDate;
        @SerializedName("lastModifiedDate")
        private String lastModifiedDate;
        @SerializedName("id")
        private Integer id;
        @SerializedName("userContentId")
        private Integer userContentId;
        @SerializedName("commentTwoUserId")
        private Integer commentTwoUserId;
        /**
         * userContentCommentId is an id separate from this reply's own id, and this class never
         * compares it with any outer comment's id.
         */
        @SerializedName("userContentCommentId")
        private Integer userContentCommentId;
        @SerializedName("commentTwoContent")
        private String commentTwoContent;
        @SerializedName("commentTwoImgUrl")
        private String commentTwoImgUrl;
        @SerializedName("commentTwoLikeCount")
        private Integer commentTwoLikeCount;
        /**
         * As in the outer class, state is a primitive, so an absent or null value reads as 0.
         */
        @SerializedName("state")
        private int state;
        @SerializedName("remark")
        private Object remark;
        @SerializedName("version")
        private Integer version;

        public UserPraiseCommentTwo getUserPraiseCommentTwo() {
            return userPraiseCommentTwo;
        }

        public void setUserPraiseCommentTwo(UserPraiseCommentTwo userPraiseCommentTwo) {
            this.userPraiseCommentTwo = userPraiseCommentTwo;
        }

        public String getAtUserName() {
            return atUserName;
        }

        public void setAtUserName(String atUserName) {
            this.atUserName = atUserName;
        }

        public String getMemberImgUrl() {
            return memberImgUrl;
        }

        public void setMemberImgUrl(String memberImgUrl) {
            this.memberImgUrl = memberImgUrl;
        }

        public String getMemberNickName() {
            return memberNickName;
        }

        public void setMemberNickName(String memberNickName) {
            this.memberNickName = memberNickName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUserContentId() {
            return userContentId;
        }

        public void setUserContentId(Integer userContentId) {
            this.userContentId = userContentId;
        }

        public Integer getCommentTwoUserId() {
            return commentTwoUserId;
        }

        public void setCommentTwoUserId(Integer commentTwoUserId) {
            this.commentTwoUserId = commentTwoUserId;
        }

        public Integer getUserContentCommentId() {
            return userContentCommentId;
        }

        public void setUserContentCommentId(Integer userContentCommentId) {
            this.userContentCommentId = userContentCommentId;
        }

        public String getCommentTwoContent() {
            return commentTwoContent;
        }

        public void setCommentTwoContent(String commentTwoContent) {
            this.commentTwoContent = commentTwoContent;
        }

        public String getCommentTwoImgUrl() {
            return commentTwoImgUrl;
        }

        public void setCommentTwoImgUrl(String commentTwoImgUrl) {
            this.commentTwoImgUrl = commentTwoImgUrl;
        }

        public Integer getCommentTwoLikeCount() {
            return commentTwoLikeCount;
        }

        public void setCommentTwoLikeCount(Integer commentTwoLikeCount) {
            this.commentTwoLikeCount = commentTwoLikeCount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        /**
         * Empty like UserPraiseComment: Gson keeps no keys from it, and being Serializable keeps
         * the reply serializable when this field is non-null.
         */
        public static class UserPraiseCommentTwo implements Serializable {
        }
    }
}
