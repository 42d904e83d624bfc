/*
 * Fills the given builder with a title, a message and an OK button with no listener, then shows it
 * at once and returns the open dialog; the activity test shows that pressing OK closes it.
 */
package com.example.root.sudoku;

import android.support.v7.app.AlertDialog;

/**
 * The completion dialog that MainActivity opens when clsCheck finds the grid solved.
 */
public class clsDialog
{
    public AlertDialog onCreateDialog(AlertDialog.Builder builder)
    {
        builder.setTitle("Sudoku");
        builder.setMessage("Well done, the puzzle is solved.");
        builder.setPositiveButton("OK", null);
        return builder.show();
    }
}
