/*
 * Groups a contact list, one default contact and FavoritePresetModel menus, all non-null and fixed
 * at construction.
 */
package th.ac.evbevo.cunex.service.model

import th.ac.evbevo.cunex.service.model.favorite.FavoritePresetModel

class EmergencyMain constructor(
  val contacts: List<EmergencyInfo>,
  val default: EmergencyInfo,
  val menus: List<FavoritePresetModel>
) {}
