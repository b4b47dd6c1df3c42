/*
 * Shows search result sections in a RecyclerView and picks a layout and view holder for each
 * section from its display value. getItemViewType and onBindViewHolder both go through
 * findSearchSectionType, so the cast in onBindViewHolder matches the holder that
 * onCreateViewHolder built. The three adapters passed in go to the menu, privilege and story
 * holders, and the stored click callbacks go to the list and more holders at bind time. setData
 * replaces the whole list.
 */
package th.ac.evbevo.cunex.globalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemMoreSearchSectionWidgetBinding
import th.ac.evbevo.cunex.databinding.ItemSearchResultSectionWidgetBinding
import th.ac.evbevo.cunex.databinding.LayoutPrivilegeSearchWidgetListBinding
import th.ac.evbevo.cunex.databinding.LayoutStorySearchWidgetListBinding
import th.ac.evbevo.cunex.databinding.LayoutWidgetMenuListBinding
import th.ac.evbevo.cunex.globalsearch.data.enum_.DisplayType
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.MenuWidgetListViewHolder
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.MoreSearchWidgetViewHolder
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.PrivilegeSearchWidgetListViewHolder
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.SearchResultWidgetViewHolder
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.StorySearchWidgetListViewHolder

/**
 * Each of these adapters is a single instance handed to every section of its type. All MENU
 * sections bind the same MenuWidgetAdapter, and the same holds for privilege and story sections.
 */
class SearchResultAdapter(
    private val adapter: MenuWidgetAdapter,
    private val privilegeSearchWidgetAdapter: PrivilegeSearchWidgetAdapter,
    private val storySearchAdapter: StorySearchWidgetAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<SearchWidgetSection>()

    /**
     * These listeners stay null until their setters run and are read at bind time. A row bound
     * before a setter call keeps the old value until it is bound again.
     */
    private var onClickSeeAll: ((SearchWidgetSection) -> Unit)? = null
    private var onClickItem: ((SearchWidget) -> Unit)? = null
    private var onClickLink: ((SearchWidget) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DisplayType.MENU.viewType -> {
                val itemView = LayoutWidgetMenuListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MenuWidgetListViewHolder(itemView)
            }
             // LIST, LIST_DETAIL and the fallback branch inflate the same binding into the same
             // holder class.
             DisplayType.LIST.viewType -> {
                 val itemView = ItemSearchResultSectionWidgetBinding.inflate(
                     LayoutInflater.from(parent.context),
                     parent,
                     false
                 )
                 SearchResultWidgetViewHolder(itemView)
             }
            DisplayType.LIST_DETAIL.viewType -> {
                val itemView = ItemSearchResultSectionWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchResultWidgetViewHolder(itemView)
            }

            DisplayType.PRIVILEGE.viewType -> {
                val itemView = LayoutPrivilegeSearchWidgetListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PrivilegeSearchWidgetListViewHolder(itemView)
            }

            DisplayType.STORY.viewType -> {
                val itemView = LayoutStorySearchWidgetListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StorySearchWidgetListViewHolder(itemView)
            }

            DisplayType.MORE.viewType -> {
                val itemView = ItemMoreSearchSectionWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MoreSearchWidgetViewHolder(itemView)
            }
            else -> {
                val itemView = ItemSearchResultSectionWidgetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchResultWidgetViewHolder(itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder for this position's
     * view type. LIST and LIST_DETAIL pass the section and all three click callbacks to setInfo,
     * while MORE receives only the item callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (findSearchSectionType(position)) {
            DisplayType.MENU -> {
                (holder as MenuWidgetListViewHolder).bind(adapter, list[position])
            }
            DisplayType.LIST -> {
                (holder as SearchResultWidgetViewHolder).setInfo(
                    list[position],
                    onClickItem,
                    onClickLink,
                    onClickSeeAll
                )
            }
            DisplayType.LIST_DETAIL -> {
                (holder as SearchResultWidgetViewHolder).setInfo(
                    list[position],
                    onClickItem,
                    onClickLink,
                    onClickSeeAll
                )
            }
            DisplayType.PRIVILEGE -> {
                (holder as PrivilegeSearchWidgetListViewHolder).bind(
                    privilegeSearchWidgetAdapter,
                    list[position]
                )
            }
            DisplayType.STORY -> {
                (holder as StorySearchWidgetListViewHolder).bind(
                    storySearchAdapter,
                    list[position]
                )
            }
            DisplayType.MORE -> {
                (holder as MoreSearchWidgetViewHolder).setInfo(list[position], onClickItem)
            }
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return findSearchSectionType(position).viewType
    }

    /**
     * Scans DisplayType in declaration order for the first typeID equal to the section's display.
     * A display that matches none of them makes the row UNKNOWN, and a duplicate typeID would
     * resolve to the earlier constant.
     */
    private fun findSearchSectionType(position: Int): DisplayType {
        return DisplayType.values().firstOrNull { type ->
            type.typeID == list[position].display
        } ?: DisplayType.UNKNOWN
    }

    /**
     * Copies into the private list, so later changes to the caller's list do not reach the
     * adapter. Every row is redrawn because no per-item diff is made.
     */
    fun setData(list: List<SearchWidgetSection>) {
        this.list.clear()
        this.list += list
        notifyDataSetChanged()
    }

    fun setOnClickSeeAllListener(onClick: (SearchWidgetSection) -> Unit) {
        onClickSeeAll = onClick
    }

    fun setOnClickItemListener(onClick: (SearchWidget) -> Unit) {
        onClickItem = onClick
    }

    fun setOnClickLinkListener(onClick: (SearchWidget) -> Unit) {
        onClickLink = onClick
    }



}
