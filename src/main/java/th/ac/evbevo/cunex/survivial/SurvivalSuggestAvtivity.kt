/*
 * Lets the user suggest a new survival guide: a title, a description and a category picked from a
 * spinner, then submits it to the server. Each onStart fetches the categories into listCategory
 * and fills the spinner with their titles plus one trailing hint entry. The spinner listener
 * mirrors the chosen position into selectCategoryIndex. send() first runs isValide(), then uses
 * that index to look up the category id in listCategory. Categories must therefore have loaded
 * before a submission can get past validation.
 */
package th.ac.evbevo.cunex.survivial

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.databinding.ActivitySurvivalSuggestionBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.survivial.model.ReqSubmitNewGuide
import th.ac.evbevo.cunex.survivial.model.SurvivalCategoryInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class SurvivalSuggestAvtivity : BaseActivity() {
    /**
     * Assigned in onCreate before initValue runs, because every listener in initValue reaches
     * views through it.
     */
    lateinit var binding: ActivitySurvivalSuggestionBinding
    /**
     * Spinner position copied from the selection listener and used directly as an index into
     * listCategory when sending; it starts at 0 until the listener fires.
     */
    var selectCategoryIndex = 0
    /**
     * Replaced on each category load; spinner position n is listCategory[n] for every entry except
     * the trailing hint.
     */
    private var listCategory: List<SurvivalCategoryInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySurvivalSuggestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initValue()
    }

    override fun initValue() {
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.btnSendData.setOnClickListener { send() }
        binding.btnCancel.setOnClickListener { finish() }

        binding.spinnerCategory.apply {
            this.dropDownVerticalOffset = 16
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                   selectCategoryIndex = position
                }

            }
        }
    }

    private fun send() {
        // Blank fields or the hint entry stop the request here, before listCategory is indexed.
        if(isValide().not()){
            AlertDialogUtil.showMessage(this, "please fill information")
            return
        }

        val title = binding.edtTitle.text.toString()
        val description = binding.edtDescription.text.toString()

        val id = listCategory[selectCategoryIndex].id
        // With the safe call, a null API means the request is skipped and no message is shown.
        ClientService.getUserAPI()?.submitContent(
            ReqSubmitNewGuide(
                title = title,
                detail = description,
                category = id
            ),
            object : RequestListener<BooleanInfo> {
                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(
                        this@SurvivalSuggestAvtivity,
                        errorInfo.message
                    )
                }

                override fun onComplete(result: BooleanInfo) {
                    AlertDialogUtil.showMessage(
                        this@SurvivalSuggestAvtivity,
                        result.message
                    ) {
                        // The activity closes only after the user dismisses the server's success
                        // message.
                        it?.dismiss()
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Returns false when the title is blank, the description is blank, or the spinner sits on its
     * last entry, which is the hint.
     */
    private fun isValide(): Boolean {
        if(binding.edtTitle.text.toString().isBlank()){
            return false
        } else if(binding.edtDescription.text.toString().isBlank()){
            return false
        } else if(binding.spinnerCategory.selectedItemPosition == binding.spinnerCategory.count -1){
            return false
        }
        return true
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the screen reloads the categories and resets the
        // spinner to the hint.
        ClientService.getUserAPI()?.getSurvivalCategory(
            object : RequestListener<List<SurvivalCategoryInfo>> {
                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(
                        this@SurvivalSuggestAvtivity,
                        errorInfo.message
                    )
                }

                override fun onComplete(result: List<SurvivalCategoryInfo>) {
                    listCategory = result
                    val listArrayText = arrayListOf<String>()

                    result.forEach {
                        listArrayText.add(it.title)
                    }

                    // The last entry is the hint shown while nothing is chosen
                    listArrayText.add(getString(R.string.default_require_category))

                    val adapter = HintSpinnerAdapter(
                        this@SurvivalSuggestAvtivity,
                        R.layout.spinner_item_list,
                        listArrayText
                    )
                    binding.spinnerCategory.adapter = adapter
                    // Starts on the hint entry, so the user must make an active choice before
                    // isValide accepts the form.
                    binding.spinnerCategory.setSelection(listArrayText.size - 1)
                    adapter.notifyDataSetChanged()
                }

            })
    }



}
