package app.farm2

/** One farm account from the claims answer: player id, name, its note and whether it runs. */
class KvkFarmNote(val pid: String, val name: String, val note: String, val running: Boolean)
