/*
 * Builds BackupAdapter instances, passing a Context and a DateFormatter to the adapter's
 * constructor. get hands off to provideInstance, which resolves both providers at call time, so
 * every get builds a new adapter. newBackupAdapter does the same from values the caller already
 * holds.
 */
package com.soltetix.chating.mi.text.sms.feature.backup;

import android.content.Context;

import dagger.internal.Factory;
import util.DateFormatter;
import javax.inject.Provider;

public final class BackupAdapter_Factory implements Factory<BackupAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public BackupAdapter_Factory(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BackupAdapter get() {
    return provideInstance(contextProvider, dateFormatterProvider);
  }

  public static BackupAdapter provideInstance(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // DateFormatter provider.
    return new BackupAdapter(contextProvider.get(), dateFormatterProvider.get());
  }

  public static BackupAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new BackupAdapter_Factory(contextProvider, dateFormatterProvider);
  }

  public static BackupAdapter newBackupAdapter(Context context, DateFormatter dateFormatter) {
    return new BackupAdapter(context, dateFormatter);
  }
}
