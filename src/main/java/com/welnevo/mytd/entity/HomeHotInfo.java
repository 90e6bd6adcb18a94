/*
 * Holds one hotspot entry: an id, a title and a URL, all as Strings with plain getters and setters
 * and no checks.
 */
package com.welnevo.mytd.entity;

public class HomeHotInfo {

    private String hotspot_id;
    private String hotspot_title;
    /**
     * Stored without validation, so code that opens it must handle null or malformed text.
     */
    private String hotspot_url;

    public String getHotspot_id() {
        return hotspot_id;
    }

    public void setHotspot_id(String hotspot_id) {
        this.hotspot_id = hotspot_id;
    }

    public String getHotspot_title() {
        return hotspot_title;
    }

    public void setHotspot_title(String hotspot_title) {
        this.hotspot_title = hotspot_title;
    }

    public String getHotspot_url() {
        return hotspot_url;
    }

    public void setHotspot_url(String hotspot_url) {
        this.hotspot_url = hotspot_url;
    }
}
