/*
 * Requests home-tab data from the demand act: images with no fields, index by store, demand and
 * employ listings by store and tb, and a demand_hal query taking seven fields. As elsewhere in the
 * package, each method builds a fresh RequestParams and HttpUtils and passes the caller's listener
 * and what value straight to doCall, keeping no state between calls.
 */
package com.welnevo.mytd.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.welnevo.mytd.config.AppInterfaceConfig;

public class TabHomeReg {
    public void pHomeBanner(HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        HttpUtils httpUtils=new HttpUtils();
        // No parameters are sent, so the op alone selects what is returned.
        httpUtils.doCall(AppInterfaceConfig.getRequestUrl("demand","images"),requestParams,httpListener,what);
    }
    public void pHomeAllOrder(String store_id,HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("store_id",store_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand","index"),requestParams,httpListener,what);
    }

    /**
     * pDemandOrder and pHireOrder send identical fields; only the op, demand or employ, differs.
     */
    public void pDemandOrder(String store_id, String tb, HttpListener httpListener,int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("store_id",store_id);
        requestParams.addParam("tb",tb);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand","demand"),requestParams,httpListener,what);
    }
    public void pHireOrder(String store_id, String tb, HttpListener httpListener, int what){
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("store_id",store_id);
        requestParams.addParam("tb",tb);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand","employ"),requestParams,httpListener,what);
    }
//    需求大厅
    public void pDemandHall(String member_id,String p,String z,String k,String area_id,String keyword,String curpage,HttpListener httpListener,int what){
        // All seven values, including p, z and k, are forwarded as strings exactly as given, so a
        // caller must turn numbers such as curpage into text before calling.
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("member_id", member_id);
        requestParams.addParam("p",p);
        requestParams.addParam("z",z);
        requestParams.addParam("k",k);
        requestParams.addParam("area_id",area_id);
        requestParams.addParam("keyword",keyword);
        requestParams.addParam("curpage",curpage);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand","demand_hal"),requestParams,httpListener,what);
    }
}
