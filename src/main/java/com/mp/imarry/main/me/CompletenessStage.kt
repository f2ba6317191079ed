/*
 * Maps a profile completeness percentage to one of four stages, each with a range label and string
 * and color resources. from picks the first stage whose upper bound the value does not exceed, so
 * 30 gives INITIAL and 31 gives START.
 */
package com.mp.imarry.main.me

import com.mp.imarry.icon.R

enum class CompletenessStage(
    val minInclusive: Int,
    val rangeLabel: String,
    val titleRes: Int,
    val colorRes: Int
) {
    INITIAL(30, "0~30%", R.string.v113_stage_initial, R.color.v113_stage_initial),
    START(60, "31~60%", R.string.v113_stage_started, R.color.v113_stage_connect),
    HEARTBEAT(80, "61~80%", R.string.v113_stage_heartbeat, R.color.v113_stage_spark),
    ACCELERATE(100, "81~100%", R.string.v113_stage_accelerate, R.color.v113_stage_accelerate);

    companion object {
        /**
         * Values below 0 still fall to INITIAL, and values above 100 fall to ACCELERATE.
         */
        fun from(completeness: Int): CompletenessStage = when {
            completeness <= 30 -> INITIAL
            completeness <= 60 -> START
            completeness <= 80 -> HEARTBEAT
            else -> ACCELERATE
        }
    }
}
