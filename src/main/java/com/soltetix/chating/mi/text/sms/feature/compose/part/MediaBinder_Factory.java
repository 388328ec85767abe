/*
 * Holds providers for MediaBinder's two constructor arguments and calls both, colors first, on
 * every get(). The constructor and create() only keep the providers.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.part;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import util.ColorScheme;

/** Builds a new MediaBinder on every get(). */
public final class MediaBinder_Factory implements Factory<MediaBinder> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<Context> contextProvider;

  public MediaBinder_Factory(Provider<ColorScheme> colorsProvider, Provider<Context> contextProvider) {
    this.colorsProvider = colorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaBinder get() {
    // Every result carries its own clicks subject, so taps on views bound by one binder reach only
    // that binder's subscribers.
    return new MediaBinder(colorsProvider.get(), contextProvider.get());
  }

  public static MediaBinder_Factory create(Provider<ColorScheme> colorsProvider, Provider<Context> contextProvider) {
    return new MediaBinder_Factory(colorsProvider, contextProvider);
  }
}
