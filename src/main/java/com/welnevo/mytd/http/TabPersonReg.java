/*
 * Wraps each server call for a doctor's profile, certification, settings, account, bank card and
 * withdrawal screens in its own method. Every method packs its arguments into a fresh
 * RequestParams under fixed keys and resolves an endpoint through AppInterfaceConfig. It then
 * hands both to a new HttpUtils through doCall, together with the caller's HttpListener and tag.
 * The class has no fields, so calls share no state and the class enforces no order between them,
 * for example between pPostCode and pAlterLoginPW, which takes a code. Results reach the caller
 * only through the listener, since every method returns void.
 */
package com.welnevo.mytd.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.welnevo.mytd.config.AppInterfaceConfig;

import java.io.File;

public class TabPersonReg {
    //获取个人信息
    public void pQueryDoctor(String member_id,HttpListener httpListener,int tag){
        // Each call builds its own RequestParams and HttpUtils, so one instance of this class can
        // be reused across screens and two requests never share a parameter object.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        // The endpoint is chosen by a controller name and an action name, and the tag is passed
        // through unchanged with the listener.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_personal","indexs"),params,httpListener,tag);

    }
    //修改个人信息  修改服务信息 修改个人技能
    public void pAlertDoctor(String member_id,String member_service,String member_Personal,HttpListener httpListener,int tag){
        // All three values are posted together on every call, whichever part the screen is
        // editing.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("member_service",member_service);
        params.addParam("member_Personal",member_Personal);
        HttpUtils utils = new HttpUtils();
        // Uses the one-argument getRequestUrl1 with only the controller name, unlike the
        // two-argument form that pQueryDoctor uses to read the same profile.
        utils.doCall(AppInterfaceConfig.getRequestUrl1("doctor_personal"),params,httpListener,tag);
    }

    //获取个人资料
    public void pDoctorMenu(HttpListener httpListener,int tag){
        RequestParams params = new  RequestParams();
        HttpUtils utils = new HttpUtils();
        // Sends an empty parameter set; only the sys_enum action selects the request.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_personal","sys_enum"),params,httpListener,tag);
    }

