/*
 * Shows, for a name passed in the NAME extra, one block per Hebrew letter of that name: the letter
 * framed by stars, a tractate-and-chapter line, and the opening words of that chapter's first
 * mishna. onCreate strips the name down to Hebrew letters. For each letter it looks up both tables
 * by the same code-point index, through getTitle and getMishna, and appends three TextViews to the
 * parent container in reading order. A button opens MishnaNeshama, and any options item returns to
 * the previous screen.
 */
package com.syvetro.neshamatehilim.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetro.neshamatehilim.R;

// Builds the screen for the name's letters, with each letter's title and mishna,
// and opens the next screen on button press.
public class Mishna extends AppCompatActivity {

    // One entry per Hebrew letter code from U+05D0, final forms included
    String[] title = {
            "האות: א   מסכת: פיאה   פרק: א",
            "האות: ב   מסכת: פיאה   פרק: ו",
            "האות: ג   מסכת: חולין   פרק: ז",
            "האות: ד   מסכת: סנהדרין   פרק: א",
            "האות: ה   מסכת: ברכות   פרק: ב",
            "האות: ו   מסכת: פיאה   פרק: ב",
            "האות: ז   מסכת: עוקצים   פרק: ב",
            "האות: ח   מסכת: יבמות   פרק: א",
            "האות: ט   מסכת: כלים   פרק: יב",
            "האות: י   מסכת: שבת   פרק: א",
            "האות: כ   מסכת: סוטה   פרק: ה",
            "האות: כ   מסכת: סוטה   פרק: ה",
            "האות: ל   מסכת: עבודה זרה   פרק: א",
            "האות: מ   מסכת: ברכות   פרק: א",
            "האות: מ   מסכת: ברכות   פרק: א",
            "האות: נ   מסכת: סנהדרין   פרק: ו",
            "האות: נ   מסכת: סנהדרין   פרק: ו",
            "האות: ס   מסכת: כלים   פרק: כו",
            "האות: ע   מסכת: בכורות   פרק: ד",
            "האות: פ   מסכת: חלה   פרק: ב",
            "האות: פ   מסכת: חלה   פרק: ב",
            "האות: צ   מסכת: פרה   פרק: ט",
            "האות: צ   מסכת: פרה   פרק: ט",
            "האות: ק   מסכת: נדרים   פרק: ח",
            "האות: ר   מסכת: אבות   פרק: ב",
            "האות: ש   מסכת: ברכות   פרק: ז",
            "האות: ת   מסכת: ברכות   פרק: ד"
    };

    // The opening words of the first mishna of each title row's chapter, in the same order
    String[] mishna = {
            "אלו דברים שאין להם שיעור הפאה והבכורים והראיון",
            "בית שמאי אומרים הבקר לעניים הבקר ובית הלל אומרים",
            "גיד הנשה נוהג בארץ ובחוצה לארץ בפני הבית",
            "דיני ממונות בשלשה גזלות וחבלות בשלשה נזק וחצי נזק",
            "היה קורא בתורה והגיע זמן המקרא אם כוון לבו יצא",
            "ואלו מפסיקין לפאה הנחל והשלולית ודרך הרבים ודרך היחיד",
            "זיתים שכבשן בטרפיהן טהורים שלא כבשן אלא למראה",
            "חמש עשרה נשים פוטרות צרותיהן וצרות צרותיהן מן החליצה ומן הייבום",
            "טבעת אדם טמאה טבעת בהמה וכלים ושאר כל הטבעות טהורות",
            "יציאות השבת שתים שהן ארבע בפנים ושתים שהן ארבע בחוץ",
            "כשם שהמים בודקין אותה כך המים בודקין אותו",
            "כשם שהמים בודקין אותה כך המים בודקין אותו",
            "לפני אידיהן של גוים שלשה ימים אסור לשאת ולתת עמהם",
            "מאימתי קורין את שמע בערבין משעה שהכהנים נכנסים לאכול בתרומתן",
            "מאימתי קורין את שמע בערבין משעה שהכהנים נכנסים לאכול בתרומתן",
            "נגמר הדין מוציאין אותו לסוקלו בית הסקילה היה חוץ לבית דין",
            "נגמר הדין מוציאין אותו לסוקלו בית הסקילה היה חוץ לבית דין",
            "סנדל עמקי וחמת החוללה טמאין",
            "עד כמה ישראל חייבין לטפל בבכור בבהמה דקה שלשים יום",
            "פירות חוצה לארץ שנכנסו לארץ חייבין בחלה",
            "פירות חוצה לארץ שנכנסו לארץ חייבין בחלה",
            "צלוחית שנפל לתוכה כל שהוא מים רבי אליעזר אומר יזה שתים",
            "צלוחית שנפל לתוכה כל שהוא מים רבי אליעזר אומר יזה שתים",
            "קונם יין שאני טועם היום אינו אסור אלא עד שתחשך",
            "רבי אומר איזו היא דרך ישרה שיבור לו האדם",
            "שלשה שאכלו כאחת חייבין לזמן אכל דמאי ומעשר ראשון שנטלה תרומתו",
            "תפלת השחר עד חצות רבי יהודה אומר עד ארבע שעות"
    };

