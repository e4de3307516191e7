/*
 * Pairs an article id with its optional MediaArticleInfo; every field is nullable.
 */
package com.ixvera.pickmdia.mine

data class ProfileMediaArticlInfo(
    var aid: String? =null,
    var article_id: String ? =null ,
    var article_info: MediaArticleInfo? = null
)
