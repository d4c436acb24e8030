/*
 * Declares an Activity subclass with no added behavior; notifications open it.
 */
package ru.galledex.otdamdarom;

import android.app.Activity;

public class SplashActivity extends Activity {
}
