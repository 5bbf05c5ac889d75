package org.garnorex.craft_depot.repo

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.EventsDao
import org.garnorex.craft_depot.model.Event

class EventsRepository @Inject constructor(private val service: CraftDepotService, private val eventsDao: EventsDao) {

    fun events(): Flowable<List<Event>> {
        return eventsDao.selectAll()
    }

    fun eventById(id: Long): Flowable<Event> {
        return eventsDao.getById(id)
    }

    /**
     * Drops deleted events and sorts by conductingDate before replacing the whole cache; the stored
     * list is also what gets emitted.
     */
    fun refresh(): Flowable<List<Event>> {
        return service.events()
            .subscribeOn(Schedulers.io())
            .map { it.filter { !it.isDelete }.sortedBy { it.conductingDate } }
            .doOnNext {
                eventsDao.clear()
                eventsDao.insert(it)
            }
    }
}
