/*
 * Wraps a database that is copied from assets rather than built. onCreate and onUpgrade are empty
 * because the schema arrives in the copied file, and callers check, delete and copy the file
 * themselves before opening it.
 */
package com.alnerex.pintacolorea.bbdd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Opens the database that ships in the app's assets, once it is copied to the database folder.
 */
public class dataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "pintacolorea.db";
	private final Context myContext;

	public dataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	public boolean checkDataBase() {
		return myContext.getDatabasePath(DB_NAME).exists();
	}

	public void createDataBase() throws IOException {
		File destino = myContext.getDatabasePath(DB_NAME);
		destino.getParentFile().mkdirs();
		try (InputStream entrada = myContext.getAssets().open(DB_NAME)) {
			// Files.copy without options throws FileAlreadyExistsException if the file exists, so
			// an old copy must first be removed with deleteDataBase.
			Files.copy(entrada, destino.toPath());
		}
	}

	public void deleteDataBase() {
		myContext.deleteDatabase(DB_NAME);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
