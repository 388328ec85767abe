package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import dagger.android.AndroidInjection
import io.reactivex.Observable
import java.util.Locale

/** The view, keyboard, locale and injection helpers that the screens share. */
object ViewUtils {

    /** Shown, or gone (taking no room); a missing view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setViewVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    /** A context whose resources use the language; the language also becomes the default locale. Only the locale is
     *  written (the other fields stay undefined), so a screen's night mode never reaches the shared resources. */
    @JvmStatic
    fun setLocale(context: Context, language: String?): Context {
        val locale = Locale(language ?: Locale.getDefault().language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun wrapContext(context: Context, language: String?): Context = setLocale(context, language)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity.currentFocus ?: View(activity))
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Takes the focus off the field and hides the keyboard. */
    @JvmStatic
    fun focusAndHide(editText: EditText) {
        editText.clearFocus()
        hideKeyboard(editText)
    }

    @JvmStatic
    fun scrollToTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
    }

    @JvmStatic
    fun clicks(view: View): Observable<Any> = RxView.clicks(view)

    /** Injects the activity's fields from the application's injector; called before super.onCreate. */
    @JvmStatic
    fun inject(activity: Activity) {
        AndroidInjection.inject(activity)
    }

    @JvmStatic
    fun prepareActivity(activity: Activity) = inject(activity)

    @JvmStatic
    fun applyTheme(activity: Activity) = inject(activity)

    @JvmStatic
    fun setAppTheme(activity: Activity) = inject(activity)

    @JvmStatic
    fun setupEdgeToEdge(activity: Activity) = inject(activity)

    /** The mapped values, leaving out those that map to null. */
    @JvmStatic
    fun <T : Any, R : Any> mapNotNull(source: Observable<T>, mapper: (T) -> R?): Observable<R> =
        source.flatMap { value -> mapper(value)?.let { Observable.just(it) } ?: Observable.empty() }
}
