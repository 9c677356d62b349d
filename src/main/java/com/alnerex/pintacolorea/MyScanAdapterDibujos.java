/*
 * ArrayAdapter that draws each drawing entry (a CategoriasClase whose name is a label such as
 * "Animales - 3") as a row. The row shows blue text in the education.ttf asset font next to an
 * image drawable found by its file name. Each getView call inflates a fresh row from the same
 * layout the category adapter uses, measures the default display, and sizes the image as a
 * fraction of the screen. Unlike the category adapter, it removes ".png" rather than ".gif", sets
 * the image as content rather than background, and uses larger fractions.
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

public class MyScanAdapterDibujos extends ArrayAdapter<CategoriasClase> {
	private final Context context;
	private final ArrayList<CategoriasClase> values;
	
	public MyScanAdapterDibujos(Context context, ArrayList<CategoriasClase> values) {
		super(context, R.layout.rowlayout_complex_videos, values);
		this.context = context;
		this.values = values;
	}
	
	
	/**
	 * getSize is used when it exists. Otherwise the fallback fills the Point from the older width
	 * and height getters.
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
		textview_categoria.setText(values.get(position).nombre_categoria);
		textview_categoria.setTextColor(Color.BLUE);

		Resources res = context.getResources();
		// A name such as "x.png" becomes drawable "x". If no drawable matches, getIdentifier
		// returns 0.
		int resID = res.getIdentifier( values.get(position).imagen_categoria.replace(".png", ""), "drawable", context.getPackageName());
		imageview_categoria.setImageResource(resID);
			
		//Definimos el tamaño de la imagen
		imageview_categoria.getLayoutParams().width = screenWidth/3;
		// Along with the width line above, the image is a third of the screen wide and a quarter
		// of it high. On 1080x1920 that gives 360 by 480 pixels.
		imageview_categoria.getLayoutParams().height = screenHeight/4;
				
		
		return rowView;
	}

}
