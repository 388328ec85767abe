/*
 * Binds the language_item layout, a ConstraintLayout root holding a CardView, a CheckBox and two
 * TextViews. The inflate overloads create the tree detached, attach it only on request, and call
 * bind. bind resolves each child by ID and returns an immutable holder. If a required view is
 * absent, it throws a NullPointerException naming that view.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.soltetix.chating.mi.text.sms.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkMail;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  private LanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkMail, @NonNull ConstraintLayout itemConstraint,
      @NonNull TextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkMail = checkMail;
    this.itemConstraint = itemConstraint;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated so that a break leaves it holding the missing view's ID.
    // The lookups run in the order cardView, checkMail, tvIcon, tvName.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkMail;
      CheckBox checkMail = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMail == null) {
        break missingId;
      }

      // itemConstraint is not searched for: it is the root ConstraintLayout itself, so it and
      // rootView are the same object. This cast comes after two lookups, so a root of the wrong
      // type throws ClassCastException only once cardView and checkMail were found.
      ConstraintLayout itemConstraint = (ConstraintLayout) rootView;

      id = R.id.tvIcon;
      TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, cardView, checkMail,
          itemConstraint, tvIcon, tvName);
    }
    // getResourceName converts the stored numeric ID into its package:type/name form, so the
    // message identifies the view, for example the tvName entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
