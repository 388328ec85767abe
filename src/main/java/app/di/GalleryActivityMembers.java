/*
 * Wires a GalleryActivity. The constructor layers two GalleryViewModelFactory instances around a
 * SevenDependencyProvider, so the activity object from the builder reaches the stored view-model
 * provider through searchFactory. inject() fills the activity's repositories and formatter, wraps
 * the stored provider in a ViewModelFactory and creates a pager adapter.
 */
package app.di;

import dagger.internal.InstanceFactory;
import dagger.android.AndroidInjector;
import android.content.Context;

import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity;

import app.nav.ViewModelFactory;
import gallery.GalleryAdapterFactory;
import gallery.GalleryViewModel;
import gallery.GalleryViewModelFactory;
import app.modules.ActivityModule;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.ColorScheme;
import util.DateFormatter;
import providers.SevenDependencyProvider;
import providers.SingleDependencyProvider;

/**
 * Builds the GalleryActivity view-model chain once. inject() sets the fields of each activity passed
 * in.
 */
public final class GalleryActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * Outer factory built with trailing int 0; apart from appComponent, it is the only constructor
     * result that inject() uses.
     */
    public final GalleryViewModelFactory galleryViewModelProvider;

    public GalleryActivityMembers(AppComponent appComponent, ActivitySubcomponentBuilder activitySubcomponentBuilder) {
        this.appComponent = appComponent;
        // This inner factory (trailing int 1) takes the activity instance from the builder. The
        // cast throws ClassCastException if the builder holds another activity type. searchFactory
        // takes this inner factory, and the outer one (trailing int 0) wraps searchFactory for
        // inject().
        GalleryViewModelFactory galleryViewModelFactory = new GalleryViewModelFactory((ActivityModule) activitySubcomponentBuilder.module, InstanceFactory.create((GalleryActivity) activitySubcomponentBuilder.activity), 1);
        javax.inject.Provider errorCode = appComponent.messageRepoProvider;
        // messageRepoProvider (errorCode) reaches searchFactory twice: directly as its fourth
        // input and through this wrapper as its sixth.
        SingleDependencyProvider moduleFactory = new SingleDependencyProvider(errorCode, 24);
        // The inner factory is the second of the seven providers; keep that position when changing
        // the argument list.
        SevenDependencyProvider searchFactory = new SevenDependencyProvider(appComponent.conversationRepoProvider, galleryViewModelFactory, appComponent.contextProvider, errorCode, appComponent.navigatorProvider, moduleFactory, appComponent.phoneNumberHelperProvider, 1);
        this.galleryViewModelProvider = new GalleryViewModelFactory((ActivityModule) activitySubcomponentBuilder.module, searchFactory, 0);
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException if obj is not a GalleryActivity.
        GalleryActivity galleryActivity = (GalleryActivity) obj;
        AppComponent appComponent = this.appComponent;
        galleryActivity.colors = (ColorScheme) appComponent.colorsProvider.get();
        galleryActivity.conversationRepo = appComponent.getConversationRepository();
        galleryActivity.messageRepo = appComponent.getMessageRepository();
        galleryActivity.phoneNumberUtils = (PhoneNumberUtils) appComponent.phoneNumberUtilsProvider.get();
        galleryActivity.prefs = (Preferences) appComponent.preferencesProvider.get();
        galleryActivity.dateFormatter = (DateFormatter) appComponent.dateFormatterProvider.get();
        // One-entry map keyed by GalleryViewModel.class; every injected activity gets a new
        // ViewModelFactory over the same stored provider.
        galleryActivity.viewModelFactory = new ViewModelFactory(collect.InjectorMap.of(new collect.InjectorMap(1), GalleryViewModel.class, this.galleryViewModelProvider));
        // A new pager adapter is constructed on each inject() call, using the context from
        // contextProvider.
        galleryActivity.pagerAdapter = new GalleryAdapterFactory((Context) appComponent.contextProvider.get());
    }
}
