/*
 * Coroutine body of arity 2, built on N1.j_2, that computes the WildCardService result for one
 * hero and page. invoke builds a fresh instance through j with the same captured GameState,
 * HeroEntry and page number, then runs l with Unit. l returns a Pair of the validateCardRequest
 * string and the chooser-card count boxed as a Long, both read from the GameState's model.
 */
package app.calc;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendLoad extends N1.j_2 implements Function2 {
    public final GameState repository;
    public final HeroEntry request;
    public final Integer pageNumber;

    public SuspendLoad(GameState calcViewModel, HeroEntry allianceUtils, Integer num, Continuation continuation) {
        super(2, continuation);
        this.repository = calcViewModel;
        this.request = allianceUtils;
        this.pageNumber = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendLoad) j((Continuation) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        HeroEntry allianceUtils = this.request;
        Integer num = this.pageNumber;
        return new SuspendLoad(this.repository, allianceUtils, num, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // BattleUtils.throwUnwrapped runs on the incoming result before any service call, so
        // nothing is read if it throws.
        BattleUtils.throwUnwrapped(obj);
        WildCardService wc = WildCardService.INSTANCE;
        GameState calcViewModel = this.repository;
        HeroEntry allianceUtils = this.request;
        // Unboxing the Integer here throws NullPointerException if the page number given to the
        // constructor was null.
        int pageNumber = this.pageNumber;
        MainViewModel mainViewModel = calcViewModel.model;
        String validateCardRequest = WildCardService.validateCardRequest(mainViewModel, allianceUtils.heroId, pageNumber);
        long chooserCardCount = WildCardService.getChooserCardCount(mainViewModel);
        Long count = new Long(chooserCardCount);
        return new Pair(validateCardRequest, count);
    }
}
