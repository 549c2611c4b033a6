/*
 * Holds the LinearLayout root of the fragment_team_voucher layout and nine child views: a Button,
 * two EditTexts, five TextViews and one plain View. inflate creates the root detached, optionally
 * adds it to the parent, and then calls bind, which resolves the nine ids in field order. The
 * first id that findViewById cannot resolve ends the lookups and becomes the subject of a
 * NullPointerException, so a returned holder always has all nine fields set.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentTeamVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bvTeamVoucherPurchase;

  @NonNull
  public final EditText etTeamVoucherAmount;

  @NonNull
  public final EditText etTeamVoucherEmail;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTeamVoucherHowItWorks;

  @NonNull
  public final TextView tvTeamVoucherTotal;

  @NonNull
  public final TextView tvTeamVoucherTotalDetail;

  /**
   * Typed only as View, so the binding accepts any view kind under this id and exposes no subtype
   * methods.
   */
  @NonNull
  public final View view2;

  private FragmentTeamVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull Button bvTeamVoucherPurchase, @NonNull EditText etTeamVoucherAmount,
      @NonNull EditText etTeamVoucherEmail, @NonNull TextView mainText,
      @NonNull TextView textView4, @NonNull TextView tvTeamVoucherHowItWorks,
      @NonNull TextView tvTeamVoucherTotal, @NonNull TextView tvTeamVoucherTotalDetail,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bvTeamVoucherPurchase = bvTeamVoucherPurchase;
    this.etTeamVoucherAmount = etTeamVoucherAmount;
    this.etTeamVoucherEmail = etTeamVoucherEmail;
    this.mainText = mainText;
    this.textView4 = textView4;
    this.tvTeamVoucherHowItWorks = tvTeamVoucherHowItWorks;
    this.tvTeamVoucherTotal = tvTeamVoucherTotal;
    this.tvTeamVoucherTotalDetail = tvTeamVoucherTotalDetail;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, returning an unattached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to addView below;
    // a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_team_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Each check overwrites id before its lookup, so after a break id always identifies the view
    // that was not found.
    missingId: {
      id = R.id.bvTeamVoucherPurchase;
      Button bvTeamVoucherPurchase = rootView.findViewById(id);
      if (bvTeamVoucherPurchase == null) {
        break missingId;
      }

      id = R.id.etTeamVoucherAmount;
      EditText etTeamVoucherAmount = rootView.findViewById(id);
      if (etTeamVoucherAmount == null) {
        break missingId;
      }

      id = R.id.etTeamVoucherEmail;
      EditText etTeamVoucherEmail = rootView.findViewById(id);
      if (etTeamVoucherEmail == null) {
        break missingId;
      }

      // Uses the same main_text id as the settings layout; the lookup only sees views under this
      // root, so the two layouts do not interfere.
      id = R.id.main_text;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvTeamVoucherHowItWorks;
      TextView tvTeamVoucherHowItWorks = rootView.findViewById(id);
      if (tvTeamVoucherHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvTeamVoucherTotal;
      TextView tvTeamVoucherTotal = rootView.findViewById(id);
      if (tvTeamVoucherTotal == null) {
        break missingId;
      }

      id = R.id.tvTeamVoucherTotalDetail;
      TextView tvTeamVoucherTotalDetail = rootView.findViewById(id);
      if (tvTeamVoucherTotalDetail == null) {
        break missingId;
      }

      // Example: a layout lacking view2 passes the eight earlier checks, breaks here with id equal
      // to R.id.view2, and the message names view2.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentTeamVoucherBinding((LinearLayout) rootView, bvTeamVoucherPurchase,
          etTeamVoucherAmount, etTeamVoucherEmail, mainText, textView4, tvTeamVoucherHowItWorks,
          tvTeamVoucherTotal, tvTeamVoucherTotalDetail, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
