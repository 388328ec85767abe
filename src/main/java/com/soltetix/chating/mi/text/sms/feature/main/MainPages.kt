package com.soltetix.chating.mi.text.sms.feature.main

import io.realm.B0_2

/** How many conversations a page's results hold. */
val B0_2.size: Int get() = (this as List<*>).size
