/*
 * Shows a list of Contact rows. It hands the four callbacks for name, colour, delete and photo to
 * each ContactViewHolder, which binds the contact at its position.
 */
package app.chat

import contact.Contact
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ContactListAdapter(
    private val onEditName: ((Contact) -> Unit),
    private val onEditColor: ((Contact) -> Unit),
    private val onDelete: ((Contact) -> Unit),
    private val onPhoto: ((Contact) -> Unit)
) : RecyclerView.Adapter<ContactViewHolder>() {

    private val contacts = mutableListOf<Contact>()

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bindContact(contacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactViewHolder(parent, onEditName, onEditColor, onDelete, onPhoto)

    /**
     * Copies the given items into the adapter's own list and redraws every row.
     */
    fun setContacts(contacts: List<Contact>) {
        this.contacts.clear()
        this.contacts.addAll(contacts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun getItemViewType(position: Int): Int {
        return contacts[position].viewType
    }
}
