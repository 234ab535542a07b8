// Starts the stand-ins for the app's two outside servers (TranslateServer for
// translate.googleapis.com, DictionaryServer for api.dictionaryapi.dev) on 127.0.0.1.
package stubserver

/** Both stand-ins, running; close() stops them. */
class StubServers private constructor(
    val translate: TranslateServer,
    val dictionary: DictionaryServer,
) : AutoCloseable {
    /** http://127.0.0.1:PORT/translate_a/single */
    val translateUrl: String get() = translate.url
    /** http://127.0.0.1:PORT/api/v2/entries/en/ */
    val dictionaryUrl: String get() = dictionary.url

    override fun close() {
        translate.stop()
        dictionary.stop()
    }

    companion object {
        /** Starts both; port 0 = any free port. */
        @JvmStatic
        @JvmOverloads
        fun start(translatePort: Int = 0, dictionaryPort: Int = 0) =
            StubServers(TranslateServer(translatePort).start(), DictionaryServer(dictionaryPort).start())
    }
}
