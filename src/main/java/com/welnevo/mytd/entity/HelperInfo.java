package com.welnevo.mytd.entity;

/**
 * One help-centre article in the list; article_id is what the detail request takes.
 */
public class HelperInfo {

    private String article_id;
    private String title;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
