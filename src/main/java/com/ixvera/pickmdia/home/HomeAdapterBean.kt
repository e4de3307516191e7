/*
 * Pairs an untyped value with the type string HomeAdapter dispatches on.
 */
package com.ixvera.pickmdia.home

class HomeAdapterBean(var value:Any, var type: String, var isShowTitle:Boolean, var isShowMore:Boolean){}
