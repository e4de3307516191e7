/*
 * Holds one recommended category's name with its articles; only aid is required.
 */
package com.ixvera.pickmdia.home

import java.util.ArrayList

data class HomeRecommendArticle(
    val aid: Long,
    val home_classify_name: String? = null,
    val article_list: ArrayList<ArticleList>? = null
)
