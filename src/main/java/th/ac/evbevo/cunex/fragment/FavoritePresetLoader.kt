/*
 * Merges the server's favorite presets with the favorites already stored on the device and saves
 * the result as a list of slots. loadFavoritePreset reads the stored data first. On the main
 * dispatcher it then appends the pinned presets to the fragment's initFavoriteList, followed by
 * stored items whose ids are not already present. It drops entries with empty ids, renumbers the
 * rest into saveFavoriteList and pads that list to eight slots. Finally it saves, re-reads and
 * publishes the list. toFavoriteDataItem does every conversion, with the caller choosing the slot
 * index.
 */
package th.ac.evbevo.cunex.fragment

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import th.ac.evbevo.cunex.service.model.favorite.FavoritePresetModel
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.FavoriteDataItem
import th.ac.evbevo.cunex.utils.FavoriteDataWrapper
import th.ac.evbevo.cunex.utils.FavoriteMenu
import th.ac.evbevo.cunex.utils.FavoriteMenuGuestMode

/**
 * Null title, image and id become empty strings, and the given index becomes the item's slot
 * position.
 */
private fun FavoritePresetModel.toFavoriteDataItem(index: Int) = FavoriteDataItem(
    title = this.title ?: "",
    image = this.image ?: "",
    itemType = this.itemtype,
    id = this.id ?: "",
    index = index,
    selectable = this.selectable,
    isShortcut = this.isShortcut,
    pinned = this.pinned,
)

internal suspend fun HomeFragment.loadFavoritePreset(result: List<FavoritePresetModel>) {
    try {
        val ctx = requireContext()
        var existingFavorite = FavoriteMenu.readExistingData(ctx)
        // Counts as existing data only if at least one stored entry has a non-empty id, so a
        // stored list of eight empty padding slots counts as none.
        val hasExistingData = existingFavorite.data.any { it.id.isNotEmpty() }

        // Only the last block uses this counter, because the block below declares its own index
        // that shadows it.
        var index = 0
        withContext(Dispatchers.Main) {
            // For a guest, each preset is written to the guest store, which is also given the
            // total count, and to the main store at its list position i.
            if (AppUtils.isUserGuest()) {
                result.forEachIndexed { i, item ->
                    FavoriteMenuGuestMode.addNewData(ctx, item.toFavoriteDataItem(i), result.size)

                    FavoriteMenu.updateDataAtIndex(ctx, i, item.toFavoriteDataItem(i))
                }
            }

            if (result.isNotEmpty()) {
                // Counts pinned presets only, so they fill slots from zero with no gaps; for
                // example, presets pinned, unpinned, pinned get indexes 0 and 1.
                var index = 0
                result.forEach {
                    if (it.pinned) {
                        initFavoriteList.add(it.toFavoriteDataItem(index++))
                    }
                }

                if (hasExistingData) {
                    existingFavorite.data.forEach {
                        // A stored item is kept only when no pinned preset has the same non-empty
                        // id, so on a duplicate the preset wins and keeps its earlier position.
                        if (initFavoriteList.any { item -> item.id == it.id && it.id.isNotEmpty() }) {
                            // Do nothing
                        } else {
                            initFavoriteList.add(it)
                        }
                    }
                }

                // Removes the empty padding slots carried over from stored data before
                // renumbering.
                initFavoriteList.removeAll { it.id.isNullOrEmpty() }

                // Copies each item with its list position as the index, so indexes stay contiguous
                // after removals.
                initFavoriteList.forEachIndexed { slotPosition, item ->
                    saveFavoriteList.add(
                        FavoriteDataItem(
                            item.title,
                            item.image,
                            item.itemType,
                            item.id,
                            slotPosition,
                            item.selectable,
                            item.isShortcut,
                            item.pinned
                        )
                    )
                }

                // Pads with blank items up to eight slots; five items gain blanks at 5, 6 and 7,
                // and a list of eight or more is saved unchanged.
                if (initFavoriteList.size < 8) {
                    for (i in initFavoriteList.size until 8) {
                        saveFavoriteList.add(
                            FavoriteDataItem(
                                "",
                                "",
                                "",
                                "",
                                i,
                                false,
                                false,
                                false,
                            )
                        )
                    }
                }

                FavoriteMenu.saveLists(ctx, FavoriteDataWrapper(saveFavoriteList))

                // Re-reads the data so setPresent receives exactly what was stored.
                existingFavorite = FavoriteMenu.readExistingData(ctx)

                FavoriteMenu.setPresent(ctx, existingFavorite)
            }

            if (!hasExistingData && result.isNotEmpty()) {
                result.forEach {
                    if (it.pinned) {
                        // Both arguments get the same value, because index is read before index++
                        // increments it; the first pinned preset goes to slot 0 as an item with
                        // index 0.
                        FavoriteMenu.updateDataAtIndex(ctx, index, it.toFavoriteDataItem(index++))
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine can still stop; any other failure is printed
        // and ends the load partway.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
