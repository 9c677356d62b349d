/*
 * Launcher screen that shows a one-time cookie notice to European users, loads a banner ad, makes
 * sure the local SQLite database exists at version 2, and opens one of two other screens from its
 * buttons. The notice is shown in onStart and is controlled by an "isFirstRun" preference that
 * only the dialog's OK button clears. onCreate checks the database before building a
 * ConsultaManager, because reading the version needs the database file to be present. A stored
 * version other than 2 causes the database to be deleted and created again. Each button starts its
 * screen with a "tipo_extra" string that names the mode.
 */
package com.alnerex.pintacolorea;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alnerex.pintacolorea.bbdd.dataBaseHelper;
import com.alnerex.pintacolorea.manager.ConsultaManager;

import java.io.IOException;

public class MainActivityInicial extends Activity {
	
	Button boton_pintar;
	Button boton_colorear;
	
	@Override
	public void onStart() {
	    super.onStart();
	    
	    System.out.println("entra aqui");
	    // The handler reads this same preferences object. "isFirstRun" defaults to true, so the
	    // notice keeps appearing until OK has been pressed once.
	    final SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);

	    // onStart runs each time the activity becomes visible. If the dialog is dismissed without
	    // pressing OK, the flag stays true and the notice shows again on the next start.
	    if (CountryHelper.isEuropeanCountry(this) && settings.getBoolean("isFirstRun", true)) {
	        new AlertDialog.Builder(this)
	               .setTitle("Cookies")
	               .setMessage(R.string.politica_privacidad)
	               .setNeutralButton("OK", new DialogInterface.OnClickListener() {

	                       @Override
	                       public void onClick(DialogInterface dialog, int which) {
	                           // commit writes the flag synchronously before the click handler
	                           // returns.
	                           settings.edit().putBoolean("isFirstRun", false).commit();

	                       }
	               })
	   			.show();
	      	
	    }
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_inicial);
		
		dataBaseHelper myDbHelper = new dataBaseHelper(this);
		

		  // Look up the AdView as a resource and load a request.
	    AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		// The existence check must come first, because ConsultaManager.getVersion queries the
		// version table and needs the database to be there.
		boolean existe_bbdd=myDbHelper.checkDataBase();
		
		if (existe_bbdd==true) {
			ConsultaManager bbdd_manager = new ConsultaManager(this);
			int version = bbdd_manager.getVersion();
			// Any stored version other than 2 counts as stale. The old file is deleted first, then
			// createDataBase is called to build it again.
			if (version!=2) {
				System.out.println("la versión es distinta");
				myDbHelper.deleteDataBase();
				try {
					myDbHelper.createDataBase();
				} catch (IOException ioe) {
					// IOException is rethrown as an Error, so startup stops instead of going on
					// without a usable database.
					throw new Error("Unable to sobreescribite database");
				}
			} else {
				System.out.println("la versión NO es distinta");				
			}
			
						
		} else {
			System.out.println("NO existe_bbdd");
			//creamos la base de datos
			try {
				myDbHelper.createDataBase();
			} catch (IOException ioe) {
				throw new Error("Unable to create database");
			}			
		}
		
		boton_pintar = findViewById(R.id.button_pinta);
		boton_colorear = findViewById(R.id.button_colorea);
		
		boton_pintar.setOnClickListener(new View.OnClickListener() {
				
			@Override
			public void onClick(View v) {
				
				//acción a ejecutar
				//ir a la activity correspondiente
				Intent I = new Intent(MainActivityInicial.this, MainActivity.class);
				// The "pinta" mode goes straight to MainActivity and skips the category list.
				I.putExtra("tipo_extra", "pinta");
				MainActivityInicial.this.startActivity(I);
				
			}
		});
		
		boton_colorear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//acción a ejecutar
				//ir a la activity correspondiente
				Intent I = new Intent(MainActivityInicial.this, ActivityCategorias.class);
				// The "colorear" mode opens ActivityCategorias, which carries this string under
				// the same key.
				I.putExtra("tipo_extra", "colorear");
				MainActivityInicial.this.startActivity(I);
				
			}
		});
		
	}

}
