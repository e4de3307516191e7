/*
 * Holds one banner's optional title and image plus two required Long ids.
 */
package com.ixvera.pickmdia.home

data class Banner (
 val title: String? = null,
 val image: String? = null,
 val homearticle_id:Long,
 val aid:Long)
