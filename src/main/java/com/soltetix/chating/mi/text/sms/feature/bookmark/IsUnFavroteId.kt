/*
 * Int predicate, true only for the R.id.unFavrote resource id.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import com.soltetix.chating.mi.text.sms.R

private object IsUnFavroteId : (Int) -> Boolean {
    override fun invoke(id: Int): Boolean = id == R.id.unFavrote
}
