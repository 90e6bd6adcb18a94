/*
 * Sends order-list, withdrawal and app-update requests through the callback-based HttpUtils client
 * rather than ApiServer. Each method packs its arguments into a fresh RequestParams and builds the
 * URL with AppConfig.getRequstUrl. It then hands both to doCall with the caller's listener and
 * what value, passed on unchanged. No fields are kept, so one instance can serve any number of
 * calls. upDataApp uses the same relative path, UserPersonal/phone, as ApiServer.upDataApp.
 */
package com.welnevo.mytd.mvp;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

public class Mine {
    //========================我的订单列表========================================================================

    public void getOrderData(String member_id, String type, String status_mark,
                             String curpage, HttpListener listener, int what
    ) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("type", type);
        params.addParam("status_mark", status_mark);
        params.addParam("curpage", curpage);
        // A new HttpUtils is created for every call rather than shared across methods.
        new HttpUtils().doCall(AppConfig.getRequstUrl("Demand", "doctorOrderListS"), params, listener, what);
    }

    //===========================提现相关===================================================
    /*
  微信提现需要调用
   */
    public void withdraw(String member_id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);

        new HttpUtils().doCall(AppConfig.getRequstUrl("DoctorAccount", "withdraw"), params, listener, what);
    }

    /*
   支付宝、银行卡提现前调用
    */
    public void withdrawBank(String member_id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);

        // Sends the same single member_id request as withdraw, differing only in the withdrawBank
        // path.
        new HttpUtils().doCall(AppConfig.getRequstUrl("DoctorAccount", "withdrawBank"), params, listener, what);
    }

    /*
  提现申请
   */
    public void pSMSWithDraw(String member_id,
                             String pdc_amount,             //提现金额
                             String pdc_bank_id,            //银行卡
                             String type,                   //提现类型
                             String code,                   //验证码
                             HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);
        params.addParam("pdc_amount", pdc_amount);
        params.addParam("pdc_bank_id", pdc_bank_id);
        params.addParam("type", type);
        // The code argument is sent under the key code_paypwd, not code, so the server reads it
        // from that name.
        params.addParam("code_paypwd", code);

        new HttpUtils().doCall(AppConfig.getRequstUrl("DoctorAccount", "cash"), params, listener, what);
    }

    /*
    获取账户余额时用到的验证码
     */
    public void pSMSPayCode(String member_id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("member_id", member_id);

        // Sends only member_id, to the cashCode path.
        new HttpUtils().doCall(AppConfig.getRequstUrl("DoctorAccount", "cashCode"), params, listener, what);
    }

    //===========================更新App相关===================================================
    /*
        更新APP
        */
    public void upDataApp(String bbh_type, HttpListener listener, int what
    ) {
        RequestParams params = new RequestParams();
        params.addParam("bbh_type", bbh_type);

        // bbh_type is the only parameter; the reply arrives through the listener, not as a return
        // value.
        new HttpUtils().doCall(AppConfig.getRequstUrl("UserPersonal", "phone"), params, listener, what);
    }


}
