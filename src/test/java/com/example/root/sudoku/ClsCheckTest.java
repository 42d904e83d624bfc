/*
 * Runs clsCheck.funCheckResult on 81 EditText cells filled from 81-character grid strings, and
 * checks both its result and the background resource each cell ends up with; a cell's index is row
 * * 9 + column.
 */
package com.example.root.sudoku;

import static com.example.root.sudoku.MainActivityTest.SOLUTION1;
import static com.example.root.sudoku.MainActivityTest.border;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsCheckTest {
    private final EditText[] cells = new EditText[81];

    /** Fills the cells with the grid, a space standing for an empty cell, and runs the check. */
    private boolean check(String grid) {
        for (int i = 0; i < 81; i++) {
            cells[i] = new EditText(RuntimeEnvironment.getApplication());
            // Trimming turns a space into empty text, so the check sees a blank cell.
            cells[i].setText(grid.substring(i, i + 1).trim());
        }
        return new clsCheck().funCheckResult(cells);
    }

    /**
     * Replaces the one character at index; for example, with(EMPTY, 8, '5') puts a 5 in row 0,
     * column 8.
     */
    private static String with(String grid, int index, char value) {
        return grid.substring(0, index) + value + grid.substring(index + 1);
    }

    private static final String EMPTY = String.format("%81s", "");

    @Test
    public void eachRepeatedRowColumnOrBoxMarksItsCellsOnce() {
        // row 0: columns 0 and 8
        assertFalse(check(with(with(EMPTY, 0, '5'), 8, '5')));
        // Cell 4 lies only in the failing row, so it gets the single-failure border, while cell 9
        // starts row 1 and is not marked.
        assertEquals(R.drawable.my_bordercc, border(cells[4]));
        assertNotEquals(R.drawable.my_bordercc, border(cells[9]));
        // column 0: rows 0 and 8
        assertFalse(check(with(with(EMPTY, 0, '5'), 72, '5')));
        assertEquals(R.drawable.my_bordercc, border(cells[36]));
        // box 0: rows 0 and 2 of it, in other rows and columns
        assertFalse(check(with(with(EMPTY, 0, '5'), 20, '5')));
        // Cell 10 is at row 1, column 1, so it shares only box 0 with the two 5s.
        assertEquals(R.drawable.my_bordercc, border(cells[10]));
    }

    @Test
    public void cellsCoveredByTwoOrThreeFailingLinesGetDarkerBorders() {
        // a 1 where the solution has 3: its row, column and box each repeat the 1
        assertFalse(check(with(SOLUTION1, 0, '1')));
        // In SOLUTION1 the other 1 in row 0 is cell 4, and cell 9 is the other 1 in both column 0
        // and box 0. So cell 0 lies in three failing lines, cell 1 in two (row and box), and cells
        // 8 and 72 in one each.
        assertEquals(R.drawable.my_border00, border(cells[0]));
        assertEquals(R.drawable.my_border99, border(cells[1]));
        assertEquals(R.drawable.my_bordercc, border(cells[8]));
        assertEquals(R.drawable.my_bordercc, border(cells[72]));
    }

    @Test
    public void aNonDigitEntryFails() {
        assertFalse(check(with(SOLUTION1, 40, 'a')));
    }
}
