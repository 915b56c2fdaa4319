package flipboard.io

import flipboard.service.Section
import rx.Observable

object FeedActions {
    /** Hides the section from the user's feed once subscribed to; emits the section. */
    fun hideSection(section: Section): Observable<Section> = Observable.fromCallable {
        section.isHidden = true
        section
    }
}
