/*
 * Builds the start screen, lays it out at a fixed 480 by 800 size and draws it into a bitmap of
 * the same size. The saved PNG therefore shows the screen as a device of that size would.
 */
package com.alnerex.pintacolorea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: launches MainActivityInicial and writes its screen to target/pantalla.png.
 * Run alone with: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		View pantalla = Robolectric.buildActivity(MainActivityInicial.class).setup().visible().get().getWindow().getDecorView();
		// Measuring and laying out at the bitmap's size gives the views real bounds, so the
		// drawing fills exactly the 480 by 800 bitmap.
		pantalla.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		pantalla.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		pantalla.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/pantalla.png"));
	}

}
