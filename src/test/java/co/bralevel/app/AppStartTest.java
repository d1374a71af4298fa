package co.bralevel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsMainApplication() {
        Object app = RuntimeEnvironment.getApplication();
        System.out.println("APP " + app.getClass() + " pkg " + ((android.content.Context) app).getPackageName());
        assertTrue(app instanceof MainApplication);
    }
}
