/*
 * Holds home screen banner lists and text fields, each nullable and defaulting to null, so an
 * instance can be built from partial data.
 */
package com.ixvera.pickmdia.home

import java.util.ArrayList

/**
 * The lists are mutable java.util ArrayLists, so val fixes only the reference, not the contents.
 */
data class HomeBanner(
    val home_top_list: ArrayList<Banner>?=null,//广告
    val advertising_space1_list: ArrayList<Banner>?=null,//广告1
    val advertising_space2_list: ArrayList<Banner>?=null,//广告2
    val home_index_story:String?=null,
    val home_index_logo:String?=null,
    val home_index_time:String?=null,
    val home_index_title:String?=null,
    val slogan:String?=null,
    val slogans:String?=null,
    val slogan1:String?=null,
    val slogan2:String?=null,

    )
