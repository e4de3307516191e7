/*
 * Wraps a single Comment in a var field, so the comment can be replaced later.
 */
package com.ixvera.pickmida.article

data class NewsDetailsLikeClick(
    var data: Comment
)
