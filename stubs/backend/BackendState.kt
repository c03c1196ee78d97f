// Stand-in backend (see BackendServer.kt): its in-memory state. Accounts and the session tokens
// issued to them live here; the last session issued is the account this device is signed in as
// (signedIn()), for whom calls without a token are answered. Other areas keep their own state in
// parts (see part()).
package backend

import java.util.UUID
import kotlin.reflect.KClass

/** A user account of the stand-in. */
data class Account(
    val id: String,
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var phone: String = "",
    var market: String = "ALL",
    val custId: Int,
    var expressProductId: Int = 0,
    var hasProgramBarcode: Boolean = false,
    var hasProgramCode: Boolean = false,
)

class BackendState {
    val accounts = mutableListOf<Account>()
    private val tokens = mutableMapOf<String, String>()
    private var lastToken: String? = null
    private val parts = mutableMapOf<KClass<*>, Any>()
    private var nextCustId = 1000

    fun addAccount(email: String, password: String, firstName: String, lastName: String, phone: String = ""): Account =
        synchronized(this) {
            Account(UUID.randomUUID().toString(), email, password, firstName, lastName, phone, custId = nextCustId++)
                .also { accounts.add(it) }
        }

    fun accountByEmail(email: String): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** A new session token for the account. */
    fun issueToken(account: Account): String = synchronized(this) {
        UUID.randomUUID().toString().also { tokens[it] = account.id; lastToken = it }
    }

    fun revokeToken(token: String) {
        synchronized(this) { tokens.remove(token) }
    }

    fun accountForToken(token: String): Account? = tokens[token]?.let { id -> accounts.firstOrNull { it.id == id } }

    /** The account of the last session issued while it stands: the one this device is signed in as. */
    fun signedIn(): Account? = lastToken?.let { accountForToken(it) }

    /** The state of one area, made on first use: state.part { GarageData() }. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(type: KClass<T>, create: () -> T): T = synchronized(this) { parts.getOrPut(type, create) as T }

    inline fun <reified T : Any> part(noinline create: () -> T): T = part(T::class, create)
}
