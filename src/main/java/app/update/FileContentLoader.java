/*
 * Reads a batch of session entries into a map keyed by name, using the settings reader over the
 * player cache in core. invoke copies the instance through j with the same list and core, and l
 * then walks the list in order. Because the map is a LinkedHashMap, it keeps the order of the
 * list.
 */
package app.update;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import app.roster.SessionSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FileContentLoader extends N1.j_2 implements BinaryFunction {
	public final ArrayList list;
	public final AppComponents core;
	
	public FileContentLoader(ArrayList arrayList, AppComponents appComponents, L1.d continuation) {
		super(2, continuation);
		this.list = arrayList;
		this.core = appComponents;
	}
	
	@Override // app.functional.BinaryFunction
	public final Object invoke(Object scope, Object continuation) {
		return ((FileContentLoader) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
	}

	@Override
	public final L1.d j(L1.d continuation, Object scope) {
		return new FileContentLoader(list, core, continuation);
	}
	
	@Override
	public final Object l(Object result) {
		BattleUtils.throwUnwrapped(result);
		final ArrayList list = this.list;
		// The capacity is derived from the list size, with a floor of 16, so small lists still get
		// the default table size.
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
		final Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
		final AppComponents core = this.core;
		Iterator it = list.iterator();
		while (it.hasNext()) {
			// Each element's d field is the key and its e field is the second argument to
			// readSessionReturn.
			H1.h_2 pair = (H1.h_2) it.next();
			String name = (String) pair.d;
			// A duplicate name overwrites the earlier value but keeps its first position in the
			// map.
			linkedHashMap.put(name, SessionSettings.readSessionReturn(core.charCache, (String) pair.e, name));
		}
		return linkedHashMap;
	}
}
