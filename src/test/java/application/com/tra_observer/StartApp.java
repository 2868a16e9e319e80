/*
 * Robolectric test that starts the login activity against the local BackendServer with native
 * graphics, and checks that the application object is the app's App class. It then renders the
 * window's decor view into an ARGB bitmap and writes it as a PNG file.
 */
package application.com.tra_observer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import application.com.tra_observer.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: the backend stand-in running, LoginActivity created with App as
 * its application, and a picture of its screen saved to target/login-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // Runs first so api.url names the server before the activity and its application are
        // created.
        TestSupport.backend();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Runs tasks posted during creation, so the window is laid out and has a size before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getApplication() instanceof App);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/login-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file only shows that compress wrote data; the picture's content is not
        // checked.
        assertTrue(file.length() > 0);
    }
}
