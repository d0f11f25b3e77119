/*
 * Callbacks through which StatusEditorPresenter updates the editor screen's input and background.
 */
package app.statusui

interface StatusEditorView {
    fun clearInput()
    fun setInputFont(fontFile: String)
    fun setBackgroundColor(color: Int)
}
