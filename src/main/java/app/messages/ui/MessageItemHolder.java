/*
 * RecyclerView view holder that looks up a fixed set of child views under one root view once, in
 * the constructor, and keeps them in public final fields so binding code can reach them without
 * searching the view tree again. Each lookup calls findViewById on the root and casts the result
 * to the field's type, so the layout handed in decides whether the fields work: an id not present
 * yields null, and an id naming a view of another class throws ClassCastException when the holder
 * is built. Field names are generic, so the constructor is where to see which id each field holds.
 */
package app.messages.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.chating.mi.text.sms.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.soltetix.chating.mi.text.sms.common.widget.AvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.BubbleImageView;
import com.soltetix.chating.mi.text.sms.common.widget.GroupAvatarView;
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView;
import com.soltetix.chating.mi.text.sms.common.widget.RadioPreferenceView;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;
import com.soltetix.chating.mi.text.sms.common.widget.SquareImageView;
import com.soltetix.chating.mi.text.sms.common.widget.TightTextView;

public final class MessageItemHolder extends RecyclerView.ViewHolder {

  /**
   * The view passed to the constructor; the super call also makes it the holder's itemView, and
   * every lookup below searches under it.
   */
  public final View rootView;

  /**
   * text1 to text21 are all SMSTextView lookups; text1 takes txt_content, text2 txt_type_message,
   * text3 txt_type_response and text4 txt_remove.
   */
  public final SMSTextView text1;

  public final SMSTextView text2;

  public final SMSTextView text3;

  public final SMSTextView text4;

  public final ImageView image1;

  public final FlexboxLayout flexLayout;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once; this one is
   * bound to quoted_last_seen.
   */
  public final Group group;

  public final SMSTextView text5;

  public final SMSTextView text6;

  public final SMSTextView text7;

  public final SMSTextView text8;

  public final SMSTextView text9;

  public final SMSTextView text10;

  public final SMSTextView text11;

  public final SMSTextView text12;

  /**
   * Bound to txt_status, so that id must name an ImageView or a subclass despite its text-style
   * name.
   */
  public final ImageView image2;

  public final RecyclerView recyclerView1;

  /**
   * Bound to rv_save_included_list, which therefore must be a GroupAvatarView; groupAvatar2 below
   * uses emoji_search_container.
   */
  public final GroupAvatarView groupAvatar;

  /**
   * Bound to rv_save_excluded_list, cast to TightTextView.
   */
  public final TightTextView tightText;

  public final SMSTextView text13;

  /**
   * Bound to btn_save_exclude, cast to ProgressBar.
   */
  public final ProgressBar progressBar;

  /**
   * Bound to btn_save_include, cast to AvatarView.
   */
  public final AvatarView avatar;

  public final SMSTextView text14;

  public final SMSTextView text15;

  public final SMSTextView text16;

  public final SMSTextView text17;

  public final SMSTextView text18;

  public final SMSTextView text19;

  public final ImageView image3;

  /**
   * The seven PreferenceView fields map in order to toggleFlagged, fileAttachment, reportSpam,
   * verifyPrivateKey, reportConvoSpam, viewPrivateKey and toggleSync.
   */
  public final PreferenceView preference1;

  public final PreferenceView preference2;

  public final PreferenceView preference3;

  public final PreferenceView preference4;

  public final PreferenceView preference5;

  public final PreferenceView preference6;

  public final PreferenceView preference7;

  public final ImageView image4;

  public final SquareImageView squareImage;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  public final PhotoView photo;

  /**
   * Plain View for the divider id; there is no cast, so any view class is accepted there.
   */
  public final View view;

  public final AppCompatImageView appCompatImage;

  public final RecyclerView recyclerView2;

  public final GroupAvatarView groupAvatar2;

  public final RadioPreferenceView radioPreference;

  /**
   * Bound to copy_recovery_phrase_button; constraintLayout2 holds get_started_button.
   */
  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  /**
   * Bound to input_bar_divider and cast to BubbleImageView.
   */
  public final BubbleImageView bubbleImage;

  public final ImageView image8;

  public final SMSTextView text20;

  public final SMSTextView text21;

  public final ImageView image9;

  public final ImageView image10;

  public final CardView card1;

  public final CardView card2;

  public final ImageView image11;

  public final ImageView image12;

