/*
 * Runs a Sudoku screen of 81 EditText cells whose puzzles come from the R.xml.myxml resource, each
 * looked up by a number key. onCreate picks a key, gets that puzzle's 81-character string from
 * getPuzzleFromXml and writes each non-zero character into its cell as a disabled blue clue. The
 * New button moves to the next key and Refresh reloads the current one, and both call clearText
 * first. Check passes the cell array to clsCheck and then shows either an error line or a dialog.
 */
package com.example.root.sudoku;

import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MainActivity extends AppCompatActivity  {

    Button btnNew,btnClose,btnRefresh;
    /**
     * Entry i holds the view with id textView(i+1); it is filled in onCreate and again by
     * clearText, and clsCheck reads cells by this index.
     */
    EditText[] txtEditText = new EditText[81] ;
    EditText txtName;
    String stringXmlContent;
    /**
     * Key of the puzzle now shown; New advances it and Refresh reuses it.
     */
    Integer intRandom;
    TextView txtResult;
    clsCheck clsCheckObj;
    Boolean blnResult;
    Button btnCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Random r = new Random();

        //Finding id's from xml
         btnNew = findViewById(R.id.btnNew);
         btnClose = findViewById(R.id.btnClose);
         btnCheck = findViewById(R.id.btnCheck);
        btnRefresh = findViewById(R.id.btnRefresh);
        txtName = findViewById(R.id.textView1);

        txtResult = findViewById(R.id.txtResult);
         // nextInt(8) gives 0 to 7, so the first key is 1 to 8; key 9 is reached only through the
         // New button.
         intRandom = r.nextInt(8) + 1;
        try
        {
            stringXmlContent = getPuzzleFromXml(intRandom.toString());
            for (int i = 0; i <= 80; i++)
            {
                // Cell ids are looked up by name at run time, so the layout must define textView1
                // through textView81.
                int id = getResources().getIdentifier("textView" + (i + 1), "id", getPackageName());
                txtEditText[i] = findViewById(id);
                // Character i of the puzzle string belongs to cell i; a '0' leaves the cell empty
                // and editable.
                if (!stringXmlContent.substring(i, i + 1).equals("0")) { //non-zero xml content is a fixed clue
                    ((EditText) findViewById(id)).setText(stringXmlContent.substring(i, i + 1));
                    ((EditText) findViewById(id)).setEnabled(false);
                    ((EditText) findViewById(id)).setTextColor(Color.BLUE);
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        btnClose.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View vw)
            {
              finish();
            }
        });
        btnNew.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View vw) {
                try {
                    // Keys run 1 to 9 and wrap: 9 becomes 10, which resets to 1, so presses go 8,
                    // 9, 1, 2.
                    intRandom = intRandom + 1;
                    // Clearing must come first, because the loop below writes only the non-zero
                    // cells and would otherwise leave earlier clues and entries in place.
                    clearText();
                    if (intRandom > 9) {
                        intRandom = 1;
                        stringXmlContent = getPuzzleFromXml(intRandom.toString());
                    } else {
                        stringXmlContent = getPuzzleFromXml(intRandom.toString());
                    }
                    for (int i = 0; i <= 80; i++)
                    {
                        int id = getResources().getIdentifier("textView" + (i + 1), "id", getPackageName());
                        if (!stringXmlContent.substring(i, i + 1).equals("0")) { //non-zero xml content is a fixed clue
                            ((EditText) findViewById(id)).setText(stringXmlContent.substring(i, i + 1));
                            ((EditText) findViewById(id)).setEnabled(false);
                            ((EditText) findViewById(id)).setTextColor(Color.BLUE);
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        btnRefresh.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View vw) {
                try {
                        // Reloading the same key drops every user entry and restores the clue
                        // colours and default borders.
                        clearText();
                        stringXmlContent = getPuzzleFromXml(intRandom.toString());
                    for (int i = 0; i <= 80; i++)
                    {
                        int id = getResources().getIdentifier("textView" + (i + 1), "id", getPackageName());
                        if (!stringXmlContent.substring(i, i + 1).equals("0")) { //non-zero xml content is a fixed clue
                            ((EditText) findViewById(id)).setText(stringXmlContent.substring(i, i + 1));
                            ((EditText) findViewById(id)).setEnabled(false);
                            ((EditText) findViewById(id)).setTextColor(Color.BLUE);
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        btnCheck.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View vw)
            {
                // A fresh checker is built on each press; it returns false on any empty, non-digit
                // or repeated cell and recolours cell borders as a side effect.
                clsCheckObj = new clsCheck();
                if (!clsCheckObj.funCheckResult(txtEditText))
                {
                    txtResult.setText(" There is some Errror");
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    clsDialog objDialog = new clsDialog();
                    objDialog.onCreateDialog(builder) ;
                }
            }
        });
    }

    /**
     * Walks the parser with a fixed number of next() calls per record, so it depends on every
     * record in myxml having the same layout: the key text lies four events past the current
     * position and the puzzle text three events after the key. It returns the puzzle text of the
     * first record whose key equals strNumRow.
     */
    private String getPuzzleFromXml(String strNumRow) throws XmlPullParserException, IOException
    {
        String strPuzzle = "T";// returned when no row matches

        XmlResourceParser xpp = getResources().getXml(R.xml.myxml); //xml file

        // Steps off the start-of-document event before the first record is read.
        xpp.next();

        int eventType = xpp.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT)
        {

            xpp.next();
            xpp.next();
            xpp.next();
            xpp.next();

            String strKey = xpp.getText();

            xpp.next();
            xpp.next();
            xpp.next();

            if (strKey.equals(strNumRow)) {
                strPuzzle = xpp.getText();
                break;
            }
            // One more event puts the parser where the next record's four-step skip begins.
            xpp.next();
        }
        xpp.close();
    return strPuzzle;
    }


    /**
     * Returns every cell to its editable state with empty text, black colour and the my_border
     * background, undoing both clue styling and the highlights clsCheck sets.
     */
    private void clearText()
    {
        for (int i = 0; i <= 80; i++)
        {
            int id = getResources().getIdentifier("textView" + (i + 1), "id", getPackageName());
            // Refreshing the array entry here keeps the cell list that clsCheck reads in step with
            // the layout.
            txtEditText[i] = findViewById(id);
            (( EditText ) findViewById(id)).setText("");
            (( EditText ) findViewById(id)).setEnabled(true);
            (( EditText ) findViewById(id)).getBackground();
            (( EditText ) findViewById(id)).setBackgroundResource(R.drawable.my_border);
            (( EditText ) findViewById(id)).setTextColor(Color.BLACK);
        }
    }
}
