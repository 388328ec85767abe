/*
 * Dagger module that adds BookmarkViewModel to the injected ViewModel map under its own class key,
 * so it can be looked up by that class.
 */
package com.soltetix.chating.mi.text.sms.feature.bookmark

import androidx.lifecycle.ViewModel
import com.soltetix.chating.mi.text.sms.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class BookmarkedActivityModule {
    @Provides @IntoMap
    @ViewModelKey(BookmarkViewModel::class)
    fun provideBookmarkViewModel(viewModel: BookmarkViewModel): ViewModel {
        return viewModel
    }
}
