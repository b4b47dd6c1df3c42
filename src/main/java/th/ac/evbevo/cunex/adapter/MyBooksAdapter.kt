/*
 * Flattens a MyLibraryInfo into one RecyclerView list: an optional fine banner, then borrow,
 * reserve and delivery sections, each made of a header row followed by its book rows. setInfo
 * builds the DisplayItem list, and getItemViewType reports each item's Type ordinal.
 * onCreateViewHolder maps that ordinal to a holder class, and onBindViewHolder casts both the
 * payload and the holder by the same Type. Items and holders must therefore stay paired, because a
 * payload stored under the wrong Type fails with a ClassCastException at bind time.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.MyFineActivity
import th.ac.evbevo.cunex.databinding.MyFineItemviewBinding
import th.ac.evbevo.cunex.databinding.TitleBookHeaderItemviewBinding
import th.ac.evbevo.cunex.holder.library.ResultSearchMyBookViewHolder
import th.ac.evbevo.cunex.service.model.library.FineInfo
import th.ac.evbevo.cunex.service.model.library.MyLibraryInfo
import th.ac.evbevo.cunex.service.model.library.ScopeBookInfo

class MyBooksAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each row's view type is its constant's ordinal. onCreateViewHolder gives the three HEADER
     * types one holder and FINE_SECTION another, and sends every DETAIL type to the else branch.
     */
    enum class Type {
        FINE_SECTION,

        HEADER_BORROW_SECTION,

        HEADER_RESERVE_SECTION,

        HEADER_DELIVERY_SECTION,

        DETAIL_BORROW_SECTION,

        DETAIL_RESERVE_SECTION,

        DETAIL_DELIVERY_SECTION,
    }

    class HeaderInfo(val title: String, val subTitle: String)

    /**
     * As onBindViewHolder casts it, info holds a HeaderInfo for header types, a FineInfo for
     * FINE_SECTION and a ScopeBookInfo for detail types.
     */
    class DisplayItem(val type: Type, var info: Any? = null)

    private val listDisplay = mutableListOf<DisplayItem>()

    class HeaderTextViewHolder(view: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.title_book_header_itemview, view, false)
    ){
        val binding = TitleBookHeaderItemviewBinding.bind(itemView)

        fun bindData(title: String, subTitle: String){
            binding.txtTitle.text = title
            binding.txtSubtitle.text = subTitle
        }

    }

    class MyFineViewHolder(view: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.my_fine_itemview, view, false)
    ){
        val binding = MyFineItemviewBinding.bind(itemView)

        fun bindData(info: FineInfo){
            // For example, a totalMsg of "50" is shown as "50", a space, then the ELIB_BAHT
            // string.
            binding.txtTitleFine.text = info.totalMsg + " " + itemView.context.getString(R.string.ELIB_BAHT)
            binding.btnSeeMyFine.setOnClickListener {
                // Opens MyFineActivity from the row's own context with no extras.
                itemView.context.startActivity(Intent(itemView.context,MyFineActivity::class.java))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            Type.HEADER_BORROW_SECTION.ordinal, Type.HEADER_RESERVE_SECTION.ordinal,
            Type.HEADER_DELIVERY_SECTION.ordinal
            -> {
                HeaderTextViewHolder(parent)
            }

            Type.FINE_SECTION.ordinal -> {
                MyFineViewHolder(parent)
            }

            else -> {
                // Every DETAIL type reaches this branch, as does any view type not listed above.
                ResultSearchMyBookViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return listDisplay.size
    }

    /* Set Data */
    fun setInfo(info: MyLibraryInfo) {
        // The list is rebuilt from scratch here without notifying the adapter, so the RecyclerView
        // shows the new rows only after a notify call is made on this adapter.
        listDisplay.clear()
        info.fine?.let { listDisplay.add(DisplayItem(Type.FINE_SECTION, it)) }
        // A section is added only when its items list is non-null. An empty list still adds the
        // header with no book rows, and a missing title or subtitle becomes an empty string. For
        // example, a borrow section with 2 items and a reserve section with null items yield a
        // borrow header and 2 borrow rows, with no reserve header.
        if(info.borrow?.items!=null){
            listDisplay.add(DisplayItem(Type.HEADER_BORROW_SECTION, HeaderInfo(info.borrow?.title?:"", info.borrow?.subtitle?:"")))
            info.borrow?.items?.forEach {
                listDisplay.add(DisplayItem(Type.DETAIL_BORROW_SECTION, it))
            }
        }
        if(info.reserve?.items!=null){
            listDisplay.add(DisplayItem(Type.HEADER_RESERVE_SECTION, HeaderInfo(info.reserve?.title?:"", info.reserve?.subtitle?:"")))
            info.reserve?.items?.forEach {
                listDisplay.add(DisplayItem(Type.DETAIL_RESERVE_SECTION, it))
            }
        }
        if(info.delivery?.items!=null){
            listDisplay.add(DisplayItem(Type.HEADER_DELIVERY_SECTION, HeaderInfo(info.delivery?.title?:"", info.delivery?.subtitle?:"")))
            info.delivery?.items?.forEach {
                listDisplay.add(DisplayItem(Type.DETAIL_DELIVERY_SECTION, it))
            }
        }
    }

    /* onBind */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from getItemViewType on the same list, so the casts below match as long as
        // the list is not changed between create and bind.
        val info = listDisplay[position]
        when(info.type){

            Type.HEADER_BORROW_SECTION -> {
                val item = info.info as HeaderInfo
                (holder as HeaderTextViewHolder).bindData(item.title, item.subTitle)
            }

            Type.HEADER_RESERVE_SECTION -> {
                val item = info.info as HeaderInfo
                (holder as HeaderTextViewHolder).bindData(item.title, item.subTitle)

            }

            Type.HEADER_DELIVERY_SECTION -> {
                val item = info.info as HeaderInfo
                (holder as HeaderTextViewHolder).bindData(item.title, item.subTitle)

            }

            Type.FINE_SECTION -> {
                val item = info.info as FineInfo
                (holder as MyFineViewHolder).bindData(item)

            }

            Type.DETAIL_BORROW_SECTION ->{
                // The last argument is true only for the final row of the whole list, not for the
                // last row of each section.
                val item = info.info as ScopeBookInfo
                (holder as ResultSearchMyBookViewHolder).bindInfo(item,"borrow", position == listDisplay.size - 1)
            }

            Type.DETAIL_RESERVE_SECTION -> {
                val item = info.info as ScopeBookInfo
                (holder as ResultSearchMyBookViewHolder).bindInfo(item,"reverse",position == listDisplay.size - 1)
            }

            Type.DETAIL_DELIVERY_SECTION -> {
                val item = info.info as ScopeBookInfo
                (holder as ResultSearchMyBookViewHolder).bindInfo(item,"delivery", position == listDisplay.size - 1)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return listDisplay[position].type.ordinal
    }

}
