/*
 * Holds typed references to the views of the settings_controller layout so callers can reach them
 * without their own id lookups. A binding comes from inflate, which builds the layout and hands
 * its root to bind, or from calling bind directly on a root inflated elsewhere. bind looks up each
 * of the 25 child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first id it cannot find stops the lookups and raises a NullPointerException
 * naming that id. Every reference is final, so a binding points at the same view tree for its
 * whole life.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;

public final class SettingsControllerBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout only after every
   * child lookup has succeeded.
   */
  private final RelativeLayout rootView;

  public final PreferenceView about;

  public final PreferenceView autoColor;

  public final PreferenceView autoDelete;

  public final PreferenceView autoEmoji;

  public final PreferenceView black;

  /**
   * Looked up as a ScrollView rather than a PreferenceView, as are preferences, relativeAdsViews1
   * and syncingProgress; the other 21 fields all hold PreferenceView rows.
   */
  public final ScrollView contentView;

  public final PreferenceView delayed;

  public final PreferenceView delivery;

  public final PreferenceView longAsMms;

  public final PreferenceView mmsSize;

  public final PreferenceView mobileOnly;

  public final PreferenceView night;

  public final PreferenceView nightEnd;

  public final PreferenceView nightStart;

  public final PreferenceView notifications;

  public final LinearLayout preferences;

  public final RelativeLayout relativeAdsViews1;

  public final PreferenceView signature;

  public final PreferenceView swipeActions;

  public final PreferenceView sync;

  public final ProgressBar syncingProgress;

  public final PreferenceView systemFont;

  public final PreferenceView textSize;

  public final PreferenceView theme;

  public final PreferenceView unicode;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of
   * these fields is ever null.
   */
  private SettingsControllerBinding(RelativeLayout rootView, PreferenceView about,
      PreferenceView autoColor, PreferenceView autoDelete,
      PreferenceView autoEmoji, PreferenceView black,
      ScrollView contentView, PreferenceView delayed,
      PreferenceView delivery, PreferenceView longAsMms,
      PreferenceView mmsSize, PreferenceView mobileOnly,
      PreferenceView night, PreferenceView nightEnd,
      PreferenceView nightStart, PreferenceView notifications,
      LinearLayout preferences, RelativeLayout relativeAdsViews1,
      PreferenceView signature, PreferenceView swipeActions,
      PreferenceView sync, ProgressBar syncingProgress,
      PreferenceView systemFont, PreferenceView textSize,
      PreferenceView theme, PreferenceView unicode) {
    this.rootView = rootView;
    this.about = about;
    this.autoColor = autoColor;
    this.autoDelete = autoDelete;
    this.autoEmoji = autoEmoji;
    this.black = black;
    this.contentView = contentView;
    this.delayed = delayed;
    this.delivery = delivery;
    this.longAsMms = longAsMms;
    this.mmsSize = mmsSize;
    this.mobileOnly = mobileOnly;
    this.night = night;
    this.nightEnd = nightEnd;
    this.nightStart = nightStart;
    this.notifications = notifications;
    this.preferences = preferences;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.signature = signature;
    this.swipeActions = swipeActions;
    this.sync = sync;
    this.syncingProgress = syncingProgress;
    this.systemFont = systemFont;
    this.textSize = textSize;
    this.theme = theme;
    this.unicode = unicode;
  }

  /**
   * Returns the same object as getRoot_2, typed as plain View.
   */
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Gives the root with its concrete RelativeLayout type, so callers can use layout-specific
   * methods without casting.
   */
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  public static SettingsControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  public static SettingsControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so LayoutInflater returns this layout's own root
    // instead of the parent, while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.settings_controller, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a lookup in bind then fails, the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds every id below with the expected view type. A view of
   * another type under one of these ids makes its cast throw ClassCastException, which is a
   * different failure from the NullPointerException raised for a missing id.
   */
  public static SettingsControllerBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If, say, nightEnd were absent, the twelve checks before it
      // would pass, id would be set to R.id.nightEnd, and the break would skip the remaining ids,
      // so only that one is reported.
      id = R.id.about;
      PreferenceView about = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.autoColor;
      PreferenceView autoColor = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (autoColor == null) {
        break missingId;
      }

      id = R.id.autoDelete;
      PreferenceView autoDelete = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (autoDelete == null) {
        break missingId;
      }

      id = R.id.autoEmoji;
      PreferenceView autoEmoji = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (autoEmoji == null) {
        break missingId;
      }

      id = R.id.black;
      PreferenceView black = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.contentView;
      ScrollView contentView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delayed;
      PreferenceView delayed = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (delayed == null) {
        break missingId;
      }

      id = R.id.delivery;
      PreferenceView delivery = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.longAsMms;
      PreferenceView longAsMms = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (longAsMms == null) {
        break missingId;
      }

      id = R.id.mmsSize;
      PreferenceView mmsSize = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (mmsSize == null) {
        break missingId;
      }

      id = R.id.mobileOnly;
      PreferenceView mobileOnly = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (mobileOnly == null) {
        break missingId;
      }

      id = R.id.night;
      PreferenceView night = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.nightEnd;
      PreferenceView nightEnd = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (nightEnd == null) {
        break missingId;
      }

      id = R.id.nightStart;
      PreferenceView nightStart = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (nightStart == null) {
        break missingId;
      }

      id = R.id.notifications;
      PreferenceView notifications = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.preferences;
      LinearLayout preferences = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.signature;
      PreferenceView signature = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.swipeActions;
      PreferenceView swipeActions = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (swipeActions == null) {
        break missingId;
      }

      id = R.id.sync;
      PreferenceView sync = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.syncingProgress;
      ProgressBar syncingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (syncingProgress == null) {
        break missingId;
      }

      id = R.id.systemFont;
      PreferenceView systemFont = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (systemFont == null) {
        break missingId;
      }

      id = R.id.textSize;
      PreferenceView textSize = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.theme;
      PreferenceView theme = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.unicode;
      PreferenceView unicode = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
      if (unicode == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The root cast comes last, so a root that is not
      // a RelativeLayout passes every lookup and only then fails here.
      return new SettingsControllerBinding((RelativeLayout) rootView, about, autoColor, autoDelete,
          autoEmoji, black, contentView, delayed, delivery, longAsMms, mmsSize, mobileOnly, night,
          nightEnd, nightStart, notifications, preferences, relativeAdsViews1, signature,
          swipeActions, sync, syncingProgress, systemFont, textSize, theme, unicode);
    }
    // id still holds the value set just before the break, so getResourceName turns the failing id
    // into its full package:id/entry name for the message, such as one ending in id/nightEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
