/*
 * Response body of getMediaList: an int status and the Datum list that ToneListCallback reads.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import java.util.ArrayList;

public class Root {
    public int status;
    public ArrayList<Datum> data;
}
