/*
 * Edits a text caption: four buttons open a text-entry dialog, a font dialog holding a font list
 * and a frequently button, or a colour palette dialog, or finish the screen. The chosen typeface
 * and colour live in static fields, so onCreate reapplies them to the preview and they carry over
 * to later instances in the same process. Each dialog listener is constructed with this activity.
 * Done returns the preview's text only when textEdited is set.
 */
package com.sylevo.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.color.ColorPalette;
import com.sylevo.tattoonphoto.BaseAppActivity;
import com.sylevo.tattoonphoto.R;

/**
 * Lets the user type a text or pick a frequent phrase, and choose its font and colour; Done
 * hands the text back to the editor.
 */
public class TextActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Extra key under which Done puts the preview text into the result Intent.
     */
    static final String EXTRA_TEXT = "text";
    static String[] fontAssets = {"fonts/DejaVuSerif-Italic.ttf", "fonts/DejaVuSansMono-Bold.ttf",
            "fonts/DejaVuSans-ExtraLight.ttf"};
    /**
     * Static, so a typeface chosen once stays for every later TextActivity in the process; it
     * stays null until something assigns it.
     */
    static Typeface selectedTypeface;
    /**
     * Static like selectedTypeface; it starts as black and is applied to the preview in each
     * onCreate.
     */
    static int textColor = Color.BLACK;

    /**
     * Six preset phrases, held per instance.
     */
    String[] frequentFonts = {"Love", "Forever", "Mom", "Family", "Faith", "Carpe Diem"};
    TextView textPreview;
    /**
     * Guards Done: while it is false the activity finishes with no result set, so the caller
     * receives RESULT_CANCELED.
     */
    boolean textEdited;
    Dialog fontDialog;
    View fontPanel;
    ListView fontListView;
    /**
     * Created once per activity instance, with the activity passed in.
     */
    TextItemClickListener textItemClickListener = new TextItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textPreview = findViewById(R.id.text_preview);
        // Reapplies the static choices so a reopened screen previews the last font and colour.
        textPreview.setTypeface(selectedTypeface);
        textPreview.setTextColor(textColor);
        fontListView = findViewById(R.id.font_list);
        fontPanel = fontListView;
        // All four buttons route to onClick below, which switches on the view id.
        for (int id : new int[] {R.id.text, R.id.font, R.id.colour, R.id.done}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text:
                // A fresh EditText is built for each dialog and handed to the OK listener, so that
                // listener holds the field the user typed into.
                EditText input = new EditText(this);
                new AlertDialog.Builder(this)
                        .setTitle("Enter Text")
                        .setView(input)
                        .setPositiveButton("OK", new TextInputDialogListener(this, input))
                        .setNegativeButton("Cancel", new TextInputCancelListener(this))
                        .show();
                break;
            case R.id.font:
                // Inflated with a null parent, so no parent layout params apply; FontAdapter
                // receives the preview view as well as the activity.
                View view = getLayoutInflater().inflate(R.layout.font_dialog, null);
                ((ListView) view.findViewById(R.id.fonts)).setAdapter(new FontAdapter(this, textPreview));
                view.findViewById(R.id.frequently).setOnClickListener(new FrequentlyClickListener(this));
                // show() returns the dialog, which is kept in fontDialog; the text and colour
                // dialogs are not kept.
                fontDialog = new AlertDialog.Builder(this).setTitle("Font").setView(view).show();
                break;
            case R.id.colour:
                new AlertDialog.Builder(this)
                        .setTitle("Colour")
                        .setView(new ColorPalette(this, new TextColorListener(this)))
                        .setNegativeButton("Cancel", null)
                        .show();
                break;
            case R.id.done:
                if (textEdited) {
                    // getText() is a CharSequence that may carry spans; toString() puts plain text
                    // into the extra.
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, textPreview.getText().toString()));
                }
                // finish() runs whether or not a result was set.
                finish();
                break;
        }
    }
}
