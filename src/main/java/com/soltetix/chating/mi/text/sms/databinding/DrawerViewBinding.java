/*
 * Ties the drawer_view layout to typed fields. inflate reads the layout, then bind finds each of
 * sixteen required child views by id and passes them, with the ScrollView root, to the private
 * constructor. Every field is final and set once, so an instance is a fixed set of references into
 * one inflated view tree. Callers get an instance only through inflate or bind, and a layout
 * missing any listed id makes bind throw rather than return a partial binding.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

/**
 * Holds references only; nothing in the class listens to or changes the views it points to.
 */
public final class DrawerViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView PrivacyIcon;

  @NonNull
  public final LinearLayout archived;

  @NonNull
  public final ImageView archivedIcon;

  @NonNull
  public final LinearLayout backup;

  @NonNull
  public final LinearLayout blocking;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final LinearLayout inbox;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout privacySetting;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout scheduled;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final SMSTextView tvVersion;

  /**
   * Private, so bind is the only caller; the argument order here must match the call at the end of
   * bind.
   */
  private DrawerViewBinding(@NonNull ScrollView rootView, @NonNull ImageView PrivacyIcon,
      @NonNull LinearLayout archived, @NonNull ImageView archivedIcon,
      @NonNull LinearLayout backup, @NonNull LinearLayout blocking,
      @NonNull LinearLayout bookmark, @NonNull LinearLayout inbox,
      @NonNull ImageView inboxIcon, @NonNull LinearLayout language,
      @NonNull ImageView languageIcon, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout privacySetting, @NonNull LinearLayout rateUs,
      @NonNull LinearLayout scheduled, @NonNull LinearLayout shareApp,
      @NonNull SMSTextView tvVersion) {
    this.rootView = rootView;
    this.PrivacyIcon = PrivacyIcon;
    this.archived = archived;
    this.archivedIcon = archivedIcon;
    this.backup = backup;
    this.blocking = blocking;
    this.bookmark = bookmark;
    this.inbox = inbox;
    this.inboxIcon = inboxIcon;
    this.language = language;
    this.languageIcon = languageIcon;
    this.privacyPolicy = privacyPolicy;
    this.privacySetting = privacySetting;
    this.rateUs = rateUs;
    this.scheduled = scheduled;
    this.shareApp = shareApp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent,
    // while actually adding the view stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checks, so both inflate overloads fail the same way on a broken layout.
    return bind(root);
  }

  @NonNull
  public static DrawerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Labelled block: any lookup that returns null breaks straight to the throw after it, and only
    // the full set of sixteen views reaches the return.
    missingId: {
      id = R.id.PrivacyIcon;
      // Example: if the layout lacked R.id.backup, the fourth lookup returns null, the break
      // leaves id equal to R.id.backup, and the exception message names that resource.
      ImageView PrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyIcon == null) {
        break missingId;
      }

      id = R.id.archived;
      LinearLayout archived = ViewBindings.findChildViewById(rootView, id);
      if (archived == null) {
        break missingId;
      }

      id = R.id.archivedIcon;
      ImageView archivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (archivedIcon == null) {
        break missingId;
      }

      id = R.id.backup;
      LinearLayout backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.blocking;
      LinearLayout blocking = ViewBindings.findChildViewById(rootView, id);
      if (blocking == null) {
        break missingId;
      }

      id = R.id.bookmark;
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.inbox;
      LinearLayout inbox = ViewBindings.findChildViewById(rootView, id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.inboxIcon;
      ImageView inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacySetting;
      LinearLayout privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.scheduled;
      LinearLayout scheduled = ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      SMSTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root type throws
      // ClassCastException here even when all children were found.
      return new DrawerViewBinding((ScrollView) rootView, PrivacyIcon, archived, archivedIcon,
          backup, blocking, bookmark, inbox, inboxIcon, language, languageIcon, privacyPolicy,
          privacySetting, rateUs, scheduled, shareApp, tvVersion);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // the readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
