/*
 * onCreate wires the list's clicks into the view model and the view model's chips out through
 * DispatchLambda, then binds the view so that render receives each state. render fills the list
 * and keeps at most one number dialog open: it opens one when the state names a selected contact
 * and closes it when that clears. The dialog's buttons and cancel report back to the view model,
 * and onDestroy releases the native ad.
 */
package com.soltetix.chating.mi.text.sms.feature.contacts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.ContactsState
import app.contacts.ContactsViewModel
import app.dispatch.DispatchLambda
import app.messages.ui.BaseActivity
import app.splash.AppSettings
import app.splash.BannerAdListener
import app.util.ViewUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.databinding.ContactsActivityBinding
import com.soltetix.chating.mi.text.sms.feature.backup.SwitchingCallback
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItem
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItemAdapter
import com.soltetix.chating.mi.text.sms.feature.compose.editing.PhoneNumberPickerAdapter
import com.soltetix.chating.mi.text.sms.model.Contact
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose as autoDisposable
import contacts.ContactsView

/**
 * The contacts picker that compose opens for a new message: the search filters the address book
 * (ContactsViewModel); a tapped row hands its recipients back under "chips" (DispatchLambda kind
 * 16), after asking which number when a contact has several and no default. Below the list, the
 * native ad (SwitchingCallback kind 4, BannerAdListener kind 1), requested only with ads on and a
 * unit set.
 */
class ContactsActivity : BaseActivity(), ContactsView {

    lateinit var composeItemAdapter: ComposeItemAdapter
    lateinit var phoneNumberPickerAdapter: PhoneNumberPickerAdapter
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ContactsActivityBinding
    @JvmField var nativeAd: NativeAd? = null
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ContactsViewModel::class.java] }

    /** The question which number of the selected contact, while it shows. */
    private var numbersDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills the lateinit fields. The lazy viewModel needs viewModelFactory, so
        // injection must run before viewModel is first read below.
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = ContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contacts.layoutManager = LinearLayoutManager(this)
        binding.contacts.adapter = composeItemAdapter
        // These subscriptions are tied to this activity's lifecycle scope and end with it.
        composeItemAdapter.clicks.autoDisposable(scope()).subscribe(viewModel::pick)
        viewModel.chips.autoDisposable(scope()).subscribe { DispatchLambda(this, 16)(it) }
        binding.cancel.setOnClickListener { SwitchingCallback(this, 5).accept(it) }
        // A null Editable becomes an empty query.
        binding.search.doAfterTextChanged { viewModel.setQuery(it?.toString().orEmpty()) }
        // This is bound last, so the first state rendered finds the adapters and listeners already
        // in place.
        viewModel.bindView(this)
        if (AppSettings.isAdsEnabled(this) && AppSettings.nativeId.isNotEmpty()) {
            AdLoader.Builder(this, AppSettings.nativeId).forNativeAd(SwitchingCallback(this, 4))
                .withAdListener(BannerAdListener(this, 1)).build().loadAd(AdRequest.Builder().build())
        } else {
            // With no ad to load, the placeholder is hidden and takes no space.
            findViewById<View>(R.id.relative_ads_viewsNative).visibility = View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun render(state: ContactsState) {
        composeItemAdapter.data = state.items as List<ComposeItem>
        val contact = state.selectedContact
        if (contact == null) {
            numbersDialog?.dismiss()
            numbersDialog = null
        } else if (numbersDialog == null) {
            phoneNumberPickerAdapter.data = contact.numbers
            // The first number starts out selected; a contact whose number list is empty throws
            // here.
            phoneNumberPickerAdapter.selectedItem = contact.numbers.first()!!.id
            val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context); adapter = phoneNumberPickerAdapter }
            // The positive button passes true to pickNumber and the negative button passes false;
            // cancelling asks the view model to drop the selection.
            numbersDialog = AlertDialog.Builder(this).setTitle(contact.name).setView(list)
                .setPositiveButton(R.string.contacts_number_always) { _, _ -> pickNumber(contact, true) }
                .setNegativeButton(R.string.contacts_number_once) { _, _ -> pickNumber(contact, false) }
                .setOnCancelListener { viewModel.dismissNumbers() }
                .show()
        }
    }

    private fun pickNumber(contact: Contact, always: Boolean) {
        // A button press closes the dialog by itself, so only the reference is cleared here. If a
        // later state still names a contact, render opens a new dialog.
        numbersDialog = null
        // The number sent is the one whose id matches the picker's current selection; if the user
        // tapped nothing, that is the preselected first number.
        viewModel.pickNumber(contact, contact.numbers.first { it.id == phoneNumberPickerAdapter.selectedItem }!!, always)
    }

    override fun onDestroy() {
        // Releases the loaded native ad before the activity goes.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }
}
