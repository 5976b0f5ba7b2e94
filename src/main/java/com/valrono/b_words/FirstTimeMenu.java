/*
 * Shows a one-time choice screen and stores the chosen option as the digit 0 or 1 in a file named
 * mode in the app's internal files directory, then opens MainActivity. On a launcher start, an
 * existing mode file skips the menu. Each option asks for confirmation first, and only its yes
 * button calls optionSelected.
 */
package com.valrono.b_words;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.Scanner;

public class FirstTimeMenu extends AppCompatActivity {
    //initial set up
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        boolean launchedFromLauncher = false;
        try {
            // getAction() can return null, and equals on it then throws; the catch leaves
            // launchedFromLauncher false, so the menu is shown.
            launchedFromLauncher = intent.getAction().equals(Intent.ACTION_MAIN);
        } catch (Exception e) {/*if intent is incorrect*/}
        if (launchedFromLauncher) {
            try {
                // The Scanner only tests whether the file exists: a missing file throws
                // FileNotFoundException and the menu stays.
                Scanner ms = new Scanner(new File(getFilesDir().getAbsolutePath() + "/mode"));
                ms.close();
                //if mode file exists already for whatever reason
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } catch (FileNotFoundException e) {/*if mode does not exist*/}
        }
        // This runs even after finish(), so the layout is still set before the activity closes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time_menu);
    }
    private void optionSelected (byte mode) {
        try {
            // FileWriter replaces any earlier content, so the file holds only the latest digit;
            // mode 1 writes "1".
            BufferedWriter out = new BufferedWriter(new FileWriter(getFilesDir().getAbsolutePath() + "/mode"));
            out.write(String.valueOf(mode));
            out.close();
            // If writing fails, the catch skips this and the user stays on the menu.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } catch (Exception e) {
            //in case the file cant be opened
        }
    }
    public void op1 (View v) {
        // This is final so the anonymous listener below can capture it.
        final byte mode = 0;
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to continue?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        optionSelected(mode);
                    }
                })
                .setNegativeButton("no", null)
                .show();
    }
    public void op2 (View v) {
        final byte mode = 1;
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to continue? (this option is not recommended as it may be difficult to read on other systems)")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        optionSelected(mode);
                    }
                })
                .setNegativeButton("no", null)
                .show();
    }
}
