package app.farm2

import app.bootstrap.AppComponents
import app.license.Entitlements
import app.license.GameCharacter
import app.roster.AccountSyncManager
import app.update.ActionHandler
import org.json.JSONObject
import standin.AllState

/**
 * Ростер фермера: персонажи выбранного сервера с их статусами, отмеченные сценарии, настройки
 * полей и вкладка. Настройки живут в roster_prefs.json, снятые галочки — в farmer_selection.json.
 */
object FarmerRoster {
  // Персонажи выбранного сервера.
  @JvmField val accountsState: AllState<List<AccountState>> = G.d.R(emptyList(), G.Z_2.i)
  @JvmField val settingsState: AllState<FarmerFields> = G.d.R(defaultFields(), G.Z_2.i)
  // Те же настройки под вторым именем.
  @JvmField val settings: AllState<FarmerFields> = settingsState
  @JvmField val enabledScripts: AllState<Set<String>> = G.d.R(emptySet(), G.Z_2.i)
  // Сценарии, которые пользователь хочет видеть включёнными, даже если тариф их сейчас не даёт.
  @JvmField var wantedScripts: Set<String> = emptySet()
  @JvmField val scriptFilter: AllState<String> = G.d.R("", G.Z_2.i)
  // Имя сохранённой группы настроек; null — без группы.
  @JvmField val groupState: AllState<String?> = G.d.R(null, G.Z_2.i)
  @JvmField val selectedServer: AllState<Int?> = G.d.R(null, G.Z_2.i)
  @JvmField var serverName: String = ""
  @JvmField val squads: AllState<Set<Int>> = G.d.R(emptySet(), G.Z_2.i)
  @JvmField val category: AllState<FarmTab> = G.d.R(FarmTab.ROSTER, G.Z_2.i)
  // Время последней синхронизации ростера и индекс, для которого она была.
  @JvmField var lastSync = 0L
  @JvmField var cachedIndex = -1
  @JvmField var loaded = false

  private fun defaultFields() = FarmerFields("", "", false, false, "", "", "", "", "", "", false, "", "", false, false, false, "", 0, 0, "", false, 0)

  @JvmStatic fun getSettings(): FarmerFields = settingsState.value

  @JvmStatic fun currentSettings(): FarmerFields = settingsState.value

  @JvmStatic fun farmSettings(): FarmerFields = settingsState.value

  @JvmStatic fun getEnabledScripts(): Set<String> = enabledScripts.value

  // Отмеченные сценарии в порядке отметки.
  @JvmStatic fun selectedScripts(): List<String> = enabledScripts.value.toList()

  @JvmStatic fun getSquads(): Set<Int> = squads.value

  @JvmStatic fun getSelectedServer(): Int? = selectedServer.value

  @JvmStatic fun currentServer(): Int? = selectedServer.value

  @JvmStatic fun context(): AppComponents = FarmerHub.requireCore()

  // Сценарий доступен по тарифу.
  @JvmStatic fun isAllowed(scriptId: String): Boolean = Entitlements.getScriptDenialMessage(scriptId).isEmpty()

  @JvmStatic fun setCategory(tab: FarmTab) {
    category.value = tab
  }

  @JvmStatic fun currentTab(): FarmTab = category.value

  @JvmStatic fun all(): List<AccountState> = accountsState.value

  @JvmStatic fun accounts(): List<AccountState> = accountsState.value

  @JvmStatic fun find(id: String): AccountState? = accountsState.value.firstOrNull { it.pid == id }

  // Сколько персонажей движок ведёт одновременно: лимит тарифа.
  @JvmStatic fun maxParallel(): Int = AccountSyncManager.getActiveLimit(FarmerHub.requireCore())

  @JvmStatic fun setAutoRally(on: Boolean) {
    if (!FarmerHub.isStarted()) return
    val gate = FarmerHub.getState()
    synchronized(gate) {
      gate.loadState()
      gate.autoRallyOn = on
      gate.saveState()
    }
  }

  // Отмеченные персонажи всех серверов, строками для планировщика.
  @JvmStatic fun selectedRows(): List<RosterRow> {
    val unselected = unselectedPids()
    return FarmUtils.listVisiblePlayers().map { it as GameCharacter }
      .filter { it.playerId.isNotEmpty() && !unselected.contains(it.playerId) }
      .map { RosterRow(it.serverId.trim().toIntOrNull() ?: 0, it.playerId, it.name, it.email, true) }
  }

  // Персонажи только что запущенного пакета встают в очередь.
  @JvmStatic fun markStarted() {
    for (account in accountsState.value) {
      if (account.isEnabled()) account.setStatus(ScriptStatus("run", ActionDispatcher(9)))
    }
  }

