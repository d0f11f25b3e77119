/*
 * Keeps the state of a text-status editor and turns it into stored messages. The view reports
 * typed text through setText. cycleColor and cycleFont step through ThemeAssets and push the
 * chosen entry to the view. sendMessage saves a TEXT StatusMessage for the bound status, carrying
 * the current text and both indexes, and then clears the input. restoreInputState reapplies the
 * current font and color to the view.
 */
package app.statusui

import app.status.StatusItem
import app.status.StatusMessage
import app.status.StatusMessageType
import database.ConversationDatabaseHelper
import java.util.Date
import util.DateUtilities

class StatusEditorPresenter(private val viewable: StatusEditorView, private val dataBaseHelper: ConversationDatabaseHelper, private val statusItem: StatusItem){

    /**
     * These are indexes into ThemeAssets.fontFiles and ThemeAssets.colors. Both start at 0, so
     * those lists must be non-empty before any method reads them.
     */
    private var fontIndex = 0
    private var colorIndex = 0
    private var text = ""
    fun cycleColor(){
        var index = colorIndex
        val max = ThemeAssets.colors.size
        // Wraps to the first color after the last one: with 3 colors, index 2 goes to 0 and index
        // 0 goes to 1.
        val current = if (index < max - 1) {
            ++index
        } else {
            0
        }
        colorIndex = current
        viewable.setBackgroundColor(ThemeAssets.colors[current])
    }

    fun cycleFont(){

        val index = fontIndex
        val max = ThemeAssets.fontFiles.size

        // Uses the same wrap-around as cycleColor, but over the font files.
        val next = if(index < max -1){
            index + 1
        }else{
            0
        }
        fontIndex = next
        viewable.setInputFont(ThemeAssets.fontFiles[next])
    }


    fun sendMessage(){

        // Captures the current font and background indexes; the seen count starts at 0.
        val textMessage = StatusMessage(
            statusId = statusItem.status.id,
            text = text,
            textFontStyleIndex = fontIndex,
            textBackgroundColorIndex = colorIndex,
            statusImageUrl = "",
            statusVideoUrl = "",
            seenCount = 0,
            isSeen = false,
            sendTime = DateUtilities().format(Date().time),
            statusMessageType =  StatusMessageType.TEXT
        )
        dataBaseHelper.statusMessageDao.insertAll(textMessage)
        viewable.clearInput()
    }

    fun restoreInputState(){
        viewable.setInputFont(ThemeAssets.fontFiles[fontIndex])
        viewable.setBackgroundColor(ThemeAssets.colors[colorIndex])
    }

    fun setText(text: String) {
        this.text = text
    }
}
