package com.soltetix.chating.mi.text.sms.data.repository

/** Builds a BookmarkedMessageRepositoryImpl (it needs nothing from the graph). */
class BookmarkedMessageRepositoryImpl_Factory : e5.b_2<BookmarkedMessageRepositoryImpl> {

    override fun get() = BookmarkedMessageRepositoryImpl()

    companion object {
        @JvmStatic
        fun create() = BookmarkedMessageRepositoryImpl_Factory()
    }
}
