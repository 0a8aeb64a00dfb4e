/*
 * Checks under Robolectric that each field of each nested class of R resolves in the started app
 * to a resource of that type and name, and that the resource loads. It then checks the
 * application's label, icon and theme.
 */
package com.dev.jai.Exchangely;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdOfRLoadsFromTheStartedApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String name = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so no instance is needed to read the id.
        int id = field.getInt(null);
        assertEquals(name, res.getResourceTypeName(id));
        // Style fields replace dots with underscores, so AppTheme_Dark maps back to AppTheme.Dark.
        assertEquals(name.equals("style") ? field.getName().replace('_', '.') : field.getName(), res.getResourceEntryName(id));
        switch (name) {
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "raw": res.openRawResource(id).close(); break;
          case "string": res.getString(id); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Any other type, such as mipmap, is loaded as a drawable.
          default: res.getDrawable(id, null);
        }
      }
    }
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Exchangely", app.getPackageManager().getApplicationLabel(info));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
