/*
 * One language choice: display name, language code, icon resource, and whether it is selected.
 * Equality, hash and text form cover all four fields, so changing isChecked changes the results of
 * both equals and hashCode.
 */
package app.splash;

import java.io.Serializable;

public final class LanguageItem implements Serializable {
    public final int drawable;
    /**
     * The only mutable field. The row click handler clears it on every item and sets it on the
     * chosen one, so an item held in a hash-based set should not be changed in place.
     */
    public boolean isChecked;
    public final String langCode;
    public final String name;

    public LanguageItem(int i, String name, String langCode) {
        this.name = name;
        this.langCode = langCode;
        this.drawable = i;
        this.isChecked = false;
    }

    /**
     * Same as the first constructor with drawable moved last; isChecked always starts false.
     */
    public LanguageItem(String name, String langCode, int drawable) {
        this(drawable, name, langCode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, languageItem.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.langCode, languageItem.langCode)) {
            return false;
        }
        if (this.drawable == languageItem.drawable && this.isChecked == languageItem.isChecked) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds name, then langCode, then drawable through DataClassHelpers.hashStep with
        // multiplier 31, and adds the hash of isChecked last.
        return Boolean.hashCode(this.isChecked) + util.DataClassHelpers.hashStep(this.drawable, util.DataClassHelpers.hashStep(this.langCode, this.name.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String str = this.name;
        String str2 = this.langCode;
        int i = this.drawable;
        boolean z7 = this.isChecked;
        StringBuilder sb2 = new StringBuilder("LanguageItem(name=");
        sb2.append(str);
        sb2.append(", langCode=");
        sb2.append(str2);
        sb2.append(", drawable=");
        sb2.append(i);
        sb2.append(", isChecked=");
        sb2.append(z7);
        sb2.append(")");
        return sb2.toString();
    }
}
