/*
 * A title-less dialog that pre-fills the name field and hands the trimmed name to onDonePressed,
 * then closes. A name that is empty after trimming keeps the dialog open with a toast, and cancel
 * calls onCancelPressed before closing.
 */
package com.valterix.editpdp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import com.valterix.editpdp.databinding.EditsavedialogBinding
import com.valterix.editpdp.interfaces.SaveCallbacks

/** Asks the name the edited PDF is saved under, starting from defaultName. */
class DialogSave(
    context: Context,
    private val defaultName: String,
    private val saveCallbacks: SaveCallbacks
) : Dialog(context) {
    private val binding = EditsavedialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.name.setText(defaultName)
        binding.done.setOnClickListener {
            // Trimming turns "  report " into "report"; a name of only spaces becomes empty and is
            // rejected.
            val name = binding.name.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(context, "Please enter a file name", Toast.LENGTH_SHORT).show()
            } else {
                saveCallbacks.onDonePressed(name)
                dismiss()
            }
        }
        binding.cancelTxt.setOnClickListener {
            saveCallbacks.onCancelPressed()
            dismiss()
        }
    }
}
