/*
 * Reads the launcher class name from the package's launch intent, builds and sets up that
 * activity, and idles the main looper so posted work finishes. It then prints the title and each
 * grid cell's label, numbered from 1. It asserts nothing, so it fails only if a step throws.
 */
package cn.talrator.zcacctest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * README's start command: starts the launcher activity that the manifest names, with external
 * storage mounted, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class comes from the launch intent, so a changed launcher is started without editing
		// this test.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(((TextView) main.findViewById(R.id.main_title_text)).getText());
		GridView grid = (GridView) main.findViewById(R.id.grid);
		for (int i = 0; i < grid.getCount(); i++) {
			// The adapter builds each cell view afresh, with no view to reuse, and child 1 of the
			// cell holds its label.
			LinearLayout cell = (LinearLayout) grid.getAdapter().getView(i, null, grid);
			System.out.println((i + 1) + ". " + ((TextView) cell.getChildAt(1)).getText());
		}
	}
}
