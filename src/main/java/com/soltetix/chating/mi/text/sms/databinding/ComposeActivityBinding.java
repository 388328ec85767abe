/*
 * Holds typed references to the views of the compose_activity layout so callers can reach each one
 * without looking it up by ID again. A caller gets an instance from one of the two inflate
 * methods, which build the view tree and pass it to bind, or by calling bind directly on an
 * existing tree. bind looks up each required ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name; otherwise it hands every view to the private
 * constructor. The instance keeps no state beyond these final references, and getRoot returns the
 * tree's top ConstraintLayout.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.common.widget.QkSwitch;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

/**
 * The constructor is private, so instances exist only through bind. Every public field is final
 * and set once, so a binding always points at the views of the one tree it was built from. If the
 * layout is inflated again, it needs a new binding.
 */
public final class ComposeActivityBinding {
  /**
   * Top of the bound tree. bind casts it to ConstraintLayout, so a tree whose root has another
   * type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout DisableTextPreview;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references in
   * the layout, which shows or hides a set of views at once. composeBar, scheduledGroup and
   * sendAsGroup are Groups of the same kind.
   */
  @NonNull
  public final Group attaching;

  @NonNull
  public final View attachingBackground;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final SMSTextView cameraLabel;

  @NonNull
  public final RecyclerView chips;

  @NonNull
  public final Group composeBar;

  @NonNull
  public final View composeDivider;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final SMSTextView contactLabel;

