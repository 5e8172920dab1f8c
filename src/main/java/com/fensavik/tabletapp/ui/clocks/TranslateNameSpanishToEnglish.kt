/*
 * Callback that ignores its argument and translates the Spanish name through the given ML Kit
 * translator, putting the English result into the English name input and saving both names on the
 * clock. Success and failure alike re-enable the translation button, toast the user and close the
 * translator.
 */
package com.fensavik.tabletapp.ui.clocks

import android.util.Log
import android.widget.Toast
import com.google.mlkit.nl.translate.Translator
import com.fensavik.tabletapp.data.local.entity.ClockEntity

/**
 * Callback that translates the Spanish clock name to English and saves it
 */

internal class TranslateNameSpanishToEnglish(
    private val translator: Translator,
    private val spanishName: String,
    private val fragment: ClocksFragment,
    private val clock: ClockEntity
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        translator.translate(spanishName)
            .addOnSuccessListener { englishName ->
                fragment.binding.clockDetailsContent.clockNameInput.setText(englishName)
                // The English result comes first and the original Spanish second; all other
                // parameters are passed as null.
                fragment.viewModel.updateClock(
                    clock.id, englishName, spanishName,
                    null, null, null, null, null, null, null, null, null, null, null
                )

                // Re-enable button and show success
                fragment.binding.clockDetailsContent.nameTranslationButton.isEnabled = true
                Toast.makeText(fragment.requireContext(), "Translated to English", Toast.LENGTH_SHORT).show()

                // Clean up translator
                translator.close()
            }
            .addOnFailureListener { exception ->
                Log.e("ClocksFragment", "Translation failed: ${exception.message}")
                // Failure leaves the English input and the stored clock untouched and only logs
                // the message.
                fragment.binding.clockDetailsContent.nameTranslationButton.isEnabled = true
                Toast.makeText(fragment.requireContext(), "Translation failed", Toast.LENGTH_SHORT).show()
                translator.close()
            }
    }
}