  // Пока идёт пакет, статусы персонажей следуют снимку движка.
  @JvmStatic fun updateScriptStates() {
    if (JobManager.isRunning()) JobManager.applyTargetStates()
  }

  private fun unselectedPids(): Set<String> =
    if (FarmerHub.isStarted()) FarmUtils.loadUnselectedPids(FarmerHub.requireCore().charCache) as Set<String> else emptySet()

  /**
   * Пересобирает ростер выбранного сервера из списка игроков; без force уже собранный ростер
   * остаётся. Статусы персонажей, что были в ростере, сохраняются.
   */
  @JvmStatic fun refresh(force: Boolean) {
    if (!force && accountsState.value.isNotEmpty()) return
    val server = selectedServer.value
    val unselected = unselectedPids()
    val old = accountsState.value.associateBy { it.pid }
    val list = ArrayList<AccountState>()
    for (player in FarmUtils.listVisiblePlayers()) {
      val character = player as GameCharacter
      if (character.playerId.isEmpty()) continue
      val playerServer = character.serverId.trim().toIntOrNull() ?: 0
      if (server != null && playerServer != server) continue
      val account = AccountState(playerServer, character.castle, character.playerId, character.email, character.name)
      account.enabledState.value = !unselected.contains(character.playerId)
      old[character.playerId]?.let { account.setStatus(it.status.value as ScriptStatus) }
      list.add(account)
    }
    accountsState.value = list
    lastSync = System.currentTimeMillis()
  }

  // Один раз читает roster_prefs.json: сервер, сценарии, группу и поля.
  @JvmStatic fun loadPrefs() {
    if (loaded || !FarmerHub.isStarted()) return
    loaded = true
    val json = runCatching { FarmerHub.requireCore().charCache.readUiJson("roster_prefs.json") }.getOrNull() ?: return
    json.optString("farmerServer").trim().toIntOrNull()?.let {
      selectedServer.value = it
      serverName = "Сервер $it"
    }
    val scripts = json.optString("farmerScripts").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    enabledScripts.value = scripts
    wantedScripts = scripts
    groupState.value = if (json.has("farmerGroup") && !json.isNull("farmerGroup")) json.optString("farmerGroup") else null
    val fields = FarmerFields(
      json.optString("farmerTpX"), json.optString("farmerTpZ"),
      flag(json, "farmerKvk"), flag(json, "farmerKvkMove"),
      json.optString("farmerMarchX"), json.optString("farmerMarchZ"),
      json.optString("farmerMarchSquad"), json.optString("farmerMarchMode"),
      json.optString("farmerJoinId"), json.optString("farmerJoinSquad"), flag(json, "farmerJoinStay"),
      json.optString("farmerHuntSquads"), json.optString("farmerWeatherWeek"),
      flag(json, "farmerKtObstacles"), flag(json, "farmerKtCompass"), flag(json, "farmerBountyNoRsr"),
      json.optString("farmerBountyKinds"),
      json.optString("farmerBountyOrderLimit").toIntOrNull() ?: 0,
      json.optString("farmerBountyOrderKeep").toIntOrNull() ?: 0,
      json.optString("farmerBountyRewards"), flag(json, "farmerBountyGems"),
      json.optString("farmerBountyGemLimit").toIntOrNull() ?: 0
    )
    settingsState.value = fields
    squads.value = fields.huntSquads.split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
  }

  private fun flag(json: JSONObject, key: String) = json.optString(key) == "1"

  // Пишет сервер, сценарии, группу и поля в roster_prefs.json.
  @JvmStatic fun savePrefs() {
    if (!FarmerHub.isStarted()) return
    val group = SavedGroup(groupState.value, selectedServer.value?.toString() ?: "", enabledScripts.value.joinToString(","), settingsState.value)
    runCatching { FarmerHub.requireCore().charCache.updateUiJson("roster_prefs.json", ActionHandler(17, group)) }
  }

  // Пишет снятые галочки персонажей в farmer_selection.json.
  @JvmStatic fun persist() {
    if (!FarmerHub.isStarted()) return
    val unselected = LinkedHashSet(unselectedPids())
    for (account in accountsState.value) {
      if (account.isEnabled()) unselected.remove(account.pid) else unselected.add(account.pid)
    }
    FarmSessionLookup.unselectedCache = unselected
    runCatching { FarmerHub.requireCore().charCache.updateUiJson("farmer_selection.json", ActionHandler(18, unselected)) }
  }
}
