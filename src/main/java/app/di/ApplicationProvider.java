/*
 * Returns one of two bindings chosen by a fixed index: index 0 yields the holder's Application,
 * and any other index yields a Gson instance.
 */
package app.di;

import android.app.Application;

public final class ApplicationProvider implements dagger.internal.Factory {
    public final int index;
    public final ApplicationHolder appModule;

    public ApplicationProvider(ApplicationHolder appModule, int index) {
        this.index = index;
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ApplicationHolder appModule = this.appModule;
        switch (index) {
            case 0:
                Application application = appModule.application;
                // Throws with this message when the holder's application field is null.
                dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            // Covers every index except 0: a new JSON serializer (the backup's) on each call.
            default:
                // Only dereferences the holder, so a null holder throws NullPointerException here.
                appModule.getClass();
                return new com.google.gson.Gson();
        }
    }
}
