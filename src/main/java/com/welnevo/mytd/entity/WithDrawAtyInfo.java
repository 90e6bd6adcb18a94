package com.welnevo.mytd.entity;

/**
 * The withdrawal screen's data: the amount that may be withdrawn, a hint text and the default
 * account (null when there is none).
 */
public class WithDrawAtyInfo {

    private String money;
    private String tips;
    private WithDrawInfo bank;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public WithDrawInfo getBank() {
        return bank;
    }

    public void setBank(WithDrawInfo bank) {
        this.bank = bank;
    }
}
