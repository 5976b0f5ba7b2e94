/*
 * Declares the app's main screen, an activity adding no behavior.
 */
package com.valrono.b_words;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
