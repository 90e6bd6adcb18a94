package com.welnevo.mytd.entity;

/**
 * A help article's body, as HTML.
 */
public class HelperDetailInfo {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
