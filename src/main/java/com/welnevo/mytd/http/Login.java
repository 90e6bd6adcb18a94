/*
 * Sends account requests to the register and login actions: phone-only requests to register/regist
 * and register/password_send, four-field requests to register/register_user and
 * register/forgetpas, and a credential request to login/login. Each method creates its own
 * RequestParams and HttpUtils, so no state is shared between calls, and replies reach the caller
 * only through the listener it passes, along with its what value.
 */
package com.welnevo.mytd.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.welnevo.mytd.config.AppInterfaceConfig;

public class Login {
//    注册
    public void pCode(String phone,HttpListener httpListener,int what){
        // Sends only the phone number to register/regist.
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("phone",phone);
        HttpUtils httpUtils=new HttpUtils();
        httpUtils.doCall(AppInterfaceConfig.getRequestUrl("register","regist"),requestParams,httpListener,what);
    }
    public void pRegister(String phone,String code,String password,String password_confirm,HttpListener httpListener,int what){
        // Both password and password_confirm are forwarded as given; no local comparison between
        // them is made here.
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("phone",phone);
        requestParams.addParam("code",code);
        requestParams.addParam("password",password);
        requestParams.addParam("password_confirm",password_confirm);
        HttpUtils httpUtils=new HttpUtils();
        httpUtils.doCall(AppInterfaceConfig.getRequestUrl("register","register_user"),requestParams,httpListener,what);
    }
//    登录
    public void pLogin(String seller_name,String password,String ref_url,HttpListener httpListener,int what){
        // Identifies the account by seller_name rather than phone; ref_url is passed through
        // unchanged.
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("seller_name",seller_name);
        requestParams.addParam("password",password);
        requestParams.addParam("ref_url",ref_url);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("login","login"),requestParams,httpListener,what);
    }
//    忘记密码
    public void pForGetPW(String phone,String code,String password,String password_confirm,HttpListener httpListener,int what){
        // Sends the same four fields as pRegister, but to register/forgetpas instead of
        // register/register_user.
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("phone",phone);
        requestParams.addParam("code",code);
        requestParams.addParam("password",password);
        requestParams.addParam("password_confirm",password_confirm);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("register","forgetpas"),requestParams,httpListener,what);
    }
    public void pForGetCode(String phone,HttpListener httpListener,int what){
        // Like pCode, sends only the phone number, but to register/password_send.
        RequestParams requestParams=new RequestParams();
        requestParams.addParam("phone",phone);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("register","password_send"),requestParams,httpListener,what);
    }
}
