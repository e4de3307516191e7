package com.ixvera.share.events

/**
 * Posted after a share was sent; carries no data.
 */
class ShareEvent
