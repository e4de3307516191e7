/*
 * Data holder for the recomm_ratio and recomm_ratio_sec string values.
 */
package com.ixvera.pickmdia.mine.personal

data class RecommRatio(var recomm_ratio: String, var recomm_ratio_sec: String) {


}
