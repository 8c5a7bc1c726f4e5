/*
 * Checks under Robolectric that the generated resource table matches the packaged resources. Every
 * id maps back to its own name, strings and drawables actually load, the theme gives a full-screen
 * window with no title, and the application's label, icon and theme point at those resources.
 */
package com.Telvovex.Shangshangqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        // Each nested class of R holds static int fields, so getInt(null) reads them without an
        // instance.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The field name is used as the failure message, so a mismatch reports which entry
                // broke.
                assertEquals(field.getName(), "com.Telvovex.Shangshangqian:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(id));
                // Only strings and drawables get content checks; other resource types pass on the
                // name check alone.
                switch (type.getSimpleName()) {
                    case "string": assertFalse(field.getName(), resources.getString(id).isEmpty()); break;
                    case "drawable": assertNotNull(field.getName(), resources.getDrawable(id, null)); break;
                }
            }
        }
    }

    @Test
    public void styleAppliesAsAFullScreenThemeWithoutTitle() {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.UnityThemeSelector, true);
        TypedArray values = theme.obtainStyledAttributes(
                new int[] {android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
        // Indices 0 and 1 follow the attribute array's order, and a missing attribute falls back
        // to false and fails.
        assertTrue(values.getBoolean(0, false));
        assertTrue(values.getBoolean(1, false));
        values.recycle();
    }

    @Test
    public void applicationShowsTheAppsLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Shangshangqian", app.getPackageManager().getApplicationLabel(info).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }
}