    //获取资质信息
    public void pDoctorZZ(String store_id, HttpListener httpListener,int tag){
        RequestParams params = new  RequestParams();
        // Keyed by store_id rather than member_id, as are pQuerySureInfo and the two record
        // queries.
        params.addParam("store_id",store_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_personal","doctor_aptitudes"),params,httpListener,tag);
    }
    //开始认证
    public void pDoctorInfo(String member_id, String authentication_name, String authentication_sex,String authentication_age,String authentication_sid,String effective,String picture,String pictures,
                            String certificate_zy,String certificate_zg,String authentication_bm,String authentication_ks,String authentication_education,String accession,String member_aptitude,HttpListener httpListener,int tag){
        // Builds a mixed request of text fields plus up to two files, each opened from the path
        // given in picture or pictures.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("authentication_name",authentication_name);
        params.addParam("authentication_sex",authentication_sex);
        params.addParam("authentication_age",authentication_age);
        params.addParam("authentication_sid",authentication_sid);
        params.addParam("effective",effective);
        // new File(null) throws NullPointerException, so a null path skips this part and the
        // request goes out without that file field; the text fields have no such check.
        if (picture != null) params.addParam("picture",new File(picture));
        // Same guard for the second image path.
        if (pictures != null) params.addParam("pictures",new File(pictures));
        params.addParam("certificate_zy",certificate_zy);
        params.addParam("certificate_zg",certificate_zg);
        params.addParam("authentication_bm",authentication_bm);
        params.addParam("authentication_ks",authentication_ks);
        params.addParam("authentication_education",authentication_education);
        params.addParam("accession",accession);
        params.addParam("member_aptitude",member_aptitude);
        System.out.println("params=="+member_id+"="+authentication_name+"="+authentication_sex
                +"="+authentication_age+"="+authentication_sid+"="+effective+"="+picture+"="+pictures+"="+certificate_zy+"="+certificate_zg+"="+authentication_bm+"="+authentication_ks+"="+authentication_education+"="+accession+"="+member_aptitude
        );
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_personal","doctor_authentication"),params,httpListener,tag);

    }
    //发送验证码
    public void pPostCode(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        // Only member_id is sent; pAlterLoginPW is the method in this class that posts a code
        // together with a new login password.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_page","password_send"),params,httpListener,tag);
    }

    //医生验证码修改登录密码
    public void pAlterLoginPW(String member_id,String code,String password,String password_confirm,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("code",code);
        params.addParam("password",password);
        // Both the password and its confirmation are posted as given, and they are not compared on
        // the client here.
        params.addParam("password_confirm",password_confirm);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_page","forgetpas"),params,httpListener,tag);
    }
    //查看认证状态
    public void pQueryStatus(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        // The doctor_authenticationd action is a separate endpoint from doctor_authentication
        // (used by pDoctorInfo) and doctor_authentications (used by pQuerySureInfo), and the three
        // names differ only in the last letter.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_personal","doctor_authenticationd"),params,httpListener,tag);
    }

    //查看认证信息
    public void pQuerySureInfo(String store_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("store_id",store_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_personal","doctor_authentications"),params,httpListener,tag);
    }

    /**
     * Posts only member_id to the doctor_page set action; pUserSetSound and pUserSetVibrates each
     * change a single value under the same controller.
     */
    public void pUserSet(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_page","set"),params,httpListener,tag);
    }
    //声音设置
    public void pUserSetSound(String member_id,String sound,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        // The sound and vibrates values are sent as strings exactly as the caller formats them,
        // with no conversion here.
        params.addParam("sound",sound);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_page","sound"),params,httpListener,tag);
    }
    //震动设置
    public void pUserSetVibrates(String member_id,String vibrates,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("vibrates",vibrates);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_page","vibrates"),params,httpListener,tag);

    }
    //个人主页查看用户信息
    public void pUserInfo(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        // Like pAlertDoctor, this calls getRequestUrl1 with only a controller name, here
        // doctor_page.
        utils.doCall(AppInterfaceConfig.getRequestUrl1("doctor_page"),params,httpListener,tag);
    }
    //查看账号信息
    public void pUserAccount(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","index"),params,httpListener,tag);
    }
    //修改支付密码
    public void pAccountAlterPayPW(String member_id,String code,String member_paypwd,String member_paypwds,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("code",code);
        params.addParam("member_paypwd",member_paypwd);
        // Both pay-password values are sent unchecked, like the login-password pair above.
        params.addParam("member_paypwds",member_paypwds);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","account_zfmm"),params,httpListener,tag);
    }

    //提现
    public void pAccountPayPWWithDraw(String member_id,String member_paypwd,String pdc_bank_id,String pdc_amount,HttpListener httpListener,int tag){
        // The amount and the bank card id are strings formatted by the caller and are not parsed
        // or range-checked here.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("member_paypwd",member_paypwd);
        params.addParam("pdc_bank_id",pdc_bank_id);
        params.addParam("pdc_amount",pdc_amount);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","cashs"),params,httpListener,tag);
    }
    //设置密码
    public void pAccountAddPW(String member_id,String member_paypwd,HttpListener httpListener,int tag){
        // Sends the same keys to the same account_zfmms action as pSetPayPw further down; unlike
        // pAccountAlterPayPW, it sends no code.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("member_paypwd",member_paypwd);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","account_zfmms"),params,httpListener,tag);
    }

    //密码验证提现
    public void pPawPwWithDraw(String member_id,String member_paypwd,String pdc_bank_id,String pdc_amount,HttpListener httpListener,int tag){
        // Uses the same keys and the same doctor_account/cashs action as pAccountPayPWWithDraw, so
        // the two methods send identical requests for identical arguments.
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("member_paypwd",member_paypwd);
        params.addParam("pdc_bank_id",pdc_bank_id);
        params.addParam("pdc_amount",pdc_amount);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","cashs"),params,httpListener,tag);
    }
    //添加银行卡
    public void pUserAddBank(String member_id,String mem_name,String card_num,String name,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("mem_name",mem_name);
        params.addParam("card_num",card_num);
        params.addParam("name",name);
        HttpUtils utils = new HttpUtils();
        // Adding a card posts to cards, deleting posts to card, and listing posts to cards_list;
        // these are three separate actions.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","cards"),params,httpListener,tag);
    }
    //删除银行卡
    public void pUserDeleteBank(String member_id,String card_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("card_id",card_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","card"),params,httpListener,tag);

    }
    //查看银行卡
    public void pUserBank(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","cards_list"),params,httpListener,tag);
    }
    //查看需求记录
    public void pUserDemandOrderRecord(String store_id,String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        // The demand and hire record queries both send store_id and member_id, and differ only in
        // the action (demand or guyong).
        params.addParam("store_id",store_id);
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","demand"),params,httpListener,tag);

    }
    //查看雇佣记录
    public void pUserHireOrderRecord(String store_id,String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("store_id",store_id);
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","guyong"),params,httpListener,tag);

    }
    //发送验证码提现
    public void pUserSMSTX(String member_id,String pdc_bank_id,String pdc_amount,String code,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("pdc_bank_id",pdc_bank_id);
        params.addParam("pdc_amount",pdc_amount);
        params.addParam("code",code);
        HttpUtils utils = new HttpUtils();
        // The code-confirmed withdrawal goes to cash, not cashs, and sends code in place of
        // member_paypwd.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","cash"),params,httpListener,tag);
    }

    public void pSMSPayCode(String member_id,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        HttpUtils utils = new HttpUtils();
        // This is the only method that targets the register controller instead of a doctor_ one,
        // though it still sends member_id.
        utils.doCall(AppInterfaceConfig.getRequestUrl("register","send_auth_code"),params,httpListener,tag);
    }
    //上传头像
    public void pUploadHead(String member_id,File member_avatar,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        // Takes a File object directly, whereas pDoctorInfo takes path strings and builds the File
        // itself.
        params.addParam("member_avatar",member_avatar);
        HttpUtils utils = new HttpUtils();
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_page","avatar"),params,httpListener,tag);
    }
    //设置支付密码
    public void pSetPayPw(String member_id,String member_paypwd,HttpListener httpListener,int tag){
        RequestParams params = new RequestParams();
        params.addParam("member_id",member_id);
        params.addParam("member_paypwd",member_paypwd);
        HttpUtils utils = new HttpUtils();
        // Mirrors pAccountAddPW exactly, with the same keys and the account_zfmms action.
        utils.doCall(AppInterfaceConfig.getRequestUrl("doctor_account","account_zfmms"),params,httpListener,tag);
    }
}
