package app.di

/**
 * Holds the application's graph: MyApplication.onCreate sets component, get() reads it.
 */
object AppComponentHolder {
    @JvmField
    var component: AppComponent? = null

    @JvmStatic
    fun get(): AppComponent = component!!
}
