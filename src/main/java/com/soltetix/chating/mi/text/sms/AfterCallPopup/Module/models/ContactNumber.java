/*
 * A serializable holder of one phone string, set once by the constructor and never changed.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models;

import java.io.Serializable;

/**
 * One phone number of a Contact.
 */
public class ContactNumber implements Serializable {
    private final String phone;

    public ContactNumber(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }
}
