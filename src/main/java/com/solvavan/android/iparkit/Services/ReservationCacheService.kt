/*
 * Keeps a local database copy of reservations and their garages, and turns the stored rows back
 * into domain pairs for observers. cacheReservation writes a reservation and keeps any garage
 * already stored under the same id. cacheLocation attaches a garage afterwards, but only to a
 * reservation that is already stored. Both flows emit null for a row without a garage. The first
 * use of the object starts a background purge of reservations that ended more than HOURS_AFTER
 * hours ago.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Database.entity.CachedReservation
import com.solvavan.android.iparkit.Database.entity.toDomain
import com.solvavan.android.iparkit.Model.CachedGarage
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.Model.ResCard
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Model.User
import com.solvavan.android.iparkit.Model.toDomain
import com.solvavan.android.iparkit.Utilities.useCases.StringToGarageZonedDateTime

import java.time.ZonedDateTime

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object ReservationCacheService {

    /**
     * HOURS_BEFORE and HOURS_AFTER set the width of the upcoming window in hours, and HOURS_AFTER
     * also sets when the purge deletes a reservation.
     */
    private const val HOURS_BEFORE = 3
    private const val HOURS_AFTER = 2

    init {
        CoroutineScope(Dispatchers.IO).launch {
            deleteCompletedReservations()
        }
    }

    private suspend fun deleteCompletedReservations(){

        with(App.db.reservationDao().getReservationsStatic()){
            // For example, a reservation ending at 10:00 is kept until 12:00 and is deleted by any
            // purge that runs after that.
            val outdated = filter{outdatedReservation ->
                outdatedReservation.endDT.plusHours(HOURS_AFTER.toLong()).isBefore(ZonedDateTime.now())
            }
            // The list is spread into varargs, so an empty list reaches the DAO with no arguments.
            App.db.reservationDao().deleteReservations(*outdated.toTypedArray())
        }
    }

    suspend fun cacheLocation(garage: Garages, id: String){
        val cachedLocation = CachedGarage(
            name = garage.name,
            address1 = garage.address1,
            city = garage.city,
            state = garage.state,
            zip = garage.zip,
            lat = garage.latitude.toDoubleOrNull() ?: 0.0,
            long = garage.longitude.toDoubleOrNull() ?: 0.0,
            picture = garage.pictures,
            garageId = garage.id
        )
        // If no reservation is stored under id, the garage is not saved anywhere.
        val res = App.db.reservationDao().getReservation(id)
        res?.copy(garage = cachedLocation)?.let{ App.db.reservationDao().upsertReservation(it) }
    }
    suspend fun cacheReservation(res: Reservation, card: ResCard, user: User){

        // convert zone-less reservation string times into ZonedDateTimes in the garage's timeZone
        val endDT = StringToGarageZonedDateTime(res.end, res.timezone).convert()
        val startDT = StringToGarageZonedDateTime(res.start, res.timezone).convert()

        // This read lets a repeated cacheReservation keep the garage that cacheLocation stored
        // earlier.
        val existing = App.db.reservationDao().getReservation(res.id)

        val cachedRes = CachedReservation(
            id = res.id,
            barcode = res.barcodeString,
            startDT = startDT,
            endDT = endDT,
            last4 = card.last_4,
            paymentType = PaymentType.getPaymentTypeFromString(card.type),
            price = res.price.toDoubleOrNull() ?: 0.0,
            refundedTf = res.refundedTF,
            firstName = user.firstName,
            lastName = user.lastname,
            email = user.email,
            expressTf = res.programChargeTF,
            type = res.type,
            timeZone = res.timezone,
            // keep the garage already cached for this reservation
            garage = existing?.garage
        )

        App.db.reservationDao().upsertReservation(cachedRes)

    }
    /**
     * Emits again on each DAO change, and gives null while the reservation is missing or has no
     * garage.
     */
    fun getReservationByCD(resId: String): Flow<Pair<Reservation, Garages>?>{
        return App.db.reservationDao().getReservationFlow(resId).map { value ->
            if(value?.garage != null) {
                Pair(value.toDomain(), value.garage.toDomain())
            } else {null}
        }
    }

    val upcomingReservationFlow: Flow<Pair<Reservation, Garages>?> get() {

        return App.db.reservationDao().getReservations().map { value ->
            val now = ZonedDateTime.now()
            // Only reservations that are not refunded, not express and of type "VAR" can be
            // chosen.
            val resList : List<CachedReservation> = value.filter{
                !it.refundedTf
                        && it.type == "VAR"
                        && !it.expressTf
            }
            // Both checks use a now taken once per emission, so the result is only re-evaluated
            // when the database emits, not as time passes.
            val active = resList.firstOrNull { now.isAfter(it.startDT) && now.isBefore(it.endDT) }

            // a reservation counts as upcoming from HOURS_BEFORE before its start until HOURS_AFTER after its end
            val upcoming = resList.firstOrNull{
                // For example, a 14:00 to 16:00 reservation counts as upcoming from 11:00 until
                // 18:00, and firstOrNull picks by the DAO's list order when windows overlap.
                now.isAfter(it.startDT.minusHours(HOURS_BEFORE.toLong()))
                        && now.isBefore(it.endDT.plusHours(HOURS_AFTER.toLong()))
            }

            val activeGarage :CachedGarage? = active?.garage
            val upcomingGarage :CachedGarage? = upcoming?.garage

            // An active reservation with a garage wins; otherwise the first upcoming one is used,
            // and the result is null if that one has no garage either.
            val result : Pair<Reservation, Garages>? = when {
                ((active != null && activeGarage != null)) -> {
                    Pair(active.toDomain(), activeGarage.toDomain())
                }
                ((upcoming != null) && (upcomingGarage != null)) -> {
                    Pair(upcoming.toDomain(), upcomingGarage.toDomain())
                }
                else -> null
            }

            result
        }

    }
}
