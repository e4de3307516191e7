/*
 * Declares an empty event class with no fields, so instances carry no data and only their type can
 * tell one event from another.
 */
package com.ixvera.pickmdia.base.event

class WxLoginEvent
