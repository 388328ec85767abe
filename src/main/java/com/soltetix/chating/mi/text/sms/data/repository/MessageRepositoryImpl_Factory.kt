package com.soltetix.chating.mi.text.sms.data.repository

import android.content.Context
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import prefs.Preferences
import javax.inject.Provider

/** Builds a MessageRepositoryImpl from the graph's providers (MyApplication's argument order). */
class MessageRepositoryImpl_Factory(
    private val context: Provider<*>,
    private val syncRepo: Provider<*>,
    private val preferences: Provider<*>
) : e5.b_2<MessageRepositoryImpl> {

    override fun get() = MessageRepositoryImpl(context.get() as Context, syncRepo.get() as SyncRepository, preferences.get() as Preferences)

    companion object {
        /** The context, the sync repository and the settings are needed (ids come from Realm, read state from the caller). */
        @JvmStatic
        fun create(activeConversation: Provider<*>, context: Provider<*>, subscriptionManager: Provider<*>, dataManager: Provider<*>,
                   preferences: Provider<*>, syncRepo: Provider<*>) = MessageRepositoryImpl_Factory(context, syncRepo, preferences)
    }
}
