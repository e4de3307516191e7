/*
 * Mutable tab entry; HomeTabBarAdapter flips isSelected to mark highlighted tabs.
 */
package com.ixvera.pickmdia.home

class TabBar(
    var id: String,
    var title: String?,
    var isSelected: Boolean
)
