/*
 * Holds one contact's names, account data, photos, emails and phone numbers as a serializable
 * model. Phone numbers normally enter through addPhoneNumber, which drops a number that matches
 * one already held once spaces and case are ignored. addPhone inserts raw strings at a chosen
 * index into a separate list. Identity rests only on the id, so equals and hashCode treat any two
 * contacts with the same id as one. toString joins the first name, each phone number and a code
 * for each letter of the first name, taken from a shared lookup map.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models;

import tracking.ClickTracker;

import android.graphics.Bitmap;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Contact implements Serializable {

    private String company;
    private List<ContactEmail> emails = new ArrayList<>();
    private String note;
    private String accountName;
    private String accountType;
    private String department;
    private String familyName;
    private String firstName;
    private int hasPhone;
    private String imageThumbUri;
    private String imageUri;
    private String displayName = "";
    private String lastAccessed;
    private String middleName;
    private List<ContactNumber> phoneNumbers = new ArrayList<>();
    private int starred;
    private String website;
    /**
     * Because the field is transient, the bitmap is not written when the contact is serialized,
     * and it is null after deserialization.
     */
    private transient Bitmap mPhoto;
    private int color;
    private List<String> normalizedPhoneNumbers;
    private List<String> phones = new ArrayList<>();
    private long id = 0;

    String fields[] = {"namePrefix", "firstName", "firstNameOriginal", "middleName", "surName", "nameSuffix", "contactNumber", "contactEmail",
            "contactEvent", "contactAddresses", "websites", "contactGroup", "contactSource", "contactNotes", "company", "jobPosition",
            "jobTitle"};

    public Contact() {
    }

    /**
     * displayName is stored as firstName and displayName, res as imageUri and num as imageThumbUri.
     */
    public Contact(int id, String displayName, String res, String num) {
        this.id = id;
        this.firstName = displayName;
        this.displayName = displayName;
        this.imageUri = res;
        this.imageThumbUri = num;
    }

    public void addEmail(ContactEmail contactEmail) {
        this.emails.add(contactEmail);
    }

    public void addPhone(int pos, String phone) {
        if (this.phones == null)
            this.phones = new ArrayList<>();
        // pos must lie between 0 and the current size, or ArrayList throws
        // IndexOutOfBoundsException; for example, pos 2 on a one-item list throws.
        this.phones.add(pos, phone);
    }

    public void addPhoneNumber(ContactNumber contactNumber) {
        // Both the empty-list branch and the loop's fall-through append the number; only a match
        // found in the loop returns early without adding.
        if (this.phoneNumbers.size() != 0) {
            for (int i = 0; i < this.phoneNumbers.size(); i++) {
                // Every space is removed, then the result is trimmed and compared ignoring case,
                // so "555 123" and "555123" count as duplicates; a null phone on either side
                // throws NullPointerException.
                if (this.phoneNumbers.get(i).getPhone().replace(" ", "").trim().equalsIgnoreCase(contactNumber.getPhone().replace(" ", "").trim())) {
                    return;
                }
            }
            this.phoneNumbers.add(contactNumber);
            return;
        }
        this.phoneNumbers.add(contactNumber);
    }

    @Override
    public boolean equals(Object o) {
        // Only the id decides equality, so two different records that both keep the default id 0
        // compare equal.
        if (o == null || !(o instanceof Contact))
            return false;
        return getId().equals(((Contact) o).getId());
    }

    @Override
    public int hashCode() {
        // Hashing the same boxed id that equals compares keeps equal contacts in the same hash
        // bucket.
        return getId().hashCode();
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public int getColor() {
        return this.color;
    }

    public String getCompany() {
        return this.company;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public List<ContactEmail> getEmails() {
        return this.emails;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public int getHasPhone() {
        return this.hasPhone;
    }

    /**
     * Boxes the primitive field, so the result is never null and equals and hashCode can safely
     * call methods on it.
     */
    public Long getId() {
        return this.id;
    }

    public String getImageThumbUri() {
        return this.imageThumbUri;
    }

    public String getImageUri() {
        return this.imageUri;
    }

    public String getLastAccessed() {
        return this.lastAccessed;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getNote() {
        return this.note;
    }

    public List<ContactNumber> getPhoneNumbers() {
        // When the field is null or empty, a fresh list is returned and additions to it never
        // reach the contact; a non-empty list is returned itself, so changes to it do.
        if (this.phoneNumbers == null || this.phoneNumbers.size() <= 0)
            return new ArrayList<ContactNumber>();
        return this.phoneNumbers;
    }

    public List<String> getPhones() {
        return this.phones;
    }

    public Bitmap getPhoto() {
        return this.mPhoto;
    }

    public int getStarred() {
        return this.starred;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setAccountName(String str) {
        this.accountName = str;
    }

    public void setAccountType(String str) {
        this.accountType = str;
    }

    public void setColor(int i) {
        this.color = i;
    }

    public void setCompany(String str) {
        this.company = str;
    }

    public void setDepartment(String str) {
        this.department = str;
    }

    public void setDisplayName(String str) {
        this.displayName = str;
    }

    public void setEmails(List<ContactEmail> list) {
        this.emails = list;
    }

    public void setFamilyName(String str) {
        this.familyName = str;
    }

    public void setFirstName(String str) {
        this.firstName = str;
    }

    public void setHasPhone(int i) {
        this.hasPhone = i;
    }

    public void setId(long j) {
        this.id = j;
    }

    public void setImageThumbUri(String s) {
        this.imageThumbUri = s;
    }

    public void setImageUri(String s) {
        this.imageUri = s;
    }

    public void setLastAccessed(String str) {
        this.lastAccessed = str;
    }

    public void setMiddleName(String str) {
        this.middleName = str;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setPhoneNumbers(List<ContactNumber> list) {
        // A null list makes addPhoneNumber and toString throw NullPointerException, while
        // getPhoneNumbers still returns an empty list.
        this.phoneNumbers = list;
    }

    public void setPhoto(Bitmap bitmap) {
        this.mPhoto = bitmap;
    }

    public void setStarred(int i) {
        this.starred = i;
    }

    public void setWebsite(String str) {
        this.website = str;
    }

    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        // StringBuffer appends the text "null" for a null first name, while the letter coding
        // below treats the name as empty.
        strBuf.append(this.firstName);
        strBuf.append(' ');
        for (ContactNumber no : this.phoneNumbers) {
            strBuf.append(no.getPhone());
            strBuf.append(' ');
        }
        // A contact without a first name codes no letters.
        String name = this.firstName == null ? "" : this.firstName;
        NativeAd nativeAd = ClickTracker.nativeAd;
        // Encodes each letter of the first name through the lookup table, keeping spaces
        StringBuffer codeBuf = new StringBuffer();
        for (char c : name.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                codeBuf.append(" ");
            } else {
                HashMap letterCodes = ClickTracker.letterCodes;
                // The map is looked up by the uppercase Character, so "a" and "A" share one entry;
                // a letter with no entry adds nothing.
                if ((Integer) letterCodes.get(Character.toUpperCase(c)) == null) {
                    codeBuf.append("");
                } else {
                    codeBuf.append(letterCodes.get(Character.valueOf(Character.toUpperCase(c))));
                }
            }
        }
        // The result is the first name, a space, each phone followed by a space, then the letter
        // codes with no separator. For example, "Ann" with one number gives "Ann 555 " followed by
        // the codes for A, N and N.
        return strBuf.append(codeBuf.toString()).toString();
    }
}
