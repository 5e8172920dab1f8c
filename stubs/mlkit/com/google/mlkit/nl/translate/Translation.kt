// Stand-in for ML Kit translation, which is not served: only the members the app calls, on the real
// play-services-tasks Task API. It translates word by word from translate-glossary.txt (EN|ES pairs);
// unknown words pass through unchanged.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TranslateLanguage {
    const val ENGLISH = "en"
    const val SPANISH = "es"
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = TranslateLanguage.ENGLISH
        private var target = TranslateLanguage.SPANISH
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions) = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) {
    private val glossary: Map<String, String> by lazy {
        val pairs = Translator::class.java.getResourceAsStream("/translate-glossary.txt")!!.bufferedReader().readLines()
            .filter { '|' in it && !it.startsWith("#") }
            .map { it.split('|').let { (en, es) -> en.trim().lowercase() to es.trim().lowercase() } }
        if (options.sourceLanguage == TranslateLanguage.ENGLISH) pairs.reversed().toMap()
        else pairs.reversed().associate { (en, es) -> es to en }
    }

    /**
     * Returns an already completed task and downloads nothing, whereas ML Kit fetches the language
     * model when it is absent.
     */
    fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)

    fun translate(text: String): Task<String> = Tasks.forResult(
        text.split(" ").joinToString(" ") { word ->
            val translated = glossary[word.lowercase()] ?: return@joinToString word
            if (word.first().isUpperCase()) translated.replaceFirstChar { it.uppercase() } else translated
        }
    )

    /**
     * Does nothing, unlike ML Kit, where close releases the translator's resources.
     */
    fun close() {}
}
