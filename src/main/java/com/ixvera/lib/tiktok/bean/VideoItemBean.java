package com.ixvera.lib.tiktok.bean;

/**
 * One video of the TikTok list. The is_* flags are 1 when set.
 */
public class VideoItemBean {
    public int video_id;
    public String user_id;
    public String avatar;
    public String user_nickname;
    public String nickname;
    public String file_name;
    public String image_url;
    public int share_number;
    public int comment_number;
    public int heart_number;
    public int collect_number;
    public int is_focus;
    public int is_heart;
    public int is_collect;
}
