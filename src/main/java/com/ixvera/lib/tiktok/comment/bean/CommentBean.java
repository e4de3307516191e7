package com.ixvera.lib.tiktok.comment.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level video comment with the replies loaded so far; childPage is the next reply page to ask for.
 */
public class CommentBean {
    public int id;
    public int video_id;
    public int uid;
    public int parent_id;
    public String nickname;
    public String content;
    public List<CommentChildBean> child = new ArrayList<>();
    public int childPage = 1;
}
