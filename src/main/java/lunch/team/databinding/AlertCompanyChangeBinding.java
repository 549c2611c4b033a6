/*
 * Gives typed access to the alert_company_change layout: a button, an EditText and two text views
 * under a RelativeLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each child by id in a fixed order and either builds the binding or throws for the first
 * id it cannot find. The binding holds references only; reading the EditText's content or reacting
 * to the button is left to the caller.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

@SuppressWarnings("unused")
public final class AlertCompanyChangeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button bvSettingsChangeCompanySend;
    /**
     * Typed as EditText rather than TextView, so callers can use its editing methods without a
     * cast.
     */
    @NonNull
    public final EditText etAlertCompanyChangeMessage;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    private AlertCompanyChangeBinding(@NonNull RelativeLayout rootView,
                                      @NonNull Button bvSettingsChangeCompanySend,
                                      @NonNull EditText etAlertCompanyChangeMessage,
                                      @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.bvSettingsChangeCompanySend = bvSettingsChangeCompanySend;
        this.etAlertCompanyChangeMessage = etAlertCompanyChangeMessage;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertCompanyChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertCompanyChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the new root; with true, LayoutInflater would
        // return parent and bind would look in the wrong tree.
        View root = inflater.inflate(R.layout.alert_company_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertCompanyChangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.bv_settings_change_company_send;
            Button bvSettingsChangeCompanySend = rootView.findViewById(id);
            if (bvSettingsChangeCompanySend == null) {
                break missingId;
            }

            id = R.id.et_alert_company_change_message;
            // findViewById is generic, so assigning to EditText casts the found view; an id on a
            // view of another type throws ClassCastException rather than reaching the null check.
            EditText etAlertCompanyChangeMessage = rootView.findViewById(id);
            if (etAlertCompanyChangeMessage == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            return new AlertCompanyChangeBinding((RelativeLayout) rootView,
                    bvSettingsChangeCompanySend, etAlertCompanyChangeMessage, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
