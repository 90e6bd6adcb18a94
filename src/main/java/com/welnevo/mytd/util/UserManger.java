/*
 * Keeps the current user and a few app settings in the SPUtils store "userConfig", opening a new
 * SPUtils on each call. The user is one JSON string under "userInfo", readable as either UserInfo
 * or LoginUserBean. The UserInfo overload of setUserInfo replaces that whole string, while the
 * LoginUserBean overload merges into it. Coordinates and the app id are stored as strings and
 * parsed on read.
 */
package com.welnevo.mytd.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.config.BaseUserManger;
import com.android.frame.util.SPUtils;
import com.welnevo.mytd.bean.LoginUserBean;
import com.welnevo.mytd.entity.UserInfo;

public class UserManger extends BaseUserManger {
    //保存UserInfo
    public static void setUserInfo(UserInfo userInfo){
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("userInfo", JSON.toJSONString(userInfo));
    }

    //获取UserInfo
    public static UserInfo getUserInfo(){
        // With nothing saved, "{}" parses to a UserInfo with every field at its default, and getId
        // then returns that object's default member id.
        String userdata = (String) new SPUtils("userConfig").get("userInfo","{}");
        return JSON.parseObject(userdata,UserInfo.class);
    }

    //旧版页面以LoginUserBean读写同一个用户,只改它认得的字段
    public static void setUserInfo(LoginUserBean userBean){
        // An empty bean (logout) clears the user; otherwise fields the older bean lacks are kept.
        JSONObject bean = JSON.parseObject(JSON.toJSONString(userBean));
        // For example, a stored {"member_id":"7","x":"a"} merged with a bean giving {"x":"b"}
        // becomes {"member_id":"7","x":"b"}, so member_id is kept.
        JSONObject user = bean.isEmpty() ? bean : JSON.parseObject((String) new SPUtils("userConfig").get("userInfo","{}"));
        user.putAll(bean);
        new SPUtils("userConfig").put("userInfo", user.toJSONString());
    }

    public static LoginUserBean getLoginUserBean(){
        return JSON.parseObject((String) new SPUtils("userConfig").get("userInfo","{}"), LoginUserBean.class);
    }

    //获取UserId
    public static String getId(){
        return getUserInfo().getMember_id();
    }

    public static void setLat(String lat){
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("lat", lat);
    }

    public static void setLng(String lng){
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("lng", lng);
    }

    public static final double getLat(){
        // The value is stored as text, and the default coordinates apply only when nothing was
        // saved. A saved value that is not a number makes parseDouble throw.
        String lat = (String) new SPUtils("userConfig").get("lat","29.565217");
        return Double.parseDouble(lat);
    }

    public static final double getLng(){
        String lng = (String) new SPUtils("userConfig").get("lng","106.584186");
        return Double.parseDouble(lng);
    }

    public static void setAppid(long app_id){
        SPUtils spUtils = new SPUtils("userConfig");
        // The id is stored as a decimal string, which getAppid parses back into a long.
        spUtils.put("app_id", "" + app_id);
    }

    public static long getAppid(){
        String id = (String) new SPUtils("userConfig").get("app_id","");
        return Long.valueOf(id);
    }

    public static void setFirstOpen(boolean isFirstOpen){
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("isFirstOpen", isFirstOpen);
    }

    public static boolean isFirstOpen(){
        SPUtils spUtils = new SPUtils("userConfig");
        // Defaults to true, so this reads as a first open until setFirstOpen(false) is saved.
        // isFirstOpen2 uses a separate key with the same rule.
        boolean isFirstOpen = (boolean) spUtils.get("isFirstOpen", true);
        return isFirstOpen;
    }

    public static void setIgnoreVersion(String version){
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("ignoreVersion", version);
    }

    public static String getIgnoreVersion(){
        // "0" is returned when no version has been saved.
        String versionCode = (String) new SPUtils("userConfig").get("ignoreVersion","0");
        return versionCode;
    }

    public static void setFirstOpen2(boolean isFirstOpen){
        SPUtils spUtils = new SPUtils("userConfig");
        spUtils.put("isFirstOpen2", isFirstOpen);
    }

    public static boolean isFirstOpen2(){
        SPUtils spUtils = new SPUtils("userConfig");
        boolean isFirstOpen = (boolean) spUtils.get("isFirstOpen2", true);
        return isFirstOpen;
    }

}
