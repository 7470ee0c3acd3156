/*
 * Unit tests pinning the rules of StringUtil, of VersionEntity's XML parsing and of
 * ActivityCollector under Robolectric. ActivityCollector keeps its registrations in a static map,
 * so setUp replaces that map before each test.
 */
package com.valnotor.pricebrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;

import com.valnotor.commom.activity.ActivityCollector;
import com.valnotor.pricebrand.network.responseEntity.VersionEntity;
import com.valnotor.pricebrand.utils.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() {
        // A fresh map keeps activities added by one test from showing up in the next.
        ActivityCollector.actManger = new HashMap<>();
    }

    @Test
    public void stringUtilEmptinessAndPhone() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        // The literal text "NULL" counts as empty while a single space does not, so isEmpty does
        // not trim.
        assertTrue(StringUtil.isEmpty("NULL"));
        assertFalse(StringUtil.isEmpty(" "));

        assertTrue(StringUtil.isPhone("13800000001"));
        assertFalse(StringUtil.isPhone("23800000001"));
        // Ten digits fail, as does a leading 2.
        assertFalse(StringUtil.isPhone("1380000000"));
    }

    @Test
    public void stringUtilNumbersAndBooleans() {
        // Fractions are cut toward zero, so 12.9 gives 12 and -12.9 gives -12; surrounding spaces
        // are trimmed.
        assertEquals(12, StringUtil.strToInt("12.9"));
        assertEquals(-12, StringUtil.strToInt("-12.9"));
        assertEquals(42, StringUtil.strToInt(" 42 "));
        assertEquals(0, StringUtil.strToInt("abc"));
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so it falls back to 0 like unparsable
        // text.
        assertEquals(0, StringUtil.strToInt("3000000000"));

        assertEquals(2.5, StringUtil.strToDouble("2.5"), 0);
        assertEquals(0, StringUtil.strToDouble("abc"), 0);

        assertTrue(StringUtil.getBoolean("TRUE"));
        assertTrue(StringUtil.getBoolean("1"));
        // "TRUE" and "1" read as true but "yes" does not, and null gives false rather than an
        // exception.
        assertFalse(StringUtil.getBoolean("yes"));
        assertFalse(StringUtil.getBoolean(null));
    }

    @Test
    public void updateInfoIsReadFromWellFormedXmlOnly() {
        VersionEntity info = VersionEntity.getUpdateInfo("<info><version>2.1</version><desc>fixes</desc>"
                + "<path>http://updates.example/a.apk</path><mandatoryUpdate>true</mandatoryUpdate></info>");
        assertEquals("2.1", info.version);
        assertEquals("fixes", info.desc);
        assertEquals("http://updates.example/a.apk", info.path);
        assertTrue(info.mandatoryUpdate);

        // The unclosed version tag makes the document malformed, and the parser returns null
        // instead of a partial entity.
        assertNull(VersionEntity.getUpdateInfo("<info><version>2.1</info>"));
    }

    @Test
    public void collectorKeepsTheFirstActivityOfAClassAndRemovesByClass() {
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        ActivityCollector.addActivity(first);
        ActivityCollector.addActivity(second);
        // The map is keyed by class name and the first registration wins, so the second Activity
        // of the same class is not stored.
        assertSame(first, ActivityCollector.actManger.get(Activity.class.getName()));
        assertEquals(1, ActivityCollector.actManger.size());

        Activity unregistered = Robolectric.buildActivity(ListActivity.class).get();
        // Removing an activity whose class is not registered neither finishes it nor changes the
        // map.
        ActivityCollector.removeActivity(unregistered);
        assertFalse(unregistered.isFinishing());

        ActivityCollector.removeActivity(first);
        assertTrue(first.isFinishing());
        assertTrue(ActivityCollector.actManger.isEmpty());
    }

    @Test
    public void clearAllFinishesTheActivitiesAndEmptiesTheMap() {
        Activity running = Robolectric.buildActivity(Activity.class).get();
        Activity finishing = Robolectric.buildActivity(ListActivity.class).get();
        finishing.finish();
        ActivityCollector.addActivity(running);
        ActivityCollector.addActivity(finishing);

        // The activity that was already finishing is cleared from the map as well.
        ActivityCollector.clearAll();
        assertTrue(running.isFinishing());
        assertTrue(ActivityCollector.actManger.isEmpty());
    }
}
