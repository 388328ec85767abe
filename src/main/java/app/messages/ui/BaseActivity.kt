package app.messages.ui

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.R
import app.receivers.MainActivityBase
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import com.soltetix.chating.mi.text.sms.repository.MessageRepository
import io.reactivex.Observable
import phone.PhoneNumberUtils
import prefs.Preferences
import util.ColorScheme

/**
 * The screens that the graph fills: each calls the injection (app.util.ViewUtils.inject and its
 * other names) before super.onCreate, and its injector sets these fields and the screen's own.
 */
abstract class BaseActivity : MainActivityBase() {

    lateinit var colors: ColorScheme
    lateinit var conversationRepo: ConversationRepository
    lateinit var messageRepo: MessageRepository
    lateinit var phoneNumberUtils: PhoneNumberUtils
    lateinit var prefs: Preferences

    /**
     * The screen's theme: its primary colour with the app's colours.
     */
    val themeObservable: Observable<ColorScheme.Theme> by lazy {
        val value = TypedValue()
        theme.resolveAttribute(R.attr.colorPrimary, value, true)
        Observable.just(ColorScheme.Theme(value.data, colors))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The settings' "Pure black night mode": in night mode the screens stand on black, not the theme's dark grey
        if (prefs.black.get() && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
            window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    }

    /**
     * Shows the toolbar's up arrow, or hides it.
     */
    open fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }
}
