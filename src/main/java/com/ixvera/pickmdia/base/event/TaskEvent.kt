/*
 * Carries one mutable flag, isWatchVideo, and nothing else.
 */
package com.ixvera.pickmdia.base.event

class TaskEvent(var isWatchVideo: Boolean)
