/*
 * Renders the home screen offscreen once the categories have loaded: the decor view is drawn into
 * a bitmap of its own size and written as a lossless PNG. Native graphics mode makes the drawing
 * produce real pixels.
 */
package com.mibevik;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: its launcher, MainActivity, under Robolectric, and saves what it shows as
 * target/screenshots/home.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView categories = activity.findViewById(R.id.recyclerViewCategories);
        // Waits for at least one category, so the picture shows the server's list and not an empty
        // one.
        Wait.until("the categories", () -> categories.getAdapter().getItemCount() > 0);
        View screen = activity.getWindow().getDecorView();
        // At two pixels per dp on xhdpi, the configured 411 by 891 dp come to 822 by 1782 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/home.png");
        // Creates target/screenshots when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the home screen: " + file.getAbsolutePath());
    }
}
