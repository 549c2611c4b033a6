/*
 * Holds the LinearLayout root of the fragment_settings layout together with eight EditText fields
 * and three TextViews, all resolved by id in bind. inflate creates the root without attaching it,
 * adds it to the parent only when asked, and then passes it to bind. bind checks the eleven ids
 * one at a time in a fixed order and stops at the first one not found, so a caller gets either a
 * holder with every field non-null or a NullPointerException naming a single missing id.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSettingsAddress;

  @NonNull
  public final EditText etSettingsCity;

  @NonNull
  public final EditText etSettingsCompany;

  @NonNull
  public final EditText etSettingsCountry;

  @NonNull
  public final EditText etSettingsEmail;

  @NonNull
  public final EditText etSettingsFirstName;

  @NonNull
  public final EditText etSettingsLastName;

  @NonNull
  public final EditText etSettingsZipCode;

  /**
   * Looked up by R.id.main_text, an id the team voucher layout's binding also uses.
   */
  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView tvSettingsChangeCompany;

  @NonNull
  public final TextView tvSettingsResetPassword;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSettingsAddress, @NonNull EditText etSettingsCity,
      @NonNull EditText etSettingsCompany, @NonNull EditText etSettingsCountry,
      @NonNull EditText etSettingsEmail, @NonNull EditText etSettingsFirstName,
      @NonNull EditText etSettingsLastName, @NonNull EditText etSettingsZipCode,
      @NonNull TextView mainText, @NonNull TextView tvSettingsChangeCompany,
      @NonNull TextView tvSettingsResetPassword) {
    this.rootView = rootView;
    this.etSettingsAddress = etSettingsAddress;
    this.etSettingsCity = etSettingsCity;
    this.etSettingsCompany = etSettingsCompany;
    this.etSettingsCountry = etSettingsCountry;
    this.etSettingsEmail = etSettingsEmail;
    this.etSettingsFirstName = etSettingsFirstName;
    this.etSettingsLastName = etSettingsLastName;
    this.etSettingsZipCode = etSettingsZipCode;
    this.mainText = mainText;
    this.tvSettingsChangeCompany = tvSettingsChangeCompany;
    this.tvSettingsResetPassword = tvSettingsResetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached separately below so
    // bind always receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookup order follows the field order, so when several views are missing only the first one
    // in this order is reported.
    missingId: {
      id = R.id.etSettingsAddress;
      EditText etSettingsAddress = rootView.findViewById(id);
      if (etSettingsAddress == null) {
        break missingId;
      }

      id = R.id.etSettingsCity;
      EditText etSettingsCity = rootView.findViewById(id);
      if (etSettingsCity == null) {
        break missingId;
      }

      id = R.id.etSettingsCompany;
      EditText etSettingsCompany = rootView.findViewById(id);
      if (etSettingsCompany == null) {
        break missingId;
      }

      id = R.id.etSettingsCountry;
      EditText etSettingsCountry = rootView.findViewById(id);
      if (etSettingsCountry == null) {
        break missingId;
      }

      id = R.id.etSettingsEmail;
      EditText etSettingsEmail = rootView.findViewById(id);
      if (etSettingsEmail == null) {
        break missingId;
      }

      id = R.id.etSettingsFirstName;
      EditText etSettingsFirstName = rootView.findViewById(id);
      if (etSettingsFirstName == null) {
        break missingId;
      }

      id = R.id.etSettingsLastName;
      EditText etSettingsLastName = rootView.findViewById(id);
      if (etSettingsLastName == null) {
        break missingId;
      }

      id = R.id.etSettingsZipCode;
      EditText etSettingsZipCode = rootView.findViewById(id);
      if (etSettingsZipCode == null) {
        break missingId;
      }

      // Worked case: if every EditText is present but main_text is not, id is left at
      // R.id.main_text, the two remaining TextView lookups are skipped, and the exception names
      // main_text.
      id = R.id.main_text;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.tvSettingsChangeCompany;
      TextView tvSettingsChangeCompany = rootView.findViewById(id);
      if (tvSettingsChangeCompany == null) {
        break missingId;
      }

      id = R.id.tvSettingsResetPassword;
      TextView tvSettingsResetPassword = rootView.findViewById(id);
      if (tvSettingsResetPassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException even after all eleven lookups succeed.
      return new FragmentSettingsBinding((LinearLayout) rootView, etSettingsAddress, etSettingsCity,
          etSettingsCompany, etSettingsCountry, etSettingsEmail, etSettingsFirstName,
          etSettingsLastName, etSettingsZipCode, mainText, tvSettingsChangeCompany,
          tvSettingsResetPassword);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
