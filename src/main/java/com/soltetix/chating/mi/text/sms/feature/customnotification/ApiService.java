/*
 * Retrofit interface that posts form-encoded fields to jg_message.php and parses the reply as a
 * Root.
 */
package com.soltetix.chating.mi.text.sms.feature.customnotification;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {


    @FormUrlEncoded
    @POST("jg_message.php")
    Call<Root> getMediaList(@FieldMap Map<String, String> params);

}
