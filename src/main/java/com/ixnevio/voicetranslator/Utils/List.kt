/*
 * Holds the app's language tables as two ArrayLists of CountryListModel inside a Kotlin object, so
 * every reader gets the same list instances for the life of the process. Each entry pairs a flag
 * drawable with a display name and a code. Because the lists are var and mutable, any add, remove
 * or reassignment, or any write to an entry's countriesCodes, is seen by every reader. Importing
 * this object named List shadows kotlin.collections.List in that file.
 */
package com.ixnevio.voicetranslator.Utils

import com.ixnevio.voicetranslator.R

/**
 * As a Kotlin object, it builds both lists together on its first access, and it builds them only
 * once.
 */
object List {
    /**
     * Has 99 entries, ordered alphabetically by display name, so inserting one shifts the position
     * of every later entry. Display names are unique, but flag drawables are not: spain backs
     * Basque, Catalan, Galician and Spanish, and india backs seven languages. Match entries on
     * countriesNames or countriesCodes rather than titleImages. Most codes have two letters, but
     * some have three (ceb, haw, hmn) and some carry a region (zh-CN, zh-TW), so code handling
     * must not assume a fixed length.
     */
    var listOfCountries = arrayListOf<CountryListModel>(
        CountryListModel(R.drawable.south_africa, "Afrikaans", "af"),
        CountryListModel(R.drawable.albania, "Albanian", "sq"),
        CountryListModel(R.drawable.saudi_arabia, "Arabic", "ar"),
        CountryListModel(R.drawable.armenia, "Armenian", "hy"),
        CountryListModel(R.drawable.azerbaijan, "Azerbaijan", "az"),
        CountryListModel(R.drawable.spain, "Basque", "eu"),
        CountryListModel(R.drawable.belarus, "Belarusian", "be"),
        CountryListModel(R.drawable.bangladesh, "Bengali", "bn"),
        CountryListModel(R.drawable.bosnia_and_herzegovina, "Bosnian", "bs"),
        CountryListModel(R.drawable.bulgaria, "Bulgarian", "bg"),
        CountryListModel(R.drawable.spain, "Catalan", "ca"),
        CountryListModel(R.drawable.philippines, "Cebuano", "ceb"),
        CountryListModel(R.drawable.china, "Chinese (Simplified)", "zh-CN"),
        CountryListModel(R.drawable.china, "Chinese (Traditional)", "zh-TW"),
        CountryListModel(R.drawable.france, "Corsican", "co"),
        CountryListModel(R.drawable.croatia, "Croatian", "hr"),
        CountryListModel(R.drawable.czech_republic, "Czech", "cs"),
        CountryListModel(R.drawable.denmark, "Danish", "da"),
        CountryListModel(R.drawable.netherlands, "Dutch", "nl"),
        CountryListModel(R.drawable.united_states, "English", "en"),
        CountryListModel(R.drawable.united_kingdom, "Esperanto", "eo"),
        CountryListModel(R.drawable.estonia, "Estonian", "et"),
        CountryListModel(R.drawable.finland, "Finnish", "fi"),
        CountryListModel(R.drawable.france, "French", "fr"),
        CountryListModel(R.drawable.netherlands, "Frisian", "fy"),
        CountryListModel(R.drawable.spain, "Galician", "gl"),
        CountryListModel(R.drawable.georgia, "Georgian", "ka"),
        CountryListModel(R.drawable.germany, "German", "de"),
        CountryListModel(R.drawable.greece, "Greek", "el"),
        CountryListModel(R.drawable.india, "Gujarati", "gu"),
        CountryListModel(R.drawable.haiti, "Haitian Creole", "ht"),
        CountryListModel(R.drawable.nigeria, "Hausa", "ha"),
        CountryListModel(R.drawable.hawaii, "Hawaiian", "haw"),
        CountryListModel(R.drawable.israel, "Hebrew", "he"),
        CountryListModel(R.drawable.india, "Hindi", "hi"),
        CountryListModel(R.drawable.china, "Hmong", "hmn"),
        CountryListModel(R.drawable.hungary, "Hungarian", "hu"),
        CountryListModel(R.drawable.iceland, "Icelandic", "is"),
        CountryListModel(R.drawable.nigeria, "Igbo", "ig"),
        CountryListModel(R.drawable.indonesia, "Indonesian", "id"),
        CountryListModel(R.drawable.ireland, "Irish", "ga"),
        CountryListModel(R.drawable.italy, "Italian", "it"),
        CountryListModel(R.drawable.japan, "Japanese", "ja"),
        CountryListModel(R.drawable.indonesia, "Javanese", "jw"),
        CountryListModel(R.drawable.india, "Kannada", "kn"),
        CountryListModel(R.drawable.kazakhstan, "Kazakh", "kk"),
        CountryListModel(R.drawable.south_korea, "Korean", "ko"),
        CountryListModel(R.drawable.iran, "Kurdish", "ku"),
        CountryListModel(R.drawable.kyrgyzstan, "Kyrgyz", "ky"),
        CountryListModel(R.drawable.laos, "Lao", "lo"),
        CountryListModel(R.drawable.italy, "Latin", "la"),
        CountryListModel(R.drawable.latvia, "Latvian", "lv"),
        CountryListModel(R.drawable.lithuania, "Lithuanian", "lt"),
        CountryListModel(R.drawable.luxembourg, "Luxembourgish", "lb"),
        CountryListModel(R.drawable.republic_of_macedonia, "Macedonian", "mk"),
        CountryListModel(R.drawable.madagascar, "Malagasy", "mg"),
        CountryListModel(R.drawable.malaysia, "Malay", "ms"),
        CountryListModel(R.drawable.india, "Malayalam", "ml"),
        CountryListModel(R.drawable.new_zealand, "Maori", "mi"),
        CountryListModel(R.drawable.india, "Marathi", "mr"),
        CountryListModel(R.drawable.mongolia, "Mongolian", "mn"),
        CountryListModel(R.drawable.myanmar, "Myanmar (Burmese)", "my"),
        CountryListModel(R.drawable.nepal, "Nepali", "ne"),
        CountryListModel(R.drawable.norway, "Norwegian", "no"),
        CountryListModel(R.drawable.zambia, "Nyanja (Chichewa)", "ny"),
        CountryListModel(R.drawable.afghanistan, "Pashto", "ps"),
        CountryListModel(R.drawable.iran, "Persian", "fa"),
        CountryListModel(R.drawable.poland, "Polish", "pl"),
        CountryListModel(R.drawable.portugal, "Portuguese", "pt"),
        CountryListModel(R.drawable.pakistan, "Punjabi", "pa"),
        CountryListModel(R.drawable.romania, "Romanian", "ro"),
        CountryListModel(R.drawable.russia, "Russian", "ru"),
        CountryListModel(R.drawable.samoa, "Samoan", "sm"),
        CountryListModel(R.drawable.scotland, "Scots Gaelic", "gd"),
        CountryListModel(R.drawable.serbia, "Serbian", "sr"),
        CountryListModel(R.drawable.south_africa, "Sesotho", "st"),
        CountryListModel(R.drawable.zimbabwe, "Shona", "sn"),
        CountryListModel(R.drawable.pakistan, "Sindhi", "sd"),
        CountryListModel(R.drawable.srilanka, "Sinhala (Sinhalese)", "si"),
        CountryListModel(R.drawable.slovakia, "Slovak", "sk"),
        CountryListModel(R.drawable.slovenia, "Slovenian", "sl"),
        CountryListModel(R.drawable.somalia, "Somali", "so"),
        CountryListModel(R.drawable.spain, "Spanish", "es"),
        CountryListModel(R.drawable.tanzania, "Swahili", "sw"),
        CountryListModel(R.drawable.sweden, "Swedish", "sv"),
        CountryListModel(R.drawable.philippines, "Tagalog (Filipino)", "tl"),
        CountryListModel(R.drawable.tajikistan, "Tajik", "tg"),
        CountryListModel(R.drawable.india, "Tamil", "ta"),
        CountryListModel(R.drawable.india, "Telugu", "te"),
        CountryListModel(R.drawable.thailand, "Thai", "th"),
        CountryListModel(R.drawable.turkey, "Turkish", "tr"),
        CountryListModel(R.drawable.ukraine, "Ukrainian", "uk"),
        CountryListModel(R.drawable.pakistan, "Urdu", "ur"),
        CountryListModel(R.drawable.uzbekistan, "Uzbek", "uz"),
        CountryListModel(R.drawable.vietnam, "Vietnamese", "vi"),
        CountryListModel(R.drawable.south_africa, "Xhosa", "xh"),
        CountryListModel(R.drawable.israel, "Yiddish", "yi"),
        CountryListModel(R.drawable.nigeria, "Yoruba", "yo"),
        CountryListModel(R.drawable.south_africa, "Zulu", "zu")
    )

    /**
     * Has seven entries that repeat the names, codes and drawables found in listOfCountries but
     * are built as separate instances. Writing countriesCodes on an entry in one list therefore
     * leaves the other list unchanged. The order is not alphabetical and English comes first, so
     * an index names different languages in the two lists: index 0 is English here, while English
     * sits at index 19 in listOfCountries. Convert between the lists by code or name, not by
     * position.
     */
    var phrasesList = arrayListOf<CountryListModel>(
        CountryListModel(R.drawable.united_states, "English", "en"),
        CountryListModel(R.drawable.netherlands, "Dutch", "nl"),
        CountryListModel(R.drawable.saudi_arabia, "Arabic", "ar"),
        CountryListModel(R.drawable.france, "French", "fr"),
        CountryListModel(R.drawable.germany, "German", "de"),
        CountryListModel(R.drawable.india, "Hindi", "hi"),
        CountryListModel(R.drawable.spain, "Spanish", "es"),
    )

}
