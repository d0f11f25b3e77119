/*
 * Maps the main screen layout onto 34 typed, non-null public view fields plus the private root, so
 * screen code never does its own lookups. Instances come from inflate, which builds the layout and
 * can add it to a parent, or from bind on a root inflated elsewhere. bind takes the root as
 * contentRoot, finds 33 views below it in alphabetical field order, and passes everything to the
 * private constructor. An absent view ends in NullPointerException naming the first one absent,
 * and a view of the wrong class ends in ClassCastException. Nothing is kept between calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds every view of the main screen layout, all required. Binding fails as a whole if any one of
 * them is missing, so no field is ever null once an instance exists. The root view and contentRoot
 * are the same RelativeLayout object.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills this field with the root itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * A Material AppBarLayout. The layout must use that class or a subclass under this id, which
   * also ties this layout to the Material library, as navView does.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The four constraintLayout fields are looked up in the order ContactOptions, CreateContact,
   * CreateGroup, GetContact, starting right after appBarLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContactOptions;

  @NonNull
  public final ConstraintLayout constraintLayoutCreateContact;

  @NonNull
  public final ConstraintLayout constraintLayoutCreateGroup;

  @NonNull
  public final ConstraintLayout constraintLayoutGetContact;

  /**
   * bind looks this CoordinatorLayout up by id like every other view and does not require it to be
   * a direct child of the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A plain View, so the layout may declare any view type under this id without breaking the
   * binding.
   */
  @NonNull
  public final View dummyView;

  /**
   * The view inflated under this id must be an AppCompatEditText instance at run time, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editTextSearch;

  /**
   * Bound as a ConstraintLayout, so only ConstraintLayout and ViewGroup members are reachable
   * through it without a cast.
   */
  @NonNull
  public final ConstraintLayout floatingActionsMenu;

  /**
   * The six imageButton fields are AppCompatImageView like the image views below. The prefix does
   * not change how they are found or typed.
   */
  @NonNull
  public final AppCompatImageView imageButtonCompose;

  @NonNull
  public final AppCompatImageView imageButtonMore;

  @NonNull
  public final AppCompatImageView imageButtonSearch;

  @NonNull
  public final AppCompatImageView imageButtonSearchBack;

  @NonNull
  public final AppCompatImageView imageButtonSearchClear;

  @NonNull
  public final AppCompatImageView imageButtonUpgrade;

  /**
   * The six contact option image views are found one after another. If two of them are absent, the
   * error names the earlier one in the order Archive, Back, Delete, More, Mute, Pin.
   */
  @NonNull
  public final AppCompatImageView imageViewContactOptionArchive;

  @NonNull
  public final AppCompatImageView imageViewContactOptionBack;

  @NonNull
  public final AppCompatImageView imageViewContactOptionDelete;

  @NonNull
  public final AppCompatImageView imageViewContactOptionMore;

  @NonNull
  public final AppCompatImageView imageViewContactOptionMute;

  @NonNull
  public final AppCompatImageView imageViewContactOptionPin;

  /**
   * These three image views are separate from the constraintLayout fields of the same suffix, and
   * bind needs both sets.
   */
  @NonNull
  public final AppCompatImageView imageViewCreateContact;

  @NonNull
  public final AppCompatImageView imageViewCreateGroup;

  @NonNull
  public final AppCompatImageView imageViewGetContact;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  /**
   * A Material BottomNavigationView; like appBarLayout, it fails bind with ClassCastException if
   * another class sits under this id.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout relativeLayoutSearchContainer;

  /**
   * Despite its name this field is a ConstraintLayout, and the layout must declare it as one, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutTaskBar;

  @NonNull
  public final RelativeLayout relativeLayoutTouchOverlay;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewSelectedCount;

  /**
   * Found and bound like the other text views; bind sets no text on any of the three.
   */
  @NonNull
  public final TextView textViewWmark;

  /**
   * Bound as an androidx ViewPager2. No adapter or page state is set here, so the pager starts as
   * the layout declares it.
   */
  @NonNull
  public final ViewPager2 viewPagerMainViewPager;

  /**
   * Private, so instances only come from bind, which checks every argument for null first.
   */
  private ActivityMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout constraintLayoutContactOptions,
      @NonNull ConstraintLayout constraintLayoutCreateContact,
      @NonNull ConstraintLayout constraintLayoutCreateGroup,
      @NonNull ConstraintLayout constraintLayoutGetContact,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dummyView,
      @NonNull AppCompatEditText editTextSearch, @NonNull ConstraintLayout floatingActionsMenu,
      @NonNull AppCompatImageView imageButtonCompose, @NonNull AppCompatImageView imageButtonMore,
      @NonNull AppCompatImageView imageButtonSearch,
      @NonNull AppCompatImageView imageButtonSearchBack,
      @NonNull AppCompatImageView imageButtonSearchClear,
      @NonNull AppCompatImageView imageButtonUpgrade,
      @NonNull AppCompatImageView imageViewContactOptionArchive,
      @NonNull AppCompatImageView imageViewContactOptionBack,
      @NonNull AppCompatImageView imageViewContactOptionDelete,
      @NonNull AppCompatImageView imageViewContactOptionMore,
      @NonNull AppCompatImageView imageViewContactOptionMute,
      @NonNull AppCompatImageView imageViewContactOptionPin,
      @NonNull AppCompatImageView imageViewCreateContact,
      @NonNull AppCompatImageView imageViewCreateGroup,
      @NonNull AppCompatImageView imageViewGetContact,
      @NonNull LinearLayout linearLayoutButtonContainer, @NonNull BottomNavigationView navView,
      @NonNull RelativeLayout relativeLayoutSearchContainer,
      @NonNull ConstraintLayout relativeLayoutTaskBar,
      @NonNull RelativeLayout relativeLayoutTouchOverlay, @NonNull TextView textViewAppName,
      @NonNull TextView textViewSelectedCount, @NonNull TextView textViewWmark,
      @NonNull ViewPager2 viewPagerMainViewPager) {
    // These are assignments only: nothing here casts, copies or checks. Adding a field means
    // adding a parameter, an assignment and an argument in bind, all in the same position.
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.appBarLayout = appBarLayout;
    this.constraintLayoutContactOptions = constraintLayoutContactOptions;
    this.constraintLayoutCreateContact = constraintLayoutCreateContact;
    this.constraintLayoutCreateGroup = constraintLayoutCreateGroup;
    this.constraintLayoutGetContact = constraintLayoutGetContact;
    this.coordinatorLayout = coordinatorLayout;
    this.dummyView = dummyView;
    this.editTextSearch = editTextSearch;
    this.floatingActionsMenu = floatingActionsMenu;
    this.imageButtonCompose = imageButtonCompose;
    this.imageButtonMore = imageButtonMore;
    this.imageButtonSearch = imageButtonSearch;
    this.imageButtonSearchBack = imageButtonSearchBack;
    this.imageButtonSearchClear = imageButtonSearchClear;
    this.imageButtonUpgrade = imageButtonUpgrade;
    this.imageViewContactOptionArchive = imageViewContactOptionArchive;
    this.imageViewContactOptionBack = imageViewContactOptionBack;
    this.imageViewContactOptionDelete = imageViewContactOptionDelete;
    this.imageViewContactOptionMore = imageViewContactOptionMore;
    this.imageViewContactOptionMute = imageViewContactOptionMute;
    this.imageViewContactOptionPin = imageViewContactOptionPin;
    this.imageViewCreateContact = imageViewCreateContact;
    this.imageViewCreateGroup = imageViewCreateGroup;
    this.imageViewGetContact = imageViewGetContact;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.navView = navView;
    this.relativeLayoutSearchContainer = relativeLayoutSearchContainer;
    this.relativeLayoutTaskBar = relativeLayoutTaskBar;
    this.relativeLayoutTouchOverlay = relativeLayoutTouchOverlay;
    this.textViewAppName = textViewAppName;
    this.textViewSelectedCount = textViewSelectedCount;
    this.textViewWmark = textViewWmark;
    this.viewPagerMainViewPager = viewPagerMainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; repeated calls give the same object and do no lookup.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from, so
   * layout_ attributes on the root are not applied. Callers that need them should pass a parent.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the same lookups and exceptions as the
    // three-argument form apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, which bind expects.
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // When true, the root is added to parent before bind runs, so a failing bind still leaves the
    // root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, not parent, so lookups search only the inflated layout even when parent
    // holds other views with the same ids.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. It neither inflates nor attaches anything; it
   * only finds views and builds the binding.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Left unassigned here. Every break follows an assignment, and that is what lets Java accept
    // the read of id after the block.
    int id;
    // The labeled block lets any failed lookup jump to the single error path after it. Every
    // lookup assigns id before searching, so on a break id holds the first missing view's resource
    // id. Lookups run in the order listed, which decides which id is reported when several views
    // are missing. A new view added here needs the same three steps: set id, look up, break on
    // null.
    missingId: {
      // The root itself is used as contentRoot with no lookup, so this step cannot fail. It does
      // throw ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      // Each cast must match the type declared in the layout for that id. A mismatch throws
      // ClassCastException instead of the missing-view error.
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their descendants and returns the first
      // match. If an id is duplicated in the layout, the copy earlier in child order is the one
      // bound.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContactOptions;
      ConstraintLayout constraintLayoutContactOptions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContactOptions == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCreateContact;
      ConstraintLayout constraintLayoutCreateContact = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreateContact == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCreateGroup;
      // The constraintLayout lookups run back to back. An absent constraintLayoutCreateGroup stops
      // bind before constraintLayoutGetContact is checked, so supplying one absent view may reveal
      // the next.
      ConstraintLayout constraintLayoutCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreateGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGetContact;
      ConstraintLayout constraintLayoutGetContact = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGetContact == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      // Views placed inside coordinatorLayout are still looked up from the root, not from this
      // view.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.floatingActionsMenu;
      ConstraintLayout floatingActionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionsMenu == null) {
        break missingId;
      }

      id = R.id.imageButtonCompose;
      // The imageButton lookups follow in name order, Compose, More, Search, SearchBack,
      // SearchClear, Upgrade, which is also their order in the constructor.
      AppCompatImageView imageButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCompose == null) {
        break missingId;
      }

      id = R.id.imageButtonMore;
      AppCompatImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.imageButtonSearch;
      AppCompatImageView imageButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearch == null) {
        break missingId;
      }

      id = R.id.imageButtonSearchBack;
      AppCompatImageView imageButtonSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchBack == null) {
        break missingId;
      }

      id = R.id.imageButtonSearchClear;
      AppCompatImageView imageButtonSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearchClear == null) {
        break missingId;
      }

      id = R.id.imageButtonUpgrade;
      AppCompatImageView imageButtonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUpgrade == null) {
        break missingId;
      }

      id = R.id.imageViewContactOptionArchive;
      AppCompatImageView imageViewContactOptionArchive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactOptionArchive == null) {
        break missingId;
      }

      id = R.id.imageViewContactOptionBack;
      AppCompatImageView imageViewContactOptionBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactOptionBack == null) {
        break missingId;
      }

      id = R.id.imageViewContactOptionDelete;
      AppCompatImageView imageViewContactOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactOptionDelete == null) {
        break missingId;
      }

      id = R.id.imageViewContactOptionMore;
      AppCompatImageView imageViewContactOptionMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactOptionMore == null) {
        break missingId;
      }

      id = R.id.imageViewContactOptionMute;
      AppCompatImageView imageViewContactOptionMute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactOptionMute == null) {
        break missingId;
      }

      id = R.id.imageViewContactOptionPin;
      AppCompatImageView imageViewContactOptionPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactOptionPin == null) {
        break missingId;
      }

      id = R.id.imageViewCreateContact;
      AppCompatImageView imageViewCreateContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateContact == null) {
        break missingId;
      }

      id = R.id.imageViewCreateGroup;
      AppCompatImageView imageViewCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateGroup == null) {
        break missingId;
      }

      id = R.id.imageViewGetContact;
      // The create and get image views close the AppCompatImageView run; lookups 10 through 24 all
      // use that type.
      AppCompatImageView imageViewGetContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGetContact == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonContainer;
      // linearLayoutButtonContainer is the only LinearLayout field.
      LinearLayout linearLayoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.navView;
      // navView is the 26th lookup. If it and textViewWmark are both absent, the 25 lookups before
      // it pass and the message names navView, not textViewWmark.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearchContainer;
      // relativeLayoutSearchContainer is a RelativeLayout, while relativeLayoutTaskBar after it is
      // a ConstraintLayout; the prefix does not decide the type.
      RelativeLayout relativeLayoutSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearchContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTaskBar;
      ConstraintLayout relativeLayoutTaskBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaskBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTouchOverlay;
      // This binding registers no listeners on this view or on any other.
      RelativeLayout relativeLayoutTouchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTouchOverlay == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      // The three text views are the last lookups before the pager. A break here discards every
      // view already found, since they live only in local variables.
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewSelectedCount;
      TextView textViewSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedCount == null) {
        break missingId;
      }

      id = R.id.textViewWmark;
      TextView textViewWmark = ViewBindings.findChildViewById(rootView, id);
      if (textViewWmark == null) {
        break missingId;
      }

      // Last required view; reaching the constructor below means all lookups returned non-null.
      id = R.id.viewPagerMainViewPager;
      ViewPager2 viewPagerMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainViewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and contentRoot refer to the
      // same object.
      return new ActivityMainNewBinding((RelativeLayout) rootView, contentRoot, appBarLayout,
          constraintLayoutContactOptions, constraintLayoutCreateContact,
          constraintLayoutCreateGroup, constraintLayoutGetContact, coordinatorLayout, dummyView,
          editTextSearch, floatingActionsMenu, imageButtonCompose, imageButtonMore, imageButtonSearch,
          imageButtonSearchBack, imageButtonSearchClear, imageButtonUpgrade,
          imageViewContactOptionArchive, imageViewContactOptionBack, imageViewContactOptionDelete,
          imageViewContactOptionMore, imageViewContactOptionMute, imageViewContactOptionPin,
          imageViewCreateContact, imageViewCreateGroup, imageViewGetContact,
          linearLayoutButtonContainer, navView, relativeLayoutSearchContainer, relativeLayoutTaskBar,
          relativeLayoutTouchOverlay, textViewAppName, textViewSelectedCount, textViewWmark,
          viewPagerMainViewPager);
    }
    // Only reached through a break. getResourceName resolves the id to its full resource name for
    // the message. The exception is a NullPointerException, so callers catching a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name with concat. For example, it ends
    // in id/navView when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
