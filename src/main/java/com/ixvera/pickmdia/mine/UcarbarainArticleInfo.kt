/*
 * Holds a wisdom repertory's ids, name, image and teacher, plus its comment and article counts.
 */
package com.ixvera.pickmdia.mine

class UcarbarainArticleInfo (
    var aid:Int,
    var wisdomrepertory_id: Int,
    var wisdom_repertory_name: String? = null,
    var wisdom_repertory_image: String? = null,
    var wisdom_repertory_teacher: String? = null,
    var comment_number: Int,
    var count_article: Int,
)
