package th.ac.evbevo.cunex.utils

// Wrapper class to hold the favorite items list
data class FavoriteDataWrapper(
    val data: MutableList<FavoriteDataItem>
)
