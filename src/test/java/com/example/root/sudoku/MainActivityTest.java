/*
 * Drives MainActivity under Robolectric by clicking its buttons and idling the main looper. Each
 * test then reads the cells' text, enabled state, text colour and background resource, together
 * with the result label. loadKey1 sets the key to 1 and applies it through Refresh, so PUZZLE1 and
 * SOLUTION1 can be compared with what the cells show. fill writes digits only into editable cells.
 * The tests cover the random start, stepping keys with New, resetting with Refresh, both outcomes
 * of Check, and Close.
 */
package com.example.root.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Key 1 as the activity loads it, with '0' marking an editable blank; SOLUTION1 agrees with
     * every clue, so filling its digits into the blanks solves the grid.
     */
    static final String PUZZLE1 = "070004005046000000900000071800700509009350000527000010000430902061005003003080104";
    static final String SOLUTION1 = "378124695146579238952863471834716529619352847527948316785431962461295783293687154";

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    static int border(EditText cell) {
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as showing the dialog,
        // before the test makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads key 1 through Refresh, the way the app reloads a key. */
    private void loadKey1() {
        activity.intRandom = 1;
        click(R.id.btnRefresh);
    }

    private void assertShows(String grid) {
        for (int i = 0; i < 81; i++) {
            EditText cell = activity.txtEditText[i];
            // A clue must appear as its digit in blue in a disabled cell, and a blank as an
            // enabled, empty cell.
            boolean clue = grid.charAt(i) != '0';
            assertEquals(clue ? grid.substring(i, i + 1) : "", cell.getText().toString());
            assertEquals(!clue, cell.isEnabled());
            if (clue) {
                assertEquals(Color.BLUE, cell.getCurrentTextColor());
            }
        }
    }

    private void fill(String grid) {
        for (int i = 0; i < 81; i++) {
            if (activity.txtEditText[i].isEnabled()) {
                activity.txtEditText[i].setText(grid.substring(i, i + 1));
            }
        }
    }

    private void assertCheckFails() {
        click(R.id.btnCheck);
        assertEquals(" There is some Errror", ((TextView) activity.findViewById(R.id.txtResult)).getText().toString());
        // The latest dialog stays null because a failed check opens no dialog in this fresh
        // activity.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startShowsThePuzzleOfARandomKey() {
        // The test expects only keys 1 to 8 at start, although New can reach 9.
        assertTrue(activity.intRandom >= 1 && activity.intRandom <= 8);
        assertEquals(81, activity.stringXmlContent.length());
        assertShows(activity.stringXmlContent);
    }

    @Test
    public void newStepsToTheNextKeyAndWrapsAfterNine() {
        activity.intRandom = 8;
        click(R.id.btnNew);
        assertEquals(9, (int) activity.intRandom);
        click(R.id.btnNew);
        assertEquals(1, (int) activity.intRandom);
        assertShows(PUZZLE1);
        // Moving to key 1 also gives cell 0 the plain border.
        assertEquals(R.drawable.my_border, border(activity.txtEditText[0]));
    }

    @Test
    public void refreshDropsEntriesAndColours() {
        loadKey1();
        activity.txtEditText[0].setText("7");
        click(R.id.btnCheck);
        // In PUZZLE1, a 7 at cell 0 repeats cell 1's 7 in both row 0 and box 0 but not in column
        // 0, which gives the two-failure border.
        assertEquals(R.drawable.my_border99, border(activity.txtEditText[0]));
        click(R.id.btnRefresh);
        assertShows(PUZZLE1);
        assertEquals(R.drawable.my_border, border(activity.txtEditText[0]));
    }

    @Test
    public void checkOfASolvedGridOpensTheCompletionDialog() {
        loadKey1();
        fill(SOLUTION1);
        click(R.id.btnCheck);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkOfARepeatReportsAnErrorAndNoDialog() {
        loadKey1();
        fill(SOLUTION1);
        activity.txtEditText[0].setText("7");
        assertCheckFails();
    }

    @Test
    public void checkWithAnEmptyCellIsNoSolution() {
        loadKey1();
        fill(SOLUTION1);
        // One blank among otherwise correct digits is enough to make the check fail.
        activity.txtEditText[80].setText("");
        assertCheckFails();
    }

    @Test
    public void closeFinishesTheActivity() {
        click(R.id.btnClose);
        assertTrue(activity.isFinishing());
    }
}
