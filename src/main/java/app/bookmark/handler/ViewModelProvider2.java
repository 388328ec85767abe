/*
 * Supplies an androidx ViewModel for injection by taking it from a wrapped provider, with the
 * index choosing the concrete type to cast to. Indexes 0 to 3 cast to the bookmark, conversation
 * or private chat view model, so a provider of the wrong type fails with ClassCastException. Every
 * other index accepts any ViewModel. get forwards to createViewModel for every index.
 */
package app.bookmark.handler;

import app.conversation.ConversationViewModel;
import app.modules.ActivityModule;
import app.privatechat.state.PrivateChatViewModel;

import androidx.lifecycle.ViewModel;

public final class ViewModelProvider2 implements dagger.internal.Factory {
    public final int index;
    /**
     * Every branch casts it to ActivityModule, so a module of any other type throws
     * ClassCastException.
     */
    public final Object module;
    /**
     * The index must match the type this provider returns: for example, index 3 needs a
     * PrivateChatViewModel.
     */
    public final javax.inject.Provider viewModelProvider;

    public ViewModelProvider2(Object module, javax.inject.Provider viewModelProvider, int index) {
        this.index = index;
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public final ViewModel createViewModel() {
        // Any index other than 0 to 3 yields the provider's view model as it is.
        switch (this.index) {
            case 0: {
                ActivityModule bookmarkModule = (ActivityModule) this.module;
                BookmarkViewModel viewModel = (BookmarkViewModel) this.viewModelProvider.get();
                // The null check throws before a null view model could be returned to the
                // injector.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;
            }
            case 1: {
                ActivityModule activityModule = (ActivityModule) this.module;
                ConversationViewModel viewModel = (ConversationViewModel) this.viewModelProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;
            }
            case 2: {
                ActivityModule activityModule = (ActivityModule) this.module;
                // ConversationActivity's view model is the main screen's.
                ConversationViewModel viewModel = (ConversationViewModel) this.viewModelProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;
            }
            case 3: {
                ActivityModule activityModule = (ActivityModule) this.module;
                PrivateChatViewModel viewModel = (PrivateChatViewModel) this.viewModelProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;
            }
            default: {
                ActivityModule activityModule = (ActivityModule) this.module;
                ViewModel viewModel = (ViewModel) this.viewModelProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;
            }
        }
    }

    @Override
    public final Object get() {
        // All five branches make the same call, so the index has no effect at this level.
        switch (this.index) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
