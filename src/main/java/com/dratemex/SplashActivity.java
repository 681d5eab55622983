/*
 * Starts the app by loading a typeface into a static field, inflating the splash layout and adding
 * two fragments into its containers in one transaction.
 */
package com.dratemex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dratemex.fragment.OpenWithoutAdd;
import com.dratemex.fragment.SendEmptyFrag;

///Launcher: loads the font both screens use, then shows them
public class SplashActivity extends FragmentActivity {
    public static Typeface fontMulti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the fragments are added, so their views can read it. It is reloaded on
        // every onCreate, including after a configuration change.
        fontMulti = Typeface.createFromAsset(getAssets(), "fontMulti.ttf");
        setContentView(R.layout.splash);
        // Only on a fresh start: after recreation the fragment manager restores both fragments
        // itself, so adding them again would stack duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.sendEmpty, new SendEmptyFrag())
                    .add(R.id.openWithoutAdd, new OpenWithoutAdd())
                    .commit();
        }
    }
}
