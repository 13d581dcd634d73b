package com.veldara.shop.ui.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 草稿: a post being written (text or pictures) saved on the phone. Serializable because the
 * drafts list hands a draft to the editor as the "editData" extra.
 */
@Entity(tableName = "EditData")
public class EditData implements Serializable {

    /**
     * 0 until the row is inserted; the database then assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * Kind of post, as the release screen's "type" extra.
     */
    @ColumnInfo(name = "type")
    private int type;

    @ColumnInfo(name = "title")
    private String titel;

    @ColumnInfo(name = "content")
    private String content;

    /**
     * Picked pictures as a json list of LocalMedia.
     */
    @ColumnInfo(name = "img_list")
    private String imgList;

    /**
     * Labels as a json list of TagLabelBean.
     */
    @ColumnInfo(name = "tag_list")
    private String tagList;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getTagList() {
        return tagList;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }
}
