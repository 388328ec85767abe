/*
 * Language entry pairing a display name with its code.
 */
package com.soltetix.chating.mi.text.sms.feature.compose

data class LanguageModel(val name: String , val code : String    )
