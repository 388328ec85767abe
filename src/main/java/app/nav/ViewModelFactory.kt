/*
 * Creates view models by looking up the requested class in an InjectorMap and calling get() on its
 * provider.
 */
package app.nav

import collect.InjectorMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val viewModelProviders: InjectorMap
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        viewModelProviders[modelClass]?.get() as T

}
