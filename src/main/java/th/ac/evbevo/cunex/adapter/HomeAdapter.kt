/*
 * Builds a RecyclerView home screen with one row per section: weather, greeting, density, story,
 * news, event, board, point and privilege, each drawn by its own holder class. setData splits a
 * list of MainBodyResponse entries into per-section item lists, filter lists and show-all flags
 * held in fields, then drops the rows whose section has nothing to show. onBindViewHolder reads
 * those fields for each row. Row order comes from the fixed seed list listDisplayInfo, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all key on the same type number, so the
 * casts in onBindViewHolder hold only while those three stay in step.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.CuPointListViewHolder
import th.ac.evbevo.cunex.holder.DensityListViewHolder
import th.ac.evbevo.cunex.holder.EventListViewHolder
import th.ac.evbevo.cunex.holder.GreetingListViewHolder
import th.ac.evbevo.cunex.holder.New2ListViewHolder
import th.ac.evbevo.cunex.holder.NewListViewHolder
import th.ac.evbevo.cunex.holder.PrivilegeListViewHolder
import th.ac.evbevo.cunex.holder.WeatherListViewHolder
import th.ac.evbevo.cunex.holder.board.BoardListViewHolder
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.story.StoryListViewHolder
import th.ac.evbevo.cunex.utils.FavoriteDataItem
import th.ac.evbevo.cunex.utils.FavoriteMenu

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row of the home list; type is the view type handed to RecyclerView, and the two lists
     * are mutable so setData can attach the response list to an existing row.
     */
    class DisplayInfo(val type: Int, var listWidget: List<MainBodyResponse>, var listFavorite: List<FavoriteDataItem>)
    /**
     * View type numbers only need to be distinct, not contiguous, so 10 can be skipped.
     */
    private var TYPE_WEATHER = 0;
    private val TYPE_STORY = 1;
    private val TYPE_EVENT = 2;
    private val TYPE_NEWS = 3;
    private val TYPE_NEWS_TYPE1 = 4;
    private val TYPE_NEWS_TYPE2 = 5;
    private val TYPE_PRIVILEGE = 6;
    private val TYPE_DENSITY = 7;
    private val TYPE_POINT = 8;
    private val TYPE_BOARD = 9;
    private val TYPE_GREETING = 11;

    /**
     * Held as nullable fields and read when a click happens, so a callback set after a row was
     * bound still fires.
     */
    private var onClickWeatherWidget: ((MapMode) -> Unit)? = null
    private var onClickWeatherWidgetWithFavorite: ((FavoriteDataItem) -> Unit)? = null
    /**
     * Seed rows in display order. Rows are only ever removed from this list, never added, so a
     * section that setData drops stays gone for the adapter's lifetime.
     */
    private val listDisplayInfo = mutableListOf<DisplayInfo>(
        DisplayInfo(TYPE_WEATHER, listOf(), listOf()),
        DisplayInfo(TYPE_GREETING, listOf(), listOf()),
        DisplayInfo(TYPE_DENSITY, listOf(), listOf()),
        DisplayInfo(TYPE_STORY, listOf(), listOf()),
        DisplayInfo(TYPE_NEWS_TYPE1, listOf(), listOf()),
        DisplayInfo(TYPE_EVENT, listOf(), listOf()),
        DisplayInfo(TYPE_NEWS_TYPE2, listOf(), listOf()),
        DisplayInfo(TYPE_BOARD, listOf(), listOf()),
        DisplayInfo(TYPE_POINT, listOf(), listOf()),
        DisplayInfo(TYPE_PRIVILEGE, listOf(), listOf())
    )
    /**
     * Per-section content taken from the first matching response in setData; each list stays empty
     * until setData runs.
     */
    private var storyList: List<MainBodyItemResponse> = listOf()
    private var meventList: List<MainBodyItemResponse> = listOf()
    private var newsList: List<MainBodyItemResponse> = listOf()
    private var new2List: List<MainBodyItemResponse> = listOf()
    private var privilegeList: List<MainBodyItemResponse> = listOf()
    private var boardList: List<MainBodyItemResponse> = listOf()
    private var greetingList: List<MainBodyItemResponse> = listOf()
    private var storyFilterList: List<Filter> = listOf()
    private var meventFilterList: List<Filter> = listOf()
    private var newsFilterList: List<Filter> = listOf()
    private var new2FilterList: List<Filter> = listOf()
    private var privilegeFilterList: List<Filter> = listOf()
    private var boardFilterList: List<Filter> = listOf()
    /**
     * These start true, but setData overwrites each one from its section's show-all entry.
     */
    private var isShowAllStory: Boolean = true
    private var isShowAllMevent: Boolean = true
    private var isShowAllNews: Boolean = true
    private var isShowAllNews2: Boolean = true
    private var isShowAllPrivilege: Boolean = true
    private var isShowAllBoard: Boolean = true
    private var isShowAllGreeting: Boolean = true
    /**
     * Public, so callers can read or replace them; a null value leaves the density or point row
     * unbound.
     */
    var densityResponse: MainBodyResponse? = null
    var pointResponse: MainBodyResponse? = null
    /**
     * showAllTarget of the first greeting entry that has one, or "" if none; it is passed to the
     * greeting holder along with its items.
     */
    private var showTargetGreeting: String = ""
    /**
     * TYPE_NEWS and TYPE_NEWS_TYPE1 both fall into the else branch and get a NewListViewHolder,
     * which their bind branches cast to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_WEATHER -> WeatherListViewHolder(parent)
            TYPE_GREETING -> GreetingListViewHolder(parent)
            TYPE_DENSITY -> DensityListViewHolder(parent)
            TYPE_STORY -> StoryListViewHolder(parent)
            TYPE_NEWS_TYPE2 -> New2ListViewHolder(parent)
            TYPE_EVENT -> EventListViewHolder(parent)
            TYPE_BOARD -> BoardListViewHolder(parent)
            TYPE_POINT -> CuPointListViewHolder(parent)
            TYPE_PRIVILEGE -> PrivilegeListViewHolder(parent)
            else -> {
                NewListViewHolder(parent)
            }
        }
    }

    /**
     * Counts rows, not items; each row holds a whole section.
     */
    override fun getItemCount(): Int {
        return listDisplayInfo.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (listDisplayInfo[position].type) {
            TYPE_WEATHER -> {
                // Favourites are reread through FavoriteMenu on every bind, so a rebind picks up
                // changes made since the last one.
                val context = holder.itemView.context
                val data = FavoriteMenu.readExistingData(context)
                (holder as WeatherListViewHolder).setInfo(data, {
                    onClickWeatherWidget?.invoke(it)
                },{
                    onClickWeatherWidgetWithFavorite?.invoke(it)
                })
            }

            // The greeting target string goes to both calls.
            TYPE_GREETING -> {
                (holder as GreetingListViewHolder).setInfo(greetingList, showTargetGreeting)
                holder.setShowAll(isShowAllGreeting, showTargetGreeting)
            }

            // When densityResponse is null nothing is set, and a recycled holder keeps whatever it
            // showed before.
            TYPE_DENSITY -> densityResponse?.let { (holder as DensityListViewHolder).setInfo(it) }
            // Story, news, board and privilege rows get items, then filters, then the show-all
            // flag; the event row gets no filter.
            TYPE_STORY -> {
                (holder as StoryListViewHolder).setInfo(storyList)
                holder.setFilter(storyFilterList)
                holder.setShowAll(isShowAllStory)
            }

            TYPE_NEWS -> {
                (holder as NewListViewHolder).setInfo(newsList, 0)
                holder.setFilter(newsFilterList)
                holder.setShowAll(isShowAllNews)
            }

            // Shares newsList, newsFilterList and isShowAllNews with the TYPE_NEWS branch; only
            // the integer passed to setInfo differs, 1 here and 0 there.
            TYPE_NEWS_TYPE1 -> {
                (holder as NewListViewHolder).setInfo(newsList, 1)
                holder.setFilter(newsFilterList)
                holder.setShowAll(isShowAllNews)
            }

            TYPE_EVENT -> {
                (holder as EventListViewHolder).setInfo(meventList)
                holder.setShowAll(isShowAllMevent)
            }

            TYPE_NEWS_TYPE2 -> {
                (holder as New2ListViewHolder).setInfo(new2List, 2)
                holder.setFilter(new2FilterList)
                holder.setShowAll(isShowAllNews2)
            }

            TYPE_BOARD -> {
                (holder as BoardListViewHolder).setInfo(boardList)
                holder.setFilter(boardFilterList)
                holder.setShowAll(isShowAllBoard)
            }

            // Follows the same null rule as the density branch.
            TYPE_POINT -> pointResponse?.let { (holder as CuPointListViewHolder).setInfo(it) }
            TYPE_PRIVILEGE -> {
                (holder as PrivilegeListViewHolder).setInfo(privilegeList)
                holder.setFilter(privilegeFilterList)
                holder.setShowAll(isShowAllPrivilege)
            }
        }
    }

    /**
     * Returning the stored type lets onCreateViewHolder pick the matching holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return listDisplayInfo[position].type
    }


    /**
     * Null is ignored. remove matches by equals, which for this plain class is identity, so
     * removing a row that is already gone does nothing.
     */
    private fun removePosition(existPosition: DisplayInfo?){
        existPosition?.let {
            listDisplayInfo.remove(it)
        }
    }
    fun setData(list: List<MainBodyResponse>) {
        // Captured before any removal, so the assignment at the end still reaches this object even
        // after its row is dropped.
        val widgetFav = listDisplayInfo.firstOrNull { it.type == TYPE_STORY }

        // An empty list removes only the story row. The other sections keep their earlier data.
        if (list.isEmpty()){
            removePosition(widgetFav)
            notifyDataSetChanged()
            return
        }
        // Entries are sorted into sections: most by showAllTarget, and density, point, board and
        // greeting by the type string. One entry can land in two sections, for example a type8
        // entry whose showAllTarget is "news".
        val storylist = list.filter { it.showAllTarget == "story" }
        val densityList = list.filter { it.type == "type6" }
        val geoPointList = list.filter { it.type == "type7" }
        val meventlist = list.filter { it.showAllTarget == "mevent" }
        val newsList = list.filter { it.showAllTarget == "news" }
        val news2List = list.filter { it.showAllTarget == "news2" }
        val privilegeList = list.filter { it.showAllTarget == "privilege" }
        val boardList = list.filter { it.type == "type8" }
        val greetingList = list.filter { it.type == "type11" }

        // Only entries flagged showAll are kept here; they decide both the show-all flags and
        // whether a row survives.
        val storyShowAllList =
            list.filter { it.showAllTarget == "story" && it.showAll }
        val meventShowAllList =
            list.filter { it.showAllTarget == "mevent" && it.showAll }
        val newsShowAllList =
            list.filter { it.showAllTarget == "news" && it.showAll }
        val news2ShowAllList =
            list.filter { it.showAllTarget == "news2" && it.showAll }
        val privilegeShowAllList =
            list.filter { it.showAllTarget == "privilege" && it.showAll }
        // Board content is picked by type8 above, but its flag and row survival use an entry with
        // showAllTarget "board", which can be a different entry.
        val boardShowAllList =
            list.filter { it.showAllTarget == "board" && it.showAll }
        // Greeting is an exception: any type11 entry with a non-empty showAllTarget counts,
        // whatever its showAll flag.
        val greetingShowAllList =
            list.filter { !it.showAllTarget.isNullOrEmpty() && it.type == "type11" }

        // Only the first matching entry per section is used, so later duplicates are ignored, and
        // a missing section becomes an empty list.
        this.storyList = storylist.firstOrNull()?.items ?: listOf()
        this.meventList = meventlist.firstOrNull()?.items ?: listOf()
        this.newsList = newsList.firstOrNull()?.items ?: listOf()
        this.new2List = news2List.firstOrNull()?.items ?: listOf()
        this.privilegeList = privilegeList.firstOrNull()?.items ?: listOf()
        // Board content comes from contents, not items, here and in its show-all and emptiness
        // checks.
        this.boardList = boardList.firstOrNull()?.contents ?: listOf()
        this.greetingList = greetingList.firstOrNull()?.items ?: listOf()

        this.storyFilterList = storylist.firstOrNull()?.filters ?: listOf()
        this.meventFilterList = meventlist.firstOrNull()?.filters ?: listOf()
        this.newsFilterList = newsList.firstOrNull()?.filters ?: listOf()
        this.new2FilterList = news2List.firstOrNull()?.filters ?: listOf()
        this.privilegeFilterList =
            privilegeList.firstOrNull()?.filters ?: listOf()
        this.boardFilterList = boardList.firstOrNull()?.filters ?: listOf()

        // True only when the section's first showAll entry has non-empty items; an entry with
        // showAll false gives false even if it has items.
        this.isShowAllStory = storyShowAllList.firstOrNull()?.items?.isNotEmpty() == true
        this.isShowAllMevent = meventShowAllList.firstOrNull()?.items?.isNotEmpty() == true
        this.isShowAllNews = newsShowAllList.firstOrNull()?.items?.isNotEmpty() == true
        this.isShowAllNews2 = news2ShowAllList.firstOrNull()?.items?.isNotEmpty() == true
        this.isShowAllPrivilege = privilegeShowAllList.firstOrNull()?.items?.isNotEmpty() == true
        this.isShowAllBoard = boardShowAllList.firstOrNull()?.contents?.isNotEmpty() == true
        this.isShowAllGreeting = greetingShowAllList.firstOrNull()?.items?.isNotEmpty() == true
        this.showTargetGreeting = greetingShowAllList.firstOrNull()?.showAllTarget ?: ""

        // These hold whole responses, not item lists, and are reset to null when no type6 or type7
        // entry is present.
        densityResponse = densityList.firstOrNull()
        pointResponse = geoPointList.firstOrNull()

        // Sections with nothing to show are dropped from the list
        val isEmptyList = mapOf(
            TYPE_STORY to storyShowAllList.firstOrNull()?.items.isNullOrEmpty(),
            TYPE_DENSITY to densityResponse?.items.isNullOrEmpty(),
            TYPE_EVENT to meventShowAllList.firstOrNull()?.items.isNullOrEmpty(),
            TYPE_NEWS to newsShowAllList.firstOrNull()?.items.isNullOrEmpty(),
            TYPE_NEWS_TYPE1 to newsShowAllList.firstOrNull()?.items.isNullOrEmpty(),
            TYPE_NEWS_TYPE2 to news2ShowAllList.firstOrNull()?.items.isNullOrEmpty(),
            TYPE_BOARD to boardShowAllList.firstOrNull()?.contents.isNullOrEmpty(),
            TYPE_GREETING to greetingShowAllList.firstOrNull()?.items.isNullOrEmpty(),
            TYPE_POINT to pointResponse?.items.isNullOrEmpty(),
            TYPE_PRIVILEGE to privilegeShowAllList.firstOrNull()?.items.isNullOrEmpty()
        )
        // A row is removed when its section has no showAll entry or that entry's items are empty.
        // For example, a "news" entry with showAll false and three items fills newsList, but maps
        // TYPE_NEWS_TYPE1 to true, so that row is removed. TYPE_WEATHER has no key, so its lookup
        // gives null and the weather row is never removed here.
        listDisplayInfo.removeIf { isEmptyList[it.type] == true }
        // Sets the full response list on the story row object, whether or not that row is still in
        // listDisplayInfo.
        widgetFav?.listWidget = list
        // Rows may have been removed without per-item notices, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setOnClickWeatherWidget(onClick: (MapMode) -> Unit) {
        this.onClickWeatherWidget = onClick
    }

    /**
     * Replaces any earlier favourite callback; the weather row forwards its favourite clicks here.
     */
    fun setOnClickWeatherWidgetWithFavorite(onClick: (FavoriteDataItem) -> Unit) {
        this.onClickWeatherWidgetWithFavorite = onClick
    }
}
