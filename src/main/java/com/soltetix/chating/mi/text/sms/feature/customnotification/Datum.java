/*
 * Holds one tone entry from the list response; ToneAdapter reads tone_name and tone_thumb.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

public class Datum {
    public String id;
    public String tone_name;
    public String tone;
    public String tone_thumb;
    public boolean isSelected = false;
}
