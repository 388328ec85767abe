/*
 * Sends a scheduled message, by id, and removes it from the schedule. The stored recipients, body
 * and attachment strings are turned into SendMessage parameters: one send to all recipients as a
 * group, or one send per recipient. The scheduled record is deleted first, and the sends then run
 * through SendMessage one at a time.
 */
package com.soltetix.chating.mi.text.sms.interactor

import android.content.Context
import android.net.Uri
import com.soltetix.chating.mi.text.sms.model.Attachment
import com.soltetix.chating.mi.text.sms.repository.ScheduledMessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

/** Sends a scheduled message (to its recipients as a group, or to each one) and removes it. */
class SendScheduledMessage @Inject constructor(
    private val context: Context,
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val sendMessage: SendMessage
) : Interactor<Long>() {

    /**
     * An unknown id gives an empty stream, so nothing is deleted or sent.
     */
    override fun buildObservable(params: Long): Flowable<*> {
        return Flowable.just(params)
            .flatMap { id -> Flowable.fromIterable(listOfNotNull(scheduledMessageRepo.getScheduledMessage(id))) }
            .map { message ->
                val recipients = message.recipients.toList()
                // Every attachment string is parsed as a uri and sent as an image.
                val attachments = message.attachments.map { uri -> Attachment.Image(Uri.parse(uri)) }
                val sends = when (message.sendAsGroup) {
                    // Thread id 0 makes SendMessage find or create the thread for these addresses.
                    true -> listOf(SendMessage.Params(message.subId, 0, recipients, message.body, attachments))
                    // Three recipients give three separate sends, each in the thread of its own
                    // address.
                    false -> recipients.map { address ->
                        SendMessage.Params(message.subId, 0, listOf(address), message.body, attachments)
                    }
                }
                // The id is paired with the sends so the next step can delete the record before
                // any send starts.
                message.id to sends
            }
            .doOnNext { (id) -> scheduledMessageRepo.deleteScheduledMessage(id) }
            .flatMap { (_, sends) -> Flowable.fromIterable(sends) }
            .concatMap { send -> sendMessage.buildObservable(send) }
    }
}
