package com.torvenex.recipecalculatorapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts" the app without an emulator: Robolectric launches MainActivity with real (native)
 * graphics and draws the main screen on each tab into PNGs under ${screenshot.dir}
 * (target/screenshots). Run alone with tools/run-app.sh; `mvn test` skips it (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppScreenshot {

    @Test
    public void captureMainScreenTabs() throws IOException, InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView().getRootView();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] names = {"main-recipes.png", "main-materials.png", "main-lists.png"};
        for (int i = 0; i < names.length; i++) {
            tabs.getTabAt(i).select();
            idle();
            assertTrue("screen has drawn content", save(root, names[i]) > 8);
        }
    }

    /** Idles the main looper for a while: Room answers the lists from a background thread. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Draws the view into a bitmap, writes a PNG, returns the number of distinct colors. */
    private static int save(View v, String name) throws IOException {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Set<Integer> colors = new HashSet<>();
        for (int p : px) colors.add(p);
        System.out.println("[screenshot] " + f + " " + b.getWidth() + "x" + b.getHeight() + ", " + colors.size() + " colors");
        return colors.size();
    }
}
