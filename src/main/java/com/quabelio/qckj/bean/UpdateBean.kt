package com.quabelio.qckj.bean

/**
 * A new-version notice from the page, parsed with Gson: the Android release and its update text.
 */
class UpdateBean {
    /**
     * Field names are the page's JSON keys as Gson reads them; renaming one stops it parsing.
     */
    var andior: Andior? = null
    var update: Update? = null

    /** The Android release: version name, "1" when the update is forced, and the APK URL. */
    class Andior {
        var key: String? = null
        var isForceUpdate: String? = null
        var downUrl: String? = null
    }

    /** What the release changes, as shown in the update dialog. */
    class Update {
        var updatetext: String? = null
    }
}
