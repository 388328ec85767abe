package com.soltetix.chating.mi.text.sms.data.repository

/** Builds a ScheduledMessageRepositoryImpl (it needs nothing from the graph). */
class ScheduledMessageRepositoryImpl_Factory : e5.b_2<ScheduledMessageRepositoryImpl> {

    override fun get() = ScheduledMessageRepositoryImpl()

    companion object {
        @JvmStatic
        fun create() = ScheduledMessageRepositoryImpl_Factory()
    }
}
