package com.soltetix.chating.mi.text.sms.feature.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messages.ui.BaseActivity
import app.util.ViewUtils
import com.soltetix.chating.mi.text.sms.data.repository.ContactRepositoryImpl
import com.soltetix.chating.mi.text.sms.databinding.ContactListItemBinding
import com.soltetix.chating.mi.text.sms.databinding.ContactsActivityBinding
import com.soltetix.chating.mi.text.sms.model.Contact

/**
 * The contacts picker that compose opens for a new message: the search filters the address book
 * by name or number (a typed number is offered as it stands); a tap hands the chosen address back
 * as the key of "chips" (value: the contact's lookup key), which compose turns into its recipients.
 */
class ContactsActivity : BaseActivity() {

    /** The address book as synced into Realm. */
    private val contactRepo by lazy { ContactRepositoryImpl(this) }

    lateinit var binding: ContactsActivityBinding
    private var rows: List<Pair<String, Contact?>> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = ContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contacts.layoutManager = LinearLayoutManager(this)
        binding.contacts.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ContactListItemBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (address, contact) = rows[position]
                val item = ContactListItemBinding.bind(holder.itemView)
                item.title.text = contact?.name ?: address
                item.subtitle.text = address
                holder.itemView.setOnClickListener { pick(address, contact) }
            }
        }
        binding.cancel.setOnClickListener { binding.search.setText(null) }
        binding.search.doAfterTextChanged { search(it?.toString().orEmpty()) }
        search("")
    }

    private fun search(query: String) {
        val contacts = contactRepo.getUnmanagedContacts().blockingFirst()
            .filter { contact -> query.isBlank() || contact.name.contains(query, true) || contact.numbers.any { phoneNumberUtils.compare(it.address, query) } }
            .flatMap { contact -> contact.numbers.map { it.address to contact } }
        val typed = query.takeIf { it.isNotBlank() && it.any(Char::isDigit) && contacts.none { (address) -> phoneNumberUtils.compare(address, query) } }
        rows = listOfNotNull(typed?.let { it to null }) + contacts
        binding.contacts.adapter?.notifyDataSetChanged()
    }

    private fun pick(address: String, contact: Contact?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("chips", hashMapOf(address to contact?.lookupKey)))
        finish()
    }
}
