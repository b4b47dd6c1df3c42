/*
 * Shows one semester filter chip whose title and look follow the item's isClick flag.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemFilterSemesterBinding
import th.ac.evbevo.cunex.service.model.SemesterInfo

class MapFilterSemesterItemViewHolder(
    private val viewBinding: ItemFilterSemesterBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setInfo(
        filter: SemesterInfo
    ) {
        viewBinding.semesterFilterTxt.text = filter.title
        // Only true gives white text on the primary background; any other value falls to the else
        // branch with black text on the black-round background.
        when(filter.isClick){
            true->{
                viewBinding.semesterFilterTxt.setTextColor(Color.WHITE)
                viewBinding.linearSemester.setBackgroundResource(R.drawable.btn_primary)
            }else->{
                viewBinding.semesterFilterTxt.setTextColor(Color.BLACK)
                viewBinding.linearSemester.setBackgroundResource(R.drawable.bg_round_black)
        }
        }
    }
}
