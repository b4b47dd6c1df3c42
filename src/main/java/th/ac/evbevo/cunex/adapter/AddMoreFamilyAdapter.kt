/*
 * Edits a list of up to seven sibling records in a RecyclerView, each with a studying section and
 * a working section. The user types into recycled holders. listInfoFamily holds the records,
 * listDisplay pairs each record with the field to flag, and map links a record's index to its
 * current holder, so saveInfoToList can copy typed text back into the records. addPeople and
 * removePeople save first so edits survive the change. isFilledComplete then checks the stored
 * values and flags the first missing field.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText
import th.ac.evbevo.cunex.service.model.scholarship.SiblingInfo

class AddMoreFamilyAdapter(val context: Context) : RecyclerView.Adapter<AddMoreFamilyAdapter.AddMoreItemView>() {

    interface OnClickItem {
        fun onClickRemove(removedInfo: SiblingInfo, position: Int)
    }

    /**
     * Receives remove taps; until setListener is called it is null and taps do nothing.
     */
    private var listener: OnClickItem? = null
    private var listInfoFamily = mutableListOf<SiblingInfo>()
    /**
     * Kept at the same positions as listInfoFamily; every add, remove or reset updates both lists.
     */
    private val listDisplay = mutableListOf<DisplayField>()
    /**
     * Maps an entry's index to the holder last bound for it. An entry with no holder here keeps
     * its stored values on save.
     */
    private val map = hashMapOf<Int, AddMoreItemView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMoreItemView {
        return AddMoreItemView(parent)
    }

    override fun getItemCount(): Int {
        return listInfoFamily?.size ?: 0
    }

    @Suppress("KotlinConstantConditions")
    override fun onBindViewHolder(holder: AddMoreItemView, position: Int) {

        val item = listDisplay[position].info ?: return
        // A recycled holder may still be mapped to the entry it showed before. Dropping that
        // mapping stops saveInfoToList from copying this entry's text into the old entry.
        map.values.remove(holder)
        map[item.index] = holder
        holder.imgRemove.setOnClickListener {
            // position is captured at bind time, so the caller receives the position the entry had
            // when it was last drawn.
            listener?.onClickRemove(item, position)
        }

        // Titles count from one: position 0 is shown as number 1.
        holder.txtTitle.text = String.format(holder.itemView.context.getString(R.string.SCHOLARSHIP_TAB1_BROTHERS_NUMBER), position + 1)

        holder.selectHasJob.isChecked = item.working
        holder.selectStudying.isChecked = item.studying
        holder.txtJob.setText(item.job ?: "")
        holder.txtLevel.setText(item.level)

        // A salary of 0 shows as a blank box rather than "0"; saveInfoToList turns a blank box
        // back into 0.
        if (item.salary == 0) {
            holder.txtSalary.setText("")
        } else {
            holder.txtSalary.setText(item.salary.toString())
        }
        holder.txtSchool.setText(item.school)

        if (item.studying) {
            holder.layoutStudying.visibility = View.VISIBLE
        } else {
            holder.layoutStudying.visibility = View.GONE
        }

        if (item.working) {
            holder.layoutWorking.visibility = View.VISIBLE
        } else {
            holder.layoutWorking.visibility = View.GONE
        }

        // At most one field per entry is flagged, as chosen by isFilledComplete.
        when (listDisplay[position].fieldAlert) {
            MANDATORY_FIELD_ALERT.SALARY_EDT -> {
                holder.txtSalary.setValidateError()
            }
            MANDATORY_FIELD_ALERT.JOB_EDT -> {
                holder.txtJob.setValidateError()
            }
            MANDATORY_FIELD_ALERT.LEVEL_EDT -> {
                holder.txtLevel.setValidateError()
            }
            MANDATORY_FIELD_ALERT.SCHOOL_EDT -> {
                holder.txtSchool.setValidateError()
            }
            else -> {
                // do nothing
            }
        }
    }

    fun setListener(listener: OnClickItem) {
        this.listener = listener
    }

    fun addPeople() {
        // At most seven entries; at the limit a toast is shown instead of adding.
        if (listInfoFamily.size < 7) {
            // Copies typed values into the records before the list grows.
            saveInfoToList()

            // The new record's index is the current size. For example, with three entries it gets
            // index 3, which matches the numbering saveInfoToList assigns.
            val item = SiblingInfo(listInfoFamily.size, false, "", "", false, "", 0)
            listInfoFamily.add(item)
            listDisplay.add(DisplayField(item))
        } else {
            Toast.makeText(context, "ไม่สามารถเพิ่มจำนวนสมาชิกได้เนื่องจากเกินจำนวน 7 คน", Toast.LENGTH_LONG).show()
        }
    }

    fun removePeople(position: Int) {
        // Saving first keeps the typed values of the remaining entries; both lists must drop the
        // same position.
        saveInfoToList()
        listInfoFamily.removeAt(position)
        listDisplay.removeAt(position)
    }

    fun setListSibling(info: List<SiblingInfo>) {
        listInfoFamily.clear()
        // Records are sorted by their stored index so display order follows it; listDisplay is
        // rebuilt with no alerts.
        listInfoFamily.addAll(info.sortedBy { it.index })

        listDisplay.clear()
        listInfoFamily.forEachIndexed { index, siblingInfo ->
            listDisplay.add(index, DisplayField(siblingInfo))
        }
    }

    fun getAllListSibling(): MutableList<SiblingInfo> {
        // Returns the adapter's own list rather than a copy, so later edits by the adapter show
        // through.
        return listInfoFamily
    }

    fun isFilledComplete(): Boolean {
        // Old alerts are cleared first so only the newest failing field is flagged. The checks
        // read the stored records, not the text in the holders.
        listDisplay.forEach { it.fieldAlert = null }
        listInfoFamily.forEach {
            val index = listInfoFamily.indexOf(it)
            // For a studying entry, school is checked before level; for a working entry, job is
            // checked before salary. The first failure flags that field, redraws that row and ends
            // the check with false.
            if (it.studying) {
                if (it.school.isNullOrEmpty()) {
                    listDisplay[index].fieldAlert = MANDATORY_FIELD_ALERT.SCHOOL_EDT
                    notifyItemChanged(index)
                    return false

                } else if (it.level.isNullOrEmpty()) {
                    listDisplay[index].fieldAlert = MANDATORY_FIELD_ALERT.LEVEL_EDT
                    notifyItemChanged(index)
                    return false
                }
            }

            if (it.working) {
                if (it.job.isNullOrEmpty()) {
                    listDisplay[index].fieldAlert = MANDATORY_FIELD_ALERT.JOB_EDT
                    notifyItemChanged(index)
                    return false

                } else {
                    // A salary of 0 or less counts as missing, consistent with the blank box shown
                    // for 0.
                    if (it.salary <= 0) {
                        listDisplay[index].fieldAlert = MANDATORY_FIELD_ALERT.SALARY_EDT
                        notifyItemChanged(index)
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Return the list of [SiblingInfo] after save
     */
    fun saveInfoToList(): MutableList<SiblingInfo> {
        val result = mutableListOf<SiblingInfo>()
        var k = 0
        for (item in listInfoFamily) {
            // The holder is looked up by the old index, before the record is renumbered below.
            val holder = map[item.index]
            // Renumbers records 0, 1, 2 and so on in list order. For example, if the middle of
            // indices 0, 1, 2 was removed, the rest become 0 and 1.
            item.index = k

            // An entry with no mapped holder keeps its stored value for each field.
            item.school = holder?.txtSchool?.text?.toString() ?: item.school

            try {
                item.salary = holder?.txtSalary?.text?.toString()?.toInt() ?: item.salary
            } catch (e: NumberFormatException) {
                // Text that is blank or not a whole number, such as "12,000", saves as 0; "15000"
                // saves as 15000.
                item.salary = 0
            }
            item.level = holder?.txtLevel?.text?.toString() ?: item.level
            item.job = holder?.txtJob?.text?.toString() ?: item.job
            item.studying = holder?.selectStudying?.isChecked ?: item.studying
            item.working = holder?.selectHasJob?.isChecked ?: item.working

            k++

            result.add(item)
        }

        // The result holds the same record objects as listInfoFamily, now updated.
        return result
    }

    class AddMoreItemView(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.layout_add_more_family_itemview, viewGroup, false)) {
        val imgRemove by lazy { itemView.findViewById<ImageView>(R.id.img_remove) }
        val selectStudying by lazy { itemView.findViewById<CheckBox>(R.id.select_studying) }
        val selectHasJob by lazy { itemView.findViewById<CheckBox>(R.id.select_has_job) }
        val txtTitle by lazy { itemView.findViewById<TextView>(R.id.txt_title_number) }
        val layoutStudying by lazy { itemView.findViewById<View>(R.id.layout_select_studying) }
        val layoutWorking by lazy { itemView.findViewById<View>(R.id.layout_select_working) }
        val txtSchool by lazy { itemView.findViewById<CheckChangedContentEditText>(R.id.edt_school) }
        val txtLevel by lazy { itemView.findViewById<CheckChangedContentEditText>(R.id.edt_level)  }
        val txtSalary by lazy { itemView.findViewById<CheckChangedContentEditText>(R.id.edt_salary) }
        val txtJob by lazy { itemView.findViewById<CheckChangedContentEditText>(R.id.edt_job) }

        /**
         * Ticking a checkbox shows or hides its section at once, without a rebind; the checked
         * state reaches the record only when saved.
         */
        init {
            selectStudying.setOnClickListener {
                if (!selectStudying.isChecked) {
                    layoutStudying.visibility = View.GONE
                } else {
                    layoutStudying.visibility = View.VISIBLE
                }
            }

            selectHasJob.setOnClickListener {
                if (!selectHasJob.isChecked) {
                    layoutWorking.visibility = View.GONE
                } else {
                    layoutWorking.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Pairs a record with the field isFilledComplete last flagged for it, or null if none.
     */
    class DisplayField(val info: SiblingInfo, var fieldAlert: MANDATORY_FIELD_ALERT? = null)

    enum class MANDATORY_FIELD_ALERT {
        SCHOOL_EDT,
        LEVEL_EDT, SALARY_EDT, JOB_EDT
    }
}
