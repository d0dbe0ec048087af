/*
 * For each skin number 1 to 10, checks that Utils maps to resources that load. These are four
 * selectors whose pressed and normal colours differ, two text colours, and two menu images loaded
 * through ImageLoader.
 */
package net.dravator.temp.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void everySkinGivesResourcesThatLoad() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<Integer> colors = new HashSet<Integer>();
        for (int skin = 1; skin <= 10; skin++) {
            for (int resId : new int[] { Utils.getResBtnClick(skin), Utils.getResForgetPwd(skin),
                    Utils.getResCamera(skin), Utils.getResMedia(skin) }) {
                Drawable selector = resources.getDrawable(resId, null);
                selector.setState(new int[] { android.R.attr.state_pressed });
                // Each selector state must be a ColorDrawable; otherwise the cast throws and the
                // test fails.
                int pressed = ((ColorDrawable) selector.getCurrent()).getColor();
                selector.setState(new int[0]);
                assertNotEquals(pressed, ((ColorDrawable) selector.getCurrent()).getColor());
            }
            colors.add(resources.getColor(Utils.getRegTxtColor(skin), null));
            colors.add(resources.getColor(Utils.getHomeTitleTxtColor(skin), null));
            // loadImageSync needs ImageLoader to be initialized, which TempApplication.onCreate
            // does.
            assertNotNull(ImageLoader.getInstance().loadImageSync(Utils.getResLeftMenu(skin)));
            assertNotNull(ImageLoader.getInstance().loadImageSync(Utils.getResRightMenu(skin)));
        }
        // 10 skins times 2 text colours give 20, so any two equal colours, across skins or roles,
        // drop the count below 20.
        assertEquals(20, colors.size());
    }
}
