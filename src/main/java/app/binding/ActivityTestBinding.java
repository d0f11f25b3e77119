/*
 * Holds typed references to the views of the test layout. inflate builds the view tree, may add it
 * to a parent, and passes the root to bind. bind looks up seven children by id and creates an
 * instance only when every one is found. All fields are final and set once in the private
 * constructor, so a binding always points at the same complete set of views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.masoudss.lib.WaveformSeekBar;

/**
 * Typed references to the views of the test layout. Instances come only from bind, which makes
 * sure every field is non-null.
 */
public final class ActivityTestBinding implements ViewBinding {
    /**
     * The view that bind received, kept as a LinearLayout and exposed only through getRoot.
     */
    private final LinearLayout root;

    /**
     * The field names differ from the layout ids, for example addInput comes from editTextAdd.
     * When renaming, search the layout by id, not by field name.
     */
    public final EditText addInput;
    public final EditText deleteInput;
    public final TextView addLabel;
    public final TextView dataLabel;
    public final TextView deleteLabel;
    public final SeekBar progressBar;
    /**
     * Comes from the id waveformSeekBar and is separate from progressBar. Both are required, so
     * removing either view from the layout makes bind throw.
     */
    public final WaveformSeekBar waveformSeekBar;

    /**
     * Private, so no instance can exist without passing the null checks in bind.
     */
    private ActivityTestBinding(LinearLayout root, EditText addInput, EditText deleteInput, 
                              TextView addLabel, TextView dataLabel, TextView deleteLabel, 
                              SeekBar progressBar, WaveformSeekBar waveformSeekBar) {
        this.root = root;
        this.addInput = addInput;
        this.deleteInput = deleteInput;
        this.addLabel = addLabel;
        this.dataLabel = dataLabel;
        this.deleteLabel = deleteLabel;
        this.progressBar = progressBar;
        this.waveformSeekBar = waveformSeekBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation itself never attaches,
     * because LayoutInflater would then return the parent instead of the new root, and bind would
     * cast and search the parent.
     */
    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even when not attaching, lets it build layout params from the
        // root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any lookup runs.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Lookups run in this order and stop at the first missing view, whose id the exception then
     * names. The root is cast to LinearLayout only after all seven lookups succeed, so a wrong
     * root type shows up as ClassCastException only when every child is present.
     */
    public static ActivityTestBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the id that failed. For
        // example, if textViewData is absent, id equals R.id.textViewData.
        int id = R.id.editTextAdd;
        EditText addInput = ViewBindings.findChildViewById(rootView, id);
        if (addInput != null) {
            id = R.id.editTextDelete;
            EditText deleteInput = ViewBindings.findChildViewById(rootView, id);
            if (deleteInput != null) {
                id = R.id.textViewAdd;
                TextView addLabel = ViewBindings.findChildViewById(rootView, id);
                if (addLabel != null) {
                    id = R.id.textViewData;
                    TextView dataLabel = ViewBindings.findChildViewById(rootView, id);
                    if (dataLabel != null) {
                        id = R.id.textViewDelete;
                        TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
                        if (deleteLabel != null) {
                            id = R.id.waveProgress;
                            // Bound as a SeekBar under the id waveProgress, separate from the
                            // WaveformSeekBar below. If the layout gives this id a view that is
                            // not assignable to SeekBar, the lookup fails with ClassCastException.
                            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.waveformSeekBar;
                                WaveformSeekBar waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
                                if (waveformSeekBar != null) {
                                    return new ActivityTestBinding((LinearLayout) rootView, addInput, deleteInput, addLabel, dataLabel, deleteLabel, progressBar, waveformSeekBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check fails. Throwing here instead of returning null means
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