    /**
     * The raw NAME extra, shown unchanged in name_ctl, including spaces and vowel points.
     */
    String name;
    /**
     * The name with every character outside U+05D0–U+05EA removed; it sets the loop length and
     * feeds both table lookups.
     */
    String cleanName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide name_ctl, parent and mishnaNeshama, which are all looked up
        // below by id.
        setContentView(R.layout.activity_mishna);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("פרקי משניות לפי שם");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        name = getIntent().getStringExtra("NAME");
        // Only the Hebrew letters U+05D0–U+05EA are kept, so that a space, a hyphen or a vowel point
        // never reaches the lookups. The NAME extra must be present, or this call throws.
        cleanName = name.replaceAll("[^\\u05D0-\\u05EA]","");
        ((TextView) findViewById(R.id.name_ctl)).setText(name);

        // Each letter yields three views, appended in order: marker, title, mishna. For example,
        // "דוד כהן" becomes "דודכהן", which is six letters and eighteen views. The closing final ן
        // gives index 15, whose rows repeat those of נ at 16, so a final form shows the same
        // chapter as its regular form.
        for(int i  = 0; i < cleanName.length(); i++){
            LinearLayout parent = findViewById(R.id.parent);
            TextView textNote = new TextView(this);
            textNote.setTextSize(20);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            textNote.setLayoutParams(layoutParams);
            textNote.setText("✹✹ " + cleanName.substring(i, i+1)+ " ✹✹");
            textNote.setTypeface(null, Typeface.BOLD);
            textNote.setGravity(Gravity.CENTER);
            textNote.setTextColor(getResources().getColor(R.color.title));
            // Each marker and title line is also written to the debug log under the tag MEIR.
            Log.d("MEIR",textNote.getText().toString());
            parent.addView(textNote);
            TextView textTitle = new TextView(this);
            textTitle.setTextSize(20);
            // The title reuses the marker's LayoutParams object, so both lines share full width,
            // wrapped height and centred gravity; changing this object changes both views.
            layoutParams.gravity = Gravity.CENTER;
            textTitle.setLayoutParams(layoutParams);
            textTitle.setText(getTitle(cleanName.substring(i, i+1)));
            textTitle.setTypeface(null, Typeface.BOLD);
            textTitle.setGravity(Gravity.CENTER);
            textTitle.setTextColor(getResources().getColor(R.color.title));
            Log.d("MEIR",textTitle.getText().toString());
            parent.addView(textTitle);
            // The mishna line gets a larger size but no explicit LayoutParams or gravity, unlike
            // the marker and title lines above it.
            TextView textMishna = new TextView(this);
            textMishna.setTextSize(24);
            textMishna.setText(getMishna(cleanName.substring(i, i+1)));
            textMishna.setTypeface(null, Typeface.BOLD);
            parent.addView(textMishna);
        }

        Button mishnaNeshama = findViewById(R.id.mishnaNeshama);
        mishnaNeshama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are attached, so MishnaNeshama receives nothing about the name shown
                // here.
                Intent in = new Intent (Mishna.this, MishnaNeshama.class);
                startActivity(in);
            }
        });

    }

    // 1488 is U+05D0, the first Hebrew letter
    private String getMishna(String s) {
        // The letter's code minus 1488 (U+05D0) gives the index; for example, 'ב' (1489) gives 1
        // and 'ת' (1514) gives 26. Final forms have their own codes, so they take their own index.
        // cleanName holds only U+05D0–U+05EA, so the index stays inside the table.
        int c = s.charAt(0) - 1488;
        return mishna[c];
    }

    /**
     * Same index rule as getMishna, applied to the title table. Both tables must keep the same
     * 27-row order, one row per code from U+05D0 to U+05EA, so that a letter's title and mishna
     * always match.
     */
    private String getTitle(String s) {
        int c = s.charAt(0) - 1488;
        return title[c];
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow enabled in onCreate, acts as Back; returning
        // true marks the selection as handled.
        onBackPressed();
        return true;
    }
}
