package com.welnevo.mytd.bean;

import java.io.Serializable;

/**
 * One bank card of the cards_list reply; Serializable because a chosen card is handed back in an
 * Intent extra.
 */
public class UserBankBean implements Serializable {

    private String card_id;
    private String name;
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

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
