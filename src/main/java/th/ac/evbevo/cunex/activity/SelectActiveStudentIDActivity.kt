/*
 * Shows a radio list of the identities passed in the intent and, when OK is pressed, hands the
 * chosen identity's id and mode to CheckStateStudent. onCreate reads an optional title extra and
 * then calls initValue. initValue builds one radio button per identity, using the list index as
 * the view id, preselects id 0 and wires the OK button. The OK handler relies on that index-as-id
 * mapping to find the selected entry again.
 */
package th.ac.evbevo.cunex.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivitySelectActiveStudentIdBinding
import th.ac.evbevo.cunex.service.model.ActivateIdentitiesInfo
import th.ac.evbevo.cunex.service.model.GetListActivateIdentitiesInfo
import th.ac.evbevo.cunex.utils.CheckStateStudent

class SelectActiveStudentIDActivity : BaseActivity() {

  companion object {
    const val KEY_LIST_STUDENT_NUMBER = "list_student_number"
    val KEY_DESCRIPTION = "key_description"
    val KEY_HINT_INPUT = "key_hint_input"
    val KEY_DESCRIOPTION2 = "key_description2"
  }

  lateinit var binding: ActivitySelectActiveStudentIdBinding

  private var description: String? = null
  private var hintInput: String? = null
  private var mode: Int = 0
  private val checkStateStudent by lazy { CheckStateStudent(this@SelectActiveStudentIDActivity) }

  private var limitText = 13

  /**
   * Read lazily, on its first use in createListUser. The extra must be a
   * GetListActivateIdentitiesInfo or the cast throws.
   */
  private val list: List<ActivateIdentitiesInfo> by lazy {
    return@lazy (intent.getSerializableExtra(KEY_LIST_STUDENT_NUMBER) as GetListActivateIdentitiesInfo).identities
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySelectActiveStudentIdBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // When the extra is absent, description stays null and initValue leaves the layout's own title
    // text in place.
    if (intent.hasExtra(KEY_DESCRIPTION)) {
      this.description = intent.getStringExtra(KEY_DESCRIPTION)
    }
    initValue()
  }

  override fun initValue() {
    if (!description.isNullOrEmpty()) {
      binding.txtTitle.text = this.description
    }

    createListUser()
    binding.btnOk.setOnClickListener {
      // The checked radio button id is the index of the identity in the list
      val item = list[binding.radioGroup.checkedRadioButtonId]
      checkStateStudent.currentIdCard = item.id
      checkStateStudent.checkMode(item.mode)
    }
  }

  private fun createListUser() {
    list.forEachIndexed { index, activateIdentitiesInfo ->
      createItem(index, activateIdentitiesInfo)
    }
    // Checking id 0 preselects the first entry, because createItem gives each button its list
    // index as its view id. For three identities the ids are 0, 1 and 2.
    binding.radioGroup.check(0)
  }

  @SuppressLint("InflateParams")
  private fun createItem(index: Int, data: ActivateIdentitiesInfo) {
    // The view is inflated with no parent, so its layout params only take effect when addView puts
    // it into the radio group. The cast requires the layout's root to be a RadioButton.
    val viewItem = LayoutInflater.from(this).inflate(R.layout.layout_multi_id_item_view, null, false) as RadioButton
    viewItem.apply {
      this.id = index
      this.text = data.title.toString()
    }
    binding.radioGroup.addView(viewItem)
  }

}
