/*
 * Lists the smart-map modes, each pairing an unselected icon, a short mode string and a title
 * string resource, plus a highlighted icon for some. Constants carry only constant data and hold
 * no state.
 */
package th.ac.evbevo.cunex.smartmap.data.enum_

import th.ac.evbevo.cunex.R

/**
 * selectIcon defaults to null, so modes without a highlighted drawable simply leave it out.
 */
enum class MapMode(
  val activeIcon: Int,
  val modeString: String,
  val modeTitleRes: Int,
  val selectIcon: Int? = null
) {
  /**
   * modeString is not unique: BUILDING_1 and BUILDING both use "bldg", and POPBUS and POPBUS_1
   * both use "transports". values() lists BUILDING_1 and POPBUS before their twins, so a
   * first-match search over values() by modeString returns those.
   */
  BUILDING_1(R.drawable.building, "bldg", R.string.text_building_mode),
  PRIVILEGE(R.drawable.privilege, "deal", R.string.text_privilege_mode, R.drawable.privilege_active),
  POPBUS(R.drawable.transport, "transports", R.string.text_popbus_mode, R.drawable.transport_active),
  BUILDING(R.drawable.building, "bldg", R.string.text_building_mode, R.drawable.building_active),
  SOS(R.drawable.sos, "sos", R.string.text_sos_mode, R.drawable.sos_active),
  POPBUS_1(R.drawable.transport, "transports", R.string.text_popbus_mode),
  PAY_SEMESTER(R.mipmap.ic_favorite_library, "pay_semester", R.string.text_pay_semester_mode),
  CENTRAL_DORMITORY(R.mipmap.ic_favorite_library, "central_dormitory", R.string.text_central_dormitory_mode),
  CALENDAR(R.mipmap.ic_favorite_library, "calendar", R.string.text_calendar_mode),
  STUDY_SUBJECT(R.mipmap.ic_favorite_study, "study_subject", R.string.text_study_subject_mode),
  BUILDING_INFO(R.mipmap.ic_favorite_library, "building_info", R.string.text_bulding_info_mode),
  CU_DEPARTMENT(R.mipmap.ic_favorite_library, "cu_department", R.string.text_cu_department_mode),
  ADD_NEW_MENU(R.mipmap.ic_favorite_add_new, "add_new_menu", R.string.text_add_new_menu_mode),
  CCTV(R.drawable.cctv, "cctv", R.string.text_cctv_mode, R.drawable.cctv_active),
  AIR_QUALITY(R.drawable.airquality, "aq", R.string.text_pm_aq_mode, R.drawable.airquality_active),
  /**
   * STATION and BUS reuse the transport icon and the popbus title but each has its own mode
   * string.
   */
  STATION(R.drawable.transport, "station", R.string.text_popbus_mode),
  BUS(R.drawable.transport, "bus" , R.string.text_popbus_mode),
  GARDEN(R.drawable.garden, "garden" , R.string.text_garden, R.drawable.garden_active),
  /**
   * 0 is not a valid Android resource ID, so NONE has neither an icon nor a title to show.
   */
  NONE(0, "none", 0),
}
