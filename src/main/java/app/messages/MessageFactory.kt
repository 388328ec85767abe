package app.messages

import android.content.Context
import com.soltetix.chating.mi.text.sms.data.compat.SubscriptionManagerCompat
import com.soltetix.chating.mi.text.sms.manager.PermissionManager

/** The SIMs messages go out and come in on, under the name the injectors give it (MessagesAdapter, compose). */
class MessageFactory(context: Context, permissions: PermissionManager) : SubscriptionManagerCompat(context, permissions)
