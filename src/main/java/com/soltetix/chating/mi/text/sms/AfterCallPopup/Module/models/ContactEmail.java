package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models;

import util.DataClassHelpers;

import java.io.Serializable;

/**
 * Holds one contact email address with its id, type and label as a serializable value. toString
 * builds its text from the type, label and email but not the id.
 */
public class ContactEmail implements Serializable {
    /**
     * These type constants are ints, while the type field is a String, and nothing in this class
     * converts between them.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_MOBILE = 4;
    public static final int TYPE_OTHER = 3;
    public static final int TYPE_WORK = 2;
    private String email;
    private long ids;
    private String label;
    private String type;

    public ContactEmail() {
    }

    public ContactEmail(long id, String type, String label, String email) {
        this.ids = id;
        this.type = type;
        this.label = label;
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public long getId() {
        return this.ids;
    }

    public String getLabel() {
        return this.label;
    }

    public String getType() {
        return this.type;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setId(long j) {
        this.ids = j;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    @Override
    public String toString() {
        // The builder adds the bare type and the quoted label; the email and the closing text are
        // handed to DataClassHelpers.appendAll.
        return DataClassHelpers.appendAll(new StringBuilder("ContactEmail{type=").append(this.type).append(", label='").append(this.label)
                .append("', email='"), this.email, "'}");
    }
}
