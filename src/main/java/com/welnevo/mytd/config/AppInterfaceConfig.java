/*
 * Builds server request URLs by appending act and op query values to ParentURL; getRequestUrl1
 * omits op, and LoginUrl is fixed when the class loads.
 */
package com.welnevo.mytd.config;

public class AppInterfaceConfig {
    public static String ParentURL="http://api.example/api/index.php?";
    public static String LoginUrl=ParentURL+"act=login&op=login";

    public final static String getRequestUrl(String act,String op){
        String url = ParentURL + "act=" + act + "&op=" + op;

        return url;
    }

    public final static String getRequestUrl1(String act){
        String url = ParentURL + "act=" + act;

        return url;
    }
}
