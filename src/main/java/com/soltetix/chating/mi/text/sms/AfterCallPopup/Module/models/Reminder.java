/*
 * A mutable bean. The no-argument constructor leaves every field at its default, 0 or null, and
 * each field has a plain getter and setter.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models;

/**
 * One row of the Reminder table: id, title, time, colour and the caller's number.
 */
public class Reminder {
    private int id;
    private String title;
    private long time;
    /**
     * The colour is a plain int, with no check on its range.
     */
    private int color;
    private String mobileNumber;

    public Reminder() {
    }

    /**
     * Sets all five fields as given, with no checks, so a null title or number passes through.
     */
    public Reminder(int id, String title, long time, int color, String mobileNumber) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.color = color;
        this.mobileNumber = mobileNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
