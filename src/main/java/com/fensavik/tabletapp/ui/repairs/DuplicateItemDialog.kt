package com.fensavik.tabletapp.ui.repairs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fensavik.tabletapp.databinding.DialogDuplicateItemBinding

/**
 * Dialog offering choices when an item with the same product already exists
 */
class DuplicateItemDialog : DialogFragment() {

    /**
     * Tells the caller how to handle a product that is already on the list. The dialog only
     * reports the choice and applies none of it.
     */
    enum class DuplicateItemOption {
        INCREASE_QTY,
        ADD_NEW_ITEM,
        REPLACE_ITEM
    }

    private var _binding: DialogDuplicateItemBinding? = null
    private val binding get() = _binding!!
    
    private var productName: String = ""
    private var existingQty: Int = 0
    private var newQty: Int = 0
    private var onOptionSelected: ((DuplicateItemOption) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One recreated by the system has no values and no callback, so it closes instead of
        // offering options that do nothing.
        if (onOptionSelected == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogDuplicateItemBinding.inflate(LayoutInflater.from(context))
        
        // Set up the message with product name
        binding.messageText.text = "'$productName' already exists: here are your options"
        
        // Set up options with dynamic text
        binding.increaseQtyOption.text = "Increase the quantity from $existingQty to ${existingQty + newQty}"
        binding.increaseQtyOption.setOnClickListener {
            onOptionSelected?.invoke(DuplicateItemOption.INCREASE_QTY)
            // Each option calls the callback first and then closes. If the callback is null, the
            // dialog just closes.
            dismiss()
        }
        
        binding.addNewItemOption.text = "Add this as a separate item (qty: $newQty)"
        binding.addNewItemOption.setOnClickListener {
            onOptionSelected?.invoke(DuplicateItemOption.ADD_NEW_ITEM)
            dismiss()
        }
        
        binding.replaceItemOption.text = "Replace existing item with new quantity ($newQty)"
        binding.replaceItemOption.setOnClickListener {
            onOptionSelected?.invoke(DuplicateItemOption.REPLACE_ITEM)
            dismiss()
        }
        
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(true)
            .create()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    companion object {
        fun newInstance(
            productName: String,
            existingQty: Int,
            newQty: Int,
            onOptionSelected: (DuplicateItemOption) -> Unit
        ): DuplicateItemDialog {
            // The values are kept only in fields, not in arguments, so they do not outlive a
            // recreation; onCreate then closes the dialog.
            return DuplicateItemDialog().apply {
                this.productName = productName
                this.existingQty = existingQty
                this.newQty = newQty
                this.onOptionSelected = onOptionSelected
            }
        }
    }
}
