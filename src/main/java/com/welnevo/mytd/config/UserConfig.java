package com.welnevo.mytd.config;

public class UserConfig {
    public static String MEMBER_ID = "";//用户登录后的唯一标示
    public static String WEI_XIN_ID = "";//微信appid
    public static String WEI_XIN_SECRET = "";//微信appsecret
    public static String QQ_ID = "";//qq appid
    public static String QQ_SECRET = "";//qq appkey
    public static String SIND_WEI_BO_ID = "";//新浪微博AppKey
    public static String SIND_WEI_BO_SECRET = "";//新浪微博AppSecret
}
