/*
 * Every touch event adds to the stored strokes and invalidates the view, and onDraw replays all
 * strokes oldest first, so later strokes cover earlier ones.
 */
package com.alnerex.pintacolorea;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The canvas: each finger stroke becomes a path, drawn in the colour chosen when it began.
 */
public class Lienzo extends View {

	/**
	 * Read only on touch-down, so changing it mid-stroke colours the next stroke, not the current
	 * one.
	 */
	public int color = Color.BLACK;
	/**
	 * Runs parallel to pinturas: index i of each list belongs to the same stroke, so both are
	 * appended together.
	 */
	private final ArrayList<Path> trazos = new ArrayList<Path>();
	private final ArrayList<Paint> pinturas = new ArrayList<Paint>();

	public Lienzo(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Path trazo = new Path();
			trazo.moveTo(event.getX(), event.getY());
			Paint pintura = new Paint(Paint.ANTI_ALIAS_FLAG);
			pintura.setColor(color);
			pintura.setStyle(Paint.Style.STROKE);
			pintura.setStrokeWidth(20);
			pintura.setStrokeCap(Paint.Cap.ROUND);
			trazos.add(trazo);
			pinturas.add(pintura);
		} else {
			trazos.get(trazos.size() - 1).lineTo(event.getX(), event.getY());
		}
		invalidate();
		// Returning true claims the gesture, so the view keeps receiving the move and up events.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < trazos.size(); i++) {
			canvas.drawPath(trazos.get(i), pinturas.get(i));
		}
	}

}
