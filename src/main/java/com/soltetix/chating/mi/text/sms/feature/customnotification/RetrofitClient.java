/*
 * Holds one static Retrofit reference, shared by all callers and null until assigned.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import retrofit2.Retrofit;

public abstract class RetrofitClient {
    public static Retrofit retrofitInstance;
}
