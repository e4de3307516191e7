/*
 * Describes one task by id, identifier, name, title, icon, completion counts, integral and growth
 * values, and status.
 */
package com.ixvera.pickmdia.mine

class TaskList(
    val aid: Long,
    val task_identifier: String? = null,
    val task_name: String? = null,
    val task_title: String? = null,
    val task_icon: String? = null,
    val accomplish_number: Int,
    val integral_value: Int,
    val growth_value: Int,
    val completion_number: Int,
    val status: Int
)
