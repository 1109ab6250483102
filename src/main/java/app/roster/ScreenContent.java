package app.roster;

import app.resources.LanguageRegistry;
import app.kvk3.BatteryTips;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.WarActionTask;
import app.update.BrowserFallbackComposable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements U1.e_2 {
   public final Object state;
   public final int kind;
   public final Object content;

   public ScreenContent(Object content, int kind, Object state) {
      this.kind = kind;
      this.content = content;
      this.state = state;
   }

   @Override
   public final Object g(Object $composer, Object $force) {
      S.n_2 modifier = S.n_2.a;
      kotlin.Unit unit = Unit.INSTANCE;
      Object state = this.state;
      G.Z_2 empty = G.m_2.a;
      Object content = this.content;
      switch (this.kind) {
         case 0 -> {
            G.r_2 $composer1 = (G.r_2) $composer;
            if ((((Number)$force).intValue() & 3) == 2 && $composer1.E()) {
               $composer1.U();
            } else {
               S.n_2 companion = S.n_2.a;
               float top;
               float spaceVertical = top = 8;
               S.q_2 padded = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, top, 0.0F, 0.0F, 13);
               r.e0_2 measurePolicy = r.d0_2.b(r.i_2.g(spaceVertical), S.b_2.m, $composer1, 6);
               int intValue = $composer1.P;
               G.s0_2 localMap = $composer1.n();
               S.q_2 materializedModifier = S.a_2.d($composer1, padded);
               r0.k_2.c.getClass();
               r0.i_2 constructor = r0.j_2.b;
               $composer1.e0();
               if ($composer1.O_3) {
                  $composer1.m(constructor);
               } else {
                  $composer1.n0();
               }

               G.d.c0($composer1, r0.j_2.f, measurePolicy);
               G.d.c0($composer1, r0.j_2.e, localMap);
               r0.h_2 updater = r0.j_2.g;
               if ($composer1.O_3 || !Intrinsics.areEqual($composer1.P(), intValue)) {
                  ComposeUtils.startNodeGroup(intValue, $composer1, intValue, updater);
               }

               G.d.c0($composer1, r0.j_2.d, materializedModifier);
               $composer1.a0(1850255088);
               U1.a_2 onHelp = (U1.a_2) content;
               if (onHelp != null) {
                  List languages = LanguageRegistry.LANGUAGES;
                  BatteryTips.TextLink(LanguageRegistry.translate("Справка"), onHelp, null, null, false, null, $composer1, 0, 60);
               }

               $composer1.r(false);
               List languageList = LanguageRegistry.LANGUAGES;
               String reportLabel = LanguageRegistry.translate("Сообщить об ошибке");
               $composer1.a0(1850258428);
               MainViewModel obj = (MainViewModel) state;
               boolean ex = $composer1.i(obj);
               Object arg = $composer1.P();
               if (ex || arg == empty) {
                  arg = new WarActionTask(obj, 14);
                  $composer1.k0(arg);
               }

               U1.a_2 onReport = (U1.a_2)arg;
               $composer1.r(false);
               BatteryTips.TextLink(reportLabel, onReport, null, null, false, null, $composer1, 0, 60);
               $composer1.r(true);
            }

            return unit;
         }
         case 1 -> {
            G.r_2 composer = (G.r_2) $composer;
            if ((((Number)$force).intValue() & 3) == 2 && composer.E()) {
               composer.U();
            } else {
               r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
               int intValue = composer.P;
               G.s0_2 localMap = composer.n();
               S.q_2 materializedModifier = S.a_2.d(composer, modifier);
               r0.k_2.c.getClass();
               r0.i_2 constructor = r0.j_2.b;
               composer.e0();
               if (composer.O_3) {
                  composer.m(constructor);
               } else {
                  composer.n0();
               }

               G.d.c0(composer, r0.j_2.f, measurePolicy);
               G.d.c0(composer, r0.j_2.e, localMap);
               r0.h_2 updater = r0.j_2.g;
               if (composer.O_3 || !Intrinsics.areEqual(composer.P(), intValue)) {
                  ComposeUtils.startNodeGroup(intValue, composer, intValue, updater);
               }

               G.d.c0(composer, r0.j_2.d, materializedModifier);
               composer.a0(1564349037);
               for (H1.h_2 pair : (List<H1.h_2>) content) {
                  String label = (String) pair.d;
                  U1.a_2 action = (U1.a_2) pair.e;
                  O.a_2 labelComp = O.f.b(-827380366, new BrowserFallbackComposable(label, 1), composer);
                  composer.a0(93178107);
                  boolean actionChanged = composer.g(action);
                  Object remembered = composer.P();
                  if (actionChanged || remembered == empty) {
                     remembered = new ScoreSummaryContent(action, (G.g0_2) state, 0);
                     composer.k0(remembered);
                  }

                  U1.a_2 onItemClick = (U1.a_2)remembered;
                  composer.r(false);
                  D.e_2.b(labelComp, onItemClick, null, null, null, false, null, null, null, composer, 6, 508);
               }

               composer.r(false);
               composer.r(true);
            }

            return unit;
         }
         default -> {
            G.r_2 composer = (G.r_2) $composer;
            if ((((Number)$force).intValue() & 3) == 2 && composer.E()) {
               composer.U();
            } else {
               r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
               int intValue = composer.P;
               G.s0_2 localMap = composer.n();
               S.q_2 materializedModifier = S.a_2.d(composer, modifier);
               r0.k_2.c.getClass();
               r0.i_2 constructor = r0.j_2.b;
               composer.e0();
               if (composer.O_3) {
                  composer.m(constructor);
               } else {
                  composer.n0();
               }

               G.d.c0(composer, r0.j_2.f, measurePolicy);
               G.d.c0(composer, r0.j_2.e, localMap);
               r0.h_2 updater = r0.j_2.g;
               if (composer.O_3 || !Intrinsics.areEqual(composer.P(), intValue)) {
                  ComposeUtils.startNodeGroup(intValue, composer, intValue, updater);
               }

               G.d.c0(composer, r0.j_2.d, materializedModifier);
               composer.a0(-1271361675);
               for (H1.h_2 pair : (ArrayList<H1.h_2>) content) {
                  String label = (String) pair.d;
                  U1.a_2 action = (U1.a_2) pair.e;
                  O.a_2 labelComp = O.f.b(687077304, new BrowserFallbackComposable(label, 2), composer);
                  composer.a0(478264380);
                  boolean actionChanged = composer.g(action);
                  Object remembered = composer.P();
                  if (actionChanged || remembered == empty) {
                     remembered = new ScoreSummaryContent(action, (G.g0_2) state, 1);
                     composer.k0(remembered);
                  }

                  U1.a_2 onItemClick = (U1.a_2)remembered;
                  composer.r(false);
                  D.e_2.b(labelComp, onItemClick, androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0F, 2), null, null,
                        false, null, null, null, composer, 390, 504);
               }

               composer.r(false);
               composer.r(true);
            }

            return unit;
         }
      }
   }
}
