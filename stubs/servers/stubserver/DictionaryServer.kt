// Stand-in for the outside dictionary API of Dictionary/RetrofitResponse
// (https://api.dictionaryapi.dev/api/v2/entries/en/<word>), which DictionaryFragment calls.
// It answers in that API's shape and hands the look-up to WordNet 3.1 (extjwnl, test scope).
package stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import net.sf.extjwnl.data.IndexWord
import net.sf.extjwnl.dictionary.Dictionary
import java.net.InetAddress
import java.net.InetSocketAddress

class DictionaryServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)

    init {
        server.createContext(PATH) { ex ->
            ex.use {
                if (ex.requestMethod != "GET") return@use ex.reply(405, "")
                val entries = lookUp(ex.requestURI.path.removePrefix(PATH).trim('/'))
                if (entries.isEmpty()) ex.reply(404, gson.toJson(NOT_FOUND))
                else ex.reply(200, gson.toJson(entries))
            }
        }
    }

    val port: Int get() = server.address.port
    /** e.g. http://127.0.0.1:PORT/api/v2/entries/en/ (the app's base URL; the word follows) */
    val url: String get() = "http://127.0.0.1:$port$PATH"

    /** Loads WordNet first (once per JVM, a few seconds), so the first request does not time out. */
    fun start(): DictionaryServer = apply { wordNet; server.start() }
    fun stop() = server.stop(0)

    companion object {
        const val PATH = "/api/v2/entries/en/"
        private val gson = GsonBuilder().disableHtmlEscaping().create()
        private val wordNet: Dictionary by lazy { Dictionary.getDefaultResourceInstance() }
        private val NOT_FOUND = mapOf(
            "title" to "No Definitions Found",
            "message" to "WordNet has no definitions for this word.",
        )

        /**
         * One entry per WordNet lemma, one meaning per part of speech, one
         * definition per sense. WordNet has no etymology, so "origin" is left out.
         */
        @Synchronized
        fun lookUp(word: String): List<Map<String, Any>> {
            if (word.isBlank()) return emptyList()
            val all = wordNet.lookupAllIndexWords(word).indexWordArray.toList()
            // The word as asked when WordNet has it, else its base forms ("ran" -> "run").
            val exact = all.filter { it.lemma.equals(word, ignoreCase = true) }
            return exact.ifEmpty { all }.groupBy { it.lemma }
                .map { (lemma, iws) -> mapOf("word" to lemma, "meanings" to iws.map(::meaning)) }
        }

        private fun meaning(iw: IndexWord): Map<String, Any> = mapOf(
            "partOfSpeech" to iw.pos.label,
            "definitions" to iw.senses.map { synset ->
                // Gloss: 'definition; "example one"; "example two"'
                val gloss = synset.gloss.orEmpty()
                val cut = gloss.indexOf("; \"").let { if (it < 0 && gloss.startsWith("\"")) 0 else it }
                val example = if (cut < 0) null
                    else Regex("\"([^\"]+)\"").find(gloss, cut)?.groupValues?.get(1)
                val synonyms = synset.words.map { it.lemma }
                    .filter { !it.equals(iw.lemma, ignoreCase = true) }.distinct()
                listOfNotNull(
                    "definition" to (if (cut < 0) gloss else gloss.substring(0, cut)).trim(),
                    example?.let { "example" to it },
                    "synonyms" to synonyms,
                ).toMap()
            },
        )
    }
}
