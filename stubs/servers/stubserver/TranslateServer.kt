// Stand-in for the outside server translate.googleapis.com/translate_a/single (client=gtx), which
// IxneVioFragment.translateLanguage and TranslationTextFragment.translateToSelectLanguage call.
// No translator is served, so the answer is computed from the request: the text marked with the
// target code (tl=de, q=Hello -> "[de] Hello"), in the nested-array shape the app parses.
package stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class TranslateServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)

    init {
        server.createContext(PATH) { ex -> ex.use { handle(it) } }
    }

    val port: Int get() = server.address.port
    /** e.g. http://127.0.0.1:PORT/translate_a/single */
    val url: String get() = "http://127.0.0.1:$port$PATH"

    fun start(): TranslateServer = apply { server.start() }
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        if (ex.requestMethod != "POST" && ex.requestMethod != "GET") return ex.reply(405, "")
        // Form fields may come in the url-encoded body (the app's POST) or in the query string.
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val form = parseForm(ex.requestURI.rawQuery) + parseForm(body)
        val q = form["q"]
        val tl = form["tl"]
        if (q == null || tl.isNullOrEmpty()) return ex.reply(400, "")
        val sl = form["sl"]?.takeIf { it.isNotEmpty() } ?: "auto"
        // [[["<translation>","<source text>",null,null,1]],null,"<sl>"]
        val answer = listOf(listOf(listOf("[$tl] $q", q, null, null, 1)), null, sl)
        ex.reply(200, gson.toJson(answer))
    }

    companion object {
        const val PATH = "/translate_a/single"
        private val gson = GsonBuilder().disableHtmlEscaping().create()

        fun parseForm(s: String?): Map<String, String> =
            s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val k = it.substringBefore('=')
                val v = it.substringAfter('=', "")
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}

/** Sends [body] as UTF-8 JSON with the given status. */
internal fun HttpExchange.reply(code: Int, body: String) {
    val bytes = body.toByteArray(Charsets.UTF_8)
    responseHeaders.set("Content-Type", "application/json; charset=utf-8")
    sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) responseBody.write(bytes)
}
