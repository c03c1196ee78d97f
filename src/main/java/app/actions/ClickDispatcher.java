/*
 * Routes a view click to one of eight handlers chosen by the kind number given at construction.
 * The two captured objects have no fixed type: each branch casts first and second to the pair its
 * handler takes, then passes them on with the clicked view. The caller must therefore pair each
 * kind with matching objects, or the click throws a ClassCastException.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.solvavan.android.iparkit.Adapters.CardSelectionAdapter;
import com.solvavan.android.iparkit.Adapters.CountryCodeAdapter;
import com.solvavan.android.iparkit.Adapters.HourlyGarageAdapter;
import com.solvavan.android.iparkit.Adapters.LocationsAdapter;
import com.solvavan.android.iparkit.Adapters.SearchAdapter;
import com.solvavan.android.iparkit.Controller.garageInfo.OneTimePassInfoKt;
import com.solvavan.android.iparkit.Model.CountryCode;
import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.SearchResult;
import com.solvavan.android.iparkit.Services.ReservationService;
import com.solvavan.android.iparkit.databinding.DialogAddPromoCodeBinding;

import kotlin.jvm.functions.Function2;

/**
 * Click listener that hands the clicked view and its two captured values to the handler chosen by
 * {@link #kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    private static final int COUNTRY_CODE = 1;
    private static final int CARD_SELECTION = 0;
    private static final int HOURLY_GARAGE = 2;
    private static final int LOCATION = 3;
    private static final int SEARCH_RESULT = 4;
    private static final int SNACKBAR_ACTION = 5;
    private static final int PROMO_CODE = 6;

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored as given; nothing checks that kind and the two objects agree until
     * onClick runs the casts.
     */
    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 6 have their own branches; every other value, such as 7 or -1, lands in the
        // default branch.
        switch (kind) {
            case CARD_SELECTION:
                CardSelectionAdapter.CardSelectionViewHolder.selectCard(
                        (CardSelectionAdapter) first, (CardSelectionAdapter.CardSelectionViewHolder) second, view);
                break;
            case COUNTRY_CODE:
                CountryCodeAdapter.CodeHolder.dispatchCodeClick(
                        (CountryCodeAdapter) first, (CountryCode) second, view);
                break;
            case HOURLY_GARAGE:
                HourlyGarageAdapter.GarageHolder.onProceedClicked(
                        (HourlyGarageAdapter) first, (Garages) second, view);
                break;
            case LOCATION:
                LocationsAdapter.LocationHolder.onLocationClicked(
                        (LocationsAdapter) first, (SearchResult) second, view);
                break;
            case SEARCH_RESULT:
                SearchAdapter.SearchHolder.onResultClick(
                        (SearchAdapter) first, (SearchResult) second, view);
                break;
            // Here first must be a Snackbar and second a View.OnClickListener, and both are handed
            // on with the view.
            case SNACKBAR_ACTION:
                Snackbar.z((Snackbar) first, (View.OnClickListener) second, view);
                break;
            // first is a raw two-argument Kotlin function and second the promo-code dialog
            // binding.
            case PROMO_CODE:
                OneTimePassInfoKt.submitPromoCode(
                        (Function2) first,
                        (DialogAddPromoCodeBinding) second, view);
                break;
            // The default branch reads first as a Context and second as an Intent and passes them
            // to ReservationService.onPopupButtonClick.
            default:
                ReservationService.onPopupButtonClick((Context) first, (Intent) second, view);
                break;
        }
    }
}
