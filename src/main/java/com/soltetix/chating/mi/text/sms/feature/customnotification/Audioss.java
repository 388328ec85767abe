/*
 * Holds one tone's id, name and URL as plain strings, with a readable toString for logs or
 * debugging.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

public class Audioss {
    String id;
    String toneName;
    String toneUrl;

    public Audioss(String id, String toneName, String toneUrl) {
        this.id = id;
        this.toneName = toneName;
        this.toneUrl = toneUrl;
    }

    /**
     * The output starts with "Audio{", not the class name.
     */
    @Override
    public String toString() {
        return "Audio{" +
                "id='" + id + '\'' +
                ", toneName='" + toneName + '\'' +
                ", toneUrl='" + toneUrl + '\'' +
                '}';
    }
}
