/*
 * Validates a Sudoku grid held as 81 EditText cells and marks the cells of each column, row and
 * 3x3 box that holds a repeated value. funCheckResult first fails on empty or non-digit entries,
 * then joins the text of each column, row and box into one string per unit, using fixed one-based
 * start-index tables. A cell whose text is found at two positions in its unit's string marks that
 * unit, and every cell of a marked unit gains a count in colorResult. Those counts choose each
 * cell's border drawable, and the method returns false if any check failed.
 */
package com.example.root.sudoku;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

public class clsCheck extends AppCompatActivity
{
    /**
     * Returns true only when every cell holds text found in strDigits and no non-empty value
     * repeats within a column, row or box; empty cells fail the first check but are skipped when
     * looking for repeats.
     */
    public boolean funCheckResult(EditText[] txtEditText)
    {
        boolean blnResult = true;
        String strDigits = "123456789";
        int intA = 0;
        int xcor=0;int ycor=0;

        //Column
        int[] column = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
        String[] columnVal = new String[9];
        //Row
        String[] rowVal = new String[9];
        //Boxes
        String[] boxVal = new String[9];
        // One-based start cell of each row and each box; box i starts at zero-based row (i/3)*3
        // and column (i%3)*3, so box[5] = 34 is index 33, row 3, column 6.
        int[] row = { 1, 10, 19, 28, 37, 46, 55, 64, 73 };
        int[] box = { 1, 4, 7, 28, 31, 34, 55, 58, 61 };

        int kx,xoff,ky,yoff;
        // colorResult[r][c] counts how many of the cell's column, row and box contain a repeat, so
        // each entry ends between 0 and 3.
        int[][] colorResult = new int[9][9];

        try {
            // intA runs one-based, hence the intA - 1 on each access.
            for (intA = 1; intA <= 81; ++intA)
            {
                if (txtEditText[intA - 1].getText().toString().equalsIgnoreCase(""))
                {
                    blnResult = false;
                }
                // contains tests the entry as a substring of "123456789", so a single digit 1 to 9
                // passes while a letter, '0' or any other character sets the result to false.
                if (strDigits.contains(txtEditText[intA - 1].getText().toString()) == true || txtEditText[intA - 1].getText().toString().equalsIgnoreCase(""))
                {
                }
                else
                {
                    blnResult = false;
                }
            }
            for (kx = 0; kx < 9; kx++) { //filled with zero if all are right zero else have value
                for (ky = 0; ky < 9; ky++) {
                    colorResult[kx][ky] = 0;
                }
            }
            //Coulmn check
            for (int i = 0; i < 9; ++i)
            {
                columnVal[i] = "";
                for (int j = 0; j < 9; ++j)
                {
                    // Cell of column i in row j is column[i] + 9j - 1; for i = 2, j = 4 that gives
                    // 3 + 36 - 1 = 38, which is row 4, column 2.
                    columnVal[i] = columnVal[i] + txtEditText[column[i] + (j * 9) -1].getText().toString();
                }
            }
//Row check
            for (int i = 0; i < 9; i++)
            {
                rowVal[i] = "";
                for (int j = 0; j < 9; j++)
                {
                    // A row covers 9 consecutive cells; row[3] = 28 with j = 5 gives index 32, row
                    // 3, column 5.
                    rowVal[i] = rowVal[i] + txtEditText[row[i] + (j) -1].getText().toString();
                }
            }
//Square(3*3) Check
            for (int i = 0; i < 9; i++)
            {
                boxVal[i] = "";
                for (int j = 0; j < 3; j++)
                {
                    for (int k = 0; k < 3; k++)
                    {
                        // j steps one grid row down (9 cells) and k one column right inside the
                        // box; box[4] = 31 with j = 1, k = 2 gives 31 + 9 + 2 - 1 = 41, row 4,
                        // column 5.
                        boxVal[i] = boxVal[i] + txtEditText[box[i] + (j * 9) + (k) -1].getText().toString();
                    }
                }
            }
            for (int i = 0; i < 9; i++)
            {
                if (boxVal[i].length() != 9)
                {

                }
            }
            for (int i = 0; i < 9; i++)
            {
                if (rowVal[i].length() != 9)
                {

                }
            }
            for (int i = 0; i < 9; i++)
            {
                if (columnVal[i].length() != 9)
                {

                }
            }
            for (int i = 0; i < 9; i++)
            {
                for (int j = 0; j < 9; j++)
                {
                    // A value present once has equal first and last positions in the column
                    // string, so unequal positions mean a repeat; empty cells are skipped because
                    // the empty string gives indexOf 0 but lastIndexOf equal to the string's
                    // length.
                    if (columnVal[i].indexOf(txtEditText[column[i] + (j * 9) -1].getText().toString()) != columnVal[i].lastIndexOf(txtEditText[column[i] + (j * 9) -1].getText().toString()) && txtEditText[column[i] + (j * 9) -1].getText().toString().equalsIgnoreCase("") != true)
                    {
                        blnResult = false;
                        // The whole column i is marked, so k is the row index here; the break
                        // stops at the first repeat, so one column adds at most 1 to each of its
                        // cells.
                        for (int k=0;k<9;k++)
                        {
                            colorResult[k][i]++;
                        }
                        break;
                    }
                }
            }

            for (int i = 0; i < 9; i++)
            {
                for (int j = 0; j < 9; j++)
                {
                    // Same test per row; a repeat adds 1 to every cell of row i, and the break
                    // limits each row to one mark.
                    if (rowVal[i].indexOf(txtEditText[row[i] + (j) -1].getText().toString()) != rowVal[i].lastIndexOf(txtEditText[row[i] + (j) -1].getText().toString()) && txtEditText[row[i] + (j) -1].getText().toString().equalsIgnoreCase("") != true)
                    {
                        blnResult = false;
                        for (int k=0;k<9;k++)
                        {
                            colorResult[i][k]++;
                        }
                        break;
                    }
                }
            }
            for (int i = 0; i < 9; i++)
            {
                boxRows:
                for (int j = 0; j < 3; j++)
                {
                    for (int k = 0; k < 3; k++)
                    {
                        if (boxVal[i].indexOf(txtEditText[box[i] + (j * 9) + (k) -1].getText().toString()) != boxVal[i].lastIndexOf(txtEditText[box[i] + (j * 9) + (k) -1].getText().toString()) && txtEditText[box[i] + (j * 9) + (k) -1].getText().toString().equalsIgnoreCase("") != true)
                        {
                            blnResult = false;
                            // Maps the box's start cell to its top-left row in xcor and column in
                            // ycor; 34 is index 33, row 3, column 6, hence xcor 3 and ycor 6.
                            if (box[i] == 1)
                            {
                                xcor = 0;
                                ycor = 0;
                            }
                            else if (box[i] == 4)
                            {
                                xcor = 0;
                                ycor = 3;
                            }
                            else if (box[i] == 7)
                            {
                                xcor = 0;
                                ycor = 6;
                            }
                            else if (box[i] == 28)
                            {
                                xcor = 3;
                                ycor = 0;
                            }
                            else if (box[i] == 31)
                            {
                                xcor = 3;
                                ycor = 3;
                            }
                            else if (box[i] == 34)
                            {
                                xcor = 3;
                                ycor = 6;
                            }
                            else if (box[i] == 55)
                            {
                                xcor = 6;
                                ycor = 0;
                            }
                            else if (box[i] == 58)
                            {
                                xcor = 6;
                                ycor = 3;
                            }
                            else if (box[i] == 61)
                            {
                                xcor = 6;
                                ycor = 6;
                            }

                            for(yoff=0;yoff<3;yoff++)
                            {
                                for(xoff=0;xoff<3;xoff++)
                                {
                                    // xcor + xoff is the row and ycor + yoff the column, matching
                                    // the [row][column] order used by the column and row marks.
                                    colorResult[xcor+xoff][ycor+yoff]++;
                                }
                            }
                            // Ends the scan of this box, so one box adds at most 1 to each of its
                            // cells, as a column or row does.
                            break boxRows;
                        }
                    }
                }
            }

            // Cells with a count of 0 keep their current background; counts 1, 2 and 3 or more
            // choose my_bordercc, my_border99 and my_border00, and (i * 9) + j turns row and
            // column back into the array index.
            for (int i = 0; i < 9; ++i)
            {
                for (int j = 0; j < 9; ++j)
                {
                    if (colorResult[i][j] == 1)
                    {
                        txtEditText[(i * 9) + j + 1-1].getBackground();
                        txtEditText[(i * 9) + j + 1-1].setBackgroundResource(R.drawable.my_bordercc);
                    }
                    else if (colorResult[i][j] == 2)
                    {
                        txtEditText[(i * 9) + j + 1-1].setBackgroundResource(R.drawable.my_border99);
                    }
                    else if(colorResult[i][j] >= 3)
                    {
                        txtEditText[(i * 9) + j + 1-1].setBackgroundResource(R.drawable.my_border00);
                    }
                }
            }

        }//Try
        catch (NullPointerException un )
        {
            // A null cell ends the checks where it occurs, and the method returns the result
            // reached so far without recolouring the remaining cells.
            un.printStackTrace();
        }
        return blnResult;
    }
}
