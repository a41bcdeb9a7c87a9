package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's launcher screen.
 */
public class BaseActivity extends AppCompatActivity {
}
