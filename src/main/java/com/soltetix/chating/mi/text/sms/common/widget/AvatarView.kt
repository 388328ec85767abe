package com.soltetix.chating.mi.text.sms.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.messages.ui.BaseActivity
import com.bumptech.glide.Glide
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.AvatarViewBinding
import com.soltetix.chating.mi.text.sms.model.Recipient

/** A contact's round picture in a list row: its photo, else its name's first letter, else a person icon. */
open class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this)

    /** The recipient this picture stands for, named for accessibility. */
    fun setRecipient(recipient: Recipient?) {
        contentDescription = recipient?.getDisplayName()
        val contact = recipient?.contact
        binding.initial.text = contact?.name?.trim()?.take(1)?.uppercase()
        binding.icon.isVisible = binding.initial.text.isEmpty()
        binding.photo.isVisible = contact?.photoUri != null
        contact?.photoUri?.let { Glide.with(context).load(it).into(binding.photo) }
        // The settings' "Automatic contact colours": each address keeps one colour of the palette, else all take the theme's
        val activity = context as? BaseActivity ?: return
        val palette = resources.getIntArray(R.array.avatar_colors)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (recipient != null && activity.prefs.autoColor.get()) palette[Math.floorMod(recipient.address.hashCode(), palette.size)]
                else activity.themeObservable.blockingFirst().color)
        }
    }
}
