/*
 * Holds app-wide constants and shared settings: response status codes, the base address that
 * getRequstUrl uses to build endpoint URLs for the callback-based client, login-type codes,
 * validation messages, list-action codes and timer lengths. It also has a helper that logs an
 * exception together with its whole cause chain.
 */
package com.welnevo.mytd.mvp;

import com.orhanobut.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class AppConfig {

    public static final int SUCCESS_CODE = 200;
    /**
     * SUCCESS_CODE + 300 makes this 500, and changing the success code also moves the failure
     * code.
     */
    public static final int FAILURE_CODE = SUCCESS_CODE + 300;


    public static final String BASE_URL = "http://weixin.app-host.example/Api.php/App/";

    /**
     * Non-final, so any code can change it for the whole process. The default 2 matches the doctor
     * code noted on the type parameter of ApiServer.getMineCenterInfo.
     */
    public static int USER_TYPE = 2;

    public static final String OLD_BASE_URL = "http://app-host.example/api/index.php/";
    public static final String NEW_BASE_URL = "http://weixin.app-host.example/index.php/api/%name%/%position%";

    /**
     * The message strings are public and non-final, so any code can reassign them at runtime and
     * every later reader sees the new text.
     */
    public static String INVALIDIN_ID = "用户ID为空，请重新登录";

    public static String INVALIDIN_SCORE = "请选择评分星数";
    public static String INVALIDIN_CONTENT = "请选择评论内容";

    public static String INVALIDIN_INQUIRY_CONTENT = "请输入问诊内容";
    public static String INVALIDIN_DEMAND_ID = "订单ID为空，请重试";
    public static String INVALIDIN_ORDER_ID = "订单ID为空，请刷新页面";

    public static String INVALIDIN_APPEAL_CONTENT = "申述内容为空，请输入";

    /**
     * Joins BASE_URL, act, a slash and op with no encoding or checks. For example, act "Demand"
     * and op "doctorOrderListS" give BASE_URL followed by "Demand/doctorOrderListS". A null
     * argument becomes the text "null" in the URL.
     */
    public static final String getRequstUrl(String act, String op) {
        String url = BASE_URL + act + "/" + op;
        return url;
    }

    /**
     * 第三方登录字段
     */
    public static final String TYPE = "type";
    // 验证码登录
    public static final int SMS_LOGIN = 2;
    // 密码登录
    public static final int PW_LOGIN = 3;
    //微信登录
    public static final int WX_LOGIN = 4;
    // 支付宝登陆
    public static final int ZFB_LOGIN = 5;
    //忘记密码
    public static final int FOR_GET_LOGIN_PW = 10;
    //修改性提交
    public static final int ALTER_LOGIN_PW = 11;

    public static String CHOOSE_PAY_WAY = "请选择支付方式";
    public static String CHOOSE_SING_WAY = "请选择验证方式";
    public static String INVALIDIN_PHONE = "手机号码格式错误";
    public static String INVALIDIN_SING_CODE = "验证码格式错误";
    public static String INVALIDIN_PW = "请输入6至21位数字或字母";
    public static String INVALIDIN_CONFIRM_PW = "二次密码请输入6至21位数字或字母";


    public static String INVALIDIN_IMG_LIST = "请至少上传一张图片";
    public static String INVALIDIN_KS = "请选择科室";
    public static String INVALIDIN_BM = "请选择部门";
    public static String INVALIDIN_JOB_NAME = "请选择职称";
    public static String INVALIDIN_HOSPITAL = "请选择医院";
    public static String INVALIDIN_SERVICE = "请输入个人描述";
    public static String INVALIDIN_TAGS_ID = "请至少选择一个擅长技能";
    public static String INVALIDIN_WORK = "请至少选择一个出诊类型";


    public static String INVALIDIN_EXITS_FILE = "请选择一张图片设置头像";

    public static String INVALIDIN_ID_CARD = "身份证格式错误，请检查";
    public static String INVALIDIN_SEX = "性别为空，请输入";
    public static String INVALIDIN_NAME = "姓名为空，请输入";

    public static String[] HEALTH_TABS = {
            "推荐", "最新",
            "母婴", "生活",
            "两性", "其他"
    };


    public static String INVALIDIN_DESC = "病情描述为空，请输入";
    public static String INVALIDIN_STORE_ID = "医生ID为空，请重试";

    public static int REFRESH_ACTION = 1000;
    /**
     * Computed once at class initialisation as REFRESH_ACTION + 1, which is 1001. Reassigning
     * REFRESH_ACTION later does not update this value.
     */
    public static int LOAD_MORD_ACTION = REFRESH_ACTION + 1;

    //分享二维码
    public static String SHARE_TWO_CODE_URL = "";
    public static String SHARE_APP_Url = "";

    public static String STORE_STATE = "0";

    /**
     * 60 * 1000 is 60000; divided by INTERVAL_TIME's 1000, that gives 60 intervals.
     */
    public static int CONTINUE_TIME = 60 * 1000;
    public static int INTERVAL_TIME = 1 * 1000;


    /**
     * Writes e's stack trace into a StringWriter, then walks getCause() and appends each cause's
     * full trace as well. An exception with one cause therefore yields two traces in the text.
     * Closing the PrintWriter before toString flushes buffered output, and the whole text is then
     * logged as one info-level message.
     */
    public static void printExLogger(Exception e) {
        Writer info = new StringWriter();
        PrintWriter writer = new PrintWriter(info);
        e.printStackTrace(writer);
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(writer);
            cause = cause.getCause();
        }
        writer.close();
        String result = info.toString();
        Logger.i(result);
    }
}
