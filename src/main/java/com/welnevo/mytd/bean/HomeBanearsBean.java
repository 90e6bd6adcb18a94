/*
 * Holds one banner's four strings with plain getters and setters. Nothing is checked, so a missing
 * image, link or title stays null, and the screen that shows the banner has to handle that.
 */
package com.welnevo.mytd.bean;

/**
 * One home banner (demand/images): image, its link and the two title lines.
 */
public class HomeBanearsBean {

    private String titles;
    private String jianj;
    private String pic;
    private String pic_url;

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getJianj() {
        return jianj;
    }

    public void setJianj(String jianj) {
        this.jianj = jianj;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
}
