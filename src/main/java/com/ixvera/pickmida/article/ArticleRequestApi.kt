/*
 * Holds the relative API paths for article features: likes, news and media details, follows, forum
 * post details, comments, reporting, and shared content.
 */
package com.ixvera.pickmida.article

import com.ixvera.pickmdia.BaseRequestApi

/**
 * A singleton extending BaseRequestApi; because the paths are compile-time constants, callers can
 * use them in annotations or string templates without going through an instance.
 */
object ArticleRequestApi : BaseRequestApi() {

    /** 点赞/取消点赞 */
    const val URL_USER_LIKE = "/api/m3493/6482c2158db92"
    /** 获取新闻/自媒体详情*/
    const val URL_NEWS_DETAILS = "/api/m3493/648295a57ab9a"
    /** 获取自媒体详情*/
    const val URL_MEDIA_DETAILS = "/api/m3493/6486e7a5f3258"
    /** 关注/取消关注*/
    const val URL_FOLLOWS = "/api/m3493/647eeaf9352e6"
    /** 车友帖子详情*/
    const val URL_UCARBARAIN_DETAILS = "/api/m3493/6487cbad40e89"
    /**提交评论*/
    const val URL_SUBMIT_COMMENT = "/api/m3493/6482cd7224cec"
    /** 删除评论*/
    const val URL_DELETE_COMMENT = "/api/m3493/64b6436182c6b"
    /**获取评论列表*/
    const val URL_GET_COMMENTS = "/api/m3493/6482e94b95188"
    /**点赞/取消点赞评论*/
    const val URL_COMMENT_LIKE = "/api/m3493/6482dd49edcfa"
    /**举报帖子*/
    const val URL_REPORT_ARTICLE = "/api/m3493/6484194b86ff8"
    /**举报回复*/
    const val URL_REPORT_ARTICLE_COMMENT = "/api/m3493/648417ffb09ad"
    /**举报评论*/
    const val URL_REPORT_COMMENT = "/api/m3493/6484245b7ee49"
    /** 获取新闻/我的分享内容*/
    const val URL_GET_MINE_SHARE_INFO = "/api/m3493/64b6452459f2c"
}
