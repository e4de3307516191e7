/*
 * Tab entry whose id, title and selection flag can all be reassigned.
 */
package com.ixvera.pickmdia.media

class TabBar(var id: String, var title: String, var isSelected: Boolean)
