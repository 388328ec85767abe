package com.soltetix.chating.mi.text.sms.data.repository

/** Builds a BookmarkedMessageRepositoryImpl (it needs nothing from the graph). */
class BookmarkedMessageRepositoryImpl_Factory : dagger.internal.Factory<BookmarkedMessageRepositoryImpl> {

    override fun get() = BookmarkedMessageRepositoryImpl()

    companion object {
        @JvmStatic
        fun create() = BookmarkedMessageRepositoryImpl_Factory()
    }
}
