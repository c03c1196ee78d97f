// Stand-in backend (see BackendServer.kt): the areas it serves. An area adding endpoints goes in
// its own file and gets one line here.
package backend

val ALL_AREAS: List<Area> = listOf(
    AccountsArea,
    LprArea,
    ProgramCodesArea,
    PushArea,
    ReservationsArea,
    GaragesArea,
    SignInArea,
    HomeArea,
    PaymentMethodsArea,
    PaymentMethodEditsArea,
    ExpressArea,
    GooglePassesArea,
    SubscriptionsArea,
)
