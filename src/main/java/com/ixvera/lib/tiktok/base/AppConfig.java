/*
 * Holds the API host and the comment endpoint paths, and builds full request URLs by joining a
 * host and a path as plain strings.
 */
package com.ixvera.lib.tiktok.base;

public class AppConfig {
    //正式网站
    public static final String URL_HOST = "http://api.example";

    public static final String URL_COMMENT_LIST ="/api/v1/5db26b1866354";//视频评论列表
    public static final String URL_SEND_COMMENT ="/api/v1/5db268982240f";//发送视频评论
    public static String getUrl(String uri){
        return URL_HOST+uri;
    }
    public static String getUrl(String host,String uri){
        return host+uri;
    }
}
