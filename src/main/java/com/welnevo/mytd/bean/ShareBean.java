package com.welnevo.mytd.bean;

/**
 * One platform row of the share dialog: its name and icon.
 */
public class ShareBean {

    private String shareName;
    private int iconShare;

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public int getIconShare() {
        return iconShare;
    }

    public void setIconShare(int iconShare) {
        this.iconShare = iconShare;
    }
}
