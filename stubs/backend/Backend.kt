// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
// that serves the four calls of ApiService with the JSON of the app's own DTOs. Sign-in checks
// users.json, clients come from clients.json, sent emails are appended to an outbox file.
package backend

import com.caltavo.sxunco.data.remote.dto.ApiErrorDto
import com.caltavo.sxunco.data.remote.dto.CalculatorRequest
import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.data.remote.dto.EmailRequest
import com.caltavo.sxunco.data.remote.dto.EmailResponse
import com.caltavo.sxunco.data.remote.dto.InvestmentDataResponse
import com.caltavo.sxunco.data.remote.dto.LoginRequest
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Year
import java.util.UUID
import kotlin.math.pow
import kotlin.math.roundToLong

/** Yearly rates of the calculator: the interest the app names (10 %) and the inflation. */
const val INTEREST_RATE = 0.10
const val INFLATION_RATE = 0.04

/** The setting that ApiClient reads its base URL from. */
const val BASE_URL_PROPERTY = "sxunco.base_url"

data class User(val email: String, val password: String, val displayName: String, val localId: String)

class Backend(private val data: File = File("stubs/backend"), val outbox: File = DEFAULT_OUTBOX) {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val tokens = mutableSetOf<String>()

    private fun <T> list(file: String, type: Class<T>): List<T> = moshi
        .adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
        .fromJson(File(data, file).readText())!!

    private fun <T> HttpExchange.body(type: Class<T>): T? =
        runCatching { moshi.adapter(type).fromJson(requestBody.reader().readText()) }.getOrNull()

    private fun HttpExchange.reply(code: Int, body: Any) {
        val bytes = moshi.adapter(Any::class.java).serializeNulls().toJson(body).toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
        println("BACKEND: $requestMethod $requestURI -> $code")
    }

    private fun HttpExchange.error(code: Int, title: String, message: String) =
        reply(code, ApiErrorDto(title, code, message, null))

    private fun HttpExchange.bearer() = requestHeaders.getFirst("Authorization")
        ?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }

    fun handle(exchange: HttpExchange) = with(exchange) {
        val path = requestURI.path
        when {
            path == "/api/clients" && requestMethod == "GET" -> clients()
            requestMethod != "POST" || path !in setOf("/api/auth/login", "/api/calculator/interest", "/api/email/send") ->
                error(404, "Not Found", "No such call: $requestMethod $path")
            bearer() == null -> error(401, "Unauthorized", "A Bearer token is required")
            path == "/api/auth/login" -> login()
            path == "/api/calculator/interest" -> calculate()
            else -> sendEmail()
        }
    }

    private fun HttpExchange.login() {
        val request = body(LoginRequest::class.java)
        val user = list("users.json", User::class.java)
            .firstOrNull { it.email == request?.email && it.password == request.password }
            ?: return error(400, "Bad Request", "Invalid email or password")
        val idToken = UUID.randomUUID().toString()
        synchronized(tokens) { tokens += idToken }
        reply(200, LoginResponse("backend#login", user.localId, user.email, user.displayName, idToken,
            true, UUID.randomUUID().toString(), "3600"))
    }

    private fun HttpExchange.calculate() {
        val request = body(CalculatorRequest::class.java)
            ?: return error(400, "Bad Request", "The body must hold initial_amount, monthly_amount and years")
        val year = Year.now().value
        val putIn = (0..request.years).map { request.initialAmount + 12 * request.monthlyAmount * it }
        val withInterest = (1..request.years).runningFold(request.initialAmount) { balance, _ ->
            balance * (1 + INTEREST_RATE) + 12 * request.monthlyAmount
        }
        fun series(balances: List<Double>) =
            balances.mapIndexed { k, balance -> InvestmentDataResponse((balance * 100).roundToLong() / 100.0, year + k) }
        reply(200, CalculatorResponse(
            underMattress = series(putIn),
            withInflation = series(putIn.mapIndexed { k, money -> money / (1 + INFLATION_RATE).pow(k) }),
            withInterest = series(withInterest)))
    }

    private fun HttpExchange.sendEmail() {
        val email = body(EmailRequest::class.java)
        if (email == null || listOf(email.from, email.message, email.name, email.phone).any { it.isBlank() }) {
            return error(400, "Bad Request", "from, message, name and phone are all required")
        }
        synchronized(outbox) { outbox.appendText(moshi.adapter(EmailRequest::class.java).toJson(email) + "\n") }
        reply(200, EmailResponse("Email received"))
    }

    private fun HttpExchange.clients() {
        val token = bearer()
        if (token == null || synchronized(tokens) { token !in tokens }) {
            return error(401, "Unauthorized", "Sign in first")
        }
        val email = requestURI.rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "email" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
        reply(200, list("clients.json", ProfileResponse::class.java).filter { it.email == email })
    }

    /** Serves on 127.0.0.1:port (0 picks a free port) and returns the base URL. */
    fun start(port: Int): String {
        outbox.absoluteFile.parentFile.mkdirs()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            runCatching { handle(exchange) }.onFailure {
                it.printStackTrace()
                exchange.close()
            }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/"
        println("BACKEND: serving on $url, outbox ${outbox.absolutePath}")
        return url
    }

    companion object {
        val DEFAULT_OUTBOX = File("target/backend-outbox.jsonl")

        /** Starts one backend for this JVM and points the app at it, unless a URL is already set. */
        fun serveApp(): String = synchronized(System.getProperties()) {
            System.getProperty(BASE_URL_PROPERTY) ?: Backend().start(0)
                .also { System.setProperty(BASE_URL_PROPERTY, it) }
        }
    }
}

/** Starts the backend alone: port as the first argument (8080 by default). */
fun main(args: Array<String>) {
    Backend().start(args.firstOrNull()?.toInt() ?: 8080)
}
