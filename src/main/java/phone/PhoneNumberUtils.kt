package phone

import android.content.Context

/** Matching of phone numbers as the phone stores them, with or without country code and spacing. */
class PhoneNumberUtils(val context: Context) {

    fun compare(first: String, second: String): Boolean =
        android.telephony.PhoneNumberUtils.compare(context, first, second)
}
