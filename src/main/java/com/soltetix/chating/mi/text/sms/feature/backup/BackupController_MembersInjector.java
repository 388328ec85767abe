/*
 * Sets the adapter, date formatter and presenter fields of an already built BackupController.
 * injectMembers pulls one value from each stored provider and passes it to a public static inject
 * method. The same field assignments can also be made with values obtained elsewhere, without any
 * provider.
 */
package com.soltetix.chating.mi.text.sms.feature.backup;

import dagger.MembersInjector;
import util.DateFormatter;
import javax.inject.Provider;

public final class BackupController_MembersInjector implements MembersInjector<BackupController> {
  private final Provider<BackupAdapter> adapterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<BackupPresenter> presenterProvider;

  public BackupController_MembersInjector(Provider<BackupAdapter> adapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BackupPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BackupController> create(
      Provider<BackupAdapter> adapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BackupPresenter> presenterProvider) {
    return new BackupController_MembersInjector(adapterProvider, dateFormatterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BackupController instance) {
    // Providers are resolved one at a time in this order. If presenterProvider.get() throws,
    // adapter and dateFormatter are already assigned while presenter stays unset.
    injectAdapter(instance, adapterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so BackupController must expose adapter at least to this package.
   */
  public static void injectAdapter(BackupController instance, BackupAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDateFormatter(BackupController instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectPresenter(BackupController instance, BackupPresenter presenter) {
    instance.presenter = presenter;
  }
}
