/*
 * Builds a four-column grid of round swatches inside an OK/cancel AlertDialog. The Builder writes
 * straight into fields of one fragment, not into its arguments as the library does, so a dialog
 * the system recreates comes back without colours or listener.
 */
package com.thebluealliance.spectrum;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for Spectrum 0.7's colour picker (built on the old support library, so it does not load
 * beside AndroidX), under the names the code calls. The listener hears onColorSelected(true, colour) on
 * OK or a closing tap, onColorSelected(false, colour) on cancel.
 */
public class SpectrumDialog extends DialogFragment {
    public interface OnColorSelectedListener {
        void onColorSelected(boolean positiveResult, int color);
    }

    private int[] colors;
    private int selected, outline;
    private boolean dismissOnSelect;
    private OnColorSelectedListener listener;
    private GridLayout grid;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (final int color : colors) {
            View swatch = new View(context);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = size;
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            swatch.setLayoutParams(params);
            swatch.setTag(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = color;
                    if (dismissOnSelect) {
                        report(true);
                        dismiss();
                    } else {
                        drawSwatches();
                    }
                }
            });
            grid.addView(swatch);
        }
        drawSwatches();
        return new AlertDialog.Builder(context).setView(grid)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { report(true); }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { report(false); }
                })
                .create();
    }

    private void report(boolean positive) {
        if (listener != null) listener.onColorSelected(positive, selected);
    }

    private void drawSwatches() {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View swatch = grid.getChildAt(i);
            int color = (Integer) swatch.getTag();
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            float density = swatch.getResources().getDisplayMetrics().density;
            // The chosen swatch gets a thicker black ring, where the library marks it with a
            // check.
            circle.setStroke((int) ((color == selected ? outline + 2 : outline) * density), color == selected ? Color.BLACK : Color.LTGRAY);
            swatch.setBackground(circle);
        }
    }

    public static class Builder {
        private final SpectrumDialog dialog = new SpectrumDialog();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder setColors(int colorsRes) { dialog.colors = context.getResources().getIntArray(colorsRes); return this; }

        public Builder setSelectedColor(int color) { dialog.selected = color; return this; }

        public Builder setDismissOnColorSelected(boolean dismissOnSelect) { dialog.dismissOnSelect = dismissOnSelect; return this; }

        public Builder setOutlineWidth(int outline) { dialog.outline = outline; return this; }

        public Builder setOnColorSelectedListener(OnColorSelectedListener listener) { dialog.listener = listener; return this; }

        public SpectrumDialog build() { return dialog; }
    }
}
