package com.veldara.shop.ui.circle.requestmodel;

import java.util.List;

/**
 * Request parts of a post or album release. The screens send label and the ImgUrlsDTO list as
 * JSON, so the field names are the keys the server reads.
 */
public class ReleaseModel {

    private List<LabelDTO> label;

    public List<LabelDTO> getLabel() {
        return label;
    }

    public void setLabel(List<LabelDTO> label) {
        this.label = label;
    }

    /**
     * One uploaded picture: its URL, its place in the grid and its pixel size.
     */
    public static class ImgUrlsDTO {

        private String imgUrls;
        private int sort;
        private int imgWidth;
        private int imgHeight;

        public String getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }

    /**
     * One chosen tag: the tag id and its place in the tag row.
     */
    public static class LabelDTO {

        private int label;
        private int sort;

        public void setLabel(int label) {
            this.label = label;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
