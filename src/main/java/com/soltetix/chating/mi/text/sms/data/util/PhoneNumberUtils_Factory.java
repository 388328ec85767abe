/*
 * Supplies PhoneNumberUtils instances for Dagger injection. get and provideInstance build a new
 * PhoneNumberUtils from whatever Context the provider returns at that moment, so each call yields
 * a separate instance. newPhoneNumberUtils builds one from a Context passed in directly.
 */
package com.soltetix.chating.mi.text.sms.data.util;

import android.content.Context;

import dagger.internal.Factory;

import phone.PhoneNumberUtils;

import javax.inject.Provider;

import phone.PhoneNumberUtils;

public final class PhoneNumberUtils_Factory implements Factory<PhoneNumberUtils> {
  /**
   * Queried on each get call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public PhoneNumberUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtils get() {
    return provideInstance(contextProvider);
  }

  public static PhoneNumberUtils_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberUtils_Factory(contextProvider);
  }

  public static PhoneNumberUtils newPhoneNumberUtils(Context context) {
    return new PhoneNumberUtils(context);
  }

  public static PhoneNumberUtils provideInstance(Provider<Context> contextProvider) {
    return new PhoneNumberUtils(contextProvider.get());
  }
}
