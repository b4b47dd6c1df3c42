package th.ac.evbevo.cunex.lib.privilege.ui.adapter

/** The privilege detail pages its images with the app's adapter. */
typealias NewImageViewPagerAdapter = th.ac.evbevo.cunex.adapter.NewImageViewPagerAdapter
