/*
 * Robolectric tests drive the Mishna screen by launching it with a NAME extra and reading the text
 * rows it appends to its parent layout. For each Hebrew letter kept from the name, three rows
 * follow in order: a starred banner with the letter, then the title and mishna text stored at
 * index c - 'א'. Further tests check final letters, how each title pairs with its mishna, the
 * button that opens the נשמה screen, and the up arrow.
 */
package com.syvetro.neshamatehilim.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetro.neshamatehilim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MishnaTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist before the
     * returned activity is read.
     */
    static Mishna start(String name) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Mishna.class).putExtra("NAME", name);
        return Robolectric.buildActivity(Mishna.class, in).setup().get();
    }

    // The lines added under the name and the button
    static List<String> rows(Mishna a) {
        ViewGroup parent = a.findViewById(R.id.parent);
        List<String> rows = new ArrayList<>();
        // Index 2 skips the name and the button, and every later child is cast to TextView.
        for (int i = 2; i < parent.getChildCount(); i++)
            rows.add(((TextView) parent.getChildAt(i)).getText().toString());
        return rows;
    }

    @Test
    public void twoWordNameShowsEachLetterInOrder() {
        Mishna a = start("דב לוי");
        assertEquals("דב לוי", ((TextView) a.findViewById(R.id.name_ctl)).getText().toString());
        List<String> expected = new ArrayList<>();
        for (char c : "דבלוי".toCharArray()) {
            expected.add("✹✹ " + c + " ✹✹");
            expected.add(a.title[c - 'א']);
            expected.add(a.mishna[c - 'א']);
        }
        assertEquals(expected, rows(a));
    }

    @Test
    public void finalFormsTakeTheirLettersRowsAndOtherCharactersAreLeftOut() {
        // subList(1, 3) leaves out the banner, which shows the typed form, so only the title and
        // mishna rows must match.
        assertEquals(rows(start("נ")).subList(1, 3), rows(start("ן")).subList(1, 3));
        assertEquals(rows(start("בןציוןכהן")), rows(start(" בן-ציון  כהן ")));
    }

    @Test
    public void eachMishnaBeginsWithItsTitlesLetter() {
        Mishna a = new Mishna();
        // From א at U+05D0 to ת at U+05EA there are 27 characters, final forms included, so index
        // 26 is ת.
        for (int i = 0; i < 27; i++)
            assertEquals(a.title[i].charAt(6), a.mishna[i].charAt(0));
    }

    @Test
    public void buttonOpensNeshamaScreen() {
        Mishna a = start("דוד");
        a.findViewById(R.id.mishnaNeshama).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MishnaNeshama.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent runs MishnaNeshama.onCreate, which sets NAME to נשמה
        // itself.
        Mishna neshama = Robolectric.buildActivity(MishnaNeshama.class, next).setup().get();
        assertEquals(rows(start("נשמה")), rows(neshama));
        assertEquals(View.GONE, neshama.findViewById(R.id.mishnaNeshama).getVisibility());
    }

    @Test
    public void upArrowFinishes() {
        Mishna a = start("דוד");
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }
}
