/*
 * Holds a single integer flag, falg, which starts at 0.
 */
package com.ixvera.pickmedia.settings.bean

class CheckPayPassBean {
    var falg = 0
}
