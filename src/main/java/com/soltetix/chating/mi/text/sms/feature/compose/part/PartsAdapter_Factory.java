/*
 * Dependency-injection factory for PartsAdapter. It holds one Provider per constructor argument,
 * and get() asks each for a value and passes the four on in the constructor's order: colors, file,
 * media, vCard.
 */
package com.soltetix.chating.mi.text.sms.feature.compose.part;

import dagger.internal.Factory;
import javax.inject.Provider;
import util.ColorScheme;

/** Builds a new PartsAdapter, with binders of its own, on every get(): one for each message row. */
public final class PartsAdapter_Factory implements Factory<PartsAdapter> {
  private final Provider<ColorScheme> colorsProvider;

  private final Provider<FileBinder> fileBinderProvider;

  private final Provider<MediaBinder> mediaBinderProvider;

  private final Provider<VCardBinder> vCardBinderProvider;

  public PartsAdapter_Factory(Provider<ColorScheme> colorsProvider, Provider<FileBinder> fileBinderProvider,
      Provider<MediaBinder> mediaBinderProvider, Provider<VCardBinder> vCardBinderProvider) {
    this.colorsProvider = colorsProvider;
    this.fileBinderProvider = fileBinderProvider;
    this.mediaBinderProvider = mediaBinderProvider;
    this.vCardBinderProvider = vCardBinderProvider;
  }

  @Override
  public PartsAdapter get() {
    // The adapter builds its clicks stream from these three binders when it is constructed, so
    // that stream reports taps only from them.
    return new PartsAdapter(colorsProvider.get(), fileBinderProvider.get(), mediaBinderProvider.get(), vCardBinderProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static PartsAdapter_Factory create(Provider<ColorScheme> colorsProvider, Provider<FileBinder> fileBinderProvider,
      Provider<MediaBinder> mediaBinderProvider, Provider<VCardBinder> vCardBinderProvider) {
    return new PartsAdapter_Factory(colorsProvider, fileBinderProvider, mediaBinderProvider, vCardBinderProvider);
  }
}
