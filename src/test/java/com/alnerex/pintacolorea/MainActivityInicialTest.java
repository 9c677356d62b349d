/*
 * Checks the start screen through Robolectric: where its buttons lead, when the cookies notice
 * appears and how often, and when the bundled database is copied again. Each launch builds a fresh
 * MainActivityInicial that shares the same application, preferences and database file within one
 * test.
 */
package com.alnerex.pintacolorea;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import com.alnerex.pintacolorea.bbdd.dataBaseHelper;
import com.alnerex.pintacolorea.manager.ConsultaManager;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityInicialTest {

	Context app = RuntimeEnvironment.getApplication();

	@Test
	public void losBotonesAbrenCadaModo() {
		MainActivityInicial inicio = Robolectric.setupActivity(MainActivityInicial.class);
		assertTrue(inicio.findViewById(R.id.adView) instanceof AdView);

		inicio.findViewById(R.id.button_pinta).performClick();
		Intent I = shadowOf(inicio).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), I.getComponent().getClassName());
		assertEquals("pinta", I.getStringExtra("tipo_extra"));

		// getNextStartedActivity removes the intent it returns, so this call gets the colorea
		// intent, not the pinta one again.
		inicio.findViewById(R.id.button_colorea).performClick();
		I = shadowOf(inicio).getNextStartedActivity();
		assertEquals(ActivityCategorias.class.getName(), I.getComponent().getClassName());
		assertEquals("colorear", I.getStringExtra("tipo_extra"));
	}

	@Test
	@Config(qualifiers = "es-rES")
	public void enEuropaElAvisoSaleHastaPulsarOK() {
		Robolectric.setupActivity(MainActivityInicial.class);
		AlertDialog aviso = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(aviso.isShowing());
		assertEquals("Cookies", shadowOf(aviso).getTitle().toString());
		assertEquals(app.getString(R.string.politica_privacidad), shadowOf(aviso).getMessage().toString());

		aviso.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Runs the work the click posted to the main looper before the preference is read.
		ShadowLooper.idleMainLooper();
		assertFalse(app.getSharedPreferences("localPreferences", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));

		// A second launch after OK shows no new dialog, so the count of shown dialogs stays at
		// one.
		Robolectric.setupActivity(MainActivityInicial.class);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void fueraDeEuropaNoHayAvisoSalvoQueLoDigaLaSIM() {
		Robolectric.setupActivity(MainActivityInicial.class);
		assertNull(ShadowAlertDialog.getLatestDialog());

		// CountryHelper checks the SIM country before the network and the locale, so "fr" alone
		// turns the notice on.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("fr");
		Robolectric.setupActivity(MainActivityInicial.class);
		assertNotNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void laBaseDeDatosSeCopiaYSoloSeReemplazaSiCambiaLaVersion() {
		Robolectric.setupActivity(MainActivityInicial.class);
		assertTrue(app.getDatabasePath("pintacolorea.db").exists());
		assertEquals(2, new ConsultaManager(app).getCategorias().size());

		SQLiteDatabase db = new dataBaseHelper(app).getWritableDatabase();
		db.execSQL("insert into categorias values ('Coches', 'coches.gif')");
		db.close();
		// The inserted row survives a relaunch, so an existing copy is kept while its version
		// matches.
		Robolectric.setupActivity(MainActivityInicial.class);
		assertEquals(3, new ConsultaManager(app).getCategorias().size());

		db = new dataBaseHelper(app).getWritableDatabase();
		db.execSQL("update version set version = 1");
		db.close();
		// With the stored version set to 1, the next launch replaces the file with the bundled
		// copy, whose version is 2, and the inserted Coches row is gone.
		Robolectric.setupActivity(MainActivityInicial.class);
		assertEquals(2, new ConsultaManager(app).getVersion());
		assertEquals(2, new ConsultaManager(app).getCategorias().size());
	}

}
