/*
 * Holds two lists from one reply, bank cards and Alipay accounts, exposed only through getters.
 * Neither list, nor any row field other than del, has a setter, so this code offers no way to
 * replace the values once they are filled in.
 */
package com.welnevo.mytd.entity;

import java.util.List;

/**
 * The member's withdrawal accounts: bank cards and Alipay accounts.
 */
public class BankCardInfo {

    private List<BankListBean> bank_list;
    private List<ZfbListBean> zfb_list;

    public List<BankListBean> getBank_list() {
        return bank_list;
    }

    public List<ZfbListBean> getZfb_list() {
        return zfb_list;
    }

    /**
     * Only bank rows carry card_id; the Alipay rows below have none.
     */
    public static class BankListBean {
        private String card_id;
        private String mem_name;
        private String card_num;
        private String name;
        /** Set on the client while the row's delete is being asked for. */
        private boolean del;

        public String getCard_id() {
            return card_id;
        }

        public String getMem_name() {
            return mem_name;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getName() {
            return name;
        }

        public void setDel(boolean del) {
            this.del = del;
        }
    }

    /**
     * Has the same fields as a bank row, without card_id and without del.
     */
    public static class ZfbListBean {
        private String mem_name;
        private String card_num;
        private String name;

        public String getMem_name() {
            return mem_name;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getName() {
            return name;
        }
    }
}
