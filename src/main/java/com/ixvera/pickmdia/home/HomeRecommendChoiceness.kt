/*
 * Pairs a banner list with a featured article list; both may be null.
 */
package com.ixvera.pickmdia.home

import java.util.ArrayList

data class HomeRecommendChoiceness(
    val banner_list: ArrayList<Banner>?,
    val choiceness_list: ArrayList<ArticleList>?
)
