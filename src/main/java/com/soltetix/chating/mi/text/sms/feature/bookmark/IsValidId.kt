/*
 * Treats every Long except -1 as valid, including zero and negatives.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

private object IsValidId : (Long) -> Boolean {
    override fun invoke(id: Long): Boolean = id != -1L
}
