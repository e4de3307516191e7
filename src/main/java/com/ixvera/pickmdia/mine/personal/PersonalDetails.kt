/*
 * Holds one user's profile as an immutable value (identity, account state, last login, body
 * details, interests and a province, city and district address), with no behaviour of its own.
 */
package com.ixvera.pickmdia.mine.personal

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * values. The generated equals, hashCode, copy and toString cover all properties, including the
 * interest list.
 */
data class PersonalDetails(
    val id: Long? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val wechat: String? = null,
    val user_vip: String? = null,
    val real_name: String? = null,
    val userlevel_name: String? = null,
    val mobile: String? = null,
    val user_group: String? = null,
    val source: String? = null,
    val status: String? = null,
    val last_login_ip: String? = null,
    val last_login_time: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val free_look: Long? = null,
    val birthday: String? = null,
    val create_time: String? = null,
    val stature: String? = null,
    val interest: List<Tag>? = null,
    val introduction: String? = null,
    val interest_text: String? = null,
    val body: String? = null,
    val occupation: String? = null,
    val weight: String? = null,
    val shengshiqu_province: String? = null,
    val shengshiqu_city: String? = null,
    val shengshiqu_district: String? = null,
    val user_vip_name: String? = null,
    val user_group_name: String? = null,
    val source_name: String? = null,
    val status_name: String? = null,
    val gender_name: String? = null,
    val address_code: String? = null,
    val address: String? = null,
    val address_citycode: String? = null
)