  /**
   * The same object as rootView, not a child. bind casts the root itself instead of looking up an
   * ID, so this view always exists and never triggers the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SMSTextView counter;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final SMSTextView galleryLabel;

  @NonNull
  public final ImageButton imgAttach;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final QkEditText message;

  @NonNull
  public final View messageBackground;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SMSTextView messagesEmpty;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final FrameLayout relativeBottom1;

  @NonNull
  public final ImageView schedule;

  @NonNull
  public final SMSTextView scheduleLabel;

  @NonNull
  public final ImageView scheduledCancel;

  @NonNull
  public final Group scheduledGroup;

  @NonNull
  public final View scheduledSeparator;

  @NonNull
  public final SMSTextView scheduledTime;

  @NonNull
  public final SMSTextView scheduledTitle;

  @NonNull
  public final ImageView send;

  @NonNull
  public final Group sendAsGroup;

  @NonNull
  public final View sendAsGroupBackground;

  @NonNull
  public final View sendAsGroupShadow;

  @NonNull
  public final SMSTextView sendAsGroupSummary;

  @NonNull
  public final QkSwitch sendAsGroupSwitch;

  @NonNull
  public final SMSTextView sendAsGroupTitle;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final SMSTextView simIndex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SMSTextView toolbarSubtitle;

  @NonNull
  public final SMSTextView toolbarTitle;

  /**
   * Stores each view exactly as bind resolved it, with no lookups or null checks of its own. Every
   * argument must therefore come from bind's success path, where each one was already checked.
   * rootView and contentView receive the same instance.
   */
  private ComposeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout DisableTextPreview, @NonNull NativeAdView MyAdNativeAds1,
      @NonNull Group attaching, @NonNull View attachingBackground,
      @NonNull RecyclerView attachments, @NonNull ImageView camera,
      @NonNull SMSTextView cameraLabel, @NonNull RecyclerView chips, @NonNull Group composeBar,
      @NonNull View composeDivider, @NonNull ImageView contact, @NonNull SMSTextView contactLabel,
      @NonNull ConstraintLayout contentView, @NonNull SMSTextView counter,
      @NonNull ImageView gallery, @NonNull SMSTextView galleryLabel, @NonNull ImageButton imgAttach,
      @NonNull ProgressBar loading, @NonNull QkEditText message, @NonNull View messageBackground,
      @NonNull RecyclerView messageList, @NonNull SMSTextView messagesEmpty,
      @NonNull RelativeLayout relativeAdsViews1, @NonNull FrameLayout relativeBottom1,
      @NonNull ImageView schedule, @NonNull SMSTextView scheduleLabel,
      @NonNull ImageView scheduledCancel, @NonNull Group scheduledGroup,
      @NonNull View scheduledSeparator, @NonNull SMSTextView scheduledTime,
      @NonNull SMSTextView scheduledTitle, @NonNull ImageView send, @NonNull Group sendAsGroup,
      @NonNull View sendAsGroupBackground, @NonNull View sendAsGroupShadow,
      @NonNull SMSTextView sendAsGroupSummary, @NonNull QkSwitch sendAsGroupSwitch,
      @NonNull SMSTextView sendAsGroupTitle, @NonNull ImageView sim, @NonNull SMSTextView simIndex,
      @NonNull Toolbar toolbar, @NonNull SMSTextView toolbarSubtitle,
      @NonNull SMSTextView toolbarTitle) {
    this.rootView = rootView;
    this.DisableTextPreview = DisableTextPreview;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.attaching = attaching;
    this.attachingBackground = attachingBackground;
    this.attachments = attachments;
    this.camera = camera;
    this.cameraLabel = cameraLabel;
    this.chips = chips;
    this.composeBar = composeBar;
    this.composeDivider = composeDivider;
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.contentView = contentView;
    this.counter = counter;
    this.gallery = gallery;
    this.galleryLabel = galleryLabel;
    this.imgAttach = imgAttach;
    this.loading = loading;
    this.message = message;
    this.messageBackground = messageBackground;
    this.messageList = messageList;
    this.messagesEmpty = messagesEmpty;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.relativeBottom1 = relativeBottom1;
    this.schedule = schedule;
    this.scheduleLabel = scheduleLabel;
    this.scheduledCancel = scheduledCancel;
    this.scheduledGroup = scheduledGroup;
    this.scheduledSeparator = scheduledSeparator;
    this.scheduledTime = scheduledTime;
    this.scheduledTitle = scheduledTitle;
    this.send = send;
    this.sendAsGroup = sendAsGroup;
    this.sendAsGroupBackground = sendAsGroupBackground;
    this.sendAsGroupShadow = sendAsGroupShadow;
    this.sendAsGroupSummary = sendAsGroupSummary;
    this.sendAsGroupSwitch = sendAsGroupSwitch;
    this.sendAsGroupTitle = sendAsGroupTitle;
    this.sim = sim;
    this.simIndex = simIndex;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root widened to View for callers that only need a plain view. It delegates to
   * getRoot_2, so both accessors always return the same object.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Gives typed access to the same root, so code that needs ConstraintLayout methods can use them
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent container. The inflater then has nothing to resolve the root tag's
   * layout_ attributes against, so those attributes are dropped.
   */
  @NonNull
  public static ComposeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view. With a parent and false, the parent only supplies layout parameters to the inflater.
   */
  @NonNull
  public static ComposeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, and adds the view by hand below. This way the
    // returned View is the layout's own root rather than the parent, which bind needs in order to
    // search its children and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.compose_activity, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required view is then missing, the method throws
      // but the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and builds the binding, or throws
   * NullPointerException naming the first missing ID. For example, if both camera and send are
   * absent, the message names camera, because camera is looked up first. findChildViewById
   * searches below rootView, not rootView itself, and it finds hidden views as well as visible
   * ones.
   */
  @NonNull
  public static ComposeActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it identifies the view that
    // was not found. It is read outside the labelled block, which is why it is declared here.
    int id;
    // Every break leaves this labelled block and skips the constructor call, landing on the error
    // path after the block. The return is the only normal exit.
    missingId: {
      id = R.id.DisableTextPreview;
      // The cast succeeds only when the view with this ID is a RelativeLayout or a subclass. A
      // view of another type under the same ID raises ClassCastException instead of the missing-ID
      // error, and the same holds for every cast below.
      RelativeLayout DisableTextPreview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (DisableTextPreview == null) {
        break missingId;
      }

      id = R.id.MyAdNativeAds1;
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.attaching;
      Group attaching = (Group) ViewBindings.findChildViewById(rootView, id);
      if (attaching == null) {
        break missingId;
      }

      id = R.id.attachingBackground;
      // Looked up as a plain View with no cast, so any widget type with this ID is accepted. The
      // same holds for composeDivider, messageBackground, scheduledSeparator,
      // sendAsGroupBackground and sendAsGroupShadow.
      View attachingBackground = ViewBindings.findChildViewById(rootView, id);
      if (attachingBackground == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraLabel;
      SMSTextView cameraLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.chips;
      RecyclerView chips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.composeBar;
      Group composeBar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (composeBar == null) {
        break missingId;
      }

      id = R.id.composeDivider;
      View composeDivider = ViewBindings.findChildViewById(rootView, id);
      if (composeDivider == null) {
        break missingId;
      }

      id = R.id.contact;
      ImageView contact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      SMSTextView contactLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      // This is not an ID lookup: the root itself is cast, so this step cannot break out of the
      // block. It sits here in field order and throws ClassCastException if the root is not a
      // ConstraintLayout, even after the twelve lookups above have succeeded.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.counter;
      SMSTextView counter = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryLabel;
      SMSTextView galleryLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.imgAttach;
      ImageButton imgAttach = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      QkEditText message = (QkEditText) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageBackground;
      View messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messagesEmpty;
      SMSTextView messagesEmpty = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (messagesEmpty == null) {
        break missingId;
      }

      // The ID constant keeps its underscore form, relative_ads_views1, while the field uses the
      // camel-case form relativeAdsViews1. The same mapping applies to relative_bottom1 below.
      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.relative_bottom1;
      FrameLayout relativeBottom1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom1 == null) {
        break missingId;
      }

      id = R.id.schedule;
      ImageView schedule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.scheduleLabel;
      SMSTextView scheduleLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleLabel == null) {
        break missingId;
      }

      id = R.id.scheduledCancel;
      ImageView scheduledCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledCancel == null) {
        break missingId;
      }

      id = R.id.scheduledGroup;
      Group scheduledGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (scheduledGroup == null) {
        break missingId;
      }

      id = R.id.scheduledSeparator;
      View scheduledSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scheduledSeparator == null) {
        break missingId;
      }

      id = R.id.scheduledTime;
      SMSTextView scheduledTime = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledTime == null) {
        break missingId;
      }

      id = R.id.scheduledTitle;
      SMSTextView scheduledTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduledTitle == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Although sendAsGroup is a Group, the switch, title, summary, background and shadow views
      // are each resolved on their own. Each of them must exist at bind time whatever the Group's
      // visibility.
      id = R.id.sendAsGroup;
      Group sendAsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroup == null) {
        break missingId;
      }

      id = R.id.sendAsGroupBackground;
      View sendAsGroupBackground = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupBackground == null) {
        break missingId;
      }

      id = R.id.sendAsGroupShadow;
      View sendAsGroupShadow = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupShadow == null) {
        break missingId;
      }

      id = R.id.sendAsGroupSummary;
      SMSTextView sendAsGroupSummary = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupSummary == null) {
        break missingId;
      }

      id = R.id.sendAsGroupSwitch;
      QkSwitch sendAsGroupSwitch = (QkSwitch) ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupSwitch == null) {
        break missingId;
      }

      id = R.id.sendAsGroupTitle;
      SMSTextView sendAsGroupTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupTitle == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      SMSTextView simIndex = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      SMSTextView toolbarSubtitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      // This is the last of 42 ID lookups. Passing it means every required view was found.
      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through contentView, as a field. The repeated
      // cast here cannot fail, because contentView's cast already succeeded.
      return new ComposeActivityBinding((ConstraintLayout) rootView, DisableTextPreview,
          MyAdNativeAds1, attaching, attachingBackground, attachments, camera, cameraLabel, chips,
          composeBar, composeDivider, contact, contactLabel, contentView, counter, gallery,
          galleryLabel, imgAttach, loading, message, messageBackground, messageList, messagesEmpty,
          relativeAdsViews1, relativeBottom1, schedule, scheduleLabel, scheduledCancel,
          scheduledGroup, scheduledSeparator, scheduledTime, scheduledTitle, send, sendAsGroup,
          sendAsGroupBackground, sendAsGroupShadow, sendAsGroupSummary, sendAsGroupSwitch,
          sendAsGroupTitle, sim, simIndex, toolbar, toolbarSubtitle, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced. Callers that
    // catch by type must expect it, and it propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
