package app.tech

/** The app's API server and the paths of the tech screen's requests to it. */
object BillingServer {
    const val API_BASE_URL = "https://api.example"

    /** Stored tech prefs of one account and player, asked for by email and player id. */
    const val TECH_PREFS_PATH = "/v1/tech/prefs"

    /** The tech state of a session: points, personal and alliance tech, auto-research status. */
    const val TECH_SYNC_PATH = "/v1/tech/sync"

    /** Saves prefs for a session, or for email and player id when there is none. */
    const val TECH_SESSION_PATH = "/v1/tech/session"
}
