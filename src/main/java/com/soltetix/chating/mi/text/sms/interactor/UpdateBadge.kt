package com.soltetix.chating.mi.text.sms.interactor

import com.soltetix.chating.mi.text.sms.manager.ShortcutManager
import com.soltetix.chating.mi.text.sms.manager.WidgetManager
import io.reactivex.Flowable
import javax.inject.Inject

/** Brings the launcher shortcuts and the widget up to date after the conversations changed. */
class UpdateBadge @Inject constructor(
    private val shortcutManager: ShortcutManager,
    private val widgetManager: WidgetManager
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> {
        return Flowable.just(params)
            .doOnNext { shortcutManager.updateShortcuts() }
            .doOnNext { widgetManager.updateUnreadCount() }
    }
}
