/*
 * Sends clicks from several views of SearchActivity to the activity's handlers. The id chooses
 * which handler runs, and the clicked View is passed on.
 */
package com.solvavan.android.iparkit.Controller;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    // Selects which handler this listener calls.
    public final int id;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.id = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SearchActivity.loadStartDatePicker$lambda$59(this.activity, view);
                return;
            case 1:
                SearchActivity.onSearchViewClosed$lambda$48(this.activity, view);
                return;
            case 2:
                SearchActivity.launchNoResultsScreen$lambda$5(this.activity, view);
                return;
            case 3:
                SearchActivity.onSearchBarClicked$lambda$3(this.activity, view);
                return;
            case 4:
                SearchActivity.setupViews$lambda$31(this.activity, view);
                return;
            // Ids 5 and up, and negative ids, run setupViews$lambda$29, while id 4 runs
            // setupViews$lambda$31. The two setupViews handlers are told apart only by id.
            default:
                SearchActivity.setupViews$lambda$29(this.activity, view);
                return;
        }
    }
}
