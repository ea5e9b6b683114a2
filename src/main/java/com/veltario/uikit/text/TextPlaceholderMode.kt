package com.veltario.uikit.text

/** Режимы отображения текста-плейсхолдера */
enum class TextPlaceholderMode(val id: Int) {
    /**
     * Текст-плейсхолдер при фокусе на поле переходит в панели тайтла
     */
    TRANSITION(0),
    /**
     * Текст-плейсхолдер при фокусе остается на месте, сменяясь хинтом в поле ввода как только появляется фокус
     */
    HINT(1);

    companion object {
        fun getById(id: Int): TextPlaceholderMode {
            // An unknown id falls back to TRANSITION.
            return values().find { it.id == id } ?: TRANSITION
        }
    }
}
