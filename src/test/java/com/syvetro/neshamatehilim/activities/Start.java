package com.syvetro.neshamatehilim.activities;

import android.widget.TextView;

import com.syvetro.neshamatehilim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the Mishna screen with the name given as -Dname and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Mishna a = MishnaTest.start(System.getProperty("name"));
        System.out.println(a.getTitle());
        System.out.println(((TextView) a.findViewById(R.id.name_ctl)).getText());
        for (String row : MishnaTest.rows(a))
            System.out.println(row);
    }
}
