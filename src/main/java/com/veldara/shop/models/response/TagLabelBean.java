package com.veldara.shop.models.response;

import java.io.Serializable;

/**
 * A tag. id is the tag's own id; label is the tag id that a release sends, which the screens copy
 * from id for tags picked or created locally.
 */
public class TagLabelBean implements Serializable {

    private int id;
    private int label;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
