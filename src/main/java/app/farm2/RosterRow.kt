package app.farm2

/** Строка ростера для планировщика пакета: сервер, id, имя, подпись и отмечен ли персонаж. */
class RosterRow(val server: Int, val id: String, val name: String, val label: String, val connected: Boolean)
