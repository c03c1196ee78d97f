/*
 * Routes a view click to one of four handlers chosen by kind, casting the three stored objects to
 * whatever that handler takes. The field names fit only the credit cases. For a payment row,
 * context holds the PaymentHolder. In the default branch, owner, context and credit hold a
 * NumberPicker, a TextView and a Dialog.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solvavan.android.iparkit.Adapters.CreditPopUpAdapter;
import com.solvavan.android.iparkit.Adapters.CreditTicketAdapter;
import com.solvavan.android.iparkit.Adapters.PaymentAdapter;
import com.solvavan.android.iparkit.Model.AccountCredit;
import com.solvavan.android.iparkit.Model.PaymentMethod;
import com.solvavan.android.iparkit.Services.MonthlySignUpHelperService;

/**
 * Click listener that hands the clicked view and its three captured values to the handler chosen
 * by {@link #kind}.
 */
public final class CreditClickDispatcher implements View.OnClickListener {

    private static final int CREDIT_TICKET = 1;
    private static final int CREDIT_POPUP = 0;
    private static final int PAYMENT_METHOD = 2;

    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object credit;

    public CreditClickDispatcher(Object owner, Object context, Object credit, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.credit = credit;
    }

    /** Listener for a credit ticket row. */
    public CreditClickDispatcher(Context context, AccountCredit credit, CreditTicketAdapter owner) {
        // Reorders its arguments for the general constructor and fixes kind to 1, so a credit
        // ticket row cannot be built with a mismatched kind.
        this(owner, context, credit, CREDIT_TICKET);
    }

    @Override
    public void onClick(View view) {
        // Only 0, 1 and 2 are named; any other kind reaches the date-picker confirm branch.
        switch (kind) {
            case CREDIT_TICKET:
                // The ticket handler takes context first, while the pop-up handler below takes the
                // adapter first; each branch's casts follow its own handler's signature.
                CreditTicketAdapter.ViewHolder.onShowDetailsClick(
                        (Context) context, (AccountCredit) credit, (CreditTicketAdapter) owner, view);
                break;
            case CREDIT_POPUP:
                CreditPopUpAdapter.ViewHolder.onSeeMoreClicked(
                        (CreditPopUpAdapter) owner, (Context) context, (AccountCredit) credit, view);
                break;
            case PAYMENT_METHOD:
                PaymentAdapter.PaymentHolder.onPaymentItemClicked(
                        (PaymentAdapter) owner, (PaymentAdapter.PaymentHolder) context,
                        (PaymentMethod) credit, view);
                break;
            default:
                MonthlySignUpHelperService.onDatePickerConfirm(
                        (NumberPicker) owner, (TextView) context, (Dialog) credit, view);
                break;
        }
    }
}
