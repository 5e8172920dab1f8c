/*
 * Binds contacts into list rows that show name, phone, email and role, with rows tinted white and
 * light grey in turn. ListAdapter diffs submitted lists, using the contact id for identity and
 * full equality for content.
 */
package com.fensavik.tabletapp.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.data.models.Contact
import com.fensavik.tabletapp.databinding.ItemContactBinding

class ContactAdapter : ListAdapter<Contact, ContactAdapter.ContactViewHolder>(ContactDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ContactViewHolder(private val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact) {

            // Alternate row backgrounds
            binding.root.setBackgroundColor(
                if (adapterPosition % 2 == 0) Color.WHITE else Color.parseColor("#F8F8F8")
            )

            binding.contactName.text = contact.name
            binding.contactPhone.text = contact.phone
            binding.contactEmail.text = contact.email
            binding.contactRole.text = contact.role
        }
    }

    private class ContactDiffCallback : DiffUtil.ItemCallback<Contact>() {
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
            // Same id means the same row, so an edited contact is updated in place instead of
            // being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
            // Relies on Contact's own equals, so what counts as unchanged depends on how Contact
            // defines equality.
            return oldItem == newItem
        }
    }
}
