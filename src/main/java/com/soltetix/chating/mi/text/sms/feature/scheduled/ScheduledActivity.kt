package com.soltetix.chating.mi.text.sms.feature.scheduled

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ComponentHolder
import app.dispatch.DispatchLambda
import app.messages.ui.BaseActivity
import app.nav.ConversationAdapter
import app.splash.AppSettings
import app.splash.BannerAdListener
import app.util.ViewUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.ScheduledActivityBinding
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import com.soltetix.chating.mi.text.sms.model.ScheduledMessage
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmChangeListener
import io.realm.RealmResults
import scheduled.ScheduledAdapter
import scheduled.ScheduledViewModel

/**
 * The scheduled messages, soonest first, as ScheduledViewModel keeps them until their alarm sends
 * them (SendScheduledMessageReceiver). The compose button opens compose to schedule a new one; a
 * tapped one can be sent now or deleted. adapter, messageSender (the options sheet) and
 * viewModelFactory are what ScheduledActivityInjector sets. Above the list, the native ad
 * (SwitchingCallback kind 11, BannerAdListener kind 3), requested only with ads on and a unit set.
 */
class ScheduledActivity : BaseActivity() {

    lateinit var adapter: ScheduledAdapter
    lateinit var messageSender: ComponentHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The options sheet, under the name DispatchLambda kind 22 shows it by. */
    val dialog: ComponentHolder get() = messageSender

    val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ScheduledViewModel::class.java) }

    lateinit var binding: ScheduledActivityBinding
    @JvmField var nativeAd: NativeAd? = null
    private lateinit var messages: RealmResults<ScheduledMessage>
    private val disposables = CompositeDisposable()
    private val changes = RealmChangeListener<RealmResults<ScheduledMessage>> { show(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = ScheduledActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.messages.layoutManager = LinearLayoutManager(this)
        binding.messages.adapter = adapter
        binding.compose.setOnClickListener { viewModel.navigator.openCompose(null, null, true) }
        if (AppSettings.isAdsEnabled(this) && AppSettings.nativeId.isNotEmpty()) {
            AdLoader.Builder(this, AppSettings.nativeId).forNativeAd(SwitchingCallback(this, 11))
                .withAdListener(BannerAdListener(this, 3)).build().loadAd(AdRequest.Builder().build())
        } else {
            findViewById<View>(R.id.relative_ads_viewsNative).visibility = View.GONE
        }

        messages = viewModel.scheduledMessages
        messages.addChangeListener(changes)
        show(messages)

        // A tapped message's options sheet (DispatchLambda kind 22): send it now, or delete it.
        val options = dialog.secondary as ConversationAdapter
        options.data = listOf(getString(R.string.scheduled_send_now), getString(R.string.scheduled_delete))
        var selected = 0L
        disposables.add(adapter.scheduler.subscribe { id ->
            selected = id
            dialog.quaternary = viewModel.scheduledMessageRepo.getScheduledMessage(id)?.body
            DispatchLambda(this, 22).invoke(id)
        })
        disposables.add(options.clicks.subscribe { option ->
            if (option == 0) viewModel.sendNow(selected) else viewModel.delete(selected)
        })
    }

    private fun show(scheduled: RealmResults<ScheduledMessage>) {
        adapter.data = scheduled.sortedBy { it.date }
        binding.empty.visibility = if (scheduled.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        disposables.dispose()
        messages.removeChangeListener(changes)
        super.onDestroy()
    }
}
