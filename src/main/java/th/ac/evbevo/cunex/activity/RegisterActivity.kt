/*
 * Collects an ID card number and a birth date for registration through view binding. The birth
 * date comes from an inline date picker that the field opens and closes; the confirm button only
 * checks that both fields are filled.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.transition.TransitionManager

import java.util.Calendar

import th.ac.evbevo.cunex.databinding.ActivityRegisterBinding
import th.ac.evbevo.cunex.utils.DateUtils

class RegisterActivity : BaseActivity()  {

    lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {

        // Choosing a date writes it into the birth date field and collapses the picker, and tapping
        // the birth date field expands it. Both changes animate through beginDelayedTransition on the
        // root layout.
        binding.txtSelect.setOnClickListener {
            val picked = Calendar.getInstance()
            // DatePicker months are zero-based like Calendar's, so they pass straight through; the
            // time of day keeps the current clock time.
            picked.set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
            binding.edtBirthDate.text = DateUtils.parseDateToFormatBirthday(picked.time, DateUtils.FORMAT_DISPLAY_BIRTHDAY)
            TransitionManager.beginDelayedTransition(binding.layoutRootview)
            binding.layoutDatePicker.visibility = View.GONE
        }
        binding.edtBirthDate.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.layoutRootview)
            binding.layoutDatePicker.visibility = View.VISIBLE

        }
        binding.btnConfirm.setOnClickListener {

            // Clears any earlier error first; nothing in this handler shows it again.
            binding.txtError.visibility = View.GONE


            val idCard = binding.edtIdCard.text.toString()
            val birthDate = binding.edtBirthDate.text.toString()
            // The ID card is checked first, so with both fields empty only its toast appears; with
            // both filled nothing more happens.
            if (idCard.length == 0) {
                Toast.makeText(this@RegisterActivity,"please fill current password",Toast.LENGTH_SHORT).show()
            } else if (birthDate.length == 0) {
                Toast.makeText(this@RegisterActivity,"please fill password",Toast.LENGTH_SHORT).show()
            }

        }

    }

}
