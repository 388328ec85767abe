/*
 * Declares the typed view fields for a recipient row built through the data binding library rather
 * than plain view binding: an avatar, name and number texts, and three cards for call, message and
 * add/edit with their icons. The class is abstract; a concrete subclass maps the inflated
 * hierarchy and passes each view to the constructor. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with the conversation_recipient_group_list_item layout
 * id. The non-deprecated overloads forward a null binding component.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public abstract class ConversationRecipientGroupListItemBinding extends ViewDataBinding {

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final CardView cvAddEdit;

  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llCallMsgView;

  @NonNull
  public final SMSTextView name;

  @NonNull
  public final SMSTextView tvNumber;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. Each view
   * field below is assigned once here and is final.
   */
  public ConversationRecipientGroupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, CardView cvAddEdit, CardView cvCall,
      CardView cvMessage, ImageView ivAdd, ImageView ivCall, ImageView ivMessage,
      LinearLayout llCallMsgView, SMSTextView name, SMSTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cvAddEdit = cvAddEdit;
    this.cvCall = cvCall;
    this.cvMessage = cvMessage;
    this.ivAdd = ivAdd;
    this.ivCall = ivCall;
    this.ivMessage = ivMessage;
    this.llCallMsgView = llCallMsgView;
    this.name = name;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ConversationRecipientGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ConversationRecipientGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with no parent and never
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ConversationRecipientGroupListItemBinding bind(@NonNull View view) {
    // Passes a null component; the view must be the root of this layout for the library's lookup
    // to yield this type.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ConversationRecipientGroupListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library created for its
    // root, typed through the explicit type argument.
    return ViewDataBinding.<ConversationRecipientGroupListItemBinding>inflateInternal(inflater, R.layout.conversation_recipient_group_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConversationRecipientGroupListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConversationRecipientGroupListItemBinding>inflateInternal(inflater, R.layout.conversation_recipient_group_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConversationRecipientGroupListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's mapping for this layout id producing an instance of this
    // class. A view from another layout would give a different binding type and throw
    // ClassCastException.
    return (ConversationRecipientGroupListItemBinding)bind(component, view, R.layout.conversation_recipient_group_list_item);
  }
}
