/*
 * Declares the doctor app's remote calls as a Retrofit service interface. Each method maps to one
 * relative POST path and returns an RxJava Observable of a BaseInfo envelope. The envelope is
 * typed with an entity where the reply carries data, and left raw where only the status matters. A
 * Retrofit instance with a base URL and an Rx call adapter turns the interface into a client, and
 * with that adapter the HTTP request is made when the Observable is subscribed, not when the
 * method is called. Paged lists take a curpage string, and the two upload calls send multipart
 * bodies.
 */
package com.welnevo.mytd.mvp;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.entity.AccountInfo;
import com.welnevo.mytd.entity.BankCardInfo;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.DoctorDescInfo;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.DoctorSkillInfo;
import com.welnevo.mytd.entity.HallListInfo;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;
import com.welnevo.mytd.entity.HomeHotInfo;
import com.welnevo.mytd.entity.InquiryAllInfo;
import com.welnevo.mytd.entity.InquiryMinesInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;
import com.welnevo.mytd.entity.MessageInfo;
import com.welnevo.mytd.entity.OrderDetailBean;
import com.welnevo.mytd.entity.UpDataInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.entity.ZFBInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiServer {

    /***************************登录注册模块***************************/

    /**
     * 获取验证码
     * <p>
     * 注册、登录、修改密码模块发送验证码
     *
     * @param phone
     * @return
     */
    @POST("Register/register")
    Observable<BaseInfo> getRegisterCode(@Query("phone") String phone);

    /**
     * 注册
     *
     * @param phone
     * @param password
     * @param code
     * @return
     */
    @POST("Register/index")
    Observable<BaseInfo<UserInfo>> register(@Query("phone") String phone,
                                            @Query("password") String password,
                                            @Query("code") String code,
                                            @Query("user_type") String user_type);

    /**
     * One endpoint handles every login mode, with the mode chosen by the user_type and type
     * arguments. A value that a mode does not use can be passed as null, and Retrofit then drops
     * it from the query. The reply is parsed into the same BaseInfo<UserInfo> that register
     * returns.
     */
    @POST("Register/login")
    Observable<BaseInfo<UserInfo>> login(@Query("user_type") String user_type,
                                         @Query("type") String type,
                                         @Query("phone") String phone,
                                         @Query("password") String password,
                                         @Query("user_code") String user_code);

    //忘记密码
    @POST("Register/forGetPas")
    Observable<BaseInfo> alterLoginPw(@Query("code") String code,
                                      @Query("password") String password,
                                      @Query("password_confirm") String password_confirm,
                                      @Query("pass_type") String pass_type,
                                      @Query("member_phone") String member_phone);

    //获取忘记密码的验证码
    @POST("Register/password_send")
    Observable<BaseInfo> getForGetPwCode(@Query("phone") String phone,
                                         @Query("member_id") String member_id,
                                         @Query("type") String type          // 2 -修改昵称 3-转账 4-提现  1 修改密码
    );

    //获取登录验证码
    @POST("Register/entry")
    Observable<BaseInfo> getLoginCode(@Query("phone") String phone);

    /************************************************************/

    //==========================订单大厅======================================================

    @POST("Demand/doctorOrderList")
    Observable<BaseInfo<List<HallListInfo>>> getHallListInfo(@Query("member_id") String member_id,
                                                             @Query("curpage") String curpage);

    //=========================已取消和已完结订单======================================================

    @POST("OrderPage/orderPageDoctor")
    Observable<BaseInfo<OrderDetailBean>> getOrderDetailInfo(@Query("demand_id") String demand_id,
                                                             @Query("doctor_member_id") String doctor_member_id,
                                                             @Query("type") String type);
    //=========================刷新用户信息======================================================

    @POST("DoctorPersonal/bufferMemory")
    Observable<BaseInfo<UserInfo>> getAllMineInfo(@Query("member_id") String member_id);

    /**
     * Returns the same BaseInfo<UserInfo> type as getAllMineInfo and getMineCenterInfo but from
     * the homePage path, so all three replies are parsed into one class. A change to UserInfo
     * therefore affects all three calls at once.
     */
    @POST("DoctorPersonal/homePage")
    Observable<BaseInfo<UserInfo>> getHomeUserInfo(@Query("member_id") String member_id);

    /***************************个人中心模块***************************/

    @POST("DoctorPersonal/message")
    Observable<BaseInfo<List<MessageInfo>>> getMessageInfo(@Query("member_id") String member_id,
                                                           @Query("curpage") String curpage);

    //更新APP
    @POST("UserPersonal/phone")
    Observable<BaseInfo<UpDataInfo>> upDataApp(@Query("bbh_type") String bbh_type
    );

    /************************************************************/
    /***************************个人中心模块***************************/
    //获取我的信息
    @POST("DoctorPersonal/authenticationInfo")
    Observable<BaseInfo<UserInfo>> getMineCenterInfo(@Query("member_id") String member_id,
                                                     @Query("type") String type    //2 医生 ； 其他 患者
    );

    /************************************************************/
    //======================个人中心模块_个人信息_个人编辑_医生认证模块======================//

    //医生认证提交
    @POST("DoctorPersonal/doctorAuthentication")
    Observable<BaseInfo> alterMineCenterInfo(@Query("member_id") String member_id,
                                             @Query("member_name") String member_name,
                                             @Query("member_sex") String member_sex,
                                             @Query("member_card") String member_card,
                                             @Query("member_ks") String member_ks,
                                             @Query("member_bm") String member_bm,
                                             @Query("member_aptitude") String member_aptitude,
                                             @Query("member_occupation") String member_occupation,
                                             @Query("certificate_zy") String certificate_zy,
                                             @Query("certificate_zg") String certificate_zg);

    //========================个人中心模块_个人信息_认证初始化接口================//

    @POST("DoctorPersonal/choice")
    Observable<BaseInfo<ChooseAptitudeInfo>> getChooseAptitudeInfo();

    //=======================上传头像===========================================//

    @POST("DoctorPersonal/storeAvatar")
    @Multipart
    Observable<BaseInfo> upLoadFaceUrl(@Query("member_id") String member_id,
                                       @Part List<MultipartBody.Part> file);


    /*************************************************************/

    //=====================订单相关=========================================================
    /*
    拒绝接单
     */
    @POST("Order/noDoctors")
    Observable<BaseInfo> rejectAdmission(@Query("member_id") String member_id,
                                         @Query("order_id") String order_id);

    /*
    接单
     */
    @POST("Order/treatmentDoctor")
    Observable<BaseInfo> joinAdmission(@Query("doctor_member_id") String doctor_member_id,
                                       @Query("demand_id") String demand_id,
                                       @Query("demand_time") String demand_time);

    /*
   接单 上传处方单
    */
    @POST("Order/prescription")
    @Multipart
    Observable<BaseInfo> uoLoadJoinAdmissionImg(@Query("member_id") String member_id,
                                                @Query("order_id") String order_id,
                                                @Part List<MultipartBody.Part> file
    );

    /*
    无法接诊
     */
    @POST("Order/noDoctor")
    Observable<BaseInfo> commitUnableAdmission(@Query("member_id") String member_id,
                                               @Query("order_id") String order_id);

    /*************************************************************/
    //========================账户信息_财务管理____选择账户信息===================//

    @POST("DoctorAccount/index")
    Observable<BaseInfo<AccountInfo>> getAccountInfo(@Query("member_id") String member_id,
                                                     @Query("bill_date") String bill_date,
                                                     @Query("type") String type);

    //===============财务管理_账户信息_我的银行卡类型===========================//
    /*
    银行卡列表
     */
    @POST("DoctorAccount/cardsList")
    Observable<BaseInfo<BankCardInfo>> getBankCardInfo(@Query("member_id") String member_id);

    /*
    添加银行卡
     */
    @POST("DoctorAccount/cards")
    Observable<BaseInfo> addBankCard(@Query("member_id") String member_id,
                                     @Query("mem_name") String mem_name,
                                     @Query("card_num") String card_num,
                                     @Query("name") String name
    );

    /*
    删除银行卡
     */
    @POST("DoctorAccount/cardDel")
    Observable<BaseInfo> delBankCard(@Query("member_id") String member_id,
                                     @Query("card_id") String card_id
    );

    //=================提现申请相关_财务管理_账户信息_我的支付宝类型======================//
    /*
    支付宝账户列表
     */
    @POST("DoctorAccount/ZFBInfo")
    Observable<BaseInfo<ZFBInfo>> getZFBAccountInfo(@Query("member_id") String member_id);

    /*
       添加支付宝账户
        */
    @POST("DoctorAccount/cardZ")
    Observable<BaseInfo> addZFBAccount(@Query("member_id") String member_id,
                                       @Query("memz_name") String memz_name,
                                       @Query("cardz_num") String cardz_num,
                                       @Query("type") String type // 1 支付宝 2 红包
    );
    /*************************************************************/
    //===========================帮助中心===============================================//

    @POST("DoctorAccount/helpCenter")
    Observable<BaseInfo<List<HelperInfo>>> getHelperInfo(@Query("type") String type);

    /*************************************************************/
    //==========================帮助详情=============================//
    @POST("DoctorAccount/helpContent")
    Observable<BaseInfo<HelperDetailInfo>> getHelperDetailInfo(@Query("article_id") String article_id);

    /*************************************************************/
    //===============================问诊 ==========================================//
    //问诊列表
    @POST("Doctor/doctorInterrogation")
    Observable<BaseInfo<List<InterrogationBean>>> getMoreInquiryInfo(@Query("member_id") String member_id,
                                                                     @Query("curpage") String curpage);

    //=================问诊详情=====================================================//
    /*
    问诊详情
     */
    @POST("LightInterrogation/doctorInterrogation")
    Observable<BaseInfo<List<InquiryMinesInfo>>> getInquiryMinesInfo(@Query("member_id") String member_id,
                                                                     @Query("curpage") String curpage);

    /*
    回问诊内容
     */
    @POST("LightInterrogation/questionAnswering")
    Observable<BaseInfo> commitInquiryInfo(@Query("member_id") String member_id,
                                           @Query("doctor_content") String doctor_content,
                                           @Query("interrogation_id") String interrogation_id);

    /*
   大厅问诊列表
    */
    @POST("LightInterrogation/historyInterrogation")
    Observable<BaseInfo<List<InquiryAllInfo>>> getInquiryAllInfo(@Query("member_id") String member_id,
                                                                 @Query("curpage") String curpage);


    /*************************************************************/
    //================================首页========================//

    @POST("Hotspot/index")
    Observable<BaseInfo<List<HomeHotInfo>>> getHotInfo(@Query("type") String type);

    /*************************************************************/
    //================================医生主页========================//
    /*
    医生资料初始化
     */
    @POST("Doctor/doctorInfoS")
    Observable<BaseInfo<DoctorInfo>> getDoctorHomePageInfo(@Query("member_id") String member_id);

    /*
    医生擅长疾病初始化
     */
    @POST("Doctor/goodAtDiseasesPage")
    Observable<BaseInfo<DoctorSkillInfo>> getDoctorSkillInfo(@Query("member_id") String member_id,
                                                             @Query("keyword") String keyword,
                                                             @Query("curpage") String curpage);

    /*
    提交医生擅长疾病标签
     */
    @POST("Doctor/goodAtDiseases")
    Observable<BaseInfo> commitDoctorSkillInfo(@Query("member_id") String member_id,
                                               @Query("tags_id") String tags_id);

    /*
    医生描述初始化接口
     */
    @POST("Doctor/descriptionPage")
    Observable<BaseInfo<DoctorDescInfo>> getDoctorDescInfo(@Query("member_id") String member_id);

    /*
    医生描述
     */
    @POST("Doctor/description")
    Observable<BaseInfo> saveDoctorDesc(@Query("member_id") String member_id,
                                        @Query("member_service") String member_service);

    /*
    设置金额
     */
    @POST("Doctor/price")
    Observable<BaseInfo> saveDoctorPrice(@Query("member_id") String member_id,
                                         @Query("type") String type,
                                         @Query("price") String price
    );


    /*    查看更多评论
    *
    * */
    @POST("Doctor/doctorAptitude")
    Observable<BaseInfo<MemberCommentInfo>> getMoreCommentInfo(@Query("member_id") String member_id,
                                                               @Query("curpage") String curpage);


}
