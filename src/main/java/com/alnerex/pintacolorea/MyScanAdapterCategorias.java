/*
 * ArrayAdapter that draws each CategoriasClase as a row. The row shows the name in blue text,
 * using the education.ttf asset font, above an image found among the drawables by its file name.
 * Every getView call inflates a fresh row, measures the default display, and sizes the image to a
 * fixed fraction of the screen. The list passed in is the same one handed to the superclass, so
 * the positions in getView line up with the adapter's count.
 */
package com.alnerex.pintacolorea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyScanAdapterCategorias extends ArrayAdapter<CategoriasClase> {
	private final Context context;
	private final ArrayList<CategoriasClase> values;
	
	public MyScanAdapterCategorias(Context context, ArrayList<CategoriasClase> values) {
		super(context, R.layout.rowlayout_complex_videos, values);
		this.context = context;
		this.values = values;
	}
	
	
	/**
	 * Display.getSize is tried first. When that method is missing at runtime (NoSuchMethodError),
	 * the width and height getters are used instead, so both paths fill the same Point.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
	    final Point point = new Point();        
	    try {
	        display.getSize(point);
	    } catch (NoSuchMethodError ignore) {
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    }
	    return point;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		Display display = wm.getDefaultDisplay();
	    Point size = getDisplaySize(display);

	    int screenHeight = size.y;
	    int screenWidth = size.x;

		View rowView = inflater.inflate(R.layout.rowlayout_complex_videos, parent, false);
		ImageView imageview_categoria = rowView.findViewById(R.id.imagen_categoria);
		TextView textview_categoria = rowView.findViewById(R.id.texto_categoria);
		Typeface font = Typeface.createFromAsset(context.getAssets(), "education.ttf");
		textview_categoria.setTypeface(font);
		// The position indexes the list shared with the superclass, so it always falls within the
		// adapter's count.
		textview_categoria.setText(values.get(position).nombre_categoria);
		textview_categoria.setTextColor(Color.BLUE);

		Resources res = context.getResources();
		// The ".gif" suffix is removed to get the drawable name, so "x.gif" looks up drawable "x".
		// getIdentifier returns 0 when nothing matches, and the image is set as the view's
		// background.
		int resID = res.getIdentifier( values.get(position).imagen_categoria.replace(".gif", ""), "drawable", context.getPackageName());
		imageview_categoria.setBackgroundResource(resID);
			
		//Definimos el tamaño de la imagen
		imageview_categoria.getLayoutParams().width = screenWidth/4;	
	    // Together with the width set just above, the image box is a quarter of the screen wide
	    // and a fifth of it high. On a 1080x1920 display that is 270 by 384 pixels.
	    imageview_categoria.getLayoutParams().height = screenHeight/5;
						
		
		return rowView;
	}

}
