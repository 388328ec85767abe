/*
 * Injection factory that keeps providers for VCardBinder's colors and context and passes one value
 * from each to the constructor on get().
 */
package com.soltetix.chating.mi.text.sms.feature.compose.part;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import util.ColorScheme;

/** Builds a new VCardBinder on every get(). */
public final class VCardBinder_Factory implements Factory<VCardBinder> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<Context> contextProvider;

  public VCardBinder_Factory(Provider<ColorScheme> colorsProvider, Provider<Context> contextProvider) {
    this.colorsProvider = colorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VCardBinder get() {
    // The binder later uses this context's content resolver to read each card's file.
    return new VCardBinder(colorsProvider.get(), contextProvider.get());
  }

  public static VCardBinder_Factory create(Provider<ColorScheme> colorsProvider, Provider<Context> contextProvider) {
    return new VCardBinder_Factory(colorsProvider, contextProvider);
  }
}
