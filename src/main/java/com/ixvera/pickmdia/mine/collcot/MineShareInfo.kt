/*
 * Wraps a nullable, reassignable ShareInfo, so readers must handle null.
 */
package com.ixvera.pickmdia.mine.collcot

data class MineShareInfo(var share_info: ShareInfo?)
