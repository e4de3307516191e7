package com.ixvera.lib.tiktok.comment.bean;

/**
 * A reply under a video comment.
 */
public class CommentChildBean {
    public int id;
    public int uid;
    public String nickname;
    public String content;
}
