package com.fensavik.tabletapp.ui.repairs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fensavik.tabletapp.databinding.DialogEditProductNameBinding

/**
 * Dialog that allows the user to edit a product name.
 */
class EditProductNameDialog : DialogFragment() {

    private var _binding: DialogEditProductNameBinding? = null
    private val binding get() = _binding!!
    
    private var onProductNameSaved: ((String) -> Unit)? = null
    private var initialProductName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One recreated by the system has lost its listener, so it closes instead of letting a
        // save go nowhere.
        if (onProductNameSaved == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogEditProductNameBinding.inflate(LayoutInflater.from(context))
        
        // Set the initial product name
        binding.productNameInput.setText(initialProductName)
        
        // Set up focus and keyboard
        binding.productNameInput.post {
            binding.productNameInput.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.productNameInput, InputMethodManager.SHOW_IMPLICIT)
        }
        
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            
        // Set up button click listeners
        binding.saveButton.setOnClickListener {
            // Leading and trailing spaces are removed, so input that is only spaces is saved as an
            // empty string.
            val productName = binding.productNameInput.text.trim().toString()
            onProductNameSaved?.invoke(productName)
            dismiss()
        }
        
        // Closes without calling the listener, so the product name stays unchanged.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        
        return dialog
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    fun setOnProductNameSavedListener(listener: (String) -> Unit) {
        onProductNameSaved = listener
    }
    
    companion object {
        /**
         * The initial name is set only in a field and the listener must be set separately; neither
         * outlives a recreation, after which onCreate closes the dialog.
         */
        fun newInstance(initialName: String): EditProductNameDialog {
            return EditProductNameDialog().apply {
                initialProductName = initialName
            }
        }
    }
}
