/*
 * A full-screen dialog that shows a product list and lets the user narrow it, either by typed text
 * or by a first-letter button. The user's picks go back to the caller through a listener. The
 * caller supplies the products and the listener through setters on the instance; letter buttons
 * are built from the products once the view exists. Typing is debounced by 300 ms on a main-thread
 * handler, filtered on a worker thread, and posted back to the UI thread. Submit fires the
 * listener at most once and then dismisses, and dismissal notifies a parent RepairsFragment.
 */
package com.fensavik.tabletapp.ui.repairs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.databinding.DialogRepairItemPickerBinding

class RepairItemPickerDialog : DialogFragment() {
    private var _binding: DialogRepairItemPickerBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * The adapter's per-item callback does nothing here, because the picks are read from the
     * adapter only when submit is pressed.
     */
    private val pickerAdapter = SimpleRepairPickerAdapter { _ -> }
    private var onItemSelectedListener: ((List<Pair<ProductEntity, Int>>) -> Unit)? = null
    /**
     * This flag is false while a letter button clears the search field, so afterTextChanged does
     * not schedule a search that would undo the letter filter just applied.
     */
    private var isUserTyping = true
    private var currentFilterLetter: Char? = null
    private val handler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    /**
     * Keeps a quick double tap from invoking the listener twice before dismissal takes effect.
     */
    private var hasSubmitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One recreated by the system has lost its products and listener, so it closes instead of
        // letting the picks go nowhere.
        if (onItemSelectedListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRepairItemPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Setup RecyclerView
        binding.productsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pickerAdapter
        }

