/*
 * Callbacks the settings presenter uses to drive its screen: tips, the contact list, the saved
 * chat, photo previews, the single or group layout, and the last-seen pickers and summary.
 */
package app.chat

import contact.Contact

interface ChatSettingsView {
    fun showPhotoTip()
    fun showAddMemberTip()
    fun showContacts(list: List<Contact>)
    fun showSavedChat()
    fun showTimePicker()
    fun showPhoto(path: String)
    fun showSingleChatView()
    fun showGroupChatView()
    fun hideTimePicker()
    fun showNewPhoto(path: String)
    fun showCustomTimePicker()
    fun refreshChatView()
    fun showLastSeenSummary()
}
