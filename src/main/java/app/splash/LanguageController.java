/*
 * Holds the language screen so that row clicks can update its language list and selected code.
 */
package app.splash;

import com.soltetix.chating.mi.text.sms.LanguageActivity;

public final class LanguageController {
    public final LanguageActivity activity;

    public LanguageController(LanguageActivity activity) {
        this.activity = activity;
    }
}
