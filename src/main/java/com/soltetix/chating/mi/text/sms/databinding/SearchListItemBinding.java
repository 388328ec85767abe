/*
 * Connects the search_list_item layout to typed references for seven child views under a
 * ConstraintLayout root. inflate creates the tree and can attach it, then bind resolves each id in
 * turn. bind builds the binding only if all seven are present; otherwise it throws, naming the
 * first id that is missing. Every field is final and is set once by the private constructor.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class SearchListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatars;

  @NonNull
  public final SMSTextView date;

  /**
   * A ConstraintLayout Group. It is a helper object in the layout, but it is still looked up and
   * required like any other view.
   */
  @NonNull
  public final Group resultsHeader;

  /**
   * Typed as plain View, so bind looks it up without a cast.
   */
  @NonNull
  public final View resultsSeparator;

  @NonNull
  public final SMSTextView resultsTitle;

  @NonNull
  public final SMSTextView snippet;

  @NonNull
  public final SMSTextView title;

  private SearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatars, @NonNull SMSTextView date,
      @NonNull Group resultsHeader, @NonNull View resultsSeparator,
      @NonNull SMSTextView resultsTitle, @NonNull SMSTextView snippet,
      @NonNull SMSTextView title) {
    this.rootView = rootView;
    this.avatars = avatars;
    this.date = date;
    this.resultsHeader = resultsHeader;
    this.resultsSeparator = resultsSeparator;
    this.resultsTitle = resultsTitle;
    this.snippet = snippet;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    // Returns the root as View by way of getRoot_2, so both accessors give the same object.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Because attachToRoot is false, the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    // Attachment happens here, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // The lookups go avatars, date, resultsHeader, resultsSeparator, resultsTitle, snippet, title.
    // For example, a layout missing both snippet and title reports snippet.
    missingId: {
      id = R.id.avatars;
      GroupAvatarView avatars = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.date;
      SMSTextView date = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.resultsHeader;
      // The cast to Group fails with ClassCastException if the id is bound to some other widget
      // class.
      Group resultsHeader = (Group) ViewBindings.findChildViewById(rootView, id);
      if (resultsHeader == null) {
        break missingId;
      }

      id = R.id.resultsSeparator;
      // The result is already a View, so only the null check is needed.
      View resultsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resultsSeparator == null) {
        break missingId;
      }

      id = R.id.resultsTitle;
      SMSTextView resultsTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.snippet;
      SMSTextView snippet = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      SMSTextView title = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views are non-null here, so the constructor's non-null fields are satisfied.
      return new SearchListItemBinding((ConstraintLayout) rootView, avatars, date, resultsHeader,
          resultsSeparator, resultsTitle, snippet, title);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
