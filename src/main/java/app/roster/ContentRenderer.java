package app.roster;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.battle.BattleUtils;
import app.kvk2.KvkScreensKt;
import app.mithril.MithrilFieldTile;
import app.mithril.SquadComponents;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class ContentRenderer implements U1.e_2 {
   public final Object items;
   public final Object content;
   public final int flags;
   public final long timestamp;
   public final Object source;
   public final int kind;

   public ContentRenderer(MainViewModel vm, Object member, List text, long localMe, int index, int kind) {
      this.kind = kind;
      this.content = vm;
      this.source = member;
      this.items = text;
      this.timestamp = localMe;
      this.flags = index;
   }

   public ContentRenderer(MithrilFieldTile page, File position, long prefix, U1.a_2 modifier, int screenOpen) {
      this.kind = 2;
      this.content = page;
      this.source = position;
      this.timestamp = prefix;
      this.items = modifier;
      this.flags = screenOpen;
   }

   @Override
   public final Object g(Object $composer, Object $force) {
      G.r_2 p0;
      int changed;
      switch (this.kind) {
         case 0 -> {
            p0 = (G.r_2) $composer;
            ((Integer)$force).intValue();
            changed = G.d.g0(this.flags | 1);
            BattleUtils.RemovedFromListNotice((MainViewModel)this.content, (RosterChar)this.source, (List)this.items, this.timestamp, p0, changed);
            return Unit.INSTANCE;
         }
         case 1 -> {
            p0 = (G.r_2) $composer;
            ((Integer)$force).intValue();
            changed = G.d.g0(this.flags | 1);
            KvkScreensKt.FortKickList((MainViewModel)this.content, (Map)this.source, (List)this.items, this.timestamp, p0, changed);
            return Unit.INSTANCE;
         }
         default -> {
            p0 = (G.r_2) $composer;
            ((Integer)$force).intValue();
            changed = G.d.g0(this.flags | 1);
            SquadComponents.drawSquadCard((MithrilFieldTile) this.content, (File) this.source, this.timestamp, (U1.a_2) this.items, p0, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
