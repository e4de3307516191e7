/*
 * Wraps a single nullable ShareInfo that can be reassigned.
 */
package com.ixvera.pickmida.article

data class MineShareInfo(
    var share_info: ShareInfo?
)
