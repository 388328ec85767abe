package com.soltetix.chating.mi.text.sms.data.repository

import android.content.Context
import javax.inject.Provider

/** Builds a ContactRepositoryImpl from the graph's providers (MyApplication's argument order). */
class ContactRepositoryImpl_Factory(private val context: Provider<*>) : e5.b_2<ContactRepositoryImpl> {

    override fun get() = ContactRepositoryImpl(context.get() as Context)

    companion object {
        /** Preferences are not needed. */
        @JvmStatic
        fun create(context: Provider<*>, preferences: Provider<*>) = ContactRepositoryImpl_Factory(context)
    }
}
