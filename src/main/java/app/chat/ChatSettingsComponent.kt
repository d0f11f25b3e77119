/*
 * Builder-style component that assembles a ChatSettingsPresenter from a chat type, a settings view
 * and an AppContext. Each setter returns the builder so calls chain up to build, and get returns
 * the presenter.
 */
package app.chat

import app.chatdata.ChatType
import di.AppContext

interface ChatSettingsComponent {
    fun get(): ChatSettingsPresenter

    interface Builder {
        fun setChatType(chatType: ChatType): Builder
        fun setView(view: ChatSettingsView): Builder
        fun setDatabaseHelper(appContext: AppContext): Builder
        fun build(): ChatSettingsComponent
    }
}
