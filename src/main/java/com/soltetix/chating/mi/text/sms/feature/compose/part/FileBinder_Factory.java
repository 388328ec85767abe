/*
 * Holds providers for FileBinder's two constructor arguments and asks both each time get() runs,
 * colors first, then context. The constructor and create() only store the providers.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.part;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import util.ColorScheme;

/** Builds a new FileBinder on every get(). */
public final class FileBinder_Factory implements Factory<FileBinder> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<Context> contextProvider;

  public FileBinder_Factory(Provider<ColorScheme> colorsProvider, Provider<Context> contextProvider) {
    this.colorsProvider = colorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileBinder get() {
    // Each binder gets its own clicks subject, so consumers must subscribe to the same instance
    // that binds the views.
    return new FileBinder(colorsProvider.get(), contextProvider.get());
  }

  public static FileBinder_Factory create(Provider<ColorScheme> colorsProvider, Provider<Context> contextProvider) {
    return new FileBinder_Factory(colorsProvider, contextProvider);
  }
}
