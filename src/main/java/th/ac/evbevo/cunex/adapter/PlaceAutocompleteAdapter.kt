package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.google.android.libraries.places.compat.GeoDataClient

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

/**
 * Place suggestions for the map's search field: each text typed is looked up with the
 * GeoDataClient (within bounds and filter when given) and the places found are listed, name on
 * the first line, with the typed part in bold, and address on the second. The lookups run on the
 * field's own filter thread, so the screen's scope is not needed for them.
 */
class PlaceAutocompleteAdapter(
    context: Context,
    private val geoDataClient: GeoDataClient,
    private val bounds: LatLngBounds?,
    private val placeFilter: AutocompleteFilter?,
    private val scope: CoroutineScope
) : ArrayAdapter<AutocompletePrediction>(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1),
    Filterable {

    private var resultList: List<AutocompletePrediction> = emptyList()

    override fun getCount(): Int = resultList.size

    override fun getItem(position: Int): AutocompletePrediction = resultList[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        val item = getItem(position)
        row.findViewById<TextView>(android.R.id.text1).text = item.getPrimaryText(StyleSpan(Typeface.BOLD))
        row.findViewById<TextView>(android.R.id.text2).text = item.getSecondaryText(null)
        return row
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val found = if (constraint.isNullOrBlank()) emptyList() else lookUp(constraint.toString())
            results.values = found
            results.count = found.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            resultList = (results?.values as? List<AutocompletePrediction>) ?: emptyList()
            if (resultList.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompletePrediction)?.getFullText(null) ?: super.convertResultToString(resultValue)
    }

    /** The suggestions for the text, or none when the lookup fails or takes over a minute. */
    private fun lookUp(text: String): List<AutocompletePrediction> {
        return try {
            val buffer = Tasks.await(
                geoDataClient.getAutocompletePredictions(text, bounds, placeFilter), 60, TimeUnit.SECONDS
            )
            val list = buffer.toList()
            buffer.release()
            list
        } catch (e: Exception) {
            emptyList()
        }
    }
}
