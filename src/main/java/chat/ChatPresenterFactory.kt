/*
 * The builder sets the view, chat item and database context, then build yields a factory whose get
 * returns the ChatPresenter.
 */
package chat

import app.chatdata.ChatItem
import di.AppContext

interface ChatPresenterFactory {
    fun get(): ChatPresenter

    interface Builder {

        fun setView(view: ChatView): Builder
        fun setChatItem(chatItem: ChatItem): Builder
        fun setDataBaseHelper(dataBaseHelper: AppContext): Builder
        fun build(): ChatPresenterFactory
    }
}
