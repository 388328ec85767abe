/*
 * Extends Glide's RequestManager so that it hands out GlideRequest builders and stores its options
 * as GlideOptions. Most Drawable load overloads run through asDrawable, which is
 * as(Drawable.class), which constructs a GlideRequest bound to this manager. load(Uri) instead
 * goes through super.load and casts the result. File downloads go through downloadOnly and then
 * load. Options set through setRequestOptions or setDefaultRequestOptions are converted to
 * GlideOptions before they reach the superclass.
 */
package com.soltetix.chating.mi.text.sms.data.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * An existing GlideOptions is passed on as is; any other RequestOptions is applied onto a new
   * GlideOptions, so the superclass only ever receives a GlideOptions.
   */
  @Override
  public void setRequestOptions(RequestOptions toSet) {
    super.setRequestOptions(toSet instanceof GlideOptions ? (GlideOptions) toSet
        : new GlideOptions().apply(toSet));
  }

  @Override
  public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
    super.applyDefaultRequestOptions(requestOptions);
    return this;
  }

  /**
   * The casts in asBitmap, asGif, downloadOnly and load(Uri) hold only if the superclass builds
   * its requests through this override.
   */
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return as(Drawable.class);
  }

  public GlideRequest<File> asFile_2() {
    // Same as as(File.class), but with memory caching skipped through
    // RequestOptions.skipMemoryCacheOf(true); apply returns this, so the type stays
    // GlideRequest<File>.
    return as(File.class).apply(RequestOptions.skipMemoryCacheOf(true));
  }

  @Override
  public RequestBuilder<File> asFile() {
    return asFile_2();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  public RequestBuilder<File> download(Object model) {
    return download_2(model);
  }

  public GlideRequest<File> download_2(Object model) {
    // For example, download_2(uri) is downloadOnly().load(uri), a File request for that model.
    return downloadOnly().load(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  public RequestBuilder<Drawable> load(Bitmap bitmap) {
    return load_2(bitmap);
  }

  @Override
  public RequestBuilder<Drawable> load(Drawable drawable) {
    return load_3(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    // Only the Uri overload goes to super.load and casts the result; the other overloads build
    // their requests through asDrawable.
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public RequestBuilder<Drawable> load(File file) {
    return load_4(file);
  }

  @Override
  public RequestBuilder<Drawable> load(Integer resourceId) {
    return load_5(resourceId);
  }

  @Override
  public RequestBuilder<Drawable> load(Object model) {
    return load_6(model);
  }

  @Override
  public RequestBuilder<Drawable> load(String string) {
    return load_7(string);
  }

  @Deprecated
  @Override
  public RequestBuilder<Drawable> load(URL url) {
    return load_8(url);
  }

  @Override
  public RequestBuilder<Drawable> load(byte[] model) {
    return load_9(model);
  }

  public GlideRequest<Drawable> load_2(Bitmap p_bitmap) {
    return asDrawable().load(p_bitmap);
  }

  public GlideRequest<Drawable> load_3(Drawable p_drawable) {
    return asDrawable().load(p_drawable);
  }

  public GlideRequest<Drawable> load_4(File p_file) {
    return asDrawable().load(p_file);
  }

  public GlideRequest<Drawable> load_5(Integer p_integer) {
    return asDrawable().load(p_integer);
  }

  public GlideRequest<Drawable> load_6(Object p_object) {
    return asDrawable().load(p_object);
  }

  public GlideRequest<Drawable> load_7(String p_string) {
    return asDrawable().load(p_string);
  }

  @Deprecated
  public GlideRequest<Drawable> load_8(URL p_uRL) {
    return asDrawable().load((URL) p_uRL);
  }

  public GlideRequest<Drawable> load_9(byte[] p_res) {
    return asDrawable().load(p_res);
  }

  /**
   * load_10 to load_18 return Object and forward to the typed methods; load_12 calls load(Uri)
   * directly because there is no numbered Uri method.
   */
  public Object load_10(Bitmap p_bitmap) {
    return load_2(p_bitmap);
  }

  public Object load_11(Drawable p_drawable) {
    return load_3(p_drawable);
  }

  public Object load_12(Uri p_uri) {
    return load(p_uri);
  }

  public Object load_13(File p_file) {
    return load_4(p_file);
  }

  public Object load_14(Integer p_integer) {
    return load_5(p_integer);
  }

  public Object load_15(Object p_object) {
    return load_6(p_object);
  }

  public Object load_16(String p_string) {
    return load_7(p_string);
  }

  @Deprecated
  public Object load_17(URL p_uRL) {
    return load_8(p_uRL);
  }

  public Object load_18(byte[] p_res) {
    return load_9(p_res);
  }

  @Override
  public RequestManager setDefaultRequestOptions(RequestOptions toSet) {
    // Routes default options through setRequestOptions so they pass the GlideOptions conversion,
    // and returns this manager.
    return setDefaultRequestOptions_2(toSet);
  }

  public GlideRequests setDefaultRequestOptions_2(RequestOptions toSet) {
    setRequestOptions(toSet);
    return this;
  }

}
