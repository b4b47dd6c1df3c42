package th.ac.evbevo.cunex.utils

/**
 * Saved position of the FAQ button, stored by FaqsButton as {"x": .., "y": ..}.
 */
data class FaqsLocation(
    val x: Int,
    val y: Int
)
