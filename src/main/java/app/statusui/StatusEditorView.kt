package app.statusui

interface StatusEditorView {
    fun clearInput()
    /**
     * Receives a font file name from ThemeAssets.fontFiles, not the message text.
     */
    fun setInputText(typeface:String)
    fun setBackgroundColor(color: Int)
}
