/*
 * Wraps an already inflated date row. bind takes the row's root, resolves six child views by id in
 * a fixed order, and returns a holder whose final public fields point straight at them. All
 * lookups and construction happen once, inside bind. After that the object only hands out
 * references, and getRoot returns the root typed as RelativeLayout. A missing child ends bind with
 * a NullPointerException naming its id, so a returned binding always has every field set to a real
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * rootContainer is the root view itself, so getRoot() and rootContainer return the same
 * RelativeLayout.
 */
public final class RowMessageDateBinding implements ViewBinding {
  /**
   * Holds the root handed to bind and is returned by getRoot. It is final, so one binding stays
   * tied to one row view for its whole life.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout encryptionContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout markedOverlay;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEncryption;

  @NonNull
  public final RelativeLayout tlDateContainer;

  /**
   * Private. bind passes the same root object as both rootView and rootContainer.
   */
  private RowMessageDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout encryptionContainer, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout markedOverlay, @NonNull TextView textViewDate,
      @NonNull TextView textViewEncryption, @NonNull RelativeLayout tlDateContainer) {
    // These are plain copies with no checks. The non-null guarantee comes from bind, which returns
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.encryptionContainer = encryptionContainer;
    this.mainContainer = mainContainer;
    this.markedOverlay = markedOverlay;
    this.textViewDate = textViewDate;
    this.textViewEncryption = textViewEncryption;
    this.tlDateContainer = tlDateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each call repeats all six subtree searches and builds a new object. Calling bind twice on the
   * same root gives two bindings that refer to the same views.
   */
  @NonNull
  public static RowMessageDateBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Field names drop the relativeLayout prefix of their ids. For example, encryptionContainer
      // is found by relativeLayoutEncryptionContainer, and the same applies to mainContainer and
      // markedOverlay.
      id = R.id.relativeLayoutEncryptionContainer;
      RelativeLayout encryptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (encryptionContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMarkedOverlay;
      RelativeLayout markedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (markedOverlay == null) {
        break missingId;
      }

      // textViewDate and textViewEncryption keep their ids unchanged as field names, unlike the
      // three relativeLayout ids above.
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewEncryption;
      TextView textViewEncryption = ViewBindings.findChildViewById(rootView, id);
      if (textViewEncryption == null) {
        break missingId;
      }

      // tlDateContainer is the last lookup. The binding is built only once it passes, so no partly
      // filled binding can be returned.
      id = R.id.tlDateContainer;
      RelativeLayout tlDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlDateContainer == null) {
        break missingId;
      }

      // rootContainer appears twice because the root fills both the private rootView and the
      // public rootContainer.
      return new RowMessageDateBinding(rootContainer, rootContainer, encryptionContainer,
          mainContainer, markedOverlay, textViewDate, textViewEncryption, tlDateContainer);
    }
    // Only the six child lookups can break here. A wrong root type has already failed at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified form. For example, a missing main container
    // produces the fixed prefix followed by the full resource name of relativeLayoutMainContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
