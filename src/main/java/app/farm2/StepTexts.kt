package app.farm2

import app.resources.LanguageRegistry

/** Тексты шагов бота в статусе ростера. */
class StepTexts(val id: Int) : U1.a_2 {
  override fun a(): Any? = LanguageRegistry.translate("выполнено частично")
}
