package com.soltetix.chating.mi.text.sms.data.repository

/** Builds a ScheduledMessageRepositoryImpl (it needs nothing from the graph). */
class ScheduledMessageRepositoryImpl_Factory : dagger.internal.Factory<ScheduledMessageRepositoryImpl> {

    override fun get() = ScheduledMessageRepositoryImpl()

    companion object {
        @JvmStatic
        fun create() = ScheduledMessageRepositoryImpl_Factory()
    }
}
