/*
 * Maps a data-binding layout id to the binding object for an inflated view. A static table turns
 * five layout resource ids into indexes 1 to 5. getDataBinder(View, int) compares the view's tag
 * with the exact string expected for that index and either builds the matching binding or throws.
 * For indexes 3 and 5 it also gathers child views with BindingBase.mapBindings, builds the binding
 * from them, stores it on the view under R.id.dataBinding and requests a rebind.
 * getDataBinderMappers returns the androidx base-adapters mapper as the single dependent mapper.
 */
package com.soltetix.chating.mi.text.sms;

import binder.BindingBase;
import binder.BindingMapper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

import java.util.ArrayList;
import java.util.List;

import bindings.ErrorCode;
import bindings.RecipientGroupItemBinding;
import bindings.ImageService;
import bindings.LocaleService;
import bindings.RingtoneService;

public class DataBinderMapperImpl extends BindingMapper {
    /**
     * The capacity matches the five entries. SparseIntArray.get returns 0 for any id not put here,
     * and getDataBinder treats 0 as an unknown layout.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        LAYOUT_ID_LOOKUP.put(R.layout.bookmark_list_item, 1);
        LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_item, 2);
        LAYOUT_ID_LOOKUP.put(R.layout.hsv_picker_view, 3);
        LAYOUT_ID_LOOKUP.put(R.layout.notification_prefs_activity, 4);
        LAYOUT_ID_LOOKUP.put(R.layout.qkreply_activity, 5);
    }

    @Override
    public final List<BindingMapper> getDataBinderMappers() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final BindingBase getDataBinder(View view, int i) {
        // For example, R.layout.hsv_picker_view yields 3, while any other unlisted layout id
        // yields 0 and returns null before the tag is read.
        int layoutIndex = LAYOUT_ID_LOOKUP.get(i);
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view of a known layout must carry a tag; without one this throws RuntimeException
        // rather than returning null.
        if (tag != null) {
            if (layoutIndex == 1) {
                // The match is exact string equality, so a tag that differs for the right index
                // throws IllegalArgumentException quoting the tag it received.
                if ("layout/bookmark_list_item_0".equals(tag)) {
                    return new ErrorCode(view);
                }
                throw new IllegalArgumentException("The tag for bookmark_list_item is invalid. Received: " + tag);
            } else if (layoutIndex == 2) {
                if ("layout/conversation_recipient_group_list_item_0".equals(tag)) {
                    return new RecipientGroupItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for conversation_recipient_group_list_item is invalid. Received: " + tag);
            } else if (layoutIndex == 3) {
                if ("layout/item_filter_category_0".equals(tag)) {
                    SparseIntArray viewsWithIds = ImageService.viewsWithIds;
                    // The slots are read at indexes 0 to 4 below, and each cast throws
                    // ClassCastException if the view in that slot has another type.
                    Object[] boundViews = new Object[5];
                    BindingBase.mapBindings(view, boundViews, viewsWithIds, true);
                    AppCompatImageView imageView = (AppCompatImageView) boundViews[2];
                    LinearLayout linearLayout = (LinearLayout) boundViews[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                    SMSTextView textView = (SMSTextView) boundViews[3];
                    View lastView = (View) boundViews[4];
                    ImageService itemBinding = new ImageService(view, rootLayout, lastView);
                    // The flags are first set to -1L, then reset to 1L under the binding's lock
                    // once the binding is stored on the view.
                    itemBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) itemBinding.root).setTag(null);
                    // Same as setting the root tag: R.id.dataBinding
                    view.setTag(R.id.dataBinding, itemBinding);
                    // Writing inside synchronized makes the value visible to any thread that reads
                    // the flags while holding the same lock.
                    synchronized (itemBinding) {
                        itemBinding.dirtyFlags = 1L;
                    }
                    itemBinding.requestRebind();
                    return itemBinding;
                }
                throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
            } else if (layoutIndex == 4) {
                if ("layout/notification_prefs_activity_0".equals(tag)) {
                    return new LocaleService(view);
                }
                throw new IllegalArgumentException("The tag for notification_prefs_activity is invalid. Received: " + tag);
            } else if (layoutIndex == 5) {
                if ("layout/qkreply_activity_0".equals(tag)) {
                    SparseIntArray viewsWithIds = RingtoneService.viewsWithIds;
                    // All thirteen slots, indexes 0 to 12, are read and cast below.
                    Object[] boundViews = new Object[13];
                    BindingBase.mapBindings(view, boundViews, viewsWithIds, true);
                    ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                    View topDivider = (View) boundViews[2];
                    View bottomDivider = (View) boundViews[3];
                    SMSTextView infoText = (SMSTextView) boundViews[8];
                    QkEditText messageInput = (QkEditText) boundViews[5];
                    View composeBackground = (View) boundViews[4];
                    RecyclerView messageList = (RecyclerView) boundViews[1];
                    ImageView sendButton = (ImageView) boundViews[9];
                    ImageView attachButton = (ImageView) boundViews[6];
                    SMSTextView counterText = (SMSTextView) boundViews[7];
                    Toolbar toolbar = (Toolbar) boundViews[10];
                    SMSTextView toolbarTitle = (SMSTextView) boundViews[11];
                    View shadowView = (View) boundViews[12];
                    // The constructor takes its arguments in a fixed order that differs from slot
                    // order; for example, messageList comes from slot 1 but is the seventh
                    // argument.
                    RingtoneService replyBinding = new RingtoneService(view, rootLayout, topDivider, bottomDivider,
                            infoText, messageInput, composeBackground, messageList, sendButton, attachButton,
                            counterText, toolbar, shadowView);
                    replyBinding.dirtyFlags = -1L;
                    replyBinding.root.setTag(null);
                    view.setTag(R.id.dataBinding, replyBinding);
                    synchronized (replyBinding) {
                        replyBinding.dirtyFlags = 1L;
                    }
                    replyBinding.requestRebind();
                    return replyBinding;
                }
                throw new IllegalArgumentException("The tag for qkreply_activity is invalid. Received: " + tag);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
        // This is reached only for a positive index outside 1 to 5, which the five-entry table
        // never produces.
        return null;
    }

    @Override
    public final BindingBase getDataBinder(View[] views, int i) {
        // The array variant never builds a binding: it returns null in every case, and for a known
        // layout it only checks that the first view has a tag.
        if (views.length == 0) {
            return null;
        }
        if (LAYOUT_ID_LOOKUP.get(i) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
