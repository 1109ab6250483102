/*
 * Builds the gallery item for one AllianceGroup, binding the group into the two-argument click
 * callback through BooleanAction variant 1 and passing the tree, state, flags and the long value
 * captured at construction to ShopComposables.GalleryIconItem.
 */
package app.tech;

import app.functional.BinaryFunction;
import app.functional.Function1;
import app.farm.ShopComposables;
import kotlin.jvm.internal.Intrinsics;

public final class TechPanel implements U1.c_2 {
    public final TechTree $repository;
    public final BinaryFunction $onClick;
    public final boolean $isLoading;
    public final boolean $isOpen;
    public final long $userTech;
    public final TechState $userTech$inlined;

    public TechPanel(TechTree techTree, TechState techState, boolean z, boolean z2, long j, BinaryFunction binaryFunction) {
        this.$repository = techTree;
        this.$userTech$inlined = techState;
        this.$isOpen = z;
        this.$isLoading = z2;
        this.$userTech = j;
        this.$onClick = binaryFunction;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        AllianceGroup allianceGroup = (AllianceGroup) obj;
        // A null group fails here; the BooleanAction is created anew on each call, so every item
        // gets its own callback bound to its own group.
        Intrinsics.checkNotNullParameter(allianceGroup, "g");
        BinaryFunction binaryFunction = this.$onClick;
        BooleanAction booleanAction = new BooleanAction(binaryFunction, allianceGroup, 1);
        TechState techState = this.$userTech$inlined;
        boolean z = this.$isOpen;
        boolean z2 = this.$isLoading;
        long j = this.$userTech;
        return ShopComposables.GalleryIconItem(this.$repository, allianceGroup, techState, z, z2, j, booleanAction);
    }
}
