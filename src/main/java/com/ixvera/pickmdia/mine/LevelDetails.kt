/*
 * Carries growth value, current and next grade data, upgrade values and remarks.
 */
package com.ixvera.pickmdia.mine

class LevelDetails(
    val growth_value: Int,
    val next_grade_name: String? = null,
    val next_grade_integral: Int,//下一等级积分
    val grade_name: String? = null,
    val upgrade_value: String? = null,
    val upgrade_value_text: String? = null,
    val grade_background_image: String? = null,
    val grade_remark: String? = null,
)
