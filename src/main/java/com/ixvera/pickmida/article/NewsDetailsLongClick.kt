/*
 * Holds one Comment in a var field, the same shape as NewsDetailsLikeClick.
 */
package com.ixvera.pickmida.article

data class NewsDetailsLongClick(
    var  data: Comment
)
