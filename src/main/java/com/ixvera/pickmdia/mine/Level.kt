/*
 * Describes a grade: its id, optional name and required integral value.
 */
package com.ixvera.pickmdia.mine

class Level(
    val aid: Int,
    val grade_name: String? = null,
    val grade_integral: Int
)
