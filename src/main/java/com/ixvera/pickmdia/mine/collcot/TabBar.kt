/*
 * Holds an id, a title and a mutable selected flag for one tab.
 */
package com.ixvera.pickmdia.mine.collcot

class TabBar(var id: String, var title: String, var isSelected: Boolean)
