/*
 * Packs the captured values of two unrelated callbacks into four untyped fields, so one Function0
 * class can serve both. Each constructor fixes kind, and invoke casts the fields back to the types
 * that constructor stored. Kind 0 forwards to GarageInfoActivity.onOneTimePassSelected, and kind 1
 * to LPRExistingMonthlyActivity.onNextPage.
 */
package com.solvavan.android.iparkit.Controller;

import androidx.compose.foundation.pager.PagerState;

import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoUIState;
import com.solvavan.android.iparkit.ViewModels.garageInfo.OneTimePassInfoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PagerInfoSupplier implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1, so the default branch in invoke is reached only
     * through the list-based constructor.
     */
    public final int kind;
    public final Object state;
    public final Object data;
    public final Object host;
    public final Object handler;

    /**
     * Produces kind 1, storing the pager state, list, coroutine scope and callback in state, data,
     * host and handler.
     */
    public PagerInfoSupplier(PagerState pagerState, List list, CoroutineScope coroutineScope, Function0 function0) {
        this.kind = 1;
        this.state = pagerState;
        this.data = list;
        this.host = coroutineScope;
        this.handler = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GarageInfoActivity.onOneTimePassSelected((OneTimePassInfoUIState) this.state, (GarageInfoActivity) this.host, (OneTimePassInfoViewModel) this.handler, (OneTimePassInfoUIState) this.data);
            default:
                return LPRExistingMonthlyActivity.onNextPage((PagerState) this.state, (List) this.data, (CoroutineScope) this.host, (Function0) this.handler);
        }
    }

    /**
     * Produces kind 0. The second UI state goes into data and the view model into handler,
     * matching the order in which invoke reads them.
     */
    public PagerInfoSupplier(OneTimePassInfoUIState uiState, GarageInfoActivity activity, OneTimePassInfoViewModel viewModel, OneTimePassInfoUIState otherState) {
        this.kind = 0;
        this.state = uiState;
        this.host = activity;
        this.handler = viewModel;
        this.data = otherState;
    }
}
