package com.welnevo.mytd.entity;

import java.io.Serializable;

/**
 * A withdrawal account (bank card or Alipay), handed between screens as the "bank" extra.
 * Setters are needed by fastjson, which reads these through AppJsonUtil.
 */
public class WithDrawInfo implements Serializable {

    private String card_id;
    private String name;
    private String mem_name;
    private String card_num;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMem_name() {
        return mem_name;
    }

    public void setMem_name(String mem_name) {
        this.mem_name = mem_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
