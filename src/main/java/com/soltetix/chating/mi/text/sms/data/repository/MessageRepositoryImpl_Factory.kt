package com.soltetix.chating.mi.text.sms.data.repository

import android.content.Context
import com.soltetix.chating.mi.text.sms.manager.ActiveConversationManager
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import prefs.Preferences
import javax.inject.Provider

/** Builds a MessageRepositoryImpl from the graph's providers (MyApplication's argument order). */
class MessageRepositoryImpl_Factory(
    private val context: Provider<*>,
    private val syncRepo: Provider<*>,
    private val preferences: Provider<*>,
    private val activeConversation: Provider<*>
) : dagger.internal.Factory<MessageRepositoryImpl> {

    override fun get() = MessageRepositoryImpl(context.get() as Context, syncRepo.get() as SyncRepository, preferences.get() as Preferences,
            activeConversation.get() as ActiveConversationManager)

    companion object {
        /** The context, the sync repository, the settings and the thread open on screen are needed (ids come from Realm). */
        @JvmStatic
        fun create(activeConversation: Provider<*>, context: Provider<*>, subscriptionManager: Provider<*>, dataManager: Provider<*>,
                   preferences: Provider<*>, syncRepo: Provider<*>) = MessageRepositoryImpl_Factory(context, syncRepo, preferences, activeConversation)
    }
}
