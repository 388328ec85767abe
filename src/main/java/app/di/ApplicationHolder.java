package app.di;

import android.app.Application;

/**
 * Holds a reference to the [Application] instance.
 */
public final class ApplicationHolder
{
    // The holder for the Application instance
    public Application application;
}
