/*
 * Returns true only when the given id equals R.id.un_star.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.R

private object IsUnStarId : (Int) -> Boolean {
    override fun invoke(id: Int): Boolean = id == R.id.un_star
}
