/*
 * Dagger factory with untyped providers. get() casts their values to Context and Preferences and
 * builds a new ContactRepositoryImpl on each call, so a provider of the wrong type fails there
 * with a ClassCastException.
 */
package com.soltetix.chating.mi.text.sms.data.repository

import android.content.Context
import prefs.Preferences
import javax.inject.Provider

/** Builds a ContactRepositoryImpl from the graph's providers (MyApplication's argument order). */
class ContactRepositoryImpl_Factory(private val context: Provider<*>, private val preferences: Provider<*>) : dagger.internal.Factory<ContactRepositoryImpl> {

    override fun get() = ContactRepositoryImpl(context.get() as Context, preferences.get() as Preferences)

    companion object {
        @JvmStatic
        fun create(context: Provider<*>, preferences: Provider<*>) = ContactRepositoryImpl_Factory(context, preferences)
    }
}