        // Setup click listeners
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Setup search functionality
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isUserTyping) {
                    // Cancelling the pending search means only the last change within 300 ms runs.
                    // Typing "abc" quickly produces one search, for "abc".
                    searchRunnable?.let { handler.removeCallbacks(it) }
                    searchRunnable = Runnable {
                        Thread {
                            val query = s?.toString() ?: ""
                            // An empty query restores the full list. Otherwise the match is a
                            // case-insensitive substring of the name, so "pump" matches "Water
                            // Pump".
                            val filteredList = if (query.isEmpty()) {
                                pickerAdapter.getAllItems()
                            } else {
                                pickerAdapter.getAllItems().filter {
                                    it.name.contains(query, ignoreCase = true)
                                }
                            }
                            activity?.runOnUiThread {
                                // By the time the worker thread finishes, the fragment may already
                                // be gone, so the UI is touched only while it is still attached.
                                if (isAdded && !isDetached) {
                                    pickerAdapter.setFilteredItems(filteredList)
                                    // Reset letter filter UI
                                    currentFilterLetter = null
                                    updateLetterFilterUI()
                                }
                            }
                        }.start()
                    }
                    handler.postDelayed(searchRunnable!!, 300)
                }
            }
        })

        // Setup submit button
        binding.submitButton.setOnClickListener {
            if (hasSubmitted) return@setOnClickListener
            val selectedItems = pickerAdapter.getSelectedItems()
            if (selectedItems.isEmpty()) {
                Toast.makeText(context, "No items selected", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            hasSubmitted = true
            binding.submitButton.isEnabled = false
            onItemSelectedListener?.invoke(selectedItems)
            dismiss()
        }

        // Setup letter filters if products are available
        if (pickerAdapter.itemCount > 0) {
            setupLetterFilters(pickerAdapter.getAllItems())
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Get screen size
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            
            // Set dialog dimensions to 95% of screen
            setLayout(
                (size.x * 0.95).toInt(),
                (size.y * 0.95).toInt()
            )
            
            // Make background transparent
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun setupLetterFilters(products: List<ProductEntity>) {
        if (_binding == null) return
        binding.letterFiltersContainer.removeAllViews()
        binding.allFilterContainer.removeAllViews()
        // Takes the distinct uppercased first characters, sorted, and skips empty names. Only the
        // first 12 get buttons, so later letters are reachable only by search. For example,
        // "apple", "Axe" and "bolt" give A and B.
        val firstLetters = products.mapNotNull { it.name.firstOrNull()?.uppercaseChar() }.toSet().sorted().take(12)
        // Add 'All' filter in its own container
        addFilterButton("All", false, binding.allFilterContainer) {
            currentFilterLetter = null
            isUserTyping = false
            binding.searchField.setText("")
            pickerAdapter.filterByFirstLetter(null)
            updateLetterFilterUI()
            isUserTyping = true
            hideKeyboard()
        }
        // Add letter filters
        firstLetters.forEach { letter ->
            addFilterButton(letter.toString(), false, binding.letterFiltersContainer) {
                currentFilterLetter = letter
                isUserTyping = false
                binding.searchField.setText("")
                pickerAdapter.filterByFirstLetter(letter)
                updateLetterFilterUI()
                isUserTyping = true
                hideKeyboard()
            }
        }
        // Freshly built buttons start with All highlighted and no letter filter recorded.
        currentFilterLetter = null
        updateLetterFilterUI()
    }

    private fun addFilterButton(text: String, isLast: Boolean, container: ViewGroup, onClick: () -> Unit) {
        val button = TextView(requireContext()).apply {
            setText(text)
            textSize = 16f
            setPadding(16, 8, 16, 8)
            setTextColor(resources.getColor(android.R.color.black, null))
            background = resources.getDrawable(R.drawable.bg_letter_filter, null)
            isClickable = true
            isFocusable = true
            setOnClickListener { onClick() }
            // The All button keeps a fixed width in its own container, while letter buttons also
            // grow to share their row's remaining space.
            if (container == binding.allFilterContainer) {
                layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.MATCH_PARENT).apply {
                    width = resources.getDimensionPixelSize(R.dimen.letter_filter_min_width)
                }
            } else {
                layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.MATCH_PARENT).apply {
                    setFlexGrow(1f)
                    width = resources.getDimensionPixelSize(R.dimen.letter_filter_min_width)
                }
            }
            gravity = android.view.Gravity.CENTER
            id = View.generateViewId()
        }
        container.addView(button)
    }

    private fun updateLetterFilterUI() {
        if (_binding == null) return
        fun updateChildren(container: ViewGroup) {
            for (i in 0 until container.childCount) {
                // The cast relies on every child having been created by addFilterButton.
                val child = container.getChildAt(i) as TextView
                // All is highlighted when no letter is active; otherwise only the button whose
                // text equals the letter is highlighted. With currentFilterLetter 'B', only "B"
                // turns white on the selected background.
                val isSelected = (child.text == "All" && currentFilterLetter == null) || 
                                (currentFilterLetter?.toString() == child.text)
                child.setBackgroundResource(
                    if (isSelected) R.drawable.bg_letter_filter_selected else R.drawable.bg_letter_filter
                )
                child.setTextColor(
                    resources.getColor(
                        if (isSelected) android.R.color.white else android.R.color.black,
                        null
                    )
                )
            }
        }
        updateChildren(binding.letterFiltersContainer)
        updateChildren(binding.allFilterContainer)
    }

    /**
     * The adapter is always updated. The buttons are rebuilt only when a view exists; otherwise
     * onViewCreated builds them later.
     */
    fun setProducts(products: List<ProductEntity>) {
        pickerAdapter.setItems(products)
        if (_binding != null) {
            setupLetterFilters(products)
        }
    }

    fun setOnItemSelectedListener(listener: (List<Pair<ProductEntity, Int>>) -> Unit) {
        onItemSelectedListener = listener
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchField.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a search that has not started yet. A worker thread that is already running is
        // stopped from touching the UI by the isAdded check.
        searchRunnable?.let { handler.removeCallbacks(it) }
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A pending search is dropped here as well, since dismissal can come before the view is
        // destroyed. The parent is told only when it is a RepairsFragment.
        searchRunnable?.let { handler.removeCallbacks(it) }
        (parentFragment as? RepairsFragment)?.onPickerDialogDismissed()
    }

    companion object {
        /**
         * The instance carries no arguments, so the products and listener must be supplied through
         * the setters on the returned object before it is shown.
         */
        fun newInstance(): RepairItemPickerDialog {
            return RepairItemPickerDialog()
        }
    }
}
