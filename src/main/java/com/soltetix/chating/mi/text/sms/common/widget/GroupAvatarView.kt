/*
 * Shows at most two recipient pictures: the first always, the second only when the list holds more
 * than one recipient. Further recipients are never drawn, and the first picture shrinks to make
 * room for the second.
 */
package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.soltetix.chating.mi.text.sms.databinding.GroupAvatarViewBinding
import com.soltetix.chating.mi.text.sms.model.Recipient

/** The pictures of a conversation's recipients: one fills the view, of more the first two stand in opposite corners. */
class GroupAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = GroupAvatarViewBinding.inflate(LayoutInflater.from(context), this)

    var recipients: List<Recipient> = emptyList()
        set(value) {
            field = value
            // An empty list passes null, which AvatarView shows as the person icon.
            binding.avatar1.setRecipient(value.firstOrNull())
            binding.avatar2.setRecipient(value.getOrNull(1))
            binding.avatar2Frame.isVisible = value.size > 1
            // With two or more recipients the first picture is inset right and bottom by the
            // second frame's top padding. For example, 8 px gives padding (0, 0, 8, 8), which
            // leaves the opposite corner free for the second picture.
            val inset = if (value.size > 1) binding.avatar2Frame.paddingTop else 0
            binding.avatar1Frame.setPadding(0, 0, inset, inset)
        }
}
