package com.soltetix.chating.mi.text.sms.data.repository

import android.content.Context
import com.google.gson.Gson
import com.soltetix.chating.mi.text.sms.repository.SyncRepository
import javax.inject.Provider

/** Builds a BackupRepositoryImpl from the graph's providers (MyApplication's argument order). */
class BackupRepositoryImpl_Factory(
    private val context: Provider<*>,
    private val serializer: Provider<*>,
    private val syncRepo: Provider<*>
) : dagger.internal.Factory<BackupRepositoryImpl> {

    override fun get() = BackupRepositoryImpl(context.get() as Context, serializer.get() as Gson, syncRepo.get() as SyncRepository)

    companion object {
        /** The serializer is the JSON (Gson) one; preferences are not needed. */
        @JvmStatic
        fun create(context: Provider<*>, serializer: Provider<*>, preferences: Provider<*>, syncRepo: Provider<*>) =
                BackupRepositoryImpl_Factory(context, serializer, syncRepo)
    }
}
