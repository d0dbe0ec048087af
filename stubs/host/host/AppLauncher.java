/*
 * Host stand-in for the start command, with Robolectric as Android: it builds and resumes the
 * launcher activity, lets the first refresh finish and prints what the grid shows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.activity.MainActivity;
import net.dravator.temp.view.AbPullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AbPullToRefreshView pullView = activity.findViewById(R.id.mPullRefreshView);
        for (int i = 0; i < 200 && pullView.getHeaderView().isShown(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GridView gridView = activity.findViewById(R.id.mGridView);
        System.out.println("grid shows " + gridView.getChildCount() + " items:");
        for (int i = 0; i < gridView.getChildCount(); i++) {
            System.out.println("  " + ((TextView) gridView.getChildAt(i)).getText());
        }
    }
}
