/*
 * Runs as a completion callback whose argument is ignored, asking the ML Kit translator to render
 * the English name, then writing the result into the Spanish input field and the stored clock.
 * Both outcomes re-enable the translation button, show a toast and close the translator.
 */
package com.fensavik.tabletapp.ui.clocks

import android.util.Log
import android.widget.Toast
import com.google.mlkit.nl.translate.Translator
import com.fensavik.tabletapp.data.local.entity.ClockEntity

/**
 * Callback that translates the English clock name to Spanish and saves it
 */

internal class TranslateNameEnglishToSpanish(
    private val translator: Translator,
    private val englishName: String,
    private val fragment: ClocksFragment,
    private val clock: ClockEntity
) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        translator.translate(englishName)
            .addOnSuccessListener { spanishName ->
                fragment.binding.clockDetailsContent.clockNameEsInput.setText(spanishName)
                // Only the id and both names are given values; every remaining parameter is passed
                // as null.
                fragment.viewModel.updateClock(
                    clock.id, englishName, spanishName,
                    null, null, null, null, null, null, null, null, null, null, null
                )

                fragment.binding.clockDetailsContent.nameTranslationButton.isEnabled = true
                Toast.makeText(fragment.requireContext(), "Translated to Spanish", Toast.LENGTH_SHORT).show()

                // The translator is closed in both branches, so each instance handles one
                // translation.
                translator.close()
            }
            .addOnFailureListener { exception ->
                Log.e("ClocksFragment", "Translation failed: ${exception.message}")
                fragment.binding.clockDetailsContent.nameTranslationButton.isEnabled = true
                Toast.makeText(fragment.requireContext(), "Translation failed", Toast.LENGTH_SHORT).show()
                translator.close()
            }
    }
}
