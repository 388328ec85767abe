/*
 * Wraps Glide's RequestBuilder so each chained call returns GlideRequest rather than the base
 * type, which keeps the option methods reachable for the whole chain. Calls the base builder
 * already supports are forwarded to super, which then either returns this or casts the superclass
 * result. Calls that set per-request options instead rebuild the requestOptions field as a
 * GlideOptions and invoke the matching setter on it. Instances come from GlideRequests.as, or from
 * the copy constructor when a download-only File request is derived from an existing one.
 */
package com.soltetix.chating.mi.text.sms.data.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the resource type the request delivers; each override narrows its return type
 * to GlideRequest<TranscodeType> so a chain never falls back to plain RequestBuilder, and
 * Cloneable is declared so clone can reach super.clone.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
  /**
   * Copy constructor that builds a request of a possibly different transcode class from an
   * existing builder; getDownloadOnlyRequest uses it to turn this request into a File request.
   */
  public GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other)
  {
    super(transcodeClass, other);
  }

  /**
   * Fresh request bound to a Glide instance and request manager; GlideRequests.as creates requests
   * this way, passing itself as the manager.
   */
  public GlideRequest(Glide glide, RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context)
  {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Forwards to super, drops the superclass return value and returns this, so the chain keeps the
   * GlideRequest type without a cast.
   */
  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener)
  {
    super.addListener(listener);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> apply(RequestOptions requestOptions)
  {
    super.apply(requestOptions);
    return this;
  }

  /**
   * The unchecked cast holds as long as the superclass clone ends in Object.clone, which keeps the
   * runtime class, so cloning a GlideRequest yields a GlideRequest.
   */
  @Override
  public GlideRequest<TranscodeType> clone()
  {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  public GlideRequest<TranscodeType> error(int resourceId)
  {
    // Option setters all share this shape: if getMutableOptions() already returns a GlideOptions,
    // that object is used directly; otherwise a new GlideOptions is made and the current
    // requestOptions applied onto it. Either way the GlideOptions setter can be called, and its
    // result replaces requestOptions. Here the error image is given as a resource id.
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .error(resourceId);
    return this;
  }

  public GlideRequest<TranscodeType> fallback(int resourceId)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .fallback(resourceId);
    return this;
  }

  public GlideRequest<TranscodeType> fallback(Drawable resourceId)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .fallback(resourceId);
    return this;
  }

  /**
   * Builds a separate File request from this one through the copy constructor, then applies the
   * superclass DOWNLOAD_ONLY_OPTIONS; the apply override returns this, so the result stays a
   * GlideRequest<File>.
   */
  @Override
  public GlideRequest<File> getDownloadOnlyRequest()
  {
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  public GlideRequest<TranscodeType> listener(
      RequestListener<TranscodeType> listener)
  {
    // The cast throws ClassCastException if super.listener returns anything other than a
    // GlideRequest; addListener avoids that by returning this.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options)
  {
    super.transition(options);
    return this;
  }

  /**
   * This form takes a whole fallback request handled by the superclass, whereas error(int) and
   * error(Drawable) only change the options.
   */
  @Override
  public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder)
  {
    super.error(builder);
    return this;
  }

  public GlideRequest<TranscodeType> error(Drawable drawable)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .error(drawable);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder)
  {
    super.thumbnail(builder);
    return this;
  }

  /**
   * thumbnail(float) is handled by the superclass builder, while sizeMultiplier further down
   * stores its factor in the options instead; the two are separate calls.
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier)
  {
    super.thumbnail(sizeMultiplier);
    return this;
  }

  /**
   * Nests several thumbnail requests into one. For [a, b, c]: i=2 sets previous to c, i=1 gives
   * b.thumbnail(c), and i=0 gives a.thumbnail(b.thumbnail(c)), which is then passed to thumbnail.
   * Null entries are skipped, so [a, null, c] yields a.thumbnail(c).
   */
  @SafeVarargs
  public final GlideRequest<TranscodeType> thumbnail_2(RequestBuilder<TranscodeType>... builders)
  {
    RequestBuilder<TranscodeType> previous = null;
    // A null or empty array leaves previous null, so thumbnail is called with null.
    if (builders == null || builders.length == 0)
    {
      previous = null;
    }
    else
    {
      // Iterate in reverse order so that the first builder in the array is the one that
      // ends up as the outermost thumbnail.
      for (int i = builders.length - 1; i >= 0; i--)
      {
        RequestBuilder<TranscodeType> builder = builders[i];
        if (builder == null)
        {
          continue;
        }

        if (previous == null)
        {
          previous = builder;
        }
        else
        {
          // The value returned by builder.thumbnail becomes the chain head carried to the next,
          // earlier array element.
          previous = builder.thumbnail(previous);
        }
      }
    }
    // Resolves to the thumbnail(RequestBuilder) override above, so the result comes back typed as
    // this GlideRequest.
    return thumbnail(previous);
  }

  /**
   * Overloads that cast need super.load to return a GlideRequest, or the cast throws
   * ClassCastException; overloads that return this ignore the superclass result entirely.
   */
  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap)
  {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  public GlideRequest<TranscodeType> load(Drawable drawable)
  {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> load(Uri uri)
  {
    super.load(uri);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> load(File file)
  {
    super.load(file);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId)
  {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object model)
  {
    super.load(model);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> load(String string)
  {
    super.load(string);
    return this;
  }

  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(URL url)
  {
    super.load(url);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> load(byte[] model)
  {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * The numbered load forwarders expose each typed load overload with an Object return type; each
   * calls the overload matching its parameter, so its effect is exactly that overload's.
   */
  public Object load_2(Bitmap p_bitmap)
  {
    return this.load(p_bitmap);
  }

  public Object load_3(Drawable p_drawable)
  {
    return this.load(p_drawable);
  }

  public Object load_4(Uri p_uri)
  {
    return this.load(p_uri);
  }

  public Object load_5(File p_file)
  {
    return this.load(p_file);
  }

  public Object load_6(Integer p_integer)
  {
    return this.load(p_integer);
  }

  public Object load_7(Object p_object)
  {
    return this.load(p_object);
  }

  public Object load_8(String p_string)
  {
    return this.load(p_string);
  }

  @Deprecated
  public Object load_9(URL p_uRL)
  {
    // The cast is to the parameter's own type, so the deprecated load(URL) overload is selected.
    return this.load((URL) p_uRL);
  }

  public Object load_10(byte[] p_res)
  {
    return this.load(p_res);
  }

  /**
   * Array form that forwards to thumbnail_2. The raw RequestBuilder types skip generic checks, so
   * builders of another transcode type compile here with only an unchecked warning.
   */
  public RequestBuilder thumbnail(RequestBuilder[] p_res)
  {
    return this.thumbnail_2((RequestBuilder[]) p_res);
  }

  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .sizeMultiplier(sizeMultiplier);
    return this;
  }

  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .useUnlimitedSourceGeneratorsPool(flag);
    return this;
  }

  public GlideRequest<TranscodeType> useAnimationPool(boolean flag)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .useAnimationPool(flag);
    return this;
  }

  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .onlyRetrieveFromCache(flag);
    return this;
  }

  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .diskCacheStrategy(strategy);
    return this;
  }

  public GlideRequest<TranscodeType> priority(Priority priority)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .priority(priority);
    return this;
  }

  public GlideRequest<TranscodeType> placeholder(Drawable drawable)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .placeholder(drawable);
    return this;
  }

  public GlideRequest<TranscodeType> placeholder(int resourceId)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .placeholder(resourceId);
    return this;
  }

  public GlideRequest<TranscodeType> signature(Key signature)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .signature(signature);
    return this;
  }

  public GlideRequest<TranscodeType> override(int width, int height)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .override(width, height);
    return this;
  }

  /**
   * The single-size form calls override_2 on the options, whereas the width-and-height form above
   * calls override.
   */
  public GlideRequest<TranscodeType> override(int size)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .override_2(size);
    return this;
  }

  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .skipMemoryCache(skip);
    return this;
  }

  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .downsample(strategy);
    return this;
  }

  /**
   * Calls timeout_2 on the options, passing the int through without any range check here.
   */
  public GlideRequest<TranscodeType> timeout(int timeout)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .timeout_2(timeout);
    return this;
  }

  /**
   * The shared type parameter T makes the compiler reject a value whose type does not match the
   * option's type.
   */
  public <T> GlideRequest<TranscodeType> set(Option<T> option, T value)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .set(option, value);
    return this;
  }

  public GlideRequest<TranscodeType> dontTransform()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .dontTransform();
    return this;
  }

  public GlideRequest<TranscodeType> dontAnimate()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .dontAnimate_2();
    return this;
  }

  /**
   * The transform variants differ only in which GlideOptions method they reach: transform,
   * transforms_2, transform_2, optionalTransform_2 or optionalTransform_3. Each result replaces
   * requestOptions in the same way.
   */
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .transform(transformation);
    return this;
  }

  /**
   * The caller's varargs array goes straight to transforms_2; a call with no arguments passes an
   * empty array.
   */
  public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .transforms_2(transformations);
    return this;
  }

  /**
   * Y ties the resource class to the transformation's type, so a transformation for one resource
   * type cannot be registered under another class.
   */
  public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass,
                                                   Transformation<Y> transformation)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .transform_2(resourceClass, transformation);
    return this;
  }

  public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .optionalTransform_2(transformation);
    return this;
  }

  public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass,
                                                           Transformation<Y> transformation)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .optionalTransform_3(resourceClass, transformation);
    return this;
  }

  public GlideRequest<TranscodeType> frame(long frameTimeMicros)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .frame_2(frameTimeMicros);
    return this;
  }

  public GlideRequest<TranscodeType> decode(Class<?> decodeClass)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .decode(decodeClass);
    return this;
  }

  public GlideRequest<TranscodeType> format(DecodeFormat format)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .format_2(format);
    return this;
  }

  public GlideRequest<TranscodeType> disallowHardwareConfig()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .disallowHardwareConfig_2();
    return this;
  }

  /**
   * fitCenter, centerInside, centerCrop and circleCrop call the _2-suffixed GlideOptions methods.
   * optionalCenterInside, optionalCenterCrop and optionalFitCenter call unsuffixed ones, while
   * optionalCircleCrop calls optionalCircleCrop_2.
   */
  public GlideRequest<TranscodeType> fitCenter()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .fitCenter_2();
    return this;
  }

  public GlideRequest<TranscodeType> centerInside()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .centerInside_2();
    return this;
  }

  public GlideRequest<TranscodeType> centerCrop()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .centerCrop_2();
    return this;
  }

  public GlideRequest<TranscodeType> circleCrop()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .circleCrop_2();
    return this;
  }

  public GlideRequest<TranscodeType> optionalCenterInside()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .optionalCenterInside();
    return this;
  }

  public GlideRequest<TranscodeType> optionalCenterCrop()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .optionalCenterCrop();
    return this;
  }

  public GlideRequest<TranscodeType> optionalFitCenter()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .optionalFitCenter();
    return this;
  }

  public GlideRequest<TranscodeType> optionalCircleCrop()
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .optionalCircleCrop_2();
    return this;
  }

  public GlideRequest<TranscodeType> theme(Resources.Theme theme)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .theme(theme);
    return this;
  }

  public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .encodeFormat_2(format);
    return this;
  }

  /**
   * The quality value is forwarded untouched to encodeQuality_2, with no range check in this
   * method.
   */
  public GlideRequest<TranscodeType> encodeQuality(int quality)
  {
    requestOptions = (getMutableOptions() instanceof GlideOptions
        ? ((GlideOptions) getMutableOptions())
        : new GlideOptions().apply(requestOptions))
            .encodeQuality_2(quality);
    return this;
  }

}
