/*
 * Holds a selectable option with aid and name strings; isSelect starts false unless given.
 */
package com.ixvera.pickmida.article

class Report(var aid: String, var name: String, var isSelect: Boolean = false)
