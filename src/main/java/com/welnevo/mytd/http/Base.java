/*
 * Wraps several server actions in fire-and-forget methods. Each method fills a fresh RequestParams
 * with its arguments as named fields, then hands an act/op URL from AppInterfaceConfig, those
 * params, the caller's listener and the what value to a new HttpUtils through doCall. Nothing is
 * returned and no field is kept, so calls share no state and may run in any order.
 */
package com.welnevo.mytd.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.welnevo.mytd.config.AppInterfaceConfig;

public class Base {

    public void area(HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        HttpUtils httpUtils=new HttpUtils();
        // The URL resolves to ParentURL followed by act=demand&op=area, the same request that
        // OrderReg.area sends.
        httpUtils.doCall(AppInterfaceConfig.getRequestUrl("demand","area"),requestParams,httpListener,what);
    }
    /**
     * The four arguments are sent under keys equal to their own names, for example pay_sn carrying
     * the given pay_sn.
     */
    public void pay_available(String member_id,String pay_sn,String password,String type,HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("member_id",member_id);
        requestParams.addParam("pay_sn",pay_sn);
        requestParams.addParam("password",password);
        requestParams.addParam("type",type);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("release","pay_available"),requestParams,httpListener,what);
    }
    public void releaseRegist(String phone,HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("phone",phone);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("release","regist"),requestParams,httpListener,what);
    }
    public void pay_result(String pay_sn,HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("pay_sn",pay_sn);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("release","pay_result"),requestParams,httpListener,what);
    }
    public void wxpayApppay(String pay_sn,String member_id,HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("pay_sn",pay_sn);
        requestParams.addParam("member_id",member_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("wxpay","apppay"),requestParams,httpListener,what);
    }
    /**
     * Posts to doctor_page/phone; bbh_id and bbh are forwarded unchanged alongside member_id.
     */
    public void upDataApp(String member_id,String bbh_id,String bbh,HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("member_id",member_id);
        requestParams.addParam("bbh_id",bbh_id);
        requestParams.addParam("bbh",bbh);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("doctor_page","phone"),requestParams,httpListener,what);
    }
}
