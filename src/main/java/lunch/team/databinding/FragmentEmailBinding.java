/*
 * Binds the views of the fragment_email layout to typed final fields: a Button, an EditText, two
 * TextViews and a WebView under a ConstraintLayout root. Callers either use one of the two inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind is the only
 * path that builds an instance. It either returns a binding with every field filled or throws, so
 * no field is ever null.
 */
package lunch.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lunch.team.R;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText edLoginEmail;

  @NonNull
  public final TextView textViewPolicy;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView webview;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText edLoginEmail, @NonNull TextView textViewPolicy,
      @NonNull TextView textViewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.edLoginEmail = edLoginEmail;
    this.textViewPolicy = textViewPolicy;
    this.textViewTitle = textViewTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; adding happens next, by hand, only when asked.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id still holding
    // the id that was not found; e.g. if button_next resolves but ed_login_email does not, the
    // error names ed_login_email.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.ed_login_email;
      EditText edLoginEmail = rootView.findViewById(id);
      if (edLoginEmail == null) {
        break missingId;
      }

      id = R.id.textViewPolicy;
      TextView textViewPolicy = rootView.findViewById(id);
      if (textViewPolicy == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentEmailBinding((ConstraintLayout) rootView, buttonNext, edLoginEmail,
          textViewPolicy, textViewTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
