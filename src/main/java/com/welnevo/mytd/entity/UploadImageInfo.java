package com.welnevo.mytd.entity;

/**
 * One tile of the upload grid: a picked image ("img", url = local file path) or the add tile
 * ("更多", no url).
 */
public class UploadImageInfo {

    private String url;
    private String type = "img";

    public UploadImageInfo() {
    }

    public UploadImageInfo(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
