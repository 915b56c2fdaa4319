package flipboard.service

import flipboard.model.Magazine

/** The user's own magazines. */
class MagazineService {
    var userMagazines: List<Magazine> = emptyList()

    fun getMagazine(target: String?): Magazine? = userMagazines.find { it.magazineTarget == target }

    /** A magazine section the user can act on: one of the user's own magazines. */
    fun isActionable(section: Section): Boolean = section.isMagazine && getMagazine(section.meta.magazineTarget) != null
}