  /**
   * Runs every lookup once; the order of the calls does not change the results, since each lookup
   * only reads the tree. A failed cast here stops the holder from being created.
   */
  public MessageItemHolder(View rootView) {
    super(rootView);

    this.rootView = rootView;

    // findViewById searches the root and its descendants and returns the first match, so if the
    // layout repeats an id, only one of those views is reached.
    this.text1 = (SMSTextView) this.rootView.findViewById(R.id.txt_content);
    this.text2 = (SMSTextView) this.rootView.findViewById(R.id.txt_type_message);
    this.text3 = (SMSTextView) this.rootView.findViewById(R.id.txt_type_response);
    this.text4 = (SMSTextView) this.rootView.findViewById(R.id.txt_remove);
    // Bound to emoji_picker, cast to ImageView.
    this.image1 = (ImageView) this.rootView.findViewById(R.id.emoji_picker);
    // FlexboxLayout bound to rv_reactions; it wraps its children onto further lines when a line
    // fills.
    this.flexLayout = (FlexboxLayout) this.rootView.findViewById(R.id.rv_reactions);
    this.group = (Group) this.rootView.findViewById(R.id.quoted_last_seen);
    this.text5 = (SMSTextView) this.rootView.findViewById(R.id.data_usage);
    this.text6 = (SMSTextView) this.rootView.findViewById(R.id.last_seen_format);
    this.text7 = (SMSTextView) this.rootView.findViewById(R.id.txt_select_date);
    this.text8 = (SMSTextView) this.rootView.findViewById(R.id.txt_data_usage);
    this.text9 = (SMSTextView) this.rootView.findViewById(R.id.txt_select_time);
    this.text10 = (SMSTextView) this.rootView.findViewById(R.id.txt_last_seen);
    this.text11 = (SMSTextView) this.rootView.findViewById(R.id.txt_title);
    this.text12 = (SMSTextView) this.rootView.findViewById(R.id.txt_quoted_message);
    this.image2 = (ImageView) this.rootView.findViewById(R.id.txt_status);
    // recyclerView1 holds rv_recipients; recyclerView2 below holds rv_reaction_emojis.
    this.recyclerView1 = (RecyclerView) this.rootView.findViewById(R.id.rv_recipients);
    this.groupAvatar = (GroupAvatarView) this.rootView.findViewById(R.id.rv_save_included_list);
    this.tightText = (TightTextView) this.rootView.findViewById(R.id.rv_save_excluded_list);
    this.text13 = (SMSTextView) this.rootView.findViewById(R.id.btn_save);
    this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.btn_save_exclude);
    ImageView fileNameAttachmentView = (ImageView) this.rootView.findViewById(R.id.file_name_attachment);
    this.avatar = (AvatarView) this.rootView.findViewById(R.id.btn_save_include);
    this.text14 = (SMSTextView) this.rootView.findViewById(R.id.txt_excluded);
    this.text15 = (SMSTextView) this.rootView.findViewById(R.id.btn_include);
    this.text16 = (SMSTextView) this.rootView.findViewById(R.id.group_name);
    this.text17 = (SMSTextView) this.rootView.findViewById(R.id.btn_exclude);
    this.text18 = (SMSTextView) this.rootView.findViewById(R.id.txt_included);
    this.text19 = (SMSTextView) this.rootView.findViewById(R.id.txt_save);
    this.image3 = (ImageView) this.rootView.findViewById(R.id.btn_new_message);
    this.preference1 = (PreferenceView) this.rootView.findViewById(R.id.toggleFlagged);
    this.preference2 = (PreferenceView) this.rootView.findViewById(R.id.fileAttachment);
    this.preference3 = (PreferenceView) this.rootView.findViewById(R.id.reportSpam);
    this.preference4 = (PreferenceView) this.rootView.findViewById(R.id.verifyPrivateKey);
    this.preference5 = (PreferenceView) this.rootView.findViewById(R.id.reportConvoSpam);
    this.preference6 = (PreferenceView) this.rootView.findViewById(R.id.viewPrivateKey);
    this.preference7 = (PreferenceView) this.rootView.findViewById(R.id.toggleSync);
    this.image4 = (ImageView) this.rootView.findViewById(R.id.input_view);
    // Bound to input_bar_new_message, cast to SquareImageView.
    this.squareImage = (SquareImageView) this.rootView.findViewById(R.id.input_bar_new_message);
    this.image5 = (ImageView) this.rootView.findViewById(R.id.quoted_image);
    this.image6 = (ImageView) this.rootView.findViewById(R.id.image_gif_preview);
    this.image7 = (ImageView) this.rootView.findViewById(R.id.quoted_indicator);
    LinearLayout identityIndicatorLayout = (LinearLayout) this.rootView.findViewById(R.id.admin_indicator);
    ImageView identityIndicatorView = (ImageView) this.rootView.findViewById(R.id.quoted_indicator_remove);
    // PhotoView, a zoomable ImageView from the PhotoView library, bound to photo_view.
    this.photo = (PhotoView) this.rootView.findViewById(R.id.photo_view);
    PlayerView videoPlayerView = (PlayerView) this.rootView.findViewById(R.id.video_view);
    this.view = this.rootView.findViewById(R.id.divider);
    // Bound to conversation_item_snippet as an AppCompatImageView.
    this.appCompatImage = (AppCompatImageView) this.rootView.findViewById(R.id.conversation_item_snippet);
    this.recyclerView2 = (RecyclerView) this.rootView.findViewById(R.id.rv_reaction_emojis);
    this.groupAvatar2 = (GroupAvatarView) this.rootView.findViewById(R.id.emoji_search_container);
    // Bound to rb_reply, cast to RadioPreferenceView.
    this.radioPreference = (RadioPreferenceView) this.rootView.findViewById(R.id.rb_reply);
    this.constraintLayout1 = (ConstraintLayout) this.rootView.findViewById(R.id.copy_recovery_phrase_button);
    this.constraintLayout2 = (ConstraintLayout) this.rootView.findViewById(R.id.get_started_button);
    this.bubbleImage = (BubbleImageView) this.rootView.findViewById(R.id.input_bar_divider);
    this.image8 = (ImageView) this.rootView.findViewById(R.id.ic_gif_toggle);
    this.text20 = (SMSTextView) this.rootView.findViewById(R.id.edt_search);
    this.text21 = (SMSTextView) this.rootView.findViewById(R.id.txt_media_usage);
    this.image9 = (ImageView) this.rootView.findViewById(R.id.btn_decrement_duration);
    this.image10 = (ImageView) this.rootView.findViewById(R.id.btn_decrement_size);
    // card1 and card2 take card_view and card_view_media; both must be CardView instances.
    this.card1 = (CardView) this.rootView.findViewById(R.id.card_view);
    ConstraintLayout showKeyboardButton = (ConstraintLayout) this.rootView.findViewById(R.id.show_keyboard_button);
    this.card2 = (CardView) this.rootView.findViewById(R.id.card_view_media);
    this.image11 = (ImageView) this.rootView.findViewById(R.id.btn_left);
    this.image12 = (ImageView) this.rootView.findViewById(R.id.btn_cancel_ok);
  }
}
