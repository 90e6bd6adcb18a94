/*
 * Node of the area tree; child holds nested AreaInfo nodes of the same type, so a whole branch
 * forms one object graph.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One area of the demand/area tree; an empty child list marks a leaf.
 */
public class AreaInfo implements Serializable {

    private String area_id;
    private String area_name;
    /**
     * Serializable covers the whole tree because every child is an AreaInfo too, so a branch can
     * go into an Intent or a Bundle.
     */
    private ArrayList<AreaInfo> child;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public ArrayList<AreaInfo> getChild() {
        return child;
    }

    public void setChild(ArrayList<AreaInfo> child) {
        this.child = child;
    }
}
