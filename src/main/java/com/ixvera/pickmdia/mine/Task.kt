/*
 * One sign-in day: its number, integral award and is_sign flag.
 */
package com.ixvera.pickmdia.mine

class Task(
    val day: Int,
    val integral: Int,
    val is_sign: Int
)
